/*
 * Exercises goods, attraction and merchant pages. One test opens a product from the main screen's
 * fourth tab, then collects and shares it and follows and unfollows its merchant. Another opens an
 * attraction, lists its merchants, reads a merchant's review count and reaches the pay screen. A
 * third covers a product page: an off-sale refusal, collect state on reopening, the detail HTML,
 * related-list paging and the review filter. Tests seed reviews and themes into the stub store and
 * check outcomes with `count`, which matches rows by field/value pairs. Lists are laid out into a
 * 1000×10000 box so every row binds before it is read or clicked.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.MerchantDetailActivity;
import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Country.ProductVideoActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.MapActivity;
import com.elriza.gofarm.Activity.Home.PayInputActivity;
import com.elriza.gofarm.Fragment.ProductCommentFragment;
import com.elriza.gofarm.Fragment.ProductRelevantFragment;
import com.google.gson.JsonObject;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsJobTest extends AppTest {

    private void signInWithPhone() {
        signIn("1");
        XPreferencesUtils.put("account", "13900000001");
    }

    private static Intent intent(Class<?> cls, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    private static List<String> seen(Activity a) {
        // Unlike the comment tests' `seen`, this forces no layout and reads whatever is currently
        // laid out.
        return texts(a.getWindow().getDecorView());
    }

    private static void clickRow(View root, int id, int position) {
        RecyclerView rv = (RecyclerView) root.findViewById(id);
        // `measure(0, 0)` passes an UNSPECIFIED spec on both axes. The fixed 1000×10000 layout
        // that follows is what lets every row bind.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The texts of a whole list, laid out tall enough for every row. */
    private static List<String> rowsOf(Activity a, Class<?> page, int id) {
        View rv = page(a, page).getView().findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        return texts(rv);
    }

    /** The screen's page (fragment) of the given class. */
    private static android.support.v4.app.Fragment page(Activity a, Class<?> page) {
        // Returns the first fragment that is an instance of the class, or null if there is none.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Taps the view showing the text, e.g. a dialog button or a filter tag. */
    private static boolean clickText(View v, String text) {
        // Prefix match, so "好评" also matches "好评(1)". The view is clicked if it is clickable,
        // otherwise its direct parent. The search is pre-order, and the result tells whether
        // anything was tapped.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            ((View) (v.isClickable() ? v : v.getParent())).performClick();
            settle();
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts a type-1 review by user 3 on the given goods. The star `level` is 5 when
     * `commentLevel` is "1" and 1 otherwise, so `review("2", "3", …)` stores commentLevel 3 with
     * level 1.
     */
    private void review(String goodsId, String level, String content) {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "3"}, {"bussinessType", "1"}, {"bussinessId", goodsId}, {"commentLevel", level},
                {"level", level.equals("1") ? "5" : "1"}, {"commentContent", content}, {"commentTime", "2026-12-01 10:00:00"}}) {
            c.addProperty(kv[0], kv[1]);
        }
        db().insert("comments", c);
    }

    /** Rows of the table whose fields hold the given values, e.g. count("follows", "userId", "1"). */
    private int count(String table, String... kv) {
        // `kv` alternates field and value, and a row counts only if every pair matches as strings.
        // For example, `count("collects", "userId", "1", "bussinessId", "2")` counts user 1's
        // collects of business 2 of any type.
        return db().where(table, r -> {
            for (int i = 0; i < kv.length; i += 2) {
                if (!kv[i + 1].equals(Store.str(r, kv[i]))) {
                    return false;
                }
            }
            return true;
        }).size();
    }

    @Test
    public void productFromTheRuralTabIsCollectedSharedAndItsMerchantFollowed() {
        signInWithPhone();
        MainActivity2 main = open(MainActivity2.class);
        // Switches to tab index 3 and opens the first row of its hot list.
        main.tabhost.setCurrentTab(3);
        settle();
        clickRow(main.getWindow().getDecorView(), R.id.rv_hot, 0);
        Activity product = follow(main);
        String goodsId = product.getIntent().getStringExtra("goodsId");
        JsonObject goods = db().byId("goods", goodsId);
        assertTrue(seen(product).contains(Store.str(goods, "goodsName")));
        // Opening a product records exactly one footprint for that user and goods.
        assertEquals(1, count("footprints", "userId", "1", "goodsId", goodsId));

        // The right icon collects the goods as type 1. The search icon opens a share list, where
        // item 0 records a share.
        click(product, R.id.iv_right);
        assertEquals(1, count("collects", "userId", "1", "bussinessId", goodsId, "type", "1"));
        click(product, R.id.iv_search);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals(1, count("shareRecords", "userId", "1", "bussinessId", goodsId, "bussinessType", "1"));

        click(product, R.id.rl_merchant);
        Activity merchant = follow(product);
        assertTrue(merchant instanceof MerchantDetailActivity);
        click(merchant, R.id.rl_adress);
        assertTrue(follow(merchant) instanceof MapActivity);
        TextView fans = (TextView) merchant.findViewById(R.id.tv_zan);
        String before = fans.getText().toString();
        // Following raises the fan count by one and stores a type-2 follow. A second tap asks for
        // confirmation, and confirming restores the count and removes the row.
        click(merchant, R.id.iv_follow);
        assertEquals(Integer.parseInt(before) + 1 + "", fans.getText().toString());
        assertEquals(1, count("follows", "userId", "1", "followId", Store.str(goods, "merchantId"), "followType", "2"));
        click(merchant, R.id.iv_follow);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("是否取消关注该商家"));
        clickText(dialog, "确定");
        assertEquals(before, fans.getText().toString());
        assertEquals(0, count("follows", "userId", "1", "followId", Store.str(goods, "merchantId"), "followType", "2"));
    }

    @Test
    public void attractionListsItsMerchantsWhosePageCountsReviewsAndLeadsToPay() {
        signInWithPhone();
        // Clearing comments leaves only the two seeded reviews. The merchant page later shows two
        // reviews, so both reviewed goods count toward the first merchant listed.
        db().table("comments").clear();
        review("3", "1", "温泉很好");
        review("4", "3", "房间一般");
        Activity attraction = open(ProductVideoActivity.class, intent(ProductVideoActivity.class, "attractionsId", "2"));
        List<String> names = seen(attraction);
        // Attraction 2 lists its own merchant but not the other seed merchant.
        assertTrue(names.toString(), names.contains("汤池温泉山庄") && !names.contains("绿野农庄"));
        click(attraction, R.id.iv_right);
        // Collecting an attraction stores type 4.
        assertEquals(1, count("collects", "userId", "1", "bussinessId", "2", "type", "4"));

        clickRow(attraction.getWindow().getDecorView(), R.id.recycleView, 0);
        Activity merchant = follow(attraction);
        assertTrue(merchant instanceof MerchantVideoActivity);
        assertTrue(seen(merchant).contains("评价(2)"));
        // The pay button opens the pay-input screen, carrying the merchant's name as an extra.
        click(merchant, R.id.maidan);
        Activity pay = follow(merchant);
        assertTrue(pay instanceof PayInputActivity);
        assertEquals("汤池温泉山庄", pay.getIntent().getStringExtra("merchantName"));
    }

    @Test
    public void productPageRulesOffSaleCollectStateDetailAndReviewFilter() {
        signInWithPhone();
        // Goods 7 is off sale, so the screen shows a toast and finishes.
        Activity gone = open(ProductActivity.class, intent(ProductActivity.class, "goodsId", "7"));
        assertEquals("该商品已下架", toast());
        assertTrue(gone.isFinishing());

        // Ten copies of theme 1 titled 相关0 to 相关9 give the related list enough rows to page. After
        // `onLoadMore`, both the seed title and the last copy are shown.
        for (int i = 0; i < 10; i++) {
            db().insert("themes", db().byId("themes", "1").deepCopy()).addProperty("themeTitle", "相关" + i);
        }
        db().table("comments").clear();
        review("2", "1", "草莓很甜");
        review("2", "3", "太酸了");
        Activity product = open(ProductActivity.class, intent(ProductActivity.class, "goodsId", "2"));
        // Collecting raises `collectNum` to 1. A fresh screen then shows the collected icon, and
        // tapping again removes the collect.
        click(product, R.id.iv_right);
        assertEquals("1", Store.str(db().byId("goods", "2"), "collectNum"));
        product = open(ProductActivity.class, intent(ProductActivity.class, "goodsId", "2"));
        assertEquals(R.mipmap.icon_collect_true, shadowOf(((android.widget.ImageView) product.findViewById(R.id.iv_right)).getDrawable()).getCreatedFromResId());
        click(product, R.id.iv_right);
        assertEquals(0, count("collects", "userId", "1", "bussinessId", "2"));

        // The detail HTML is loaded into the WebView with `loadDataWithBaseURL`.
        assertEquals("<p>含一斤草莓</p>", shadowOf((android.webkit.WebView) product.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        ((ProductRelevantFragment) page(product, ProductRelevantFragment.class)).onLoadMore();
        settle();
        assertTrue(rowsOf(product, ProductRelevantFragment.class, R.id.swipe_target).containsAll(java.util.Arrays.asList("江夏赏花踏青路线", "相关9")));
        View tags = product.findViewById(R.id.flowlayout);
        // Tag labels carry counts for all, good and bad reviews. Tapping the good tag reloads the
        // list with only the good review.
        assertTrue(texts(tags).containsAll(java.util.Arrays.asList("全部评价(2)", "好评(1)", "差评(1)")));
        assertTrue(rowsOf(product, ProductCommentFragment.class, R.id.swipe_target).containsAll(java.util.Arrays.asList("草莓很甜", "太酸了")));
        clickText(tags, "好评");
        List<String> good = rowsOf(product, ProductCommentFragment.class, R.id.swipe_target);
        assertTrue(good.contains("草莓很甜") && !good.contains("太酸了"));
    }
}
