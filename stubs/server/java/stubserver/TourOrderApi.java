package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

/** Endpoints for eat-and-play bookings, travellers and tour orders. */
class TourOrderApi {
    static void register(StubServer s) {
        Store db = s.store;
        db.load("tourorder.json");
        s.route("/userAppMyInformation/findDefaultUser", req -> {
            JsonObject o = Store.ok();
            for (JsonObject p : db.where("passengers", "userId", req.userId())) {
                if (Store.str(p, "defaultType").equals("0")) {
                    o.add("passenger", p.deepCopy());
                }
            }
            return o;
        });
        s.route("/userAppMyInformation/findPassengerList", req -> {
            List<JsonObject> rows = db.where("passengers", "userId", req.userId());
            rows.sort((a, b) -> Store.str(a, "defaultType").compareTo(Store.str(b, "defaultType")));
            JsonObject o = Store.ok();
            o.add("passengerList", Store.page(rows, req.page()));
            return o;
        });
        s.route("/userAppMyInformation/addPassenger", req -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", req.userId());
            p.addProperty("passengerName", req.str("passengerName"));
            p.addProperty("passengerPhone", req.str("passengerPhone"));
            p.addProperty("defaultType", "1");
            setDefault(db, db.insert("passengers", p), req.str("defaultType"));
            return Store.ok();
        });
        s.route("/userAppMyInformation/updatePassenger", req -> {
            JsonObject p = db.byId("passengers", req.str("id"));
            if (p == null || !Store.str(p, "userId").equals(req.userId())) {
                return Store.fail("400", "旅客不存在");
            }
            if (req.str("deleteFlag").equals("1")) {
                db.delete("passengers", req.str("id"));
                return Store.ok();
            }
            for (String k : new String[]{"passengerName", "passengerPhone"}) {
                if (!req.str(k).isEmpty()) {
                    p.addProperty(k, req.str(k));
                }
            }
            setDefault(db, p, req.str("defaultType"));
            return Store.ok();
        });
        s.route("/userapp/preferentialactivities/queryActivities", req -> {
            JsonObject a = activity(db);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", "");
                a.addProperty("activitiesDesc", "");
                a.addProperty("preferentialAmount", 0);
            }
            JsonObject o = Store.ok();
            o.add("preferentialActivity", a.deepCopy());
            return o;
        });
        s.route("/userAppPayOrder/addRuralTourOrderPay", req -> {
            JsonObject pkg = db.byId("packages", req.str("packageId"));
            JsonObject goods = db.byId("goods", Store.str(pkg, "goodsId"));
            JsonObject user = db.byId("users", req.userId());
            int count = req.num("buyCount", 0);
            int gold = req.num("useGold", 0);
            String begin = req.str("validDateBegin");
            String end = req.str("validDateEnd");
            if (goods == null || !Store.str(goods, "goodsStatus").equals("2")) {
                return Store.fail("400", "商品已下架");
            }
            if (count < 1 || count > Store.num(pkg, "packageStockNum")) {
                return Store.fail("400", "库存不足");
            }
            if (begin.compareTo(Store.now().substring(0, 10)) < 0 || !end.isEmpty() && end.compareTo(begin) <= 0) {
                return Store.fail("400", "出行日期有误");
            }
            if (gold > Store.num(user, "coinNum")) {
                return Store.fail("400", "金币不足");
            }
            double amount = Store.num(pkg, "packageCurrentPrice") * count;
            if (!end.isEmpty()) {
                amount *= Math.round((day(end) - day(begin)) / 86400000.0);
            }
            JsonObject act = activity(db);
            double off = act != null && Store.str(act, "id").equals(req.str("activityPreferentialId")) ? Store.num(act, "preferentialAmount") : 0;
            double pay = Math.max(0, amount - gold - req.dbl("useCoupon", 0) - off);
            user.addProperty("coinNum", String.valueOf((int) Store.num(user, "coinNum") - gold));
            pkg.addProperty("packageStockNum", String.valueOf((int) Store.num(pkg, "packageStockNum") - count));
            JsonObject m = db.byId("merchants", Store.str(goods, "merchantId"));
            JsonObject o = new JsonObject();
            o.addProperty("userId", req.userId());
            o.addProperty("merchantId", Store.str(goods, "merchantId"));
            o.addProperty("merchantName", Store.str(m, "merchantName"));
            o.addProperty("goodsId", Store.str(goods, "goodsId"));
            o.addProperty("goodsType", Store.str(goods, "goodsType"));
            o.addProperty("goodsHomeImg", Store.str(goods, "goodsHomeImg"));
            o.addProperty("packageId", Store.str(pkg, "packageId"));
            o.addProperty("packageName", Store.str(pkg, "packageName"));
            o.addProperty("currentPrice", Store.str(pkg, "packageCurrentPrice"));
            o.addProperty("buyCount", String.valueOf(count));
            o.addProperty("validDateBegin", begin + " 00:00:00");
            o.addProperty("validDateEnd", end.isEmpty() ? "" : end + " 00:00:00");
            for (String k : new String[]{"contacts", "phone", "remark", "couponId", "useCoupon", "activityPreferentialId"}) {
                o.addProperty(k, req.str(k));
            }
            o.addProperty("useGold", String.valueOf(gold));
            o.addProperty("activityPreferentialAmount", String.valueOf(off));
            o.addProperty("orderAmount", String.format("%.2f", amount));
            o.addProperty("payAmount", Math.round(pay * 100) / 100.0);
            o.addProperty("orderState", "1");
            o.addProperty("orderRefundState", "0");
            o.addProperty("commentState", "0");
            o.addProperty("createTime", Store.now());
            db.insert("tourOrders", o);
            o.addProperty("orderNum", "T" + Store.now().replaceAll("\\D", "") + Store.str(o, "id"));
            if (pay <= 0) {
                o.addProperty("orderState", "2");
                o.addProperty("payTime", Store.now());
                o.addProperty("orderAuthCode", String.valueOf(10000000 + new Random().nextInt(90000000)));
            }
            JsonObject r = Store.ok();
            r.addProperty("orderNum", Store.str(o, "orderNum"));
            return r;
        });
        s.route("/userAppPayOrder/getPayOrderInfo", req -> {
            boolean tour = !req.str("orderType").equals("2");
            JsonObject o = order(db, req, tour ? "tourOrders" : "produceOrders");
            if (o == null || !(tour ? Store.str(o, "orderState").equals("1") : Store.num(o, "payStatus") == 0)) {
                return Store.fail("400", "订单不可支付");
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderNum", Store.str(o, "orderNum"));
            d.addProperty("payAmount", String.format("%.2f", Store.num(o, "payAmount")));
            d.addProperty("orderUrl", "");
            d.addProperty("prepayid", "wx" + Store.str(o, "orderNum"));
            d.addProperty("noncestr", Long.toHexString(new Random().nextLong()));
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("package", "Sign=WXPay");
            JsonObject r = Store.ok();
            r.add("data", d);
            return r;
        });
        s.route("/userAppOrderInfo/getOrderList", req -> {
            String state = req.str("orderState");
            List<JsonObject> rows = db.where("tourOrders", r -> Store.str(r, "userId").equals(req.userId())
                    && (state.isEmpty() || state.equals("0") || state.equals(Store.str(r, "orderState"))));
            rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
            for (JsonObject r : rows) {
                r.addProperty("goodsStatus", Store.str(db.byId("goods", Store.str(r, "goodsId")), "goodsStatus"));
            }
            JsonObject o = Store.ok();
            o.add("orderList", Store.page(rows, req.page()));
            return o;
        });
        s.route("/userAppOrderInfo/getRuralTourOrderInfo", req -> {
            JsonObject o = db.first("tourOrders", "orderNum", req.str("orderNum"));
            if (o == null || !Store.str(o, "userId").equals(req.userId()) && !Store.str(o, "merchantId").equals(req.str("merchantId"))) {
                return Store.fail("400", "订单不存在");
            }
            JsonObject r = Store.ok();
            r.add("orderInfo", o.deepCopy());
            return r;
        });
        s.route("/userAppOrderInfo/updateCanceRuralTourOrder", req -> {
            JsonObject o = order(db, req, "tourOrders");
            if (o == null || !Store.str(o, "orderState").equals("1")) {
                return Store.fail("400", "该订单不能取消");
            }
            o.addProperty("orderState", "5");
            JsonObject user = db.byId("users", Store.str(o, "userId"));
            user.addProperty("coinNum", String.valueOf((int) (Store.num(user, "coinNum") + Store.num(o, "useGold"))));
            JsonObject pkg = db.byId("packages", Store.str(o, "packageId"));
            pkg.addProperty("packageStockNum", String.valueOf((int) (Store.num(pkg, "packageStockNum") + Store.num(o, "buyCount"))));
            return Store.ok();
        });
        s.route("/userAppOrderInfo/getOrderRefundAmount", req -> {
            JsonObject o = order(db, req, "tourOrders");
            if (o == null || !Store.str(o, "orderState").equals("2") || Store.num(o, "payAmount") <= 0) {
                return Store.fail("400", "该订单不能退款");
            }
            JsonObject r = Store.ok();
            r.addProperty("refundAmount", String.format("%.2f", Store.num(o, "payAmount")));
            return r;
        });
        s.route("/userAppOrderInfo/addRuralTourRefundOrder", req -> {
            JsonObject o = order(db, req, "tourOrders");
            if (o == null || !Store.str(o, "orderState").equals("2") || Store.num(o, "payAmount") <= 0) {
                return Store.fail("400", "该订单不能退款");
            }
            if (req.str("refundReson").isEmpty()) {
                return Store.fail("400", "请选择退款原因");
            }
            if (req.dbl("refundAmount", -1) < 0 || req.dbl("refundAmount", 0) > Store.num(o, "payAmount")) {
                return Store.fail("400", "退款金额有误");
            }
            o.addProperty("orderState", "3");
            o.addProperty("refundAmount", req.str("refundAmount"));
            o.addProperty("refundReason", req.str("refundReson"));
            o.addProperty("refundTime", Store.now());
            return Store.ok();
        });
        s.route("/userAppOrderInfo/deleteOrder", req -> {
            JsonObject o = order(db, req, "tourOrders");
            if (o == null || !Store.str(o, "orderState").equals("5")) {
                return Store.fail("400", "该订单不能删除");
            }
            db.delete("tourOrders", Store.str(o, "id"));
            return Store.ok();
        });
    }

    /** The signed-in user's order named by the orderNum param: tour or (orderType 2) produce. */
    private static JsonObject order(Store db, Req req, String table) {
        JsonObject o = db.first(table, "orderNum", req.str("orderNum"));
        return o != null && Store.str(o, "userId").equals(req.userId()) ? o : null;
    }

    /** The discount activity running now, if any. */
    private static JsonObject activity(Store db) {
        String now = Store.now();
        List<JsonObject> rows = db.where("activities", r -> Store.str(r, "beginTime").compareTo(now) <= 0 && Store.str(r, "endTime").compareTo(now) >= 0);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** defaultType "0" makes the traveller the user's only default. */
    private static void setDefault(Store db, JsonObject p, String type) {
        if (type.equals("0")) {
            for (JsonObject r : db.where("passengers", "userId", Store.str(p, "userId"))) {
                r.addProperty("defaultType", "1");
            }
        }
        if (!type.isEmpty()) {
            p.addProperty("defaultType", type);
        }
    }


    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException(date, e);
        }
    }
}
