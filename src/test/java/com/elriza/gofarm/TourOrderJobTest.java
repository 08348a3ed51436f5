/*
 * Robolectric tests of booking eat-and-play packages, the traveller list, stock and coupon rules
 * and refunds. Each test signs in, then drives the screens while it reads and changes the backend
 * replacement's tables through db(), so the screens and the tables must agree after each step.
 * booking() builds the order intent for package 1 of goods 1, as ProductFragment opens it. add()
 * creates a traveller through the edit screen and hands a result back to the list. row and confirm
 * reach list rows and accept dialogs.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.EatAndPlayOrderActivity;
import com.elriza.gofarm.Activity.Country.MyOrderActivity;
import com.elriza.gofarm.Activity.Country.PassengerActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Activity.My.PayOrderSuccessActivity;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourOrderJobTest extends AppTest {

    @Test
    public void bookAPackageLeaveItUnpaidAndCancelItFromMyOrders() {
        signIn("1");
        XPreferencesUtils.put("account", "13900000001");
        Activity product = open(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("goodsId", "1"));
        click(product, R.id.tv_book);
        Activity order = follow(product);
        // Raises the quantity from 1 to 2, which the price comment below assumes.
        click(order, R.id.iv_add);
        ((CheckBox) order.findViewById(R.id.cb_money)).setChecked(true);
        // 100 x 2, less 10 coins (1 per 20) and the 5 of the running activity
        assertTrue(texts(order.getWindow().getDecorView()).contains("应付金额:¥185.00"));
        click(order, R.id.tv_submit);
        // With the traveller fields empty, the submit gives this toast and creates no order.
        assertEquals("请填写旅客姓名", toast());
        type(order, "王五", "13800000001");
        click(order, R.id.tv_submit);
        // Submitting creates one unpaid order (state 1), payAmount 185, and takes the 10 coins:
        // coinNum goes from 20 to 10, the 20 being what the cancel below restores.
        List<JsonObject> orders = db().where("tourOrders", "userId", "1");
        assertEquals(1, orders.size());
        JsonObject o = orders.get(0);
        assertEquals("1", Store.str(o, "orderState"));
        // A delta of 0 requires exactly 185.
        assertEquals(185, Store.num(o, "payAmount"), 0);
        assertEquals("10", Store.str(db().byId("users", "1"), "coinNum"));
        Activity pay = follow(order);
        assertTrue(pay instanceof PayActivity);
        click(pay, R.id.tv_alipay);
        // The Alipay tap ends in the 未支付 toast, and the order stays in state 1.
        assertEquals("未支付", toast());
        assertEquals("1", Store.str(o, "orderState"));

        MainActivity2 main = open(MainActivity2.class);
        main.tabhost.setCurrentTab(2);
        click(main, R.id.rl_pay);
        MyOrderActivity list = (MyOrderActivity) follow(main);
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("订单编号：" + Store.str(o, "orderNum"), "等待付款", "¥185.00")));
        click(list, R.id.ll_order_detail);
        // Checks that no field of the order detail is shown as the text "null".
        assertFalse(texts(follow(list).getWindow().getDecorView()).toString().contains("null"));
        click(list, R.id.tv_cancel);
        confirm();
        // Cancelling sets state 5 and gives the coins back: 10 becomes 20.
        assertEquals("5", Store.str(o, "orderState"));
        assertEquals("20", Store.str(db().byId("users", "1"), "coinNum"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无相关的订单记录"));
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Tab 4 shows the cancelled order as 交易关闭, with a delete action.
        settle();
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("交易关闭", "删除订单")));
    }

    @Test
    public void travellersAreAddedCheckedMadeDefaultPickedAndDeleted() {
        signIn("1");
        PassengerActivity list = open(PassengerActivity.class);
        // A 3-digit phone fails the check, so the edit screen stays open and nothing is added.
        add(list, "张三", "123");
        assertEquals("请输入正确的手机号", toast());
        add(list, "张三", "13800000000");
        // The newest traveller is row 0; add ticks the checkbox, so its row ends with the default
        // badge.
        assertEquals(Arrays.asList("张三", "13800000000", "设为默认", "默认"), texts(row(list, 0)).subList(0, 4));
        add(list, "李雷", "13800000001");
        // 张三 keeps defaultType "1" after 李雷 is added with the box ticked.
        assertEquals("1", Store.str(db().first("passengers", "passengerName", "张三"), "defaultType"));

        Activity order = open(EatAndPlayOrderActivity.class, booking());
        assertEquals("李雷", ((EditText) order.findViewById(R.id.et_name)).getText().toString());
        click(order, R.id.ll_passenger);
        PassengerActivity pick = (PassengerActivity) follow(order);
        // Row 1 is 张三, because the newer 李雷 is now row 0.
        row(pick, 1).findViewById(R.id.parent).performClick();
        // peekNext leaves the started intent queued. 101 is given as the result code, with the
        // intent the pick screen set as its result.
        shadowOf(order).receiveResult(shadowOf(order).peekNextStartedActivityForResult().intent, 101, shadowOf(pick).getResultIntent());
        assertEquals("张三", ((EditText) order.findViewById(R.id.et_name)).getText().toString());

        // Unticking 张三's checkbox clears the default: defaultType becomes "0", as the check below
        // shows.
        row(list, 1).findViewById(R.id.checkbox).performClick();
        settle();
        // Deletes row 0, 李雷, which leaves 张三 as row 0 for the edit below.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        assertNotEquals("旅客不存在", toast());
        assertEquals("0", Store.str(db().first("passengers", "passengerName", "张三"), "defaultType"));
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        Activity edit = follow(list);
        // tv_right on the edit screen deletes the traveller after the confirm.
        click(edit, R.id.tv_right);
        confirm();
        assertNull(db().first("passengers", "passengerName", "张三"));
    }

    @Test
    public void stockFreeOrdersAndRefundsFollowTheServerRules() {
        signIn("1");
        // Stock 1 makes the quantity of 2 fail with 库存不足.
        db().byId("packages", "1").addProperty("packageStockNum", "1");
        Activity order = open(EatAndPlayOrderActivity.class, booking());
        click(order, R.id.iv_add);
        type(order, "王五", "13800000001");
        click(order, R.id.tv_submit);
        assertEquals("库存不足", toast());
        click(order, R.id.iv_reduce);
        click(order, R.id.rl_coupon);
        // The name is sent percent-encoded and is shown as 满减券. A 100 coupon on a 100 package
        // makes the payable 0.00.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 101, new Intent().putExtra("couponName", "%E6%BB%A1%E5%87%8F%E5%88%B8").putExtra("couponPrice", "100"));
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(Arrays.asList("满减券", "应付金额:¥0.00")));
        click(order, R.id.tv_submit);
        Activity done = follow(order);
        // A zero payable skips PayActivity and goes straight to the success screen.
        assertTrue(done instanceof PayOrderSuccessActivity);
        assertTrue(texts(done.getWindow().getDecorView()).toString().contains("无需支付"));
        JsonObject free = db().first("tourOrders", "userId", "1");
        // The free order is paid at once: state 2, an 8-character auth code, and the stock drops
        // from 1 to 0.
        assertEquals("2", Store.str(free, "orderState"));
        assertEquals(8, Store.str(free, "orderAuthCode").length());
        assertEquals("0", Store.str(db().byId("packages", "1"), "packageStockNum"));

        signIn("3");
        // User 3's paid order is reached with "statu" 2.
        MyOrderActivity list = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("statu", 2));
        click(list, R.id.ll_order_detail);
        assertTrue(texts(follow(list).getWindow().getDecorView()).containsAll(Arrays.asList("待消费", "核验码: 52816094")));
        click(list, R.id.tv_cancel);
        // OK without picking a reason, then the confirm, gives the reason toast and no refund.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        confirm();
        assertEquals("请选择退款原因", toast());
        click(list, R.id.tv_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.rb1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        confirm();
        assertEquals("申请退款成功", toast());
        JsonObject paid = db().first("tourOrders", "userId", "3");
        assertEquals("3", Store.str(paid, "orderState"));
        // The refund puts the order in state 3 with refundAmount 90.00.
        assertEquals("90.00", Store.str(paid, "refundAmount"));
    }

    /** The order screen as ProductFragment opens it for package 1 of goods 1 (eat, 100). */
    private static Intent booking() {
        // Sets the account preference as a side effect of building the intent.
        XPreferencesUtils.put("account", "13900000001");
        return new Intent(RuntimeEnvironment.getApplication(), EatAndPlayOrderActivity.class)
                .putExtra("goodsId", "1").putExtra("packageId", "1").putExtra("merchantId", "1").putExtra("goodsType", "1")
                .putExtra("validDateBegin", com.elriza.gofarm.utils.DateUtils.StringData()).putExtra("validDateEnd", "")
                .putExtra("packagePackageName", "四人套餐").putExtra("packageCurrentPrice", "100.00");
    }

    private static void type(Activity order, String name, String phone) {
        ((EditText) order.findViewById(R.id.et_name)).setText(name);
        ((EditText) order.findViewById(R.id.et_phone)).setText(phone);
    }

    /** Adds a traveller from the list screen; back on the list once the server accepts it. */
    private static void add(PassengerActivity list, String name, String phone) {
        click(list, R.id.ll_add);
        Activity edit = follow(list);
        ((TextView) edit.findViewById(R.id.et_name)).setText(name);
        ((TextView) edit.findViewById(R.id.et_phone)).setText(phone);
        ((CheckBox) edit.findViewById(R.id.checkbox)).setChecked(true);
        click(edit, R.id.tv_preservation);
        // The edit screen finishes only after the server accepts the traveller. The list then gets
        // a cancelled result for the edit intent so it can reload; after a rejection, edit stays
        // open and the list is left unchanged.
        if (edit.isFinishing()) {
            shadowOf(list).receiveResult(new Intent(edit.getIntent()), Activity.RESULT_CANCELED, null);
            settle();
        }
    }

    private static View row(Activity a, int position) {
        // swipe_target is the list's RecyclerView; a row that is not bound gives a null holder.
        return ((RecyclerView) a.findViewById(R.id.swipe_target)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
