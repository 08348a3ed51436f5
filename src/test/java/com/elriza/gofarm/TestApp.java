package com.elriza.gofarm;

import android.content.Context;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The app as a test runs it: before MyApplication restores its settings, the "url" and "sing"
 * settings (what NetActivity writes) point at a fresh backend replacement, one per test.
 */
public class TestApp extends MyApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("xframe_preferences", Context.MODE_PRIVATE).edit()
                .putString("url", server.baseUrl()).putString("sing", StubServer.SIGN_KEY).commit();
        super.onCreate();
    }
}
