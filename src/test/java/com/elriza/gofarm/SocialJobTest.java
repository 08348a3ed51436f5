/*
 * Robolectric tests that drive the screens reached from the 我的 tab (the message centre, follows
 * and fans, collections and footprints) by tapping views, then check both the screens and the
 * backend replacement's tables through db(). fromMy signs in as user 1, opens MainActivity2 on its
 * third tab and taps one entry of MyFragments. It also keeps that main screen in the shared field,
 * so a test can later tap a second entry without reopening it. lists, list and row find
 * RecyclerViews by their order in the layout and lay them out so their rows are bound. confirm,
 * dialogText and back handle dialogs and returning results.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.My.MessageDetailActivity;
import com.elriza.gofarm.Activity.My.MyMaidanMessageActivity;
import com.elriza.gofarm.Fragment.MyFragments;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SocialJobTest extends AppTest {

    /**
     * Null until fromMy runs; after that, a test reuses it to tap other entries such as fans or
     * footprints on the same main screen.
     */
    private MainActivity2 main;

    /**
     * Signs in as user 1 and puts the number under the "account" preference; the collections test
     * calls it before opening a product without going through fromMy.
     */
    private void me() {
        signIn("1");
        XPreferencesUtils.put("account", "13900000001");
    }

    /** Signs in as user 1, opens 我的 and taps the view with the id; returns the screen it opens. */
    private Activity fromMy(int id) {
        me();
        main = open(MainActivity2.class);
        // Index 2 is the third tab; the loop below calls getView() on each MyFragments, so its
        // view has to exist once the tab is shown and settled.
        main.tabhost.setCurrentTab(2);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragments) {
                // If no MyFragments is attached, nothing is clicked here.
                f.getView().findViewById(id).performClick();
            }
        }
        return follow(main);
    }

    /** The screen's lists (RecyclerViews) in layout order, laid out so their rows are bound. */
    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            // Zero specs are MeasureSpec.UNSPECIFIED. The 1000 by 10000 layout gives the list room
            // to bind its rows, because findViewHolderForAdapterPosition returns null for a row
            // that is not laid out.
            v.measure(0, 0);
            v.layout(0, 0, 1000, 10000);
            out.add((RecyclerView) v);
        }
        // Depth first in child order, so index 0 is the first list in the layout and a list nested
        // in another list's row comes after that list.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static RecyclerView list(Activity a, int n) {
        // Walks and lays out the whole window on each call, so the index reflects the current
        // layout; an index past the count throws IndexOutOfBoundsException.
        return lists(a.getWindow().getDecorView(), new ArrayList<>()).get(n);
    }

    private static View row(Activity a, int list, int n) {
        // A position with no bound row gives a null holder here, so the test fails with a
        // NullPointerException rather than an assertion.
        return list(a, list).findViewHolderForAdapterPosition(n).itemView;
    }

    private static void clickIn(View row, int id) {
        row.findViewById(id).performClick();
        settle();
    }

    private static void longPressDelete(Activity a) {
        // The long press on the first row of the first list is expected to raise a confirm dialog,
        // which confirm accepts.
        row(a, 0, 0).performLongClick();
        confirm();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String dialogText() {
        // android.R.id.message is the TextView that holds an AlertDialog's message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String tab(Activity a, int n) {
        return ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(n).getText().toString();
    }

    private static void back(Activity parent, Activity child) {
        // Returns RESULT_CANCELED to the parent for the child's start intent, so the parent's
        // result handling runs as it would after a real back press.
        shadowOf(parent).receiveResult(child.getIntent(), Activity.RESULT_CANCELED, null);
        settle();
    }

    private int count(String table, String field, String value) {
        // Number of rows in the table whose field equals the value.
        return db().where(table, field, value).size();
    }

    @Test
    public void unreadServiceMessageIsReadThenDeletedAndTheBadgeDrops() {
        // tv_number2 is the service-message badge, and the test expects 2 unread messages at the
        // start.
        Activity center = fromMy(R.id.iv_new);
        assertEquals("2", text(center, R.id.tv_number2));
        click(center, R.id.rl_serve);
        Activity serve = follow(center);
        assertEquals(3, list(serve, 0).getAdapter().getItemCount());
        // Opening the third row is expected to mark message 1 read on the server, so the badge
        // goes from 2 to 1 once the centre reloads.
        clickIn(row(serve, 0, 2), R.id.parent);
        Activity detail = follow(serve);
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("您预订的农家土菜套餐已确认"));
        assertEquals("1", Store.str(db().byId("messages", "1"), "messageReaderState"));
        // Only the centre receives a result here; the service list stays open and is used again
        // below.
        back(center, serve);
        assertEquals("1", text(center, R.id.tv_number2));

        // The first row is expected to be message 3; deleting it leaves 2 of the 3 rows.
        longPressDelete(serve);
        assertNull(db().byId("messages", "3"));
        assertEquals(2, list(serve, 0).getAdapter().getItemCount());
    }

    @Test
    public void activityAndPayMessagesListAndDeleteFromTheirOwnTables() {
        // Two type-2 merchant messages for user 1 are added, an unread newer one and a read older
        // one, so the activity badge shows 1 and the title shows the newer one.
        JsonObject m = new JsonObject();
        m.addProperty("userId", "1");
        m.addProperty("messageType", "2");
        m.addProperty("messageTitle", "周末采摘节");
        m.addProperty("messageReaderState", "0");
        m.addProperty("createTime", "2026-12-01 10:00:00");
        // The id is kept to show that the delete removes the row from merchantMessages while the
        // same id in messages stays.
        String id = Store.str(db().insert("merchantMessages", m), "id");
        JsonObject older = m.deepCopy();
        older.addProperty("messageTitle", "秋收节");
        older.addProperty("messageReaderState", "1");
        older.addProperty("createTime", "2026-10-01 10:00:00");
        db().insert("merchantMessages", older);
        Activity center = fromMy(R.id.iv_new);
        assertEquals("1", text(center, R.id.tv_number1));
        assertEquals("周末采摘节", text(center, R.id.tv_title1));
        click(center, R.id.rl_active);
        Activity active = follow(center);
        assertTrue(texts(active.getWindow().getDecorView()).contains("周末采摘节"));
        longPressDelete(active);
        assertNull(db().byId("merchantMessages", id));
        assertNotNull(db().byId("messages", id));

        // Opened directly, not through the message centre.
        Activity pay = open(MyMaidanMessageActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("您在绿野农庄买单¥58.00"));
        longPressDelete(pay);
        assertNull(db().byId("messages", "6"));
        // The pay delete leaves merchantMessages alone: 5 is the table's starting rows, plus the 2
        // inserted above, less the 1 removed.
        assertEquals(5, db().table("merchantMessages").size());
    }

    @Test
    public void unfollowFollowAFanBackAndSeeHisPage() {
        Activity follows = fromMy(R.id.ll_follow);
        assertEquals("达人(1)", tab(follows, 0));
        clickIn(row(follows, 0, 0), R.id.tv_follow);
        // Unfollowing asks first; the follows row is removed only after the positive button.
        confirm();
        assertEquals(0, count("follows", "userId", "1"));
        assertEquals("达人(0)", tab(follows, 0));
        assertEquals(0, list(follows, 0).getAdapter().getItemCount());

        // The main screen kept by fromMy opens the fans list.
        main.findViewById(R.id.ll_fans).performClick();
        Activity fans = follow(main);
        assertEquals("粉丝(2)", tab(fans, 0));
        assertEquals("好友(0)", tab(fans, 1));
        // Following the first fan back adds one follows row for user 1 and raises that fan's count
        // from 0 to 1; the second fan stays at 0.
        clickIn(row(fans, 0, 0), R.id.tv_follow);
        assertEquals(1, count("follows", "userId", "1"));
        assertEquals("粉丝数:1", ((TextView) row(fans, 0, 0).findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("粉丝数:0", ((TextView) row(fans, 0, 1).findViewById(R.id.tv_fans)).getText().toString());
        ((TabLayout) fans.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        assertEquals("好友(1)", tab(fans, 1));
        assertTrue(texts(list(fans, 1)).contains("绿野农庄"));

        clickIn(row(fans, 1, 0), R.id.parent);
        Activity page = follow(fans);
        assertEquals("绿野农庄", text(page, R.id.tv_name));
        assertEquals("已关注", text(page, R.id.tv_follow));
        assertEquals("1", text(page, R.id.tv_fans_num));
        click(page, R.id.ll_fans);
        // follow(page) gives the screen opened by the click just before it; both the fans list and
        // the follows list of that page include 小农.
        assertTrue(texts(list(follow(page), 0)).contains("小农"));
        click(page, R.id.ll_follow);
        assertTrue(texts(list(follow(page), 0)).contains("小农"));

        // Per the checks below, the negative button of this dialog is the one that unfollows: the
        // count drops back to 0 and the friend's fan count to 0.
        clickIn(row(fans, 1, 0), R.id.tv_follow);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(0, count("follows", "userId", "1"));
        assertEquals("粉丝数:0", ((TextView) row(fans, 1, 0).findViewById(R.id.tv_fans)).getText().toString());
    }

    @Test
    public void collectedAndViewedGoodsShowInCollectionsAndFootprints() {
        me();
        // Viewing goods 1 and collecting it is meant to leave one collect row and one footprint.
        Activity product = open(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("goodsId", "1"));
        click(product, R.id.iv_right);
        // The copied intent keeps the other extras and replaces goodsId, so goods 6 is viewed
        // second.
        open(ProductActivity.class, new Intent(product.getIntent()).putExtra("goodsId", "6"));
        Activity collects = fromMy(R.id.ll_collect);
        assertEquals(1, count("collects", "userId", "1"));
        assertEquals("商品(1)", tab(collects, 0));
        // tv_release opens the similar-goods list for the collected goods.
        clickIn(row(collects, 0, 0), R.id.tv_release);
        List<String> similar = texts(list(follow(collects), 0));
        assertTrue(similar.toString(), similar.contains("湘味土菜双人餐") && !similar.contains("草莓采摘票"));

        main.findViewById(R.id.rl_foot).performClick();
        Activity foot = follow(main);
        List<String> seen = texts(list(foot, 0));
        // The first text is the day header "今天", ahead of the viewed goods.
        assertTrue(seen.toString(), seen.get(0).equals("今天") && seen.contains("农家土菜套餐"));
        // In edit mode, a delete with nothing checked shows the prompt dialog and removes nothing.
        click(foot, R.id.tv_right);
        click(foot, R.id.tv_delete);
        assertEquals("选择要删除的足迹", dialogText());
        // Index 1 is the first list after list 0 in layout order, here the one whose rows carry
        // the checkboxes.
        clickIn(list(foot, 1).findViewHolderForAdapterPosition(0).itemView, R.id.checkbox);
        click(foot, R.id.tv_delete);
        confirm();
        // Goods 1 is what remains, so the first checked entry was goods 6, the later view.
        assertEquals("1", Store.str(db().first("footprints", "userId", "1"), "goodsId"));
        assertEquals(1, count("footprints", "userId", "1"));
        assertEquals(1, list(foot, 1).getAdapter().getItemCount());
    }
}
