package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/** Endpoints for the user's hub, profile, addresses and feedback. */
class MyApi {
    static final String P = "/userAppMyInformation/";
    static final String A = "/userapp/address/";
    static final String[] INFO = {"nick", "sex", "birthday", "vocation", "autograph"};
    static final String[] ADDRESS = {"consigneeName", "consigneePhone", "consigneeArea", "consigneeAddress"};

    static void register(StubServer s) {
        Store db = s.store;
        db.load("my.json");
        s.route(P + "getMyCount", req -> {
            JsonObject user = db.byId("users", req.userId());
            if (user == null) {
                return Store.fail("400", "用户不存在");
            }
            String uid = req.userId();
            JsonObject u = user.deepCopy();
            u.remove("password");
            u.addProperty("userId", uid);
            u.addProperty("userHeadImg", Store.str(user, "headImg"));
            for (String k : new String[]{"coinNum", "couponNum", "lucky", "whetherSign"}) {
                u.addProperty(k, Store.str(user, k).isEmpty() ? "0" : Store.str(user, k));
            }
            u.addProperty("followNum", count(db, "follows", f -> uid.equals(Store.str(f, "userId"))));
            u.addProperty("fansNum", count(db, "follows", f -> uid.equals(Store.str(f, "followId")) && "1".equals(Store.str(f, "followType"))));
            String[][] collects = {{"collectProNum", "1"}, {"collectThemeNum", "2"}, {"themeNum", "3"}};
            for (String[] c : collects) {
                u.addProperty(c[0], count(db, "collects", r -> uid.equals(Store.str(r, "userId")) && c[1].equals(Store.str(r, "type"))));
            }
            u.addProperty("footPrintNum", count(db, "footprints", f -> uid.equals(Store.str(f, "userId"))));
            u.addProperty("unpaidNum", orders(db, uid, "1"));
            u.addProperty("notConsumeNum", orders(db, uid, "2"));
            u.addProperty("notAssessNum", count(db, "tourOrders", o -> uid.equals(Store.str(o, "userId"))
                    && "6".equals(Store.str(o, "orderState")) && !"1".equals(Store.str(o, "commentState"))));
            JsonObject o = Store.ok();
            o.add("user", u);
            return o;
        });
        s.route(P + "findMyInformation", req -> {
            JsonObject user = db.byId("users", req.userId());
            if (user == null) {
                return Store.fail("400", "用户不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("headImg", Store.str(user, "headImg"));
            for (String k : INFO) {
                info.addProperty(k, Store.str(user, k));
            }
            JsonObject o = Store.ok();
            o.add("myInformation", info);
            return o;
        });
        // Only the fields sent change; a "file" part becomes the new head image.
        s.route(P + "updateMyInformation", req -> {
            JsonObject user = db.byId("users", req.userId());
            if (user == null) {
                return Store.fail("400", "用户不存在");
            }
            if (req.params.has("nick") && req.str("nick").trim().isEmpty()) {
                return Store.fail("400", "昵称不能为空");
            }
            for (String k : INFO) {
                if (req.params.has(k)) {
                    user.addProperty(k, req.str(k));
                }
            }
            for (Multipart.Part f : req.files) {
                user.addProperty("headImg", s.baseUrl() + "upload/" + f.fileName);
            }
            return Store.ok();
        });
        // service (1) and system (3) messages, and the activity messages (2) kept with the merchants'
        s.route("/userAppMessage/getMessage", req -> {
            JsonObject o = Store.ok();
            o.add("serviceMessage", summary(messages(db, "messages", req.userId(), "1")));
            o.add("activityMessage", summary(messages(db, "merchantMessages", req.userId(), "2")));
            o.add("systemMessage", summary(messages(db, "messages", req.userId(), "3")));
            return o;
        });
        s.route("/userAppMessage/getUserCheckMessageNum", req -> {
            List<JsonObject> rows = messages(db, "messages", req.userId(), "4");
            JsonObject n = new JsonObject();
            n.addProperty("messageNum", rows.size());
            n.addProperty("unreadMessageNum", unread(rows));
            JsonObject o = Store.ok();
            o.add("messageNum", n);
            return o;
        });
        // Default first, then newest; pages counted from 0 as the app sends them.
        s.route(A + "getUserAppAddress", req -> {
            List<JsonObject> rows = db.where("addresses", "userId", req.userId());
            rows.sort((a, b) -> {
                int d = Store.str(b, "addressDefaultState").compareTo(Store.str(a, "addressDefaultState"));
                return d != 0 ? d : Integer.parseInt(Store.str(b, "id")) - Integer.parseInt(Store.str(a, "id"));
            });
            JsonObject o = Store.ok();
            o.add("addressList", Store.page(rows, req.page()));
            return o;
        });
        s.route(A + "addUserAppAddess", req -> {
            JsonObject a = new JsonObject();
            a.addProperty("userId", req.userId());
            a.addProperty("createTime", Store.now());
            return saveAddress(db, req, a, true);
        });
        s.route(A + "updateUserAppAddess", req -> saveAddress(db, req, address(db, req), false));
        s.route(A + "deleteUserAppAddress", req -> {
            JsonObject a = address(db, req);
            if (a == null) {
                return Store.fail("400", "地址不存在");
            }
            db.delete("addresses", Store.str(a, "id"));
            return Store.ok();
        });
        s.route(P + "addFeedback", req -> {
            if (req.str("content").trim().isEmpty()) {
                return Store.fail("400", "请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            for (String k : new String[]{"content", "contact", "feedbackType"}) {
                f.addProperty(k, req.str(k));
            }
            f.addProperty("userId", req.userId());
            StringBuilder imgs = new StringBuilder();
            for (Multipart.Part p : req.files) {
                imgs.append(imgs.length() > 0 ? "|" : "").append(p.fileName);
            }
            f.addProperty("feedbackImg", imgs.toString());
            f.addProperty("createTime", Store.now());
            db.insert("feedbacks", f);
            return Store.ok();
        });
    }

    private static String count(Store db, String table, Predicate<JsonObject> test) {
        return String.valueOf(db.where(table, test).size());
    }

    private static String orders(Store db, String uid, String state) {
        return count(db, "tourOrders", o -> uid.equals(Store.str(o, "userId")) && state.equals(Store.str(o, "orderState")));
    }

    private static List<JsonObject> messages(Store db, String table, String uid, String type) {
        return db.where(table, m -> uid.equals(Store.str(m, "userId")) && type.equals(Store.str(m, "messageType")));
    }

    private static long unread(List<JsonObject> rows) {
        return rows.stream().filter(r -> "0".equals(Store.str(r, "messageReaderState"))).count();
    }

    /** The latest title and the unread count, as the hub and the message center read them. */
    private static JsonObject summary(List<JsonObject> rows) {
        JsonObject m = new JsonObject();
        m.addProperty("messageTitle", rows.isEmpty() ? "" : Store.str(Store.newest(rows, "createTime").get(0), "messageTitle"));
        m.addProperty("messageNum", String.valueOf(unread(rows)));
        return m;
    }

    /** The signed-in user's address named by the id param. */
    private static JsonObject address(Store db, Req req) {
        JsonObject a = db.byId("addresses", req.str("id"));
        return a != null && Store.str(a, "userId").equals(req.userId()) ? a : null;
    }

    /** Fills the address from the params; addressDefaultState "1" makes it the user's only default. */
    private static JsonObject saveAddress(Store db, Req req, JsonObject a, boolean add) {
        if (a == null) {
            return Store.fail("400", "地址不存在");
        }
        for (String k : ADDRESS) {
            if (req.str(k).trim().isEmpty()) {
                return Store.fail("400", "请填写完整的收货信息");
            }
        }
        for (String k : ADDRESS) {
            a.addProperty(k, req.str(k));
        }
        if ("1".equals(req.str("addressDefaultState"))) {
            for (JsonObject r : db.where("addresses", "userId", Store.str(a, "userId"))) {
                r.addProperty("addressDefaultState", "0");
            }
        }
        a.addProperty("addressDefaultState", "1".equals(req.str("addressDefaultState")) ? "1" : "0");
        if (add) {
            db.insert("addresses", a);
        }
        return Store.ok();
    }
}
