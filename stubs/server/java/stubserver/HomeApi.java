package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Endpoints for the home feed, cities and search. */
class HomeApi {
    static final String[] SECTIONS = {"banner", "content1", "content2", "content3", "content4"};

    static void register(StubServer s) {
        Store db = s.store;
        db.load("home.json");
        s.route("/userapp/userAppPage/getAppPageViewByAreaId", req -> {
            String area = req.head("cityCode");
            JsonObject o = Store.ok();
            for (String section : SECTIONS) {
                o.add(section, Store.array(db.where("adverts", a -> area.equals(Store.str(a, "areaId")) && section.equals(Store.str(a, "section")))));
            }
            o.add("classify", Store.array(db.table("farmTypes")));
            o.add("recommendGoods", recommend(db, req));
            return o;
        });
        s.route("/userapp/userAppPage/getMerchandiseRecommendationByAreaId", req -> {
            JsonObject o = Store.ok();
            o.add("recommendGoods", recommend(db, req));
            return o;
        });
        s.route("/userapp/area/getCityInfoSettled", req -> {
            JsonObject city = db.first("cities", "areaName", req.str("areaname"));
            JsonObject o = Store.ok();
            o.addProperty("openCity", city == null ? "0" : Store.str(city, "openCity"));
            return o;
        });
        s.route("/userapp/area/addCityInfoSettled", req -> {
            if (req.str("areaName").trim().isEmpty()) {
                return Store.fail("400", "请输入城市名");
            }
            JsonObject row = new JsonObject();
            row.addProperty("areaName", req.str("areaName").trim());
            row.addProperty("userId", req.userId());
            row.addProperty("createTime", Store.now());
            db.insert("cityApplies", row);
            return Store.ok();
        });
        s.route("/app/versionInfo/getMandatoryUpdates", req -> {
            double mine = Store.num(req.header, "version");
            List<JsonObject> newer = db.where("versions", v -> Store.num(v, "versionCode") > mine);
            JsonObject o = Store.ok();
            o.addProperty("state", newer.isEmpty() ? "0" : newer.stream().anyMatch(v -> "1".equals(Store.str(v, "mandatory"))) ? "2" : "1");
            return o;
        });
        s.route("/userAppHome/getHomeRuralSearchList", req -> {
            String text = req.str("searchText").trim();
            String[][] kinds = {{"3", "attractions", "attractionsName", "attractionsDesc"}, {"1", "merchants", "merchantName", "merchantLabel"},
                    {"2", "goods", "goodsName", "goodsSubtitle"}};
            for (String[] k : kinds) {
                if (k[0].equals(req.str("searchType"))) {
                    List<JsonObject> rows = db.where(k[1], r -> (Store.str(r, k[2]) + " " + Store.str(r, k[3])).contains(text)
                            && (!k[1].equals("goods") || "2".equals(Store.str(r, "goodsStatus"))));
                    JsonObject o = Store.ok();
                    o.add("homeRuralSearchList", Store.array(Store.page(rows, req.page(), 20)));
                    return o;
                }
            }
            return Store.fail("400", "搜索类型错误");
        });
    }

    /** Goods on sale in the caller's city, most browsed first; the home page carries page 0 with its sections. */
    static JsonArray recommend(Store db, Req req) {
        String area = req.head("cityCode");
        List<JsonObject> goods = db.where("goods", g -> area.equals(Store.str(g, "areaId")) && "2".equals(Store.str(g, "goodsStatus")));
        goods.sort(Comparator.comparingDouble(g -> -Store.num(g, "browseCount")));
        JsonArray list = Store.array(Store.page(goods, req.page(), 10));
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("browseNum", Store.str(g, "browseCount"));
            g.addProperty("payNum", db.where("tourOrders", o -> Store.str(g, "goodsId").equals(Store.str(o, "goodsId"))
                    && !"1".equals(Store.str(o, "orderState")) && !"5".equals(Store.str(o, "orderState"))).stream().mapToInt(o -> (int) Store.num(o, "buyCount")).sum());
        }
        return list;
    }

}
