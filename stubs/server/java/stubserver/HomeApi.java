package stubserver;

import com.google.gson.JsonArray;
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
        s.route("/userAppHome/getFarmTypeGoodsList", req -> {
            String area = req.head("cityCode");
            double lat = req.dbl("latitude", Store.num(req.header, "latitude"));
            double lng = req.dbl("longitude", Store.num(req.header, "longitude"));
            List<JsonObject> goods = db.where("goods", g -> req.str("typeId").equals(Store.str(g, "typeId"))
                    && area.equals(Store.str(g, "areaId")) && "2".equals(Store.str(g, "goodsStatus")));
            goods.replaceAll(JsonObject::deepCopy);
            for (JsonObject g : goods) {
                JsonObject m = db.byId("merchants", Store.str(g, "merchantId"));
                g.addProperty("distance", String.valueOf(Math.round(metres(lat, lng, Store.num(m, "latitude"), Store.num(m, "longitude")))));
            }
            goods.sort(Comparator.comparingDouble(g -> Store.num(g, "distance")));
            JsonObject o = Store.ok();
            o.add("farmTypeGoodsList", Store.array(Store.page(goods, req.page(), 10)));
            return o;
        });
    }

    /** Goods on sale in the caller's city, most browsed first; the home page carries page 0 with its sections. */
    static JsonArray recommend(Store db, Req req) {
        String area = req.head("cityCode");
        List<JsonObject> goods = db.where("goods", g -> area.equals(Store.str(g, "areaId")) && "2".equals(Store.str(g, "goodsStatus")));
        goods.sort(Comparator.comparingDouble(g -> -Store.num(g, "browseCount")));
        JsonArray list = Store.array(Store.page(goods, req.page(), 10));
        list.forEach(g -> g.getAsJsonObject().addProperty("browseNum", Store.str(g.getAsJsonObject(), "browseCount")));
        return list;
    }


    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742000 * Math.asin(Math.sqrt(a));
    }
}
