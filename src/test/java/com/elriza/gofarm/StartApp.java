package com.elriza.gofarm;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): the backend replacement, then the app from its launcher
 * activity, walked as a new user goes, printing each screen and its visible texts.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + server().baseUrl());
        Activity screen = show(open(WelcomeActivity.class));
        // The welcome screen gets real time before settle(), the same 1200 ms StartTest waits
        // before it expects the next screen.
        Thread.sleep(1200);
        settle();
        screen = show(follow(screen));
        click(screen, R.id.tv_start);
        Activity main = show(follow(screen));
        // No location fix comes under Robolectric: like a user, pull the home tab down to load it.
        ((SwipeToLoadLayout) main.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        settle();
        show(main);
        click(main, R.id.tv_city);
        show(follow(main));
    }

    /**
     * Returns its argument so a call can wrap open() or follow().
     */
    private static Activity show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        return screen;
    }

    /** Prints the texts inside the window, leaving out the pages a pager keeps beside it. */
    private static void print(View view) {
        // isShown() still passes the pages a pager keeps laid out beside the current one;
        // getGlobalVisibleRect() is false for a view with no part inside the window.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
