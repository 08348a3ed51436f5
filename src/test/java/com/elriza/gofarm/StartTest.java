/*
 * Robolectric tests of the launch path: each opens WelcomeActivity, waits 1200 ms of real time,
 * settles the main looper and checks where the app went. With version 1 put in the versions table,
 * the guide's start button leads to MainActivity2, which must show its five tab and section labels
 * and no dialog. With "2" cached under "version" in XCache, the expected result is a toast and no
 * next activity.
 */
package com.elriza.gofarm;

import android.app.Activity;

import com.elriza.gofarm.Activity.Home.GuideActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.WelcomeActivity;
import com.google.gson.JsonObject;
import com.youth.xframe.cache.XCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void welcomeGoesThroughTheGuideToTheMainScreenWithItsTabs() throws Exception {
        JsonObject installed = new JsonObject();
        installed.addProperty("versionCode", "1");
        db().insert("versions", installed);
        Activity welcome = open(WelcomeActivity.class);
        Thread.sleep(1200);
        settle();
        Activity guide = follow(welcome);
        assertTrue(guide instanceof GuideActivity);
        click(guide, R.id.tv_start);
        Activity main = follow(guide);
        assertTrue(main instanceof MainActivity2);
        System.out.println(texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("首页", "专题", "我的", "乡村游", "农品汇")));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerCachedVersionStaysOnTheWelcomeScreenWithAToast() throws Exception {
        XCache.get(RuntimeEnvironment.getApplication()).put("version", "2");
        Activity welcome = open(WelcomeActivity.class);
        Thread.sleep(1200);
        settle();
        assertEquals("当前版本过低，请及时更新", toast());
        // A null here means the welcome screen started no activity after the toast.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
