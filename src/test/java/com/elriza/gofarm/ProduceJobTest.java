/*
 * Covers the produce market: browsing by category, cart, checkout, order lists and reviews. Each
 * step is checked both on screen and in the stub store's carts and produceOrders tables.
 * signInWithAccount() only writes the userId and account preferences. order() seeds a one-item
 * order of 45 for a given user, pay status and number, and the returned row is later checked for
 * status and deleteFlag changes. clickRow() lays a list out so its row is bound before clicking.
 * back() presses back on a picker and replays its result into the caller.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Activity.Nph.CarActivity;
import com.elriza.gofarm.Activity.Nph.NphOrderActivity;
import com.elriza.gofarm.Activity.Nph.NphOrderDetailActivity;
import com.elriza.gofarm.Activity.Nph.NphOrderWriteActivity;
import com.elriza.gofarm.Activity.Nph.NphProductDetailActivity;
import com.elriza.gofarm.Fragment.NphFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProduceJobTest extends AppTest {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Lays the list out and clicks its row. */
    private static void clickRow(View in, int listId, int position) {
        RecyclerView rv = (RecyclerView) in.findViewById(listId);
        rv.measure(0, 0);
        // Without measure and layout no rows are bound, findViewHolderForAdapterPosition returns
        // null and itemView throws.
        rv.layout(0, 0, 1000, 10000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void clickText(View in, String text) {
        find(in, text).performClick();
        settle();
    }

    /** Finishes the picker the way it returns and hands its result to the caller. */
    private static void back(Activity caller, Activity picker) {
        // onBackPressed finishes the picker with whatever result it set, and receiveResult
        // delivers that result to the caller's onActivityResult.
        picker.onBackPressed();
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    private static void signInWithAccount(String userId, String account) {
        XPreferencesUtils.put("userId", userId);
        XPreferencesUtils.put("account", account);
    }

    private JsonObject order(String userId, int payStatus, String orderNum) {
        // Every seeded order is the same single egg item at 45 with sku 5, so a reorder of any of
        // them puts productSubId 5 into the cart.
        JsonObject o = new JsonParser().parse("{orderAmount:45,payAmount:45,coinNum:0,deleteFlag:0,consigneeName:'张三',consigneePhone:'13900000001',createTime:'2026-11-20 10:00:00',"
                + "orderAgriculturalInfoList:[{productId:'3',productSkuId:'5',productName:'土鸡蛋',productPrice:45,productNum:1,merchantId:'1',merchantName:'绿野农庄'}]}").getAsJsonObject();
        o.addProperty("userId", userId);
        o.addProperty("payStatus", payStatus);
        o.addProperty("orderNum", orderNum);
        return db().insert("produceOrders", o);
    }

    @Test
    public void buyProduceFromTheMarketTabThroughCartAndCheckoutThenCancelTheOrder() {
        signInWithAccount("3", "13900000003");
        MainActivity2 main = open(MainActivity2.class);
        ((View) find(root(main), "农品汇").getParent()).performClick();
        settle();
        View nph = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NphFragment) {
                nph = f.getView();
            }
        }
        TabLayout types = (TabLayout) nph.findViewById(R.id.tabLayout);
        // Three product types. Tab 1 lists only fruit, so eggs drop out of the list.
        assertEquals(3, types.getTabCount());
        types.getTabAt(1).select();
        settle();
        // Clicking row 0 opens the product detail, which follow(main) picks up below.
        clickRow(nph, R.id.swipe_target, 0);
        List<String> fruit = texts(nph);
        assertTrue(fruit.toString(), fruit.contains("江夏草莓") && fruit.contains("秭归脐橙") && !fruit.contains("土鸡蛋"));

        Activity detail = follow(main);
        assertTrue(texts(root(detail)).contains("江夏草莓"));
        click(detail, R.id.tv_addcar);
        Dialog sku = ShadowDialog.getLatestDialog();
        ((View) find(sku.getWindow().getDecorView(), "5斤").getParent()).performClick();
        sku.findViewById(R.id.iv_add).performClick();
        sku.findViewById(R.id.sku_addcar).performClick();
        settle();
        assertEquals("加入购物车成功", toast());
        JsonObject cart = db().table("carts").get(0);
        assertEquals("2", Store.str(cart, "productSubId"));
        assertEquals("2", Store.str(cart, "productSkuNum"));

        click(detail, R.id.tv_car);
        Activity car = follow(detail);
        car.findViewById(R.id.iv_check).performClick();
        settle();
        // Ticking the item totals both units at 178.00.
        assertEquals("178.00", ((TextView) car.findViewById(R.id.tv_pay_money)).getText().toString());

        click(car, R.id.tv_pay);
        Activity write = follow(car);
        assertTrue(write instanceof NphOrderWriteActivity);
        click(write, R.id.tv_submit);
        assertEquals("请填写收货人信息", toast());
        click(write, R.id.has_address);
        // The first address visit returns with back and no choice, and the address area stays
        // shown.
        back(write, follow(write));
        assertTrue(write.findViewById(R.id.has_address).isShown());
        click(write, R.id.has_address);
        Activity picker = follow(write);
        clickRow(root(picker), R.id.swipe_target, 0);
        // Row 0 sets the picker's result, which is handed to the order screen without pressing
        // back, filling in 收货人1.
        shadowOf(write).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(texts(root(write)).contains("收货人1"));
        click(write, R.id.cb_money);
        // Coin use is ticked and user 3's coins are zeroed in the store, so submit is refused and
        // stays enabled. Unticking coin use lets the order go through.
        db().byId("users", "3").addProperty("coinNum", "0");
        click(write, R.id.tv_submit);
        assertEquals("金币不足", toast());
        assertTrue(write.findViewById(R.id.tv_submit).isEnabled());
        click(write, R.id.cb_money);
        click(write, R.id.tv_submit);
        JsonObject o = db().table("produceOrders").get(0);
        // The new order is unpaid (status 0) for 178 to 收货人1. The cart is emptied, and the pay
        // screen opens next.
        assertEquals("0", Store.str(o, "payStatus"));
        assertEquals(178.0, Store.num(o, "orderAmount"), 0.001);
        assertEquals("收货人1", Store.str(o, "consigneeName"));
        assertTrue(db().table("carts").isEmpty());
        assertTrue(follow(write) instanceof PayActivity);

        // statu 0 lists the new unpaid order.
        Activity orders = open(NphOrderActivity.class, new Intent(main, NphOrderActivity.class).putExtra("statu", 0));
        assertTrue(texts(root(orders)).contains("订单编号：" + Store.str(o, "orderNum")));
        clickRow(root(orders), R.id.swipe_target, 0);
        Activity od = follow(orders);
        assertTrue(od instanceof NphOrderDetailActivity);
        List<String> shown = texts(root(od));
        assertTrue(shown.toString(), shown.contains("等待付款") && shown.contains("收货人：收货人1") && shown.contains("江夏草莓"));
        click(od, R.id.tv_cancel);
        // Cancelling through the confirm dialog sets payStatus 4 and closes the detail screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("4", Store.str(o, "payStatus"));
        assertTrue(od.isFinishing());
    }

    @Test
    public void cartSelectAllTotalsEveryItemAndDeleteEmptiesTheServerCart() {
        signInWithAccount("1", "13900000001");
        db().insert("carts", new JsonParser().parse("{userId:'1',productId:'1',productSubId:'1',productSkuNum:1}").getAsJsonObject());
        db().insert("carts", new JsonParser().parse("{userId:'1',productId:'4',productSubId:'6',productSkuNum:2}").getAsJsonObject());
        Activity car = open(CarActivity.class);
        ((RecyclerView) car.findViewById(R.id.swipe_target)).getChildAt(0).findViewById(R.id.cb_name).performClick();
        assertEquals("39.90", ((TextView) car.findViewById(R.id.tv_pay_money)).getText().toString());
        click(car, R.id.cb_pay);
        assertEquals("215.90", ((TextView) car.findViewById(R.id.tv_pay_money)).getText().toString());
        click(car, R.id.tv_right);
        // Deleting after select-all empties the server cart and removes the items from the screen.
        click(car, R.id.bottom_delete);
        assertTrue(db().table("carts").isEmpty());
        assertFalse(texts(root(car)).contains("腊肉"));
    }

    @Test
    public void ordersShowByStatusAndOnlyShippedOrdersConfirmAndClosedOrdersDelete() {
        signInWithAccount("1", "13900000001");
        JsonObject shipped = order("1", 2, "NP1");
        JsonObject waiting = order("1", 1, "NP2");
        JsonObject closed = order("1", 4, "NP3");
        // NP4 belongs to user 3 and must not appear for user 1.
        order("3", 2, "NP4");
        // statu 2 shows user 1's shipped order only, not the waiting NP2 or user 3's NP4.
        Activity orders = open(NphOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), NphOrderActivity.class).putExtra("statu", 2));
        List<String> shown = texts(root(orders));
        assertTrue(shown.toString(), shown.contains("订单编号：NP1") && !shown.contains("订单编号：NP4") && !shown.contains("订单编号：NP2"));
        // Confirming receipt moves NP1 to status 3 and off this list.
        clickText(root(orders), "确认收货");
        assertEquals("3", Store.str(shipped, "payStatus"));
        assertFalse(texts(root(orders)).contains("订单编号：NP1"));

        Activity od = open(NphOrderDetailActivity.class, new Intent(orders, NphOrderDetailActivity.class).putExtra("orderNum", "NP2"));
        // Confirming an order still at status 1 is refused, and its status is unchanged.
        click(od, R.id.tv1);
        assertEquals("商家尚未发货", toast());
        assertEquals("1", Store.str(waiting, "payStatus"));

        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(4).select();
        settle();
        // Tab 4 holds the closed order. Deleting it after confirmation sets deleteFlag 1, and the
        // list shows its empty message.
        clickText(root(orders), "删除订单");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("1", Store.str(closed, "deleteFlag"));
        assertTrue(texts(root(orders)).contains("暂无相关的订单记录"));

        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(3).select();
        settle();
        // NP1, now at status 3, sits on tab 3. Buying it again puts sku 5 with count 1 in the cart
        // and opens CarActivity.
        clickText(root(orders), "再次购买");
        assertTrue(follow(orders) instanceof CarActivity);
        JsonObject row = db().table("carts").get(0);
        assertEquals("5", Store.str(row, "productSubId"));
        assertEquals("1", Store.str(row, "productSkuNum"));
    }

    @Test
    public void reviewsCountByLevelAndFilterByTag() {
        Activity detail = open(NphProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NphProductDetailActivity.class).putExtra("productId", "1"));
        // Product 1 is seeded with three reviews.
        assertTrue(texts(root(detail)).contains("共有3条评价"));
        click(detail, R.id.tv_comment_num);
        Activity reviews = follow(detail);
        List<String> tags = texts(root(reviews));
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList("全部评价(3)", "好评(2)", "有图(1)", "差评(1)")));
        ((View) find(root(reviews), "差评(1)").getParent()).performClick();
        settle();
        List<String> bad = texts(root(reviews));
        assertTrue(bad.toString(), bad.contains("到货有几个压坏了") && !bad.contains("草莓很甜，个头大"));
    }
}
