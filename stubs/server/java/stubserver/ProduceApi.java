package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** Endpoints for the produce market, cart and produce orders. */
class ProduceApi {
    /** Seconds an unpaid order waits for payment. */
    static final long PAY_SECONDS = 1800;

    static void register(StubServer s) {
        Store db = s.store;
        db.load("produce.json");
        s.route("/userapp/agricultural/farmtype/getFarmTypeList", req -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : db.table("agriTypes")) {
                JsonObject o = new JsonObject();
                o.addProperty("typeId", Integer.parseInt(Store.str(t, "farmTypeId")));
                o.addProperty("typeName", Store.str(t, "farmTypeName"));
                o.addProperty("icon", Store.str(t, "icon"));
                types.add(o);
            }
            JsonObject o = Store.ok();
            o.add("farmTypeList", types);
            return o;
        });
        s.route("/userapp/agricultural/farmtype/getFarmTypeProductList", req -> {
            String type = req.str("productTypeId");
            JsonObject o = Store.ok();
            o.add("productList", Store.page(db.where("products", p -> type.isEmpty() || type.equals(Store.str(p, "farmTypeId"))), req.page()));
            return o;
        });
        s.route("/userapp/agricultural/product/agriculturalProductInfo", req -> {
            JsonObject p = db.first("products", "productId", req.str("productId"));
            if (p == null) {
                return Store.fail("400", "商品不存在");
            }
            JsonObject info = p.deepCopy();
            JsonObject m = merchant(db, Store.str(p, "merchantId"));
            m.addProperty("merchantProductCount", String.valueOf(db.where("products", "merchantId", Store.str(p, "merchantId")).size()));
            info.add("merchant", m);
            List<JsonObject> comments = comments(db, Store.str(p, "productId"), "");
            info.addProperty("commentNum", String.valueOf(comments.size()));
            info.add("comments", Store.array(comments.subList(0, Math.min(3, comments.size()))));
            info.add("skus", Store.array(db.where("skus", "productId", Store.str(p, "productId"))));
            JsonObject o = Store.ok();
            o.add("agriculturalProductInfo", info);
            return o;
        });
        s.route("/userapp/agricultural/product/agriculturalProductEvaluate", req -> {
            String id = req.str("productId");
            JsonObject stats = new JsonObject();
            String[] keys = {"allCommentNum", "praiseCommentNum", "middleCommentNum", "badCommentNum", "imageCommentNum"};
            for (int i = 0; i < keys.length; i++) {
                stats.addProperty(keys[i], String.valueOf(comments(db, id, i == 0 ? "" : "" + i).size()));
            }
            JsonObject o = Store.ok();
            o.add("productInfoEvaluateList", Store.page(comments(db, id, req.str("levelName")), req.page()));
            o.add("productInfoEvaluateStatistics", stats);
            return o;
        });
        s.route("/app/shopping/shoppingCart/saveShoppingCart", req -> {
            JsonObject sku = db.first("skus", "productSubId", req.str("productSubId"));
            if (sku == null || !Store.str(sku, "productId").equals(req.str("productId"))) {
                return Store.fail("400", "请选择商品规格");
            }
            int n = req.num("productSkuNum", 0);
            if (n < 1) {
                return Store.fail("400", "请选择购买数量");
            }
            JsonObject row = cart(db, req.userId(), sku);
            row.addProperty("productSkuNum", (int) Store.num(row, "productSkuNum") + n);
            return Store.ok();
        });
        s.route("/app/shopping/shoppingCart/getShoppingCartByUserId", req -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : Store.page(db.where("carts", "userId", req.userId()), req.page())) {
                JsonObject c = e.getAsJsonObject();
                JsonObject p = db.first("products", "productId", Store.str(c, "productId"));
                JsonObject item = new JsonObject();
                for (String k : new String[]{"productId", "productName", "productSubTitle", "productHomeImg"}) {
                    item.add(k, p.get(k));
                }
                item.add("merchant", merchant(db, Store.str(p, "merchantId")));
                JsonObject sku = new JsonObject();
                sku.addProperty("productSubId", Store.str(c, "productSubId"));
                sku.addProperty("currentPrice", Store.num(db.first("skus", "productSubId", Store.str(c, "productSubId")), "currentPrice"));
                sku.add("productSkuNum", c.get("productSkuNum"));
                JsonArray skus = new JsonArray();
                skus.add(sku);
                item.add("skus", skus);
                items.add(item);
            }
            JsonObject o = Store.ok();
            o.add("shoppingCarts", items);
            return o;
        });
        s.route("/app/shopping/shoppingCart/updateShoppingCart", req -> {
            for (JsonElement e : new JsonParser().parse(req.str("para")).getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject row = cart(db, req.userId(), db.first("skus", "productSubId", Store.str(it, "productSubId")));
                int n = (int) Store.num(it, "productSkuNum");
                if (n > 0) {
                    row.addProperty("productSkuNum", n);
                } else {
                    db.table("carts").remove(row);
                }
            }
            return Store.ok();
        });
        s.route("/userapp/orderAgricultural/add", req -> {
            if (req.str("consigneeName").isEmpty()) {
                return Store.fail("400", "请填写收货人信息");
            }
            JsonArray items = new JsonArray();
            double amount = 0;
            for (JsonElement e : new JsonParser().parse(req.str("orderList")).getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject sku = db.first("skus", "productSubId", Store.str(it, "productSkuId"));
                JsonObject p = db.first("products", "productId", Store.str(sku, "productId"));
                JsonObject item = new JsonObject();
                item.addProperty("productId", Store.str(p, "productId"));
                item.addProperty("productSkuId", Store.str(sku, "productSubId"));
                item.addProperty("productName", Store.str(p, "productName"));
                item.addProperty("productImg", Store.str(p, "productHomeImg"));
                item.addProperty("productUnit", Store.str(sku, "productUnit"));
                item.addProperty("productUnitNum", Store.str(sku, "productUnitNum"));
                item.addProperty("productPrice", Store.num(sku, "currentPrice"));
                item.addProperty("productNum", (int) Store.num(it, "productNum"));
                item.addProperty("merchantId", Store.str(p, "merchantId"));
                item.addProperty("merchantName", Store.str(db.first("merchants", "merchantId", Store.str(p, "merchantId")), "merchantName"));
                item.addProperty("logisticsNum", "");
                items.add(item);
                amount += Store.num(sku, "currentPrice") * Store.num(it, "productNum");
            }
            if (items.size() == 0) {
                return Store.fail("400", "请选择商品");
            }
            JsonObject user = db.byId("users", req.userId());
            int coins = req.num("coinNum", 0);
            if (coins > Store.num(user, "coinNum")) {
                return Store.fail("400", "金币不足");
            }
            user.addProperty("coinNum", String.valueOf((int) Store.num(user, "coinNum") - coins));
            double pay = Math.max(0, amount - req.dbl("couponDeductibleAmount", 0) - coins - req.dbl("activityDeductibleAmount", 0));
            String now = Store.now();
            JsonObject o = new JsonObject();
            o.addProperty("userId", req.userId());
            o.addProperty("payStatus", pay > 0 ? 0 : 1);
            o.addProperty("orderAmount", round(amount));
            o.addProperty("couponId", req.str("couponId"));
            o.addProperty("couponAmount", req.dbl("couponDeductibleAmount", 0));
            o.addProperty("activityId", req.str("activityId"));
            o.addProperty("activityAmount", req.dbl("activityDeductibleAmount", 0));
            o.addProperty("coinNum", coins);
            o.addProperty("payAmount", round(pay));
            for (String k : new String[]{"consigneeName", "consigneePhone", "consigneeAddress"}) {
                o.addProperty(k, req.str(k));
            }
            o.addProperty("createTime", now);
            o.addProperty("payTime", pay > 0 ? "" : now);
            o.addProperty("deleteFlag", 0);
            o.add("orderAgriculturalInfoList", items);
            db.insert("produceOrders", o);
            o.addProperty("orderNum", "NP" + now.replaceAll("\\D", "") + Store.str(o, "id"));
            for (JsonElement e : items) {
                db.table("carts").remove(cart(db, req.userId(), db.first("skus", "productSubId", Store.str(e.getAsJsonObject(), "productSkuId"))));
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderNum", Store.str(o, "orderNum"));
            JsonObject r = Store.ok();
            r.add("data", d);
            return r;
        });
        s.route("/userapp/orderAgricultural/info", req -> {
            List<JsonObject> rows = db.where("produceOrders", o -> Store.str(o, "userId").equals(req.userId())
                    && Store.str(o, "payStatus").equals(req.str("payStatus")) && Store.num(o, "deleteFlag") == 0);
            Collections.reverse(rows);
            JsonObject r = Store.ok();
            r.add("data", Store.page(rows, req.page()));
            return r;
        });
        s.route("/userapp/orderAgricultural/detailInfo", req -> {
            JsonObject o = order(db, req);
            if (o == null) {
                return Store.fail("400", "订单不存在");
            }
            JsonObject d = o.deepCopy();
            long left = 0;
            if (Store.num(o, "payStatus") == 0) {
                try {
                    left = PAY_SECONDS - (System.currentTimeMillis() - FORMAT.get().parse(Store.str(o, "createTime")).getTime()) / 1000;
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            d.addProperty("jgSecondTime", Math.max(0, left));
            JsonObject r = Store.ok();
            r.add("data", d);
            return r;
        });
        s.route("/userapp/orderAgricultural/cancel", req -> change(db, req, 0, 4, "订单无法取消"));
        s.route("/userapp/orderAgricultural/confirmReceipt", req -> change(db, req, 2, 3, "商家尚未发货"));
        s.route("/userapp/orderAgricultural/delete", req -> {
            JsonObject o = order(db, req);
            if (o == null || Store.num(o, "payStatus") < 3) {
                return Store.fail("400", "订单无法删除");
            }
            o.addProperty("deleteFlag", 1);
            return Store.ok();
        });
    }

    static final ThreadLocal<SimpleDateFormat> FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));


    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }


    static JsonObject merchant(Store db, String id) {
        JsonObject m = db.first("merchants", "merchantId", id);
        JsonObject o = new JsonObject();
        o.addProperty("merchantId", id);
        o.addProperty("merchantName", Store.str(m, "merchantName"));
        o.addProperty("merchantHomeImg", Store.str(m, "homeImg"));
        return o;
    }

    /** The product's reviews: level "" all, "1" good, "2" middling, "3" bad, "4" with images. */
    static List<JsonObject> comments(Store db, String productId, String level) {
        Predicate<JsonObject> of = level.equals("4") ? c -> !Store.str(c, "commentImages").isEmpty()
                : c -> level.isEmpty() || level.equals(Store.str(c, "commentLevel"));
        return db.where("productEvaluates", c -> Store.str(c, "bussinessId").equals(productId) && of.test(c));
    }

    /** The user's cart row of the SKU, added with quantity 0 when absent. */
    static JsonObject cart(Store db, String userId, JsonObject sku) {
        for (JsonObject c : db.where("carts", "userId", userId)) {
            if (Store.str(c, "productSubId").equals(Store.str(sku, "productSubId"))) {
                return c;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("productId", Store.str(sku, "productId"));
        c.addProperty("productSubId", Store.str(sku, "productSubId"));
        c.addProperty("productSkuNum", 0);
        return db.insert("carts", c);
    }

    /** The signed-in user's order named by orderNum. */
    static JsonObject order(Store db, Req req) {
        for (JsonObject o : db.where("produceOrders", "orderNum", req.str("orderNum"))) {
            if (Store.str(o, "userId").equals(req.userId())) {
                return o;
            }
        }
        return null;
    }

    /** Moves the order from one pay status to the next; a cancel gives the coins back. */
    static JsonObject change(Store db, Req req, int from, int to, String refusal) {
        JsonObject o = order(db, req);
        if (o == null || Store.num(o, "payStatus") != from) {
            return Store.fail("400", refusal);
        }
        o.addProperty("payStatus", to);
        if (to == 4) {
            JsonObject user = db.byId("users", Store.str(o, "userId"));
            user.addProperty("coinNum", String.valueOf((int) (Store.num(user, "coinNum") + Store.num(o, "coinNum"))));
        }
        return Store.ok();
    }
}
