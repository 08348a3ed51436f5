package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Endpoints for paying a merchant and the merchant back office. */
class MerchantApi {
    static final String P = "/merchantapp/order/", M = "/merchantAppMessage/";

    static void register(StubServer s) {
        Store db = s.store;
        db.load("merchant.json");
        s.route(P + "getMerchantInfoByMerchantPhone", req -> {
            String code = req.str("merchantQRCode");
            JsonObject m = db.first("merchants", code.isEmpty() ? "merchantPhone" : "merchantQRCode", code.isEmpty() ? req.str("merchantPhone") : code);
            if (m == null) {
                return Store.fail("400", "未找到该商户");
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"merchantId", "merchantName", "homeImg", "merchantQRCode"}) {
                info.addProperty(k, Store.str(m, k));
            }
            JsonObject o = Store.ok();
            o.add("merchantInfo", info);
            return o;
        });
        // A scanned code names the merchant, else merchantId; coins come off the amount; payState "0" until paid
        s.route("/merchantReceivables/addMerchantReceivables", req -> {
            String code = req.str("merchantQRCode");
            JsonObject m = code.isEmpty() ? db.byId("merchants", req.str("merchantId")) : db.first("merchants", "merchantQRCode", code);
            JsonObject user = db.byId("users", req.userId());
            double amount = req.dbl("amount", 0);
            int coins = req.num("coinEductibleAmount", 0);
            if (m == null || user == null) {
                return Store.fail("400", "商户不存在");
            }
            if (amount < 0.01) {
                return Store.fail("400", "请输入正确的金额");
            }
            if (coins < 0 || coins > Store.num(user, "coinNum") || coins > amount) {
                return Store.fail("400", "金币不足");
            }
            JsonObject r = new JsonObject();
            r.addProperty("merchantId", Store.str(m, "merchantId"));
            r.addProperty("userId", req.userId());
            r.addProperty("amount", money(amount));
            r.addProperty("coinEductibleAmount", String.valueOf(coins));
            r.addProperty("randomEductibleAmount", "0.00");
            r.addProperty("payAmount", money(amount - coins));
            r.addProperty("payType", req.str("payType"));
            r.addProperty("payState", "0");
            r.addProperty("createTime", Store.now());
            db.insert("receivables", r);
            r.addProperty("orderNum", "M" + Store.now().replaceAll("\\D", "") + Store.str(r, "id"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"orderNum", "payAmount", "randomEductibleAmount"}) {
                d.addProperty(k, Store.str(r, k));
            }
            d.addProperty("orderUrl", "");
            d.addProperty("prepayid", "wx" + Store.str(r, "orderNum"));
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("package", "Sign=WXPay");
            JsonObject o = Store.ok();
            o.add("data", d);
            return o;
        });
        s.route("/userAppOrderInfo/getUserserOrderList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : paid(db, "userId", req.userId())) {
                JsonObject m = db.byId("merchants", Store.str(r, "merchantId")), c = r.deepCopy();
                c.addProperty("merchantName", Store.str(m, "merchantName"));
                c.addProperty("homeImg", Store.str(m, "homeImg"));
                rows.add(c);
            }
            return list("wxOrderMap", rows, req);
        });
        s.route(P + "getCheckOrderList", req -> list("checkOrderList", paid(db, "merchantId", req.str("merchantId")), req));
        s.route(P + "getMerchantAccountBalance", req -> {
            JsonObject o = Store.ok();
            o.addProperty("accountAmount", money(Store.num(db.byId("merchants", req.str("merchantId")), "accountBalance")));
            return o;
        });
        s.route(P + "getTransferLsList", req -> list("TransferLsList", month(db.where("transfers", "merchantId", req.str("merchantId")), "transTime", req), req));
        s.route(P + "getMerchantTransferSumAccount", req -> sums(db.where("transfers", "merchantId", req.str("merchantId")), "transTime", "amount", "TransferAmount", req));
        s.route(P + "getMerchantIncomeList", req -> list("merchantIncomeList", month(income(db, req.str("merchantId")), "time", req), req));
        s.route(P + "getMerchantIncomeSumAccount", req -> sums(income(db, req.str("merchantId")), "time", "streamAmount", "IncomeAmount", req));
        s.route(P + "merchantOrderPage", req -> list("orderList", db.where("tourOrders", r -> Store.str(r, "merchantId").equals(req.str("merchantId"))
                && Store.str(r, "orderState").equals(req.str("orderState"))), req));
        // orderState 2 paid, unverified -> 6 verified; the merchant is credited the paid amount
        s.route(P + "updateOrderConsumerVerification", req -> {
            JsonObject o = db.where("tourOrders", r -> Store.str(r, "merchantId").equals(req.str("merchantId"))
                    && !req.str("orderAuthCode").isEmpty() && Store.str(r, "orderAuthCode").equals(req.str("orderAuthCode"))).stream().findFirst().orElse(null);
            if (o == null) {
                return Store.fail("400", "验证码错误");
            }
            if (!Store.str(o, "orderState").equals("2")) {
                return Store.fail("400", "该验证码已使用");
            }
            o.addProperty("orderState", "6");
            o.addProperty("verifyTime", Store.now());
            JsonObject m = db.byId("merchants", req.str("merchantId"));
            m.addProperty("accountBalance", money(Store.num(m, "accountBalance") + Store.num(o, "payAmount")));
            return Store.ok();
        });
        s.route(M + "getCheckMessageNum", req -> {
            List<JsonObject> rows = messages(db, req.str("merchantId"), "1");
            JsonObject n = new JsonObject();
            n.addProperty("messageNum", rows.size());
            n.addProperty("unreadMessageNum", rows.stream().filter(r -> Store.str(r, "messageReaderState").equals("0")).count());
            JsonObject o = Store.ok();
            o.add("messageNum", n);
            return o;
        });
        s.route(M + "getCheckMessageList", req -> list("messageList", messages(db, req.str("merchantId"), "1"), req));
        // merchant service messages, or with no merchantId the user's (活动消息)
        s.route(M + "getMessageList", req -> list("serviceMessage", req.str("merchantId").isEmpty()
                ? db.where("merchantMessages", r -> Store.str(r, "userId").equals(req.userId()) && Store.str(r, "messageType").equals(req.str("messageType")))
                : messages(db, req.str("merchantId"), req.str("messageType")), req));
        s.route(M + "deleteMessage", req -> db.delete("merchantMessages", req.str("id")) ? Store.ok() : Store.fail("400", "消息不存在"));
        // type "2" is a user's pay message (MyMaidanMessageActivity), kept with the user messages
        s.route(M + "updateMessageType", req -> {
            JsonObject m = db.byId(req.str("type").equals("2") ? "messages" : "merchantMessages", req.str("id"));
            if (m == null) {
                return Store.fail("400", "消息不存在");
            }
            m.addProperty("messageReaderState", "1");
            return Store.ok();
        });
    }

    private static List<JsonObject> paid(Store db, String field, String value) {
        return db.where("receivables", r -> Store.str(r, field).equals(value) && Store.str(r, "payState").equals("1"));
    }

    private static List<JsonObject> messages(Store db, String merchantId, String type) {
        return db.where("merchantMessages", r -> Store.str(r, "merchantId").equals(merchantId) && Store.str(r, "messageType").equals(type));
    }

    /** Verified orders (sourceType 1) and paid bills (2), stamped with the time they came in. */
    private static List<JsonObject> income(Store db, String merchantId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : db.where("tourOrders", r -> Store.str(r, "merchantId").equals(merchantId) && Store.str(r, "orderState").equals("6"))) {
            JsonObject i = new JsonObject();
            for (String k : new String[]{"orderNum", "packageName", "validDateBegin", "goodsHomeImg"}) {
                i.addProperty(k, Store.str(o, k));
            }
            i.addProperty("sourceType", "1");
            i.addProperty("streamAmount", Store.num(o, "payAmount"));
            i.addProperty("time", Store.str(o, "verifyTime"));
            rows.add(i);
        }
        for (JsonObject r : paid(db, "merchantId", merchantId)) {
            JsonObject i = new JsonObject();
            i.addProperty("orderNum", Store.str(r, "orderNum"));
            i.addProperty("sourceType", "2");
            i.addProperty("streamAmount", Store.num(r, "payAmount"));
            i.addProperty("validDateBegin", Store.str(r, "transTime"));
            i.addProperty("time", Store.str(r, "transTime"));
            rows.add(i);
        }
        return rows;
    }

    private static List<JsonObject> month(List<JsonObject> rows, String time, Req req) {
        rows.removeIf(r -> !Store.str(r, time).startsWith(req.str("dateMonth")));
        return rows;
    }

    private static JsonObject sums(List<JsonObject> rows, String time, String amount, String key, Req req) {
        Function<List<JsonObject>, Double> sum = l -> l.stream().mapToDouble(r -> Store.num(r, amount)).sum();
        JsonObject o = Store.ok();
        o.addProperty("sum" + key, sum.apply(rows));
        o.addProperty("month" + key, sum.apply(month(rows, time, req)));
        return o;
    }

    /** Newest first, page 0, 1... of 20 rows (the screens take a shorter page as the last). */
    private static JsonObject list(String key, List<JsonObject> rows, Req req) {
        rows.sort((a, b) -> key(b).compareTo(key(a)));
        JsonArray page = Store.array(Store.page(rows, req.page(), 20));
        JsonObject o = Store.ok();
        o.add(key, page);
        return o;
    }

    private static String key(JsonObject r) {
        return Store.str(r, "createTime") + Store.str(r, "transTime") + Store.str(r, "time");
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

}
