package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Endpoints for the rural-tour hub, categories, hot goods and themes. */
class RuralApi {
    static void register(StubServer s) {
        Store db = s.store;
        s.route("/userAppHome/getRuralList", req -> {
            JsonObject o = Store.ok();
            o.add("homeFarmTypeList", Store.array(db.table("farmTypes")));
            o.add("homeRuralHotGoodsList", Store.array(top(goods(req, null), "browseCount", 4)));
            o.add("homeRuralThemeList", Store.page(themes(req), 0));
            return o;
        });
        s.route("/userAppHome/getHomeFarmTypeList", req -> {
            JsonObject o = Store.ok();
            o.add("homeFarmTypeList", Store.array(db.table("farmTypes")));
            return o;
        });
        s.route("/userAppHome/getHomeRuralThemeList", req -> {
            JsonObject o = Store.ok();
            o.add("homeRuralThemeList", Store.page(themes(req), req.page()));
            return o;
        });
        s.route("/userAppHome/getFarmTypeGoodsList", req -> {
            JsonObject o = Store.ok();
            o.add("farmTypeGoodsList", Store.page(top(goods(req, req.str("typeId")), "browseCount", Integer.MAX_VALUE), req.page()));
            return o;
        });
        s.route("/userAppHome/getHomeRuralHotGoodsList", req -> {
            double low = req.dbl("startPrice", 0), high = req.dbl("endPrice", Double.MAX_VALUE);
            List<JsonObject> rows = goods(req, null);
            rows.removeIf(g -> Store.num(g, "currentPrice") < low || Store.num(g, "currentPrice") > high);
            // "1": only goods with a coupon, only goods bookable the same day
            for (String only : new String[]{"coupon", "currentday"}) {
                rows.removeIf(g -> req.str(only).equals("1") && !Store.str(g, only).equals("1"));
            }
            String sort = req.str("sortType");
            Comparator<JsonObject> by = sort.equals("2") ? Comparator.comparingDouble(g -> Store.num(g, "distance"))
                    : sort.equals("3") || sort.equals("4") ? Comparator.comparingDouble(g -> Store.num(g, "currentPrice"))
                    : Comparator.comparingDouble(g -> -Store.num(g, "browseCount"));
            rows.sort(sort.equals("4") ? by.reversed() : by);
            JsonObject o = Store.ok();
            o.add("homeRuralHotGoodsList", Store.page(rows, req.page()));
            return o;
        });
        s.route("/userapp/theme/getThemeTypeList", req -> {
            JsonObject o = Store.ok();
            o.add("themeTypeList", Store.array(db.table("themeTypes")));
            return o;
        });
        s.route("/userapp/theme/getThemeListByTypeId", req -> {
            String type = req.str("themeTypeId");
            List<JsonObject> rows = themes(req);
            rows.removeIf(t -> !type.isEmpty() && !type.equals(Store.str(t, "themeTypeId")));
            JsonObject o = Store.ok();
            o.add("themeList", Store.page(rows, req.page()));
            return o;
        });
        s.route("/userapp/theme/themeInfo", req -> {
            JsonObject row = db.byId("themes", req.str("themeId"));
            if (row == null) {
                return Store.fail("400", "专题不存在");
            }
            if (req.str("browseState").equals("1")) {
                row.addProperty("themeBrowseNum", String.valueOf((long) Store.num(row, "themeBrowseNum") + 1));
            }
            JsonObject theme = theme(req, row);
            List<JsonObject> comments = comments(db, row);
            List<JsonObject> latest = new ArrayList<>(comments.subList(Math.max(0, comments.size() - 3), comments.size()));
            Collections.reverse(latest);
            theme.add("goodsComment", GoodsApi.comments(db, latest, req.userId()));
            for (JsonElement id : row.getAsJsonArray("merchantIds")) {
                JsonObject m = db.byId("merchants", id.getAsString()).deepCopy();
                m.addProperty("distance", distance(req, m));
                theme.getAsJsonArray("merchantList").add(m);
            }
            theme.addProperty("themeCollectState", db.where("collects", c -> Store.str(c, "userId").equals(req.userId())
                    && Store.str(c, "bussinessId").equals(Store.str(row, "id")) && Store.str(c, "type").equals("2")).isEmpty() ? "0" : "1");
            List<JsonObject> others = themes(req);
            others.removeIf(t -> Store.str(t, "id").equals(Store.str(row, "id")));
            JsonObject o = Store.ok();
            o.add("theme", theme);
            o.add("topTheme", Store.array(top(others, "themeBrowseNum", 3)));
            return o;
        });
    }


    private static List<JsonObject> top(List<JsonObject> rows, String field, int n) {
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r, field)));
        return rows.subList(0, Math.min(n, rows.size()));
    }

    /** Goods on sale in the header's city (of one farm type when typeId is given), with their distance. */
    private static List<JsonObject> goods(Req req, String typeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : req.db.where("goods", g -> Store.str(g, "goodsStatus").equals("2")
                && Store.str(g, "areaId").equals(req.head("cityCode")) && (typeId == null || typeId.equals(Store.str(g, "typeId"))))) {
            JsonObject copy = g.deepCopy();
            copy.addProperty("distance", distance(req, req.db.byId("merchants", Store.str(g, "merchantId"))));
            rows.add(copy);
        }
        return rows;
    }

    /** Metres from the header's position to a merchant. */
    private static long distance(Req req, JsonObject m) {
        double la1 = Math.toRadians(Double.parseDouble(req.head("latitude"))), la2 = Math.toRadians(Store.num(m, "latitude"));
        double dLo = Math.toRadians(Store.num(m, "longitude") - Double.parseDouble(req.head("longitude")));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** Themes of the header's city, newest first, each with its counts and lowest goods price. */
    private static List<JsonObject> themes(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.db.where("themes", "areaId", req.head("cityCode"))) {
            rows.add(theme(req, t));
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
        return rows;
    }

    private static JsonObject theme(Req req, JsonObject row) {
        JsonObject t = row.deepCopy();
        double price = 0;
        for (JsonObject g : req.db.where("goods", g -> Store.str(g, "goodsStatus").equals("2")
                && row.getAsJsonArray("merchantIds").contains(new JsonPrimitive(Store.str(g, "merchantId"))))) {
            price = price == 0 ? Store.num(g, "currentPrice") : Math.min(price, Store.num(g, "currentPrice"));
        }
        t.addProperty("currentPrice", String.valueOf(price));
        t.addProperty("themeCommentNum", String.valueOf(comments(req.db, row).size()));
        t.add("goodsComment", new JsonArray());
        t.add("merchantList", new JsonArray());
        return t;
    }

    /** The comments on a theme (business type 2), replies left out. */
    private static List<JsonObject> comments(Store db, JsonObject theme) {
        return db.where("comments", c -> Store.str(c, "bussinessType").equals("2") && Store.str(c, "bussinessId").equals(Store.str(theme, "id"))
                && Store.str(c, "beCommentId").isEmpty());
    }
}
