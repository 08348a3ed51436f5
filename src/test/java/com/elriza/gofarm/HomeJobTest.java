/*
 * Exercises the main screen's home tab, the city picker and search. Tests cover the feed for the
 * default city, how a city switch changes what is listed, the warning for a city not yet opened,
 * applying for a new city, searching by text and history, paging recommendations after a version
 * dialog, and where home items lead. `refresh()` pulls the home fragment's SwipeToLoadLayout to
 * reload, and `sold()` counts recommended rows by their sales label. `tap()` clicks the nearest
 * clickable ancestor of a labelled or given view. `back()`, unlike the comment tests' version,
 * also passes the finished screen's result intent.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.ClassificationActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Fragment.HomeFragments;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobTest extends AppTest {

    @Test
    public void homeFeedThenPickACityThenSearch() {
        // No sign-in here; the feed loads for the default city.
        MainActivity2 main = open(MainActivity2.class);
        View home = refresh(main);
        List<String> seen = texts(home);
        // The default city's feed shows its categories, themes and goods, but not a dish listed in
        // another city.
        assertTrue(seen.toString(), seen.containsAll(asList("农家乐", "温泉度假", "周末草莓采摘", "木兰天池门票", "草莓采摘票", "已售2")));
        assertFalse(seen.contains("湘味土菜双人餐"));

        tap(home, home.findViewById(R.id.tv_city));
        Activity city = follow(main);
        // Choosing 长沙市 updates the city label without a not-opened warning, and the feed swaps to
        // that city's items.
        tap(city.getWindow().getDecorView(), "长沙市");
        back(main, city);
        assertEquals("长沙市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        Dialog notOpen = ShadowDialog.getLatestDialog();
        assertTrue(notOpen == null || !texts(notOpen.getWindow().getDecorView()).toString().contains("还未开通"));
        assertTrue(texts(home).contains("湘味土菜双人餐"));
        assertFalse(texts(home).contains("草莓采摘票"));

        tap(home, home.findViewById(R.id.et_title));
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        ((EditText) search.findViewById(R.id.et_title)).setText("温泉");
        // The right button runs the search. Attractions land in `recycleView3`, and the merchant
        // tab lists merchants in `recycleView2`, where a row opens merchant 2.
        click(search, R.id.tv_right);
        View found = search.findViewById(R.id.recycleView3);
        assertTrue(texts(found).contains("汤池温泉"));
        assertFalse(texts(found).contains("木兰天池"));
        tap(search.getWindow().getDecorView(), "商家");
        assertEquals(asList("汤池温泉山庄"), texts(search.findViewById(R.id.recycleView2)));
        tap(search.getWindow().getDecorView(), "汤池温泉山庄");
        assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("merchantId"));
    }

    @Test
    public void recommendationsPageOnAndHomeTapsOpenTheirScreens() {
        // Adds 35 on-sale goods: the first ten in area 420100, the rest in 430100, with
        // `browseCount` equal to the index.
        for (int i = 0; i < 35; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", "新品" + i);
            g.addProperty("goodsStatus", "2");
            g.addProperty("areaId", i < 10 ? "420100" : "430100");
            g.addProperty("browseCount", String.valueOf(i));
            g.addProperty("currentPrice", "10");
            // `goodsId` copies the id the store assigns on insert.
            db().insert("goods", g).addProperty("goodsId", Store.str(g, "id"));
        }
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", "3");
        version.addProperty("mandatory", "1");
        // A mandatory version 3 makes the update dialog appear on opening; it is dismissed before
        // the feed is read.
        db().insert("versions", version);
        MainActivity2 main = open(MainActivity2.class);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("有新版本,确认更新"));
        ShadowDialog.getLatestDialog().dismiss();
        View home = refresh(main);
        // The first page has 10 sales rows, and loading more grows it to 15, bringing in 新品0
        // through 新品5.
        assertEquals(10, sold(home));
        assertFalse(texts(home).contains("新品4"));
        ((SwipeToLoadLayout) home.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(15, sold(home));
        assertTrue(texts(home).containsAll(asList("新品0", "新品4", "新品5")));

        tap(home, "木兰天池门票");
        assertEquals("5", shadowOf(main).getNextStartedActivity().getStringExtra("goodsId"));
        tap(home, "周末草莓采摘");
        assertEquals("3", shadowOf(main).getNextStartedActivity().getStringExtra("themeId"));
        // After removing the content1 adverts and reloading, the same label still leads to theme
        // 3.
        db().table("adverts").removeIf(a -> "content1".equals(Store.str(a, "section")));
        refresh(main);
        tap(home, "周末草莓采摘");
        assertEquals("3", shadowOf(main).getNextStartedActivity().getStringExtra("themeId"));
        tap(home, "温泉度假");
        Activity type = follow(main);
        assertTrue(type instanceof ClassificationActivity);
        List<String> shown = texts(type.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(asList("温泉度假", "温泉一日游", "山景民宿一晚")));
        assertFalse(shown.contains("农家土菜套餐"));

        ((SwipeToLoadLayout) home.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // After loading more and then switching city, the recommendations fall back to a first
        // page of 10 rows.
        settle();
        tap(home, home.findViewById(R.id.tv_city));
        Activity city = follow(main);
        tap(city.getWindow().getDecorView(), "长沙市");
        back(main, city);
        assertEquals(10, sold(home));
    }

    @Test
    public void cityNotOpenWarnsAndApplyingForACityNeedsAName() {
        // The city application stores the signed-in user's id, here 1.
        signIn("1");
        MainActivity2 main = open(MainActivity2.class);
        View home = refresh(main);
        tap(home, home.findViewById(R.id.tv_city));
        Activity city = follow(main);
        tap(city.getWindow().getDecorView(), "荆州市");
        back(main, city);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("还未开通"));

        tap(home, home.findViewById(R.id.tv_city));
        city = follow(main);
        tap(city.getWindow().getDecorView(), "没有我的城市？申请开通");
        Dialog apply = ShadowDialog.getLatestDialog();
        // Submitting with no name is refused and stores nothing; with a name, one row is stored
        // for user 1.
        tap(apply.getWindow().getDecorView(), "提交");
        assertEquals("请输入城市名", toast());
        assertTrue(db().table("cityApplies").isEmpty());
        ((EditText) apply.findViewById(R.id.et_name)).setText("测试市");
        tap(apply.getWindow().getDecorView(), "提交");
        assertEquals("申请已提交", toast());
        JsonObject row = db().first("cityApplies", "areaName", "测试市");
        assertEquals("1", Store.str(row, "userId"));
    }

    @Test
    public void searchNeedsTextAndItsRowsOpenTheAttraction() {
        Activity search = open(SearchActivity.class);
        // An empty search is refused. Tapping the 温泉 suggestion searches it, and a result row
        // opens attraction 2.
        click(search, R.id.tv_right);
        assertEquals("搜索内容不能为空！", toast());
        tap(search.getWindow().getDecorView(), "温泉");
        assertTrue(texts(search.findViewById(R.id.recycleView3)).containsAll(asList("汤池温泉", "千年温泉小镇")));
        assertFalse(texts(search.findViewById(R.id.recycleView3)).contains("木兰天池"));
        tap(search.findViewById(R.id.recycleView3), "汤池温泉");
        assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("attractionsId"));
        ((EditText) search.findViewById(R.id.et_title)).setText("温");
        click(search, R.id.tv_right);
        // After searching 温, focusing the field shows a history holding both terms.
        click(search, R.id.et_title);
        assertTrue(texts(search.findViewById(R.id.flowlayout_history)).containsAll(asList("温", "温泉")));
    }

    /** Recommended rows shown on the home tab, each labelled with its sales. */
    private static int sold(View home) {
        // Counts shown texts starting with 已售, one per recommended row.
        int n = 0;
        for (String t : texts(home)) {
            n += t.startsWith("已售") ? 1 : 0;
        }
        return n;
    }

    /** Pulls the home tab down to refresh, as a user does when no location fix comes. */
    private static View refresh(MainActivity2 main) {
        // Pulls the first `HomeFragments` found and returns its root view; it fails the test if
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragments) {
                ((SwipeToLoadLayout) f.getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
                settle();
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the shown view labelled text (or the given view), through its nearest clickable parent. */
    private static void tap(View root, Object what) {
        // A string is looked up among shown views. The loop then climbs to the first clickable
        // ancestor, so labels inside clickable rows work.
        View v = what instanceof View ? (View) what : find(root, (String) what);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    private static void back(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // Passes the finished screen's result intent, so data such as a chosen city reaches the
        // caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }
}
