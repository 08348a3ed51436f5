package com.elriza.gofarm;

import android.app.Activity;

import com.elriza.gofarm.Activity.Home.GuideActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void welcomeGoesThroughTheGuideToTheMainScreenWithItsTabs() throws Exception {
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
    }
}
