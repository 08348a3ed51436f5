package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.str;

/** Endpoints for messages, follows and fans, collections and footprints. */
class SocialApi {
    static final String M = "/userAppMessage/", P = "/userAppMyInformation/", B = "/browseDetail/";

    static void register(StubServer s) {
        Store db = s.store;
        db.load("social.json");
        // messageType 1 service, 3 system; each row goes out with its linkType as the messageType the screen opens by
        s.route(M + "getMessageList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : Store.page(messages(db, req, req.str("messageType")), req.page(), 10)) {
                JsonObject o = m.deepCopy();
                o.addProperty("messageType", str(m, "linkType"));
                list.add(o);
            }
            JsonObject o = Store.ok();
            o.add("commentList", list);
            return o;
        });
        s.route(M + "getUserCheckMessageList", req -> {
            JsonObject o = Store.ok();
            o.add("messageList", Store.array(Store.page(messages(db, req, "4"), req.page(), 20)));
            return o;
        });
        s.route(M + "updateMessageReaderState", req -> {
            JsonObject m = db.byId("messages", req.str("id"));
            if (m == null) {
                return Store.fail("400", "消息不存在");
            }
            m.addProperty("messageReaderState", "1");
            return Store.ok();
        });
        s.route(M + "deleteMessage", req -> db.delete("messages", req.str("id")) ? Store.ok() : Store.fail("400", "消息不存在"));
        // followType 1 users, 2 merchants
        s.route(P + "findFollowUser", req -> {
            String uid = req.userId();
            JsonArray list = new JsonArray();
            for (JsonObject f : Store.page(follows(db, uid, req.str("followType")), req.page(), 10)) {
                String id = str(f, "followId");
                if ("1".equals(str(f, "followType"))) {
                    list.add(person(db, id));
                } else {
                    JsonObject m = db.first("merchants", "merchantId", id), o = new JsonObject();
                    for (String k : new String[]{"merchantId", "merchantName", "homeImg"}) {
                        o.addProperty(k, str(m, k));
                    }
                    o.addProperty("followNum", String.valueOf(db.where("follows", r -> "2".equals(str(r, "followType")) && id.equals(str(r, "followId"))).size()));
                    list.add(o);
                }
            }
            JsonObject o = Store.ok();
            o.add("list", list);
            o.addProperty("followUserNum", String.valueOf(follows(db, uid, "1").size()));
            o.addProperty("followMerchantNum", String.valueOf(follows(db, uid, "2").size()));
            return o;
        });
        // type 2 fans (users following userId), 1 friends (fans userId follows back)
        s.route(P + "getCloselyUser", req -> {
            String uid = req.userId();
            List<JsonObject> fans = fans(db, uid), friends = friends(db, uid);
            JsonArray list = new JsonArray();
            for (JsonObject f : Store.page("1".equals(req.str("type")) ? friends : fans, req.page(), 10)) {
                list.add(person(db, str(f, "userId")));
            }
            JsonObject o = Store.ok();
            o.add("1".equals(req.str("type")) ? "friendsList" : "fansList", list);
            o.addProperty("fansUserNum", String.valueOf(fans.size()));
            o.addProperty("friendsNum", String.valueOf(friends.size()));
            return o;
        });
        s.route("/userapp/user/otherUserInfo", req -> {
            JsonObject u = db.byId("users", req.str("hisId"));
            if (u == null) {
                return Store.fail("400", "用户不存在");
            }
            String his = str(u, "id"), me = req.userId();
            JsonObject p = new JsonObject();
            p.addProperty("userId", his);
            p.addProperty("userHeadImg", str(u, "headImg"));
            p.addProperty("userNick", str(u, "nick"));
            p.addProperty("autograph", str(u, "autograph"));
            p.addProperty("followNum", String.valueOf(follows(db, his, "1").size()));
            p.addProperty("fansNum", String.valueOf(fans(db, his).size()));
            p.addProperty("friendNum", String.valueOf(friends(db, his).size()));
            p.addProperty("followState", fans(db, his).stream().anyMatch(f -> me.equals(str(f, "userId"))) ? "1" : "0");
            JsonObject o = Store.ok();
            o.add("user", p);
            return o;
        });
        // type 1 goods, 2 themes, as addCollect's businessType
        s.route(P + "findCollectList", req -> {
            String type = req.str("type");
            JsonArray list = new JsonArray();
            for (JsonObject c : Store.page(collects(db, req, type), req.page(), 10)) {
                String id = str(c, "bussinessId");
                JsonObject row = "1".equals(type) ? db.first("goods", "goodsId", id) : db.first("themes", "themeId", id);
                if (row != null) {
                    JsonObject o = row.deepCopy();
                    o.addProperty("themeCommentNum", String.valueOf(db.where("comments", r -> "2".equals(str(r, "bussinessType"))
                            && id.equals(str(r, "bussinessId")) && str(r, "beCommentId").isEmpty()).size()));
                    list.add(o);
                }
            }
            JsonObject o = Store.ok();
            o.add("collectList", list);
            o.addProperty("collectGoodsNum", String.valueOf(collects(db, req, "1").size()));
            o.addProperty("collectThemeNum", String.valueOf(collects(db, req, "2").size()));
            return o;
        });
        // goods on sale of the same kind (吃/住/玩) as goods "id"
        s.route(P + "findMyCollectConform", req -> {
            JsonObject g = db.byId("goods", req.str("id"));
            if (g == null) {
                return Store.fail("400", "商品不存在");
            }
            JsonObject o = Store.ok();
            o.add("conform", Store.array(Store.page(db.where("goods", r -> r != g && "2".equals(str(r, "goodsStatus"))
                    && str(g, "goodsType").equals(str(r, "goodsType"))), req.page(), 10)));
            return o;
        });
        s.route(B + "getUserBrowseDetail", req -> {
            List<JsonObject> fs = db.where("footprints", "userId", req.userId());
            fs.sort(Comparator.comparing((JsonObject f) -> str(f, "browseTime")).thenComparing(f -> Store.num(f, "id")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject f : Store.page(fs, req.page(), 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("browseId", str(f, "id"));
                o.addProperty("createTime", str(f, "browseTime"));
                o.addProperty("businessType", "1");
                o.addProperty("businessId", str(f, "goodsId"));
                o.add("product", db.byId("goods", str(f, "goodsId")).deepCopy());
                list.add(o);
            }
            JsonObject o = Store.ok();
            o.add("list", list);
            return o;
        });
        // businessId: the goods ids joined by "|"
        s.route(B + "deleteUserBrowseDetail", req -> {
            String uid = req.userId();
            List<String> ids = Arrays.asList(req.str("businessId").split("\\|"));
            db.table("footprints").removeAll(db.where("footprints", f -> uid.equals(str(f, "userId")) && ids.contains(str(f, "goodsId"))));
            return Store.ok();
        });
    }

    /** The user's messages of a type, newest first. */
    private static List<JsonObject> messages(Store db, Req req, String type) {
        return Store.newest(db.where("messages", m -> req.userId().equals(str(m, "userId")) && type.equals(str(m, "messageType"))), "createTime");
    }

    private static List<JsonObject> follows(Store db, String uid, String type) {
        return Store.newest(db.where("follows", f -> uid.equals(str(f, "userId")) && type.equals(str(f, "followType"))), "createTime");
    }

    private static List<JsonObject> fans(Store db, String uid) {
        return Store.newest(db.where("follows", f -> "1".equals(str(f, "followType")) && uid.equals(str(f, "followId"))), "createTime");
    }

    /** Fans the user follows back. */
    private static List<JsonObject> friends(Store db, String uid) {
        List<JsonObject> fans = fans(db, uid);
        fans.removeIf(f -> follows(db, uid, "1").stream().noneMatch(r -> str(f, "userId").equals(str(r, "followId"))));
        return fans;
    }

    private static List<JsonObject> collects(Store db, Req req, String type) {
        return Store.newest(db.where("collects", c -> req.userId().equals(str(c, "userId")) && type.equals(str(c, "type"))), "createTime");
    }

    /** A user as the follow and fans rows read him (fans rows read nick, friends rows userNick). */
    private static JsonObject person(Store db, String id) {
        JsonObject u = db.byId("users", id), o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("nick", str(u, "nick"));
        o.addProperty("userNick", str(u, "nick"));
        o.addProperty("headImg", str(u, "headImg"));
        o.addProperty("fansNum", String.valueOf(fans(db, id).size()));
        return o;
    }


}
