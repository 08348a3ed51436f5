/*
 * Exercises commenting end to end. One test posts a theme comment with a picture, then replies,
 * likes and reports in its thread. Another refuses an empty comment, toggles a like from two
 * screens, counts a repeated report once and opens the author's page. A third rates two finished
 * tour orders with tags and checks the reviews under the user's review screens. Each test signs in
 * as user 1 and moves between screens with `follow` and `back`, checking both what is shown and
 * the stub store's tables. Row lookups first force a 1000×10000 layout so the RecyclerView binds
 * every row before a view holder is asked for.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Activity.My.AllCommentActivity;
import com.elriza.gofarm.Activity.My.CommentDetailActivity;
import com.elriza.gofarm.Activity.My.CommentSubmitActivity;
import com.elriza.gofarm.Activity.My.EvaluateSubmitActivity;
import com.elriza.gofarm.Activity.My.HomePageActivity;
import com.elriza.gofarm.Activity.My.MyEvaluateActivity;
import com.elriza.gofarm.Activity.My.MyEvaluateActivitys;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentJobTest extends AppTest {

    private void signInWithPhone() {
        signIn("1");
        // Also stores the account number, which `signIn` alone does not set.
        XPreferencesUtils.put("account", "13900000001");
    }

    /** Lays the screen out tall enough for every row and returns what it shows. */
    private static List<String> seen(Activity a) {
        View d = a.getWindow().getDecorView();
        // An exact 1000 by 10000 measure and layout give a RecyclerView room to bind all rows.
        // Without it, `findViewHolderForAdapterPosition` returns null for rows never laid out.
        d.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1000, 10000);
        return texts(d);
    }

    /** Row n of a list (a header counts). */
    private static View row(Activity a, int list, int n) {
        seen(a);
        // `n` is an adapter position, so in the thread screen 0 is the head comment and replies
        // start at 1.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(n).itemView;
    }

    private static View row(Activity a, int n) {
        // Most lists in these screens use the `swipe_target` id.
        return row(a, R.id.swipe_target, n);
    }

    private static void tap(View v, int id) {
        v.findViewById(id).performClick();
        settle();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void back(Activity to, Activity done) {
        // The finished screen must have called `finish()`. Its own start intent is passed as the
        // request intent so Robolectric can match the request, and the result carries no data
        // intent.
        assertTrue(done.isFinishing());
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), null);
        settle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void themeCommentIsPostedThenRepliedLikedAndReportedInItsThread() throws Exception {
        signInWithPhone();
        Activity theme = open(SpecialCountryDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCountryDetailActivity.class).putExtra("themeId", "1"));
        // Row 0 of the theme page's list holds the link to all comments.
        tap(row(theme, R.id.recycleView, 0), R.id.ll_allcomment);
        Activity all = follow(theme);
        assertTrue(all instanceof AllCommentActivity);
        assertEquals("油菜花开得正好，路线很顺", text(row(all, 0), R.id.tv_sp_detail));
        click(all, R.id.ll_comment_submit);
        Activity submit = follow(all);
        assertTrue(submit instanceof CommentSubmitActivity);
        // After typing, the next statement calls `onActivityResult` with request code 1000 and a
        // `select_result` list holding one PNG path, the way the image picker hands back a chosen
        // file.
        type(submit, R.id.et_evaluate, "测试评论");
        ((CommentSubmitActivity) submit).onActivityResult(1000, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture(submit, "pic.png")))));
        click(submit, R.id.tv_submit);
        // Submitting uploads the picture first. The stored comment's image is then the server base
        // URL plus `upload/` plus the file name.
        assertEquals(server().baseUrl() + "upload/pic.png", Store.str(db().first("comments", "commentContent", "测试评论"), "commentImages"));
        // Returning the result makes the list reload, so the new comment appears as row 0 under
        // the signed-in user's name.
        back(all, submit);
        assertEquals("测试评论", text(row(all, 0), R.id.tv_sp_detail));
        assertEquals("小农", text(row(all, 0), R.id.tv_sp_name));

        row(all, 0).performClick();
        settle();
        Activity thread = follow(all);
        assertTrue(thread instanceof CommentDetailActivity);
        type(thread, R.id.et_detail, "同意");
        click(thread, R.id.tv_submit);
        // A reply appears as row 1, prefixed with a reply marker and the parent author's name. The
        // top-level comment's `commentNum` rises to 1.
        assertTrue(texts(row(thread, 1)).contains("回复:小农:同意"));
        String id = thread.getIntent().getStringExtra("topLeverCommentId");
        assertEquals("1", Store.str(db().byId("comments", id), "commentNum"));

        View head = row(thread, 0);
        // The like button toggles: the first tap shows 1, the second shows 0, and the stored
        // praise row is removed again.
        tap(head, R.id.iv_dianzan);
        assertEquals("1", text(head, R.id.tv_sp_zan));
        tap(head, R.id.iv_dianzan);
        assertEquals("0", text(head, R.id.tv_sp_zan));
        assertEquals(0, db().table("praises").size());
        tap(head, R.id.iv_sp_more);
        // The popup's content view acts as the report item, and clicking it sends the report.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        settle();
        assertEquals("举报成功，我们会尽快处理", toast());
    }

    @Test
    public void emptyCommentIsRefusedAndListLikesToggleAndAReportCountsOnce() {
        signInWithPhone();
        // The same extras later open this business's comment list, which holds a single seed
        // comment with id 1.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CommentSubmitActivity.class).putExtra("bussinessType", "2").putExtra("bussinessId", "1");
        Activity submit = open(CommentSubmitActivity.class, in);
        int comments = db().table("comments").size();
        // An empty comment is refused with a toast, and the table size stays unchanged.
        click(submit, R.id.tv_submit);
        assertEquals("请输入评论内容", toast());
        assertEquals(comments, db().table("comments").size());

        Activity all = open(AllCommentActivity.class, new Intent(in).setClass(RuntimeEnvironment.getApplication(), AllCommentActivity.class));
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        View first = row(all, 0);
        tap(first, R.id.iv_dianzan);
        assertEquals("1", text(row(all, 0), R.id.tv_sp_zan));
        assertEquals("1", Store.str(db().byId("comments", "1"), "praiseCount"));
        // Liking the same comment from the theme page flips the stored like back, so `praiseCount`
        // returns to 0. This shows both screens act on one stored state.
        Activity theme = open(SpecialCountryDetailActivity.class, new Intent(in).setClass(RuntimeEnvironment.getApplication(), SpecialCountryDetailActivity.class).putExtra("themeId", "1"));
        tap(row(theme, R.id.recycleView, 0), R.id.iv_dianzan);
        assertEquals("0", Store.str(db().byId("comments", "1"), "praiseCount"));
        // The list still shows its old liked state. Tapping there ends with 0 shown and 0 stored,
        // not a second like.
        tap(row(all, 0), R.id.iv_dianzan);
        assertEquals("0", text(row(all, 0), R.id.tv_sp_zan));
        assertEquals("0", Store.str(db().byId("comments", "1"), "praiseCount"));

        // Reporting twice gives the already-reported toast and leaves one report row.
        for (int i = 0; i < 2; i++) {
            tap(row(all, 0), R.id.iv_sp_more);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
            settle();
        }
        assertEquals("您已举报过该评论", toast());
        assertEquals(1, db().table("reports").size());
        // Tapping the avatar starts the author's home page with the author's user id, which is 3.
        tap(row(all, 0), R.id.iv_sp_img);
        Intent home = shadowOf(all).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("id"));
    }

    @Test
    public void ratedOrderLeavesToReviewAndShowsWithItsTagUnderMyReviewsOnce() {
        signInWithPhone();
        JsonObject order = null;
        // Inserts two finished orders (`orderState` 6) not yet reviewed (`commentState` 0). The
        // loop leaves `order` pointing at the T1 object, and later checks read its fields from
        // that same object.
        for (String num : new String[]{"T0", "T1"}) {
            order = new JsonObject();
            for (String[] kv : new String[][]{{"orderNum", num}, {"userId", "1"}, {"goodsId", "2"}, {"goodsType", "3"}, {"packageName", "单人票"},
                    {"currentPrice", "45.00"}, {"orderState", "6"}, {"commentState", "0"}, {"createTime", "2026-11-10 09:30:00"}}) {
                order.addProperty(kv[0], kv[1]);
            }
            db().insert("tourOrders", order);
        }
        Activity mine = open(MyEvaluateActivitys.class);
        // An order row shows the package name and the price with a currency sign.
        assertTrue(seen(mine).containsAll(Arrays.asList("单人票", "¥45.00")));
        tap(row(mine, 0), R.id.tv_release);
        Activity rate = follow(mine);
        assertTrue(rate instanceof EvaluateSubmitActivity);
        RatingBar stars = (RatingBar) rate.findViewById(R.id.ratingBar);
        // One star switches the label to the bad-review text and offers three bad tags. The third
        // tag is then tapped, and raising to five stars leaves the stored `goodsTags` empty, so
        // the rating change drops the chosen tag.
        stars.setRating(1);
        List<String> bad = texts(rate.findViewById(R.id.flowlayout));
        assertEquals("差评", ((TextView) rate.findViewById(R.id.tv_evaluate)).getText().toString());
        assertEquals(Arrays.asList("体验差", "项目少", "不好玩"), bad);
        ((android.view.ViewGroup) rate.findViewById(R.id.flowlayout)).getChildAt(2).performClick();
        stars.setRating(5);
        assertEquals("好评", ((TextView) rate.findViewById(R.id.tv_evaluate)).getText().toString());
        type(rate, R.id.et_evaluate, "一般");
        click(rate, R.id.tv_submit);
        assertEquals("", Store.str(db().first("comments", "commentContent", "一般"), "goodsTags"));
        back(mine, rate);
        // The other order is now row 0. Tag index 1 is picked at the default rating, which is
        // stored as level 5, `commentLevel` 1, with that tag.
        tap(row(mine, 0), R.id.tv_release);
        rate = follow(mine);
        ((android.view.ViewGroup) rate.findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        type(rate, R.id.et_evaluate, "空气很好");
        click(rate, R.id.tv_submit);
        back(mine, rate);
        // Both orders are reviewed, so the to-review list is empty and T1's `commentState` is 1.
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals("1", Store.str(order, "commentState"));
        JsonObject c = db().byId("comments", Store.str(order, "commentId"));
        assertEquals(Arrays.asList("5", "1", "空气清新"), Arrays.asList(Store.str(c, "level"), Store.str(c, "commentLevel"), Store.str(c, "goodsTags")));

        // Reopening the rating screen with the same intent for an already-reviewed order is
        // refused.
        Activity again = open(EvaluateSubmitActivity.class, rate.getIntent());
        type(again, R.id.et_evaluate, "再评一次");
        click(again, R.id.tv_submit);
        assertEquals("该订单不能评价", toast());

        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab of the review list shows written reviews, including the second review's
        // text.
        settle();
        assertTrue(seen(mine).contains("空气很好"));
        // The other review screen counts 2 purchase reviews and 0 theme reviews, and shows the
        // author name and the chosen tag.
        List<String> seen = seen(open(MyEvaluateActivity.class));
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("买单评价(2)", "专题评价(0)", "小农", "空气清新")));
    }
}
