package com.elriza.gofarm;

import android.app.Activity;

import com.elriza.gofarm.Activity.Home.WelcomeActivity;

import org.junit.Test;

/**
 * The start command (see README): the backend replacement, then the app from its launcher
 * activity, walked as a new user goes, printing each screen and its visible texts.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + server().baseUrl());
        Activity screen = show(open(WelcomeActivity.class));
        Thread.sleep(1200);
        settle();
        screen = show(follow(screen));
        click(screen, R.id.tv_start);
        Activity main = show(follow(screen));
        click(main, R.id.tv_city);
        show(follow(main));
    }

    private static Activity show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        return screen;
    }
}
