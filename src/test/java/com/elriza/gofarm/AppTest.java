/*
 * Drives the app's screens under Robolectric against an in-process stub server reached through the
 * static `TestApp.server`. The helpers open activities and follow the intents those activities
 * start, click, type and read views. `settle()` pumps the main looper until the server's
 * handled-request count has stopped changing for half a second, so each action's round trip and
 * its callbacks finish before a test asserts. The text collectors walk the view tree depth-first
 * and ignore views that are not shown. `signIn` only writes the userId preference, so it must run
 * before opening a screen that reads it.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the app under Robolectric against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTest {

    /**
     * Both accessors go through the one static server on `TestApp`, so a test's inserts and reads
     * hit the same store the app's requests use.
     */
    protected StubServer server() {
        return TestApp.server;
    }

    protected Store db() {
        return TestApp.server.store;
    }

    /** Signs in as a user of the seed data, as LoginActivity leaves it. */
    protected void signIn(String userId) {
        XPreferencesUtils.put("userId", userId);
    }

    /** Runs the main looper until the app's requests are answered and handled. */
    protected static void settle() {
        // `quietSince` restarts whenever the handled count moves, and the loop exits only after
        // 500 ms with no change. Because `handled` starts at -1, the first pass always counts as a
        // change, so every call waits at least 500 ms. For example, a request handled at 120 ms
        // ends the loop at about 620 ms.
        long quietSince = System.currentTimeMillis();
        int handled = -1;
        while (System.currentTimeMillis() - quietSince < 500) {
            // Runs the tasks queued on the main looper, such as response callbacks, which may in
            // turn send further requests and move the count again.
            shadowOf(Looper.getMainLooper()).idle();
            int now = TestApp.server.handled();
            if (now != handled) {
                handled = now;
                quietSince = System.currentTimeMillis();
            }
            try {
                // Waits 20 ms between polls. An interrupt is rethrown unchecked, so callers need
                // no throws clause.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle handles anything posted after the final poll.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A open(Class<A> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <A extends Activity> A open(Class<A> cls, Intent intent) {
        // `setup()` takes the screen through create, start, resume and visible; `settle()` then
        // lets its startup requests complete.
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen the given one started last, with its intent. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        // Looks first at intents the activity itself started, then at those started through the
        // application context. The result is null when neither started a screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            // The target class comes from the intent's explicit component name, and the same
            // intent is handed on so the new screen sees its extras.
            return open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void click(Activity activity, int id) {
        // Every click is followed by `settle()`, so whatever the click requested is answered
        // before the next step.
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Only sets the field's text; nothing is sent until a later click.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown text view under root that reads text, or null. */
    protected static View find(View root, String text) {
        // Pre-order search with an exact whole-text match, so the first matching shown view wins.
        // A view under a hidden ancestor fails `isShown()` and is never returned.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small PNG in the screen's cache folder, as the image picker hands back a chosen file. */
    protected static String picture(Activity activity, String name) throws IOException {
        // Writes a blank 20×20 ARGB bitmap as PNG, replacing any cached file of the same name, and
        // returns the path built from the cache directory.
        File img = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return img.getPath();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees on the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // `isShown()` is false when the view or any ancestor is not visible, so a whole hidden
        // subtree is skipped. Views with empty text add nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
