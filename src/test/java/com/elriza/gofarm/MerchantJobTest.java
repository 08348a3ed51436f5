/*
 * Exercises pay-by-scan and merchant screens against the stub server store, signed in as seeded
 * users. as() saves a user id and account and grants camera, vibration and location permissions
 * before any screen opens. decode() feeds text straight into the scanner's capture fragment in
 * place of a camera frame. Payment outcome follows the static Payutils.testPaid flag: while false
 * the pay buttons end in an unpaid toast and leave an unpaid bill in receivables. The @After hook
 * resets the flag after every test. row(), pickMonth() and confirmDelete() lay out lists and drive
 * dialogs so that bound rows and dialog buttons can be clicked.
 */
package com.elriza.gofarm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.PayInputActivity;
import com.elriza.gofarm.Activity.Home.PaySuccessActivity;
import com.elriza.gofarm.Activity.Home.ScanActivity;
import com.elriza.gofarm.Activity.Merchant.MaidanMessageActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantCenterActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantCodeActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantMessageServeActivity;
import com.elriza.gofarm.Activity.Merchant.OrderManageActivitys;
import com.elriza.gofarm.Activity.My.MyMaidanActivity;
import com.elriza.gofarm.Fragment.HomeFragments;
import com.elriza.gofarm.utils.Payutils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantJobTest extends AppTest {

    @After
    public void unpaid() {
        // testPaid is static, so without this reset a test that sets it to true would make later
        // tests pay.
        Payutils.testPaid = false;
    }

    private void as(String userId, String account) {
        signIn(userId);
        XPreferencesUtils.put("account", account);
        // Granting on the application's shadow lets permission checks pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static Activity decode(Activity scan, String text) {
        ((CaptureFragment) ((ScanActivity) scan).getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).decoded(text);
        settle();
        return scan;
    }

    private JsonObject lastBill() {
        // Bills are appended, so the last row is the one the latest pay attempt created.
        List<JsonObject> bills = db().table("receivables");
        return bills.get(bills.size() - 1);
    }

    private static List<String> seen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Row n of a list, laid out so it is bound. */
    private static View row(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null, so itemView would throw. The 1000 by
        // 10000 bounds are tall enough to bind the rows these tests use.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Picks a month in the screen's calendar (iv_right). */
    private static void pickMonth(Activity a, int year, int month) {
        click(a, R.id.iv_right);
        List<View> views = new ArrayList<>();
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        // Pickers are filled in tree order: the first NumberPicker gets the year and every later
        // one gets the month, so the year picker must come first in the dialog.
        int n = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(n++ == 0 ? year : month);
            }
        }
        for (View v : views) {
            // Clicks every TextView whose text equals the confirm label, which closes the dialog
            // with the chosen month.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        settle();
    }

    /**
     * Pre-order walk: a parent is added before its children, depth first.
     */
    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void confirmDelete(Activity a, int list) {
        // Long-pressing the first row opens a confirm dialog, and its positive button performs the
        // delete.
        row(a, list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void userScansAMerchantCodeAndPaysButBillingAnswersUnpaid() {
        as("1", "13900000001");
        MainActivity2 main = open(MainActivity2.class);
        // The scan icon lives in the home fragment's view, so it is found through the fragment
        // manager rather than the activity.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragments) {
                f.getView().findViewById(R.id.iv_right).performClick();
            }
        }
        // follow(main) gives the scanner. Decoding QR0001 (merchant 1, as the bill below shows)
        // opens the pay screen.
        Activity pay = follow(decode(follow(main), "QR0001"));
        assertTrue(pay instanceof PayInputActivity);
        click(pay, R.id.tv_alipay);
        // Paying with no amount is refused before any bill is made.
        assertEquals("请输入支付金额", toast());
        ((EditText) pay.findViewById(R.id.et_input)).setText("100");
        // An amount of 100 offers 4 coins worth 4.00, and ticking the checkbox applies them.
        assertEquals("使用4金币可抵扣¥4.00现金", text(pay, R.id.tv_count));
        click(pay, R.id.checkbox);
        click(pay, R.id.tv_alipay);
        assertEquals("未支付", toast());
        // While unpaid, no success screen is started.
        assertNull(shadowOf(pay).getNextStartedActivity());
        JsonObject bill = lastBill();
        // Traced numbers: amount 100.00 minus a coin deduction of 4 gives payAmount 96.00, with
        // payState 0 for unpaid, merchant 1 and user 1.
        assertEquals("1 1 100.00 4 96.00 0", String.join(" ", Store.str(bill, "merchantId"), Store.str(bill, "userId"),
                Store.str(bill, "amount"), Store.str(bill, "coinEductibleAmount"), Store.str(bill, "payAmount"), Store.str(bill, "payState")));
        // The user's own bill list shows a seeded order but not the new unpaid bill's number.
        List<String> mine = seen(open(MyMaidanActivity.class));
        assertTrue(mine.toString(), mine.contains("订单编号:M202611051200002"));
        assertFalse(mine.toString().contains(Store.str(bill, "orderNum")));

        // With testPaid now true, paying again on the same screen opens the success screen, which
        // shows the 96.00 actually charged.
        Payutils.testPaid = true;
        click(pay, R.id.tv_alipay);
        Activity done = follow(pay);
        assertTrue(done instanceof PaySuccessActivity);
        assertEquals("96.00", text(done, R.id.tv_money));
    }

    @Test
    public void shopPageBillsItsMerchantAndAnUnknownCodeClosesTheScanner() {
        as("3", "13900000003");
        // The shop screen gets its merchant only from the merchantId extra, here 2.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MerchantVideoActivity.class).putExtra("merchantId", "2");
        Activity shop = open(MerchantVideoActivity.class, in);
        click(shop, R.id.maidan);
        Activity pay = follow(shop);
        ((EditText) pay.findViewById(R.id.et_input)).setText("50");
        click(pay, R.id.tv_wxpay);
        assertEquals("未支付", toast());
        JsonObject bill = lastBill();
        // A 50 bill for merchant 2 with no coins used: payAmount 50.00, payType 2 from the WeChat
        // button and payState 0.
        assertEquals("2 50.00 2 0", String.join(" ", Store.str(bill, "merchantId"), Store.str(bill, "payAmount"), Store.str(bill, "payType"), Store.str(bill, "payState")));

        // The same intent is retargeted to ScanActivity with payType 1. Decoding a code no
        // merchant owns shows a toast and the scanner closes itself.
        Activity scan = decode(open(ScanActivity.class, in.setClass(shop, ScanActivity.class).putExtra("payType", "1")), "QR9999");
        assertEquals("未找到该商户", toast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void merchantSeesBalanceTransfersIncomeAndBills() throws Exception {
        as("2", "13900000002");
        Activity center = open(MerchantCenterActivity.class);
        assertTrue(seen(center).contains("绿野农庄"));
        // The dot shows because the seeded merchant messages include unread ones.
        assertTrue(center.findViewById(R.id.message_dot).isShown());
        click(center, R.id.ll_account);
        Activity account = follow(center);
        assertEquals("1280.00", text(account, R.id.tv_money));
        assertTrue(seen(account).contains("收入明细"));
        click(account, R.id.rl_account2);
        Activity transfers = follow(account);
        // Before a month is picked, transfers show a total of -1800.00.
        assertEquals("-1800.00", text(transfers, R.id.tv_amount));
        // Picking November 2026 narrows the list to that month: -800.00 and two transfer numbers.
        pickMonth(transfers, 2026, 11);
        assertEquals("-800.00", text(transfers, R.id.tv_price));
        assertTrue(seen(transfers).containsAll(Arrays.asList("业务编号:TR20261130003", "业务编号:TR20261115002")));
        click(account, R.id.rl_account1);
        Activity income = follow(account);
        pickMonth(income, 2026, 10);
        // October shows +178.00 in tv_amount and +0.00 in tv_price. November then shows +178.00 in
        // tv_price.
        assertEquals("+178.00 +0.00", text(income, R.id.tv_amount) + " " + text(income, R.id.tv_price));
        pickMonth(income, 2026, 11);
        assertEquals("+178.00", text(income, R.id.tv_price));
        assertTrue(seen(income).contains("订单编号：M202611201830003"));
        click(center, R.id.ll_getcode);
        // Reads the bitmap that the code screen rendered into iv_code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) follow(center).findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The ARGB pixels are decoded with ZXing's QRCodeReader, proving the image encodes QR0001,
        // the same code the scan test uses for merchant 1.
        assertEquals("QR0001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        click(center, R.id.ll_manager);
        List<String> bills = seen(follow(center));
        // The bill list shows each bill's paid amount and its payment method.
        assertTrue(bills.toString(), bills.containsAll(Arrays.asList("实付金额：120.00", "微信支付", "实付金额：58.00", "支付宝支付")));
    }

    @Test
    public void merchantVerifiesAnOrderByItsCodeOnce() {
        as("2", "13900000002");
        // Seeds an unverified order for merchant 1 with orderState 2, auth code 11112222 and
        // future dates.
        db().insert("tourOrders", new JsonParser().parse("{orderNum:'T900',merchantId:'1',packageName:'垂钓票',currentPrice:'30.00',buyCount:'1',"
                + "payAmount:30.0,orderState:'2',orderAuthCode:'11112222',validDateBegin:'2099-01-01 00:00:00',createTime:'2099-01-01 00:00:00'}").getAsJsonObject());
        Activity center = open(MerchantCenterActivity.class);
        Activity orders = open(OrderManageActivitys.class);
        assertTrue(seen(orders).containsAll(Arrays.asList("订单编号：T900", "未验证")));
        // The detail screen reached from the row shows the package and its auth code.
        row(orders, R.id.swipe_target, 0).findViewById(R.id.ll_order_detail).performClick();
        assertTrue(seen(follow(orders)).containsAll(Arrays.asList("垂钓票", "核验码: 11112222")));
        // The row's tv_pay button opens the code entry screen.
        row(orders, R.id.swipe_target, 0).findViewById(R.id.tv_pay).performClick();
        Activity code = follow(orders);
        assertTrue(code instanceof MerchantCodeActivity);
        click(code, R.id.tv_submit);
        // An empty code and then a wrong code are both refused.
        assertEquals("请输入验证码", toast());
        ((EditText) code.findViewById(R.id.et_code)).setText("11113333");
        click(code, R.id.tv_submit);
        assertEquals("验证码错误", toast());
        ((EditText) code.findViewById(R.id.et_code)).setText("11112222");
        click(code, R.id.tv_submit);
        assertEquals("验证成功", toast());
        assertTrue(code.isFinishing());
        JsonObject order = db().first("tourOrders", "orderNum", "T900");
        // Verification sets orderState 6. The balance goes from the 1280.00 shown earlier to
        // 1310.00, which is 1280.00 plus the order's 30.00 payAmount.
        assertEquals("6", Store.str(order, "orderState"));
        assertEquals("1310.00", Store.str(db().byId("merchants", "1"), "accountBalance"));
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // Tab 1 now lists the order as verified, and tab 0 no longer shows it.
        tabs.getTabAt(1).select();
        settle();
        assertTrue(seen(orders).containsAll(Arrays.asList("订单编号：T900", "已验证")));
        tabs.getTabAt(0).select();
        settle();
        assertFalse(seen(orders).contains("订单编号：T900"));

        click(center, R.id.ll_scan);
        // Scanning the already-used code is refused, and the scanner closes itself.
        Activity scan = decode(follow(center), "11112222");
        assertEquals("该验证码已使用", toast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void merchantReadsAndDeletesMessages() {
        as("2", "13900000002");
        Activity center = open(MerchantCenterActivity.class);
        click(center, R.id.iv_right);
        Activity maidan = follow(center);
        assertTrue(maidan instanceof MaidanMessageActivity);
        assertTrue(seen(maidan).contains("用户游客甲到店买单¥120.00"));
        // Row 0 here is seeded message 2. Deleting it removes it from the store and the list,
        // leaving one message of type 1.
        confirmDelete(maidan, R.id.recycleView);
        assertNull(db().byId("merchantMessages", "2"));
        assertFalse(seen(maidan).contains("用户游客甲到店买单¥120.00"));
        assertEquals(1, db().where("merchantMessages", "messageType", "1").size());

        Activity serve = open(MerchantMessageServeActivity.class);
        assertTrue(seen(serve).containsAll(Arrays.asList("转账到账", "入驻审核通过")));
        // Opening row 0, message 4, marks it read by setting messageReaderState to 1. The next
        // delete removes that same message.
        row(serve, R.id.swipe_target, 0).performClick();
        follow(serve);
        assertEquals("1", Store.str(db().byId("merchantMessages", "4"), "messageReaderState"));
        confirmDelete(serve, R.id.swipe_target);
        assertNull(db().byId("merchantMessages", "4"));
        assertFalse(seen(serve).contains("转账到账"));
    }
}
