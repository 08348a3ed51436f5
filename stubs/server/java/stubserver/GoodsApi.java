package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.str;

/** Endpoints for attractions, merchants, goods pages, follows, collects and shares. */
class GoodsApi {
    /** businessType of addCollect: table, id field and the count kept on the row. */
    private static final String[][] COLLECTED = {{"1", "goods", "goodsId", "collectNum"},
            {"2", "themes", "themeId", "themeCollectNum"}, {"4", "attractions", "attractionsId", "attractionsCollectNum"}};

    static void register(StubServer s) {
        Store db = s.store;
        s.route("/userAppHome/getAttractionsMerchantList", req -> {
            JsonObject a = db.first("attractions", "attractionsId", req.str("attractionsId"));
            if (a == null) {
                return Store.fail("400", "景点不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : Store.page(db.where("merchants", "attractionsId", str(a, "attractionsId")), req.page(), 20)) {
                list.add(merchant(db, m, req));
            }
            JsonObject o = Store.ok();
            o.add("attractionsList", list);
            a = a.deepCopy();
            a.addProperty("collectState", collectState(db, req.userId(), "4", str(a, "attractionsId")));
            o.add("wxAttractions", a);
            return o;
        });
        s.route("/userAppMerchant/getMerchantInfoByMerchantId", req -> merchantReply(db, req, "attractionsList"));
        s.route("/userAppMerchant/getMerchantInfo", req -> merchantReply(db, req, "myInformation"));
        s.route("/userAppMerchant/getMerchantCommentList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : Store.page(merchantComments(db, req.str("merchantId")), req.page(), 20)) {
                JsonObject u = db.byId("users", str(c, "userId"));
                JsonObject o = new JsonObject();
                o.addProperty("commentId", str(c, "id"));
                o.addProperty("nickName", str(u, "nick"));
                o.addProperty("headImg", str(u, "headImg"));
                o.addProperty("commentLever", (int) Store.num(c, "level"));
                o.addProperty("commentLabel", str(c, "goodsTags"));
                o.addProperty("createTime", str(c, "commentTime"));
                list.add(o);
            }
            JsonObject o = Store.ok();
            o.add("attractionsList", list);
            return o;
        });
        s.route("/userAppMerchant/getMerchantInfoGoods", req -> {
            JsonObject o = Store.ok();
            o.add("productList", Store.array(Store.page(onSale(db, "merchantId", req.str("merchantId")), req.page(), 10)));
            return o;
        });
        s.route("/userAppMerchant/getMerchantInfoComment", req -> {
            JsonObject o = Store.ok();
            o.add("commentList", comments(db, Store.page(merchantComments(db, req.str("merchantId")), req.page(), 10), req.userId()));
            return o;
        });
        s.route("/userAppMyInformation/updateFollowState", req -> {
            String uid = req.userId(), id = req.str("businessId"), type = req.str("followType");
            db.table("follows").removeAll(db.where("follows", f -> uid.equals(str(f, "userId"))
                    && id.equals(str(f, "followId")) && type.equals(str(f, "followType"))));
            if ("1".equals(req.str("type"))) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", uid);
                f.addProperty("followId", id);
                f.addProperty("followType", type);
                f.addProperty("createTime", Store.now());
                db.insert("follows", f);
            }
            return Store.ok();
        });
        s.route("/userapp/goodsInfo/goods", req -> {
            JsonObject g = db.byId("goods", req.str("goodsId"));
            if (g == null) {
                return Store.fail("400", "商品不存在");
            }
            String id = str(g, "goodsId"), uid = req.userId();
            if ("1".equals(req.str("browseState"))) {
                g.addProperty("browseCount", String.valueOf((int) Store.num(g, "browseCount") + 1));
                if (!uid.isEmpty()) {
                    db.table("footprints").removeAll(db.where("footprints", f -> uid.equals(str(f, "userId")) && id.equals(str(f, "goodsId"))));
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", uid);
                    f.addProperty("goodsId", id);
                    f.addProperty("browseTime", Store.now());
                    db.insert("footprints", f);
                }
            }
            JsonObject goods = g.deepCopy();
            List<JsonObject> cs = goodsComments(db, id);
            goods.add("packages", Store.array(db.where("packages", p -> id.equals(str(p, "goodsId")) && "0".equals(str(p, "packageDeleteFlag")))));
            goods.add("comments", comments(db, cs, uid));
            goods.addProperty("commentNum", String.valueOf(cs.size()));
            goods.addProperty("goodsGrade", String.valueOf(stars(cs)));
            goods.addProperty("collectState", collectState(db, uid, "1", id));
            goods.add("merchant", merchant(db, db.first("merchants", "merchantId", str(g, "merchantId")), req));
            List<JsonObject> like = onSale(db, "goodsType", str(g, "goodsType"));
            like.remove(g);
            like.sort((a, b) -> Double.compare(Store.num(b, "browseCount"), Store.num(a, "browseCount")));
            JsonObject o = Store.ok();
            o.add("goods", goods);
            o.add("goodsInfoRecommend", Store.array(like.subList(0, Math.min(6, like.size()))));
            return o;
        });
        s.route("/userapp/goodsInfo/getGoodsInfoImageAndTextDetails", req -> {
            JsonObject g = db.byId("goods", req.str("goodsId"));
            if (g == null) {
                return Store.fail("400", "商品不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("goodsDetail", str(g, "goodsDetail"));
            JsonObject o = Store.ok();
            o.add("goodsInfoGoodsDetail", d);
            return o;
        });
        s.route("/userapp/goodsInfo/goodsEvaluate", req -> {
            List<JsonObject> cs = goodsComments(db, req.str("goodsId"));
            String[] keys = {"praiseCommentNum", "middleCommentNum", "badCommentNum", "imageCommentNum"};
            JsonObject st = new JsonObject();
            st.addProperty("allCommentNum", String.valueOf(cs.size()));
            for (int i = 0; i < keys.length; i++) {
                String level = String.valueOf(i + 1);
                st.addProperty(keys[i], String.valueOf(cs.stream().filter(c -> is(c, level)).count()));
            }
            String level = req.str("levelName");
            if (!level.isEmpty()) {
                cs.removeIf(c -> !is(c, level));
            }
            JsonObject o = Store.ok();
            o.add("goodsInfoEvaluateStatistics", st);
            o.add("goodsInfoEvaluateList", comments(db, Store.page(cs, req.page(), 10), req.userId()));
            return o;
        });
        s.route("/userapp/goodsInfo/getGoodsInfoRelationTheme", req -> {
            String merchantId = str(db.byId("goods", req.str("goodsId")), "merchantId");
            JsonObject o = Store.ok();
            o.add("goodsInfoRelationTheme", Store.array(Store.page(db.where("themes", t ->
                    t.getAsJsonArray("merchantIds").toString().contains("\"" + merchantId + "\"")), req.page(), 10)));
            return o;
        });
        s.route("/userAppMyInformation/addCollect", req -> {
            String uid = req.userId(), type = req.str("businessType"), id = req.str("businessId");
            List<JsonObject> mine = db.where("collects", c -> uid.equals(str(c, "userId"))
                    && type.equals(str(c, "type")) && id.equals(str(c, "bussinessId")));
            db.table("collects").removeAll(mine);
            if ("1".equals(req.str("type"))) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", uid);
                c.addProperty("bussinessId", id);
                c.addProperty("type", type);
                c.addProperty("createTime", Store.now());
                db.insert("collects", c);
            }
            for (String[] t : COLLECTED) {
                JsonObject row = t[0].equals(type) ? db.first(t[1], t[2], id) : null;
                if (row != null) {
                    row.addProperty(t[3], String.valueOf(db.where("collects", c -> type.equals(str(c, "type")) && id.equals(str(c, "bussinessId"))).size()));
                }
            }
            JsonObject o = Store.ok();
            o.addProperty("collectState", collectState(db, uid, type, id));
            return o;
        });
        s.route("/userapp/sharerecord/saveShareRecord", req -> {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"userId", "bussinessType", "bussinessId"}) {
                r.addProperty(k, req.str(k));
            }
            r.addProperty("createTime", Store.now());
            db.insert("shareRecords", r);
            JsonObject theme = "2".equals(req.str("bussinessType")) ? db.first("themes", "themeId", req.str("bussinessId")) : null;
            if (theme != null) {
                theme.addProperty("themeShareNum", String.valueOf((int) Store.num(theme, "themeShareNum") + 1));
            }
            return Store.ok();
        });
    }

    private static JsonObject merchantReply(Store db, Req req, String key) {
        JsonObject m = db.first("merchants", "merchantId", req.str("merchantId"));
        if (m == null) {
            return Store.fail("400", "商家不存在");
        }
        JsonObject o = Store.ok();
        o.add(key, merchant(db, m, req));
        return o;
    }

    /** A merchant row with the names and counts the merchant beans read. */
    private static JsonObject merchant(Store db, JsonObject m, Req req) {
        JsonObject o = m.deepCopy();
        String id = str(m, "merchantId"), uid = req.userId();
        List<JsonObject> cs = merchantComments(db, id);
        List<JsonObject> fans = db.where("follows", f -> "2".equals(str(f, "followType")) && id.equals(str(f, "followId")));
        o.addProperty("merchantAddress", str(m, "address"));
        o.addProperty("merchantHomeImg", str(m, "homeImg"));
        o.addProperty("merchantTelephone", str(m, "telephone"));
        o.addProperty("merchantDescription", str(m, "graphicIntroduction").replaceAll("<[^>]*>", ""));
        o.addProperty("goodsNum", String.valueOf(onSale(db, "merchantId", id).size()));
        o.addProperty("commentNum", String.valueOf(cs.size()));
        o.addProperty("commNum", String.valueOf(cs.size()));
        o.addProperty("leverNum", stars(cs));
        o.addProperty("followNum", String.valueOf(fans.size()));
        o.addProperty("followState", fans.stream().anyMatch(f -> uid.equals(str(f, "userId"))) ? "1" : "0");
        o.addProperty("collectState", collectState(db, uid, "5", id));
        double la1 = Math.toRadians(Store.num(m, "latitude")), la2 = Math.toRadians(Store.num(req.header, "latitude"));
        double dl = Math.toRadians(Store.num(m, "longitude") - Store.num(req.header, "longitude"));
        o.addProperty("distance", 6371000 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl))));
        return o;
    }

    private static List<JsonObject> onSale(Store db, String field, String value) {
        return db.where("goods", g -> "2".equals(str(g, "goodsStatus")) && value.equals(str(g, field)));
    }

    private static String collectState(Store db, String uid, String type, String id) {
        return db.where("collects", c -> uid.equals(str(c, "userId")) && type.equals(str(c, "type"))
                && id.equals(str(c, "bussinessId"))).isEmpty() ? "0" : "1";
    }

    /** Reviews of a goods (bussinessType 1), replies left out, newest first. */
    private static List<JsonObject> goodsComments(Store db, String goodsId) {
        return Store.newest(db.where("comments", c -> "1".equals(str(c, "bussinessType")) && goodsId.equals(str(c, "bussinessId")) && str(c, "beCommentId").isEmpty()), "commentTime");
    }

    /** Reviews of the merchant's goods and of the merchant itself, newest first. */
    private static List<JsonObject> merchantComments(Store db, String merchantId) {
        return Store.newest(db.where("comments", c -> str(c, "beCommentId").isEmpty() && (merchantId.equals(str(c, "merchantId"))
                || "1".equals(str(c, "bussinessType")) && merchantId.equals(str(db.byId("goods", str(c, "bussinessId")), "merchantId")))), "commentTime");
    }


    /** levelName 1 好评, 2 中评, 3 差评 (the review's commentLevel), 4 有图. */
    private static boolean is(JsonObject c, String levelName) {
        return levelName.equals("4") ? !str(c, "commentImages").isEmpty() : levelName.equals(str(c, "commentLevel"));
    }

    private static double stars(List<JsonObject> cs) {
        return cs.stream().mapToDouble(c -> Store.num(c, "level")).average().orElse(0);
    }

    /** Comment rows with the poster's nick and avatar and whether the user liked them. */
    static JsonArray comments(Store db, List<JsonObject> cs, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cs) {
            JsonObject u = db.byId("users", str(c, "userId")), o = c.deepCopy();
            o.addProperty("commentId", str(c, "id"));
            o.addProperty("nickName", str(u, "nick"));
            o.addProperty("userHeadImg", str(u, "headImg"));
            o.addProperty("praiseState", db.where("praises", p -> uid.equals(str(p, "userId")) && str(c, "id").equals(str(p, "businessId"))).isEmpty() ? "0" : "1");
            out.add(o);
        }
        return out;
    }


}
