/*
 * Robolectric tests that drive the 我的 (My) tab flows end to end against the stub server's store.
 * Each test seeds or signs in a user, opens a screen, reaches the next screen with follow, types
 * and clicks, then checks both the UI and the rows that db() holds. The private helpers at the
 * bottom reach views that have no direct handle: rows of RecyclerViews inside dialogs or nested
 * lists, the My tab's fragment, picker wheels, WebView links. back returns a finished child's
 * result to its parent so that the parent's refresh can be checked.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Activity.My.AddressActivity;
import com.elriza.gofarm.Activity.My.FeedbackActivity;
import com.elriza.gofarm.Activity.My.MyCenterActivity;
import com.elriza.gofarm.Activity.My.MyFootsActivity;
import com.elriza.gofarm.Activity.My.MyInfoActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Activity.My.PhoneModifyActivity;
import com.elriza.gofarm.Activity.My.SettingSystemActivity;
import com.elriza.gofarm.Bean.AddressBean;
import com.elriza.gofarm.Fragment.MyFragments;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyHubJobTest extends AppTest {

    /**
     * Seeds one order with orderState 1 and one message with messageReaderState 0 for user 1, so
     * the hub is expected to show a pay badge of "1" and the message dot. The profile edit then
     * proves that an empty nickname is refused and that a name and birthday reach the stored user.
     */
    @Test
    public void hubShowsTheServersCountsAndTheProfileEditReachesTheServer() {
        signIn("1");
        JsonObject order = new JsonObject();
        order.addProperty("userId", "1");
        order.addProperty("orderState", "1");
        db().insert("tourOrders", order);
        JsonObject message = new JsonObject();
        message.addProperty("userId", "1");
        message.addProperty("messageType", "1");
        message.addProperty("messageReaderState", "0");
        db().insert("messages", message);
        MainActivity2 main = open(MainActivity2.class);
        View my = myTab(main);
        List<String> seen = texts(my);
        // Passing the seen texts as the message prints every text on the screen when the check
        // fails.
        assertTrue(seen.toString(), seen.contains("小农") && seen.contains("20"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.dot_pay).getVisibility());
        assertEquals("1", ((TextView) my.findViewById(R.id.dot_pay)).getText().toString());
        assertEquals(View.VISIBLE, my.findViewById(R.id.message_dot).getVisibility());

        my.findViewById(R.id.rl_user).performClick();
        Activity center = follow(main);
        assertTrue(center instanceof MyCenterActivity);
        click(center, R.id.tv_right);
        Activity info = follow(center);
        assertEquals("小农", text(info, R.id.et_name));
        type(info, R.id.et_name, "");
        click(info, R.id.tv_right);
        assertEquals("昵称不能为空", toast());
        type(info, R.id.et_name, "测试A");
        click(info, R.id.et_birth);
        // The dialog's wheels are set in the order flatten meets them; 1990, 5, 20 must be stored
        // as "1990-05-20".
        pick("确定", 1990, 5, 20);
        click(info, R.id.tv_right);
        JsonObject user = db().byId("users", "1");
        assertEquals("测试A", Store.str(user, "nick"));
        assertEquals("1990-05-20", Store.str(user, "birthday"));
        assertTrue(info.isFinishing());
        // Without back the centre screen never receives the edit's result, so the refreshed
        // nickname would not appear.
        back(center, info);
        assertTrue(texts(center.getWindow().getDecorView()).contains("测试A"));
    }

    @Test
    public void aNewAvatarPickedInSettingsIsUploaded() throws Exception {
        signIn("1");
        MainActivity2 main = open(MainActivity2.class);
        myTab(main).findViewById(R.id.rl_system_set).performClick();
        Activity settings = follow(main);
        assertTrue(settings instanceof SettingSystemActivity);
        click(settings, R.id.rl_head);
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture(settings, "head.png")))));
        assertTrue(settings.isFinishing());
        back(main, settings);
        assertTrue(Store.str(db().byId("users", "1"), "headImg").endsWith("upload/head.png"));
    }

    /**
     * User 3 starts with ten addresses, which fill the first page. The test adds an eleventh as
     * the default, pages, edits it, moves the default and deletes it again. It also checks that
     * the list opened in pick mode returns the chosen address.
     */
    @Test
    public void addressesAreAddedAsDefaultListedPagedAndDeleted() {
        signIn("3");
        MainActivity2 main = open(MainActivity2.class);
        myTab(main).findViewById(R.id.rl_address).performClick();
        Activity list = follow(main);
        assertTrue(list instanceof AddressActivity);
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertEquals(10, rows.getAdapter().getItemCount());

        // The add button has no id in the test's reach, so it is taken as the last child of the
        // layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        Activity edit = follow(list);
        type(edit, R.id.et_name, "张三");
        type(edit, R.id.et_phone, "12345");
        type(edit, R.id.et_address, "珞喻路1号");
        click(edit, R.id.ll_location);
        // The wheels are set to 0, 0 and 3, and the expected text is 湖北省武汉市洪山区.
        pick("确定", 0, 0, 3);
        assertEquals("湖北省武汉市洪山区", text(edit, R.id.tv_location));
        click(edit, R.id.tv_preservation);
        assertEquals("请输入正确的手机号", toast());
        type(edit, R.id.et_phone, "13800138000");
        ((CheckBox) edit.findViewById(R.id.checkbox)).setChecked(true);
        click(edit, R.id.tv_preservation);
        assertTrue(edit.isFinishing());
        JsonObject added = db().first("addresses", "consigneeName", "张三");
        assertEquals("1", Store.str(added, "addressDefaultState"));
        // Making the new address the default must clear the flag on address 1.
        assertEquals("0", Store.str(db().byId("addresses", "1"), "addressDefaultState"));

        ((AddressActivity) list).onLoadMore();
        settle();
        // The first page holds 10 rows and load more fetches page two, which holds only the new
        // address: 10 + 1 = 11.
        assertEquals(11, rows.getAdapter().getItemCount());
        back(list, edit);
        // The result from the edit screen reloads the list from page one, so the count falls back
        // to 10 and the new default comes first.
        assertEquals(10, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertTrue(texts(first).containsAll(java.util.Arrays.asList("收货人:张三", "默认")));

        first.findViewById(R.id.tv_edit).performClick();
        edit = follow(list);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_right).getVisibility());
        type(edit, R.id.et_address, "珞喻路2号");
        click(edit, R.id.tv_preservation);
        rows.getChildAt(1).findViewById(R.id.checkbox).performClick();
        settle();
        back(list, edit);
        assertEquals("珞喻路2号", Store.str(added, "consigneeAddress"));
        assertEquals("0", Store.str(added, "addressDefaultState"));
        // Ticking row 1's checkbox makes address 10 the default and clears the flag on the added
        // address.
        assertEquals("1", Store.str(db().byId("addresses", "10"), "addressDefaultState"));
        rows.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Row 1 is now the added address, because address 10 has moved to the top as the default;
        // confirming the dialog removes it and leaves user 3 with ten again.
        assertNull(db().byId("addresses", Store.str(added, "id")));
        assertEquals(10, db().where("addresses", "userId", "3").size());

        // The "address" extra opens the list in pick mode: tapping row 0, which is now address 10,
        // finishes with result 100 and that address bean.
        Activity pick = open(AddressActivity.class, new Intent(main, AddressActivity.class).putExtra("address", "1"));
        ((RecyclerView) pick.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        assertEquals(100, shadowOf(pick).getResultCode());
        assertEquals("收货人10", ((AddressBean) shadowOf(pick).getResultIntent().getSerializableExtra("addressBean")).getConsigneeName());
    }

    /**
     * Submitting without text shows a toast. Wheel value 2 shows 客户服务 and is stored as
     * feedbackType "3", so the stored type is the wheel index plus one.
     */
    @Test
    public void feedbackNeedsTextAndIsStoredWithItsType() {
        signIn("1");
        Activity fb = open(FeedbackActivity.class);
        click(fb, R.id.tv_submit);
        assertEquals("请填写反馈内容", toast());
        click(fb, R.id.rl_type);
        pick("完成", 2);
        assertEquals("客户服务", text(fb, R.id.tv_back_type));
        type(fb, R.id.et_evaluate, "测试");
        click(fb, R.id.tv_submit);
        assertEquals("反馈成功", toast());
        JsonObject row = db().table("feedbacks").get(0);
        assertEquals("测试", Store.str(row, "content"));
        assertEquals("3", Store.str(row, "feedbackType"));
        assertEquals("1", Store.str(row, "userId"));
    }

    /**
     * Runs the two-step phone change twice. In the first pass the old phone gets the wrong code
     * "1234"; that only fails at the final submit, and the account is unchanged. The second pass
     * uses the real codes, after which both the stored user and the preferences hold the new
     * number.
     */
    @Test
    public void phoneChangeTakesTwoSmsSteps() {
        signIn("1");
        XPreferencesUtils.put("account", "13900000001");
        Activity settings = open(SettingSystemActivity.class);
        for (boolean right : new boolean[]{false, true}) {
            click(settings, R.id.rl_phone);
            Activity old = follow(settings);
            assertTrue(old instanceof PhoneModifyActivity);
            click(old, R.id.tv_code);
            // lastCode here picks the code just sent to the old phone, because the tv_code click
            // before it was the latest send.
            type(old, R.id.et_code, right ? lastCode() : "1234");
            click(old, R.id.tv_ok);
            Activity fresh = follow(old);
            type(fresh, R.id.et_phone, "13800138000");
            click(fresh, R.id.tv_code);
            type(fresh, R.id.et_code, lastCode());
            click(fresh, R.id.tv_ok);
            if (!right) { // the old phone's code is checked with the new one's
                assertEquals("请输入正确的验证码", toast());
                assertEquals("13900000001", Store.str(db().byId("users", "1"), "account"));
            }
        }
        assertEquals("13800138000", Store.str(db().byId("users", "1"), "account"));
        assertEquals("13800138000", XPreferencesUtils.get("account", ""));
    }

    /**
     * Feeds app links to the WebView's client and checks what each one starts. Then it checks that
     * indexPage switches the main pager back to page 0 and that useCoupon finishes the page with
     * result 101 and the coupon's three query values.
     */
    @Test
    public void webPageLinksOpenTheirScreensAndACouponIsReturned() {
        signIn("1");
        MainActivity2 main = open(MainActivity2.class);
        WebActivity web = open(WebActivity.class, new Intent(main, WebActivity.class)
                .putExtra("url", NetActivity.BaseUrl + "coupon_choose.jsp").putExtra("title", "我的优惠券"));
        WebView view = (WebView) web.findViewById(R.id.webView);
        String[][] links = {{"objc://userInfoPage", MyInfoActivity.class.getName()},
                {"objc://goCoinRecord", "coin_record.jsp?userId=1"},
                {"objc://taskCenter", "task_center.jsp?userId=1"},
                {"tel:4008001234", "tel:4008001234"}};
        for (String[] l : links) {
            link(view, l[0]);
            Intent next = shadowOf(web).getNextStartedActivity();
            // Intents that name a screen are matched on class name plus their "url" extra; the
            // tel: link names no screen, so its data string is used instead.
            String where = next.getComponent() != null ? next.getComponent().getClassName() + next.getStringExtra("url") : next.getDataString();
            assertTrue(l[0] + " -> " + where, where.contains(l[1]));
        }
        // The main screen is moved off page 0 first, so that the indexPage link has something to
        // change.
        main.tabhost.setCurrentTab(2);
        settle();
        link(view, "objc://indexPage");
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        link(view, "objc://useCoupon?couponId=1&couponName=a&couponPrice=5");
        assertEquals(101, shadowOf(web).getResultCode());
        Intent coupon = shadowOf(web).getResultIntent();
        // The three extras are joined so that "1", "a" and "5" from the query are checked in one
        // step: "1a5".
        assertEquals("1a5", coupon.getStringExtra("couponId") + coupon.getStringExtra("couponName") + coupon.getStringExtra("couponPrice"));
        assertTrue(web.isFinishing());
    }

    /**
     * Ticking group 0 must tick all three of its items; ticking each of group 1's three items in
     * turn must end with group 1 ticked.
     */
    @Test
    public void footprintGroupTicksItsItemsAndItsItemsTickTheGroup() {
        RecyclerView groups = (RecyclerView) open(MyFootsActivity.class).findViewById(R.id.recycleView);
        box(groups, 0).performClick();
        settle();
        for (int i = 0; i < 3; i++) {
            assertTrue(box(items(groups, 0), i).isChecked());
            box(items(groups, 1), i).performClick();
            settle();
        }
        assertTrue(box(groups, 1).isChecked());
    }

    private static View row(RecyclerView list, int row) {
        // A RecyclerView binds view holders only after layout, so it is laid out with fixed
        // bounds, 10000 tall, which is enough for every row to get a holder; a row with no holder
        // would throw a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static CheckBox box(RecyclerView list, int row) {
        return row(list, row).findViewById(R.id.checkbox);
    }

    private static RecyclerView items(RecyclerView groups, int row) {
        return row(groups, row).findViewById(R.id.recycleView);
    }

    /**
     * Clicks child 2 of every CommonTabLayout in the window, then returns the view of the
     * MyFragments fragment; if none is attached, it fails with an AssertionError.
     */
    private static View myTab(MainActivity2 main) {
        List<View> all = new ArrayList<>();
        flatten(main.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof CommonTabLayout) {
                ((CommonTabLayout) v).getChildAt(2).performClick();
            }
        }
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragments) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Turns the open picker's wheels to the given values and confirms. */
    private static void pick(String confirm, int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        flatten(d.getWindow().getDecorView(), all);
        // Values are used one per wheel in the order flatten lists them; a wheel with no value
        // left throws ArrayIndexOutOfBoundsException.
        int i = 0;
        for (View v : all) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(values[i++]);
            }
        }
        for (View v : all) {
            // Every TextView whose text equals the confirm label is clicked, not only the first
            // one.
            if (v instanceof TextView && confirm.equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        settle();
    }

    private static void flatten(View v, List<View> out) {
        out.add(v);
        // Depth-first, parent before children; the views inside a NumberPicker are left out, so
        // only the picker itself is listed.
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                flatten(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Hands the finished child's result to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // The child's own starting intent is passed as the request, so the parent treats it as the
        // reply to the activity it started.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private static void link(WebView view, String url) {
        // Calls the client's override hook directly, as if the page had followed the link; nothing
        // is loaded into the WebView.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        settle();
    }

    /**
     * Takes the newest row in the codes table whatever its account, so it has to be called right
     * after the code request it belongs to; an empty table throws.
     */
    private String lastCode() {
        List<JsonObject> codes = db().table("codes");
        return Store.str(codes.get(codes.size() - 1), "code");
    }
}
