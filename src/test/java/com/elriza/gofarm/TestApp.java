package com.elriza.gofarm;

import android.content.Context;

import java.io.IOException;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import stubserver.StubServer;

/**
 * The app as a test runs it: before MyApplication restores its settings, the "url" and "sing"
 * settings (what NetActivity writes) point at a fresh backend replacement, one per test, and no
 * city picked in an earlier test is left in Constant. The
 * presenter's requests run at once on the calling thread (their replies still reach the screen
 * through the main looper), so a test does not race them.
 */
public class TestApp extends MyApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            // The server is static and outlives one application object, so the previous test's
            // server is stopped before a new one starts.
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Constant.City = Constant.CityCode = "";
        getSharedPreferences("xframe_preferences", Context.MODE_PRIVATE).edit()
                .putString("url", server.baseUrl()).putString("sing", StubServer.SIGN_KEY).commit();
        // Set before super.onCreate() so requests made during startup already run on the calling
        // thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        super.onCreate();
    }
}
