/*
 * Drives the sign-in screens end to end under Robolectric against the stub server's store. Each
 * test clicks and types into real activities, reads codes and user rows back from db(), and checks
 * toasts and the saved userId preference. sms() returns the newest code stored for a phone, so it
 * must run after that screen's send-code click. clickFirst() covers the first request of a test
 * with a fixed wait. back() replays a finished screen's result into its caller, which is how
 * registration and password reset end in a login.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.RegisterActivity;
import com.elriza.gofarm.Activity.My.LoginCodeActivity;
import com.elriza.gofarm.Activity.My.PasswordResetActivity;
import com.elriza.gofarm.Activity.My.RegisterThirdActivity;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobTest extends AppTest {
    /** The code the server sent to the phone by SMS. */
    private String sms(String phone) {
        // Codes pile up per account, and the last row comes from the latest send, so a repeated
        // request returns the newer code. If no code was sent for that phone the list is empty and
        // get(size - 1) throws.
        List<JsonObject> codes = db().where("codes", "account", phone);
        return Store.str(codes.get(codes.size() - 1), "code");
    }

    /** Clicks for the test's first request: in a fresh run its reply reaches the screen after settle() returns. */
    private static void clickFirst(Activity a, int id) throws InterruptedException {
        click(a, id);
        // The one-second sleep gives the test's first reply time to arrive before settle() runs.
        // Later requests in the same test use plain click().
        Thread.sleep(1000);
        settle();
    }

    /** Finishes a screen started for a result and hands its result to the screen that started it. */
    private static void back(Activity from, Activity to) {
        // The screen must already have finished itself. receiveResult then delivers the original
        // request intent, result code and data to the caller's onActivityResult, and settle() lets
        // whatever that starts complete.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    @Test
    public void newUserRegistersIsLoggedInAndOpensTheMyTab() {
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
        settle();
        MainActivity2 main = c.get();
        // The content view's first child is the layout root, and its child at index 2 is the tab
        // strip. With no one signed in, tab 2 opens LoginActivity, as asserted below.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tabs = (ViewGroup) root.getChildAt(2); // the tab strip under the pages
        tabs.getChildAt(2).performClick();
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        click(login, R.id.tv_right);
        Activity register = follow(login);
        click(register, R.id.tv_xieyi);
        Activity web = follow(register);
        assertTrue(texts(web.getWindow().getDecorView()).contains("用户协议"));
        assertEquals("file:///android_asset/xieyi.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        type(register, R.id.et_phone, "13800000001");
        click(register, R.id.tv_code);
        // The code can only be read after the tv_code click, because sms() takes the newest stored
        // code.
        type(register, R.id.et_code, sms("13800000001"));
        type(register, R.id.et_password, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_read)).setChecked(true);
        click(register, R.id.tv_register);
        assertEquals("注册成功", toast());
        JsonObject user = db().first("users", "account", "13800000001");
        // The store keeps the md5 of the typed password, so the check compares hashes.
        assertEquals(StubServer.md5("abc12345"), Store.str(user, "password"));
        // Handing the finished registration's result to login is what signs the new user in, as
        // the toast and the stored userId show.
        back(register, login);
        assertEquals("登录成功", toast());
        assertEquals(Store.str(user, "id"), XPreferencesUtils.get("userId", ""));
        assertTrue(login.isFinishing());
        // The pause/resume cycle comes before the second tab click. With a user saved, the same
        // tab now moves the pager to page 2 instead of opening login.
        c.pause().resume();
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((NoScrollViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void loginChecksThePhoneThePasswordAndTheSmsCode() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_login);
        assertEquals("手机号不能为空", toast());
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_password, "abc123456");
        // This is the test's first request, so it needs the longer wait of clickFirst().
        clickFirst(login, R.id.tv_login);
        assertEquals("密码错误", toast());
        type(login, R.id.et_phone, "13800000009");
        click(login, R.id.tv_login);
        assertEquals("该手机号未注册", toast());
        // None of the failed attempts has stored a userId.
        assertEquals("", XPreferencesUtils.get("userId", ""));

        click(login, R.id.tv_dynamic);
        Activity code = follow(login);
        assertTrue(code instanceof LoginCodeActivity);
        type(code, R.id.et_phone, "13800000009");
        click(code, R.id.tv_code);
        assertEquals("该手机号未注册", toast());
        type(code, R.id.et_phone, "13900000003");
        click(code, R.id.tv_code);
        // A wrong code is refused only at login time, after a real code was sent.
        type(code, R.id.et_code, "0000");
        click(code, R.id.tv_login);
        assertEquals("请输入正确的验证码", toast());
        type(code, R.id.et_code, sms("13900000003"));
        click(code, R.id.tv_login);
        assertEquals("登录成功", toast());
        // The seeded account 13900000003 has id 3, and signing in with the code closes the login
        // screen behind it.
        assertEquals("3", XPreferencesUtils.get("userId", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_forget);
        Activity reset = follow(login);
        assertTrue(reset instanceof PasswordResetActivity);
        type(reset, R.id.et_phone, "13900000001");
        // Sending the code is the first request here, hence clickFirst().
        clickFirst(reset, R.id.tv_code);
        type(reset, R.id.et_code, sms("13900000001"));
        type(reset, R.id.et_password, "new12345");
        click(reset, R.id.tv_ok);
        // The reset writes the md5 of the new password onto seeded user 1.
        assertEquals(StubServer.md5("new12345"), Store.str(db().byId("users", "1"), "password"));
        // As with registration, the result handed back to login signs the user in.
        back(reset, login);
        assertEquals("登录成功", toast());
        assertEquals("1", XPreferencesUtils.get("userId", ""));

        // A fresh login screen using the old password now fails, because the stored hash was
        // replaced.
        Activity again = open(LoginActivity.class);
        type(again, R.id.et_phone, "13900000001");
        type(again, R.id.et_password, "abc12345");
        click(again, R.id.tv_login);
        assertEquals("密码错误", toast());
    }

    @Test
    public void thirdPartyCodeIsBoundToAnExistingOrANewAccount() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RegisterThirdActivity.class)
                .putExtra("authCode", "qq-1").putExtra("lonInType", "3");
        Activity reg = open(RegisterThirdActivity.class, in);
        type(reg, R.id.et_phone, "13900000001");
        clickFirst(reg, R.id.tv_code);
        // A code request for a phone that is already registered is refused, which sends the flow
        // to binding.
        assertEquals("该手机号已注册", toast());
        click(reg, R.id.tv_bind);
        Activity bind = follow(reg);
        type(bind, R.id.et_phone, "13900000001");
        click(bind, R.id.tv_code);
        type(bind, R.id.et_code, sms("13900000001"));
        click(bind, R.id.tv_login);
        // Binding writes the authCode onto existing user 1, signs in as that user and closes the
        // third-party screen as well.
        assertEquals("qq-1", Store.str(db().byId("users", "1"), "authCode"));
        assertEquals("1", XPreferencesUtils.get("userId", ""));
        assertTrue(reg.isFinishing());

        // The same Intent object is reused with its extras overwritten, so this open carries
        // authCode wx-2 and lonInType 4.
        reg = open(RegisterThirdActivity.class, in.putExtra("authCode", "wx-2").putExtra("lonInType", "4"));
        type(reg, R.id.et_phone, "13800000002");
        click(reg, R.id.tv_code);
        type(reg, R.id.et_code, sms("13800000002"));
        type(reg, R.id.et_password, "abc12345");
        click(reg, R.id.tv_register);
        // Registering a new phone creates a user that carries the authCode, found here by that
        // code, and signs in as that user.
        JsonObject user = db().first("users", "authCode", "wx-2");
        assertEquals("13800000002", Store.str(user, "account"));
        assertEquals(Store.str(user, "id"), XPreferencesUtils.get("userId", ""));
    }
}
