package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.Store.str;

/** Endpoints for comments, replies, likes, reports and reviews. */
class CommentApi {
    static void register(StubServer s) {
        Store db = s.store;
        s.route("/userAppComment/getCommentList", req -> {
            String type = req.str("bussinessType"), id = req.str("bussinessId");
            List<JsonObject> cs = Store.newest(db.where("comments", c -> type.equals(str(c, "bussinessType"))
                    && id.equals(str(c, "bussinessId")) && str(c, "beCommentId").isEmpty()), "commentTime");
            JsonObject o = Store.ok();
            o.add("commentList", views(db, Store.page(cs, req.page(), 10), req.userId()));
            return o;
        });
        s.route("/userAppComment/getCommentDetail", req -> {
            JsonObject c = db.byId("comments", req.str("commentId"));
            if (c == null) {
                return Store.fail("400", "评论不存在");
            }
            JsonObject o = Store.ok();
            o.add("commentInfoDetail", view(db, c, req.userId()));
            return o;
        });
        s.route("/userAppComment/getCommentInfo", req -> {
            String top = req.str("topLeverCommentId");
            JsonObject o = Store.ok();
            o.add("commentInfoList", views(db, Store.page(db.where("comments", c -> top.equals(str(c, "topLeverCommentId")) && !str(c, "beCommentId").isEmpty()), req.page(), 10), req.userId()));
            return o;
        });
        s.route("/userAppMyInformation/addComment", req -> {
            String uid = req.userId(), text = req.str("commentContent").trim(), be = given(req.str("beCommentId")), orderNum = given(req.str("orderNum"));
            JsonObject parent = db.byId("comments", be), order = orderNum.isEmpty() ? null : db.first("tourOrders", "orderNum", orderNum);
            if (db.byId("users", uid) == null) {
                return Store.fail("400", "请先登录");
            }
            if (text.isEmpty()) {
                return Store.fail("400", "请输入评论内容");
            }
            if (!be.isEmpty() && parent == null) {
                return Store.fail("400", "评论不存在");
            }
            if (!orderNum.isEmpty() && (order == null || !uid.equals(str(order, "userId")) || !"6".equals(str(order, "orderState"))
                    || !"0".equals(str(order, "commentState")))) {
                return Store.fail("400", "该订单不能评价");
            }
            String top = parent == null ? "" : str(parent, "topLeverCommentId").isEmpty() ? str(parent, "id") : str(parent, "topLeverCommentId");
            int level = (int) req.dbl("level", 0);
            StringBuilder imgs = new StringBuilder();
            for (Multipart.Part f : req.files) {
                imgs.append(imgs.length() > 0 ? "|" : "").append(s.baseUrl()).append("upload/").append(f.fileName);
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid);
            c.addProperty("bussinessType", parent == null ? req.str("bussinessType") : str(parent, "bussinessType"));
            c.addProperty("bussinessId", parent == null ? req.str("bussinessId") : str(parent, "bussinessId"));
            c.addProperty("commentContent", text);
            c.addProperty("commentImages", imgs.toString());
            c.addProperty("commentTime", Store.now());
            c.addProperty("level", level > 0 ? String.valueOf(level) : "");
            c.addProperty("commentLevel", level <= 0 ? "" : level == 5 ? "1" : level == 1 ? "3" : "2");
            c.addProperty("goodsTags", req.str("goodsTags"));
            c.addProperty("orderNum", orderNum);
            c.addProperty("beCommentId", be);
            c.addProperty("topLeverCommentId", top);
            c.addProperty("praiseCount", "0");
            c.addProperty("commentNum", "0");
            db.insert("comments", c);
            if (parent != null) {
                db.byId("comments", top).addProperty("commentNum", String.valueOf(db.where("comments", "topLeverCommentId", top).size()));
            }
            if (order != null) {
                order.addProperty("commentState", "1");
                order.addProperty("commentId", str(c, "id"));
            }
            return Store.ok();
        });
        s.route("/userAppMyInformation/addPraise", req -> {
            String uid = req.userId(), id = req.str("businessId");
            JsonObject c = db.byId("comments", id);
            if (c == null) {
                return Store.fail("400", "评论不存在");
            }
            db.table("praises").removeAll(db.where("praises", p -> uid.equals(str(p, "userId")) && id.equals(str(p, "businessId"))));
            if ("1".equals(req.str("type"))) {
                JsonObject p = new JsonObject();
                p.addProperty("userId", uid);
                p.addProperty("businessId", id);
                p.addProperty("businessType", req.str("businessType"));
                db.insert("praises", p);
            }
            c.addProperty("praiseCount", String.valueOf(db.where("praises", "businessId", id).size()));
            return Store.ok();
        });
        s.route("/userAppMyInformation/addReport", req -> {
            String uid = req.userId(), id = req.str("businessId");
            if (db.byId("comments", id) == null) {
                return Store.fail("400", "评论不存在");
            }
            if (db.where("reports", r -> uid.equals(str(r, "userId")) && id.equals(str(r, "businessId"))).size() > 0) {
                return Store.fail("400", "您已举报过该评论");
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("businessId", id);
            r.addProperty("type", req.str("type"));
            db.insert("reports", r);
            JsonObject o = Store.ok();
            o.addProperty("msg", "举报成功，我们会尽快处理");
            return o;
        });
        s.route("/userAppMyInformation/getOrderCommentList", req -> {
            List<JsonObject> os = db.where("tourOrders", r -> req.userId().equals(str(r, "userId")) && "6".equals(str(r, "orderState")) && "0".equals(str(r, "commentState")));
            os.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            JsonObject o = Store.ok();
            o.add("orderCommentList", Store.array(Store.page(os, req.page(), 10)));
            return o;
        });
        s.route("/userAppMyInformation/findMyComment", req -> {
            JsonArray list = views(db, Store.page(mine(db, req, c -> true), req.page(), 10), req.userId());
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject(), order = db.first("tourOrders", "orderNum", str(c, "orderNum"));
                JsonObject theme = "2".equals(str(c, "bussinessType")) ? db.byId("themes", str(c, "bussinessId")) : null;
                if (order != null) {
                    JsonObject g = new JsonObject();
                    g.addProperty("goodsHomeImg", str(order, "goodsHomeImg"));
                    g.addProperty("packageName", str(order, "packageName"));
                    g.addProperty("packageCurrentPrice", str(order, "currentPrice"));
                    c.add("goods", g);
                } else if (theme != null) {
                    c.add("themeMap", theme.deepCopy());
                }
            }
            JsonObject o = Store.ok();
            o.add("valuesList", list);
            return o;
        });
        s.route("/userAppComment/getMyMerchantCommentList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : Store.page(mine(db, req, CommentApi::ofMerchant), req.page(), 20)) {
                JsonObject u = db.byId("users", str(c, "userId")), o = new JsonObject();
                String mid = str(c, "merchantId").isEmpty() ? str(db.byId("goods", str(c, "bussinessId")), "merchantId") : str(c, "merchantId");
                JsonObject m = db.first("merchants", "merchantId", mid);
                o.addProperty("commentId", str(c, "id"));
                o.addProperty("merchantId", str(m, "merchantId"));
                o.addProperty("merchantName", str(m, "merchantName"));
                o.addProperty("orderNum", str(c, "orderNum"));
                o.addProperty("nickName", str(u, "nick"));
                o.addProperty("headImg", str(u, "headImg"));
                o.addProperty("commentLever", (int) Store.num(c, "level"));
                o.addProperty("commentLabel", str(c, "goodsTags"));
                o.addProperty("createTime", str(c, "commentTime"));
                list.add(o);
            }
            return myReply(db, req, "merchantCommentList", list);
        });
        s.route("/userAppComment/getMyThemeCommentList", req ->
                myReply(db, req, "themeCommentList", views(db, Store.page(mine(db, req, CommentApi::ofTheme), req.page(), 20), req.userId())));
    }

    /** "0" (and absence) mean none in the app's comment params. */
    private static String given(String id) {
        return id.equals("0") ? "" : id;
    }

    private static boolean ofMerchant(JsonObject c) {
        return "1".equals(str(c, "bussinessType")) || !str(c, "merchantId").isEmpty();
    }

    private static boolean ofTheme(JsonObject c) {
        return "2".equals(str(c, "bussinessType"));
    }

    /** The user's own comments (no replies) that pass the test, newest first. */
    private static List<JsonObject> mine(Store db, Req req, Predicate<JsonObject> test) {
        return Store.newest(db.where("comments", c -> req.userId().equals(str(c, "userId")) && str(c, "beCommentId").isEmpty() && test.test(c)), "commentTime");
    }

    private static JsonObject myReply(Store db, Req req, String key, JsonArray list) {
        JsonObject n = new JsonObject();
        n.addProperty("merchantCommentNum", String.valueOf(mine(db, req, CommentApi::ofMerchant).size()));
        n.addProperty("themeCommentNum", String.valueOf(mine(db, req, CommentApi::ofTheme).size()));
        JsonObject o = Store.ok();
        o.add(key, list);
        o.add("commentNum", n);
        return o;
    }


    private static JsonArray views(Store db, List<JsonObject> cs, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cs) {
            out.add(view(db, c, uid));
        }
        return out;
    }

    /** A comment with its poster, the nick it answers and whether the user liked it. */
    private static JsonObject view(Store db, JsonObject c, String uid) {
        JsonObject u = db.byId("users", str(c, "userId")), o = c.deepCopy();
        o.addProperty("commentId", str(c, "id"));
        o.addProperty("userNick", str(u, "nick"));
        o.addProperty("userHeadImg", str(u, "headImg"));
        o.addProperty("replayNick", str(db.byId("users", str(db.byId("comments", str(c, "beCommentId")), "userId")), "nick"));
        o.addProperty("praiseState", db.where("praises", p -> uid.equals(str(p, "userId")) && str(c, "id").equals(str(p, "businessId"))).isEmpty() ? "0" : "1");
        return o;
    }

}
