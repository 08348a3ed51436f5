/*
 * Robolectric tests for the rural tourism tab, the hot-goods list and the theme tab, run against
 * the stub server's store. They open MainActivity2 and switch tabs with tab, lay lists out with
 * rows so that every row is bound, and click rows with clickRow. prices reads a list's ¥ texts in
 * display order, so that sorting and filtering can be compared as plain string lists.
 */
package com.elriza.gofarm;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.elriza.gofarm.Activity.Country.ClassificationActivity;
import com.elriza.gofarm.Activity.Country.CountryClassActivity;
import com.elriza.gofarm.Activity.Country.HotCountryActivity;
import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Fragment.CountryFragment;
import com.elriza.gofarm.Fragment.ThemeFragments;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RuralJobTest extends AppTest {

    /** Opens a main-screen tab and returns its page. */
    private static View tab(MainActivity2 main, int position, Class<? extends Fragment> page) {
        // The tab bar is found by position, as the third child of the view pager's parent, so a
        // change to that layout breaks every test here.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.viewpager).getParent()).getChildAt(2);
        tabs.getChildAt(position).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        // Returns null when no attached fragment matches, and the caller then fails on its first
        // use of the view.
        return null;
    }

    /** Lays a list out tall enough for all its rows and returns its texts. */
    private static List<String> rows(View root, int id) {
        RecyclerView rv = (RecyclerView) root.findViewById(id);
        // Exact measure specs of 1000 by 20000 let every row be laid out and bound, so texts sees
        // all of them and not only the visible ones.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return texts(rv);
    }

    private static void clickRow(View root, int id, int position) {
        // Called only for its layout side effect, so that the holder at position exists before it
        // is clicked.
        rows(root, id);
        ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static List<String> prices(Activity a) {
        List<String> out = new ArrayList<>();
        for (String t : rows(a.getWindow().getDecorView(), R.id.swipe_target)) {
            if (t.startsWith("¥")) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * Position 3 is the rural tab. Row 7 of the category grid is 全部分类, and row 3 of the full
     * category list opens a category whose goods include the spa stay but not the farm meal.
     * Opening theme row 0 must raise themeBrowseNum of theme 1 to "11".
     */
    @Test
    public void ruralTabOpensAllCategoriesOneCategoryAndAThemeWhoseViewIsCounted() {
        MainActivity2 main = open(MainActivity2.class);
        View hub = tab(main, 3, CountryFragment.class);
        List<String> seen = texts(hub);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("乡村游", "农家乐", "全部分类", "木兰天池门票", "江夏赏花踏青路线")));
        clickRow(hub, R.id.rv_class, 7);
        Activity all = follow(main);
        assertTrue(all instanceof CountryClassActivity);
        assertTrue(texts(all.getWindow().getDecorView()).containsAll(Arrays.asList("农家乐", "垂钓休闲", "森林康养")));
        clickRow(all.getWindow().getDecorView(), R.id.recycleView, 3);
        Activity type = follow(all);
        assertTrue(type instanceof ClassificationActivity);
        List<String> goods = texts(type.getWindow().getDecorView());
        assertTrue(goods.toString(), goods.contains("温泉度假") && goods.contains("山景民宿一晚") && !goods.contains("农家土菜套餐"));

        clickRow(hub, R.id.recycleView, 0);
        Activity detail = follow(main);
        assertTrue(detail instanceof SpecialCountryDetailActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("江夏赏花踏青路线"));
        assertEquals("11", Store.str(db().byId("themes", "1"), "themeBrowseNum"));
    }

    /**
     * The first list is the default, popularity order. Tab 1 opens a sort popup where row 1 sorts
     * by price ascending. Tab 2's filter with a range of 100–200 keeps 120, 100 and 168 in the
     * popularity order again, not price order. Adding the coupon and same-day boxes narrows the
     * list to 120.
     */
    @Test
    public void hotGoodsSortByPopularityAndLowestPriceAndFilterByPriceCouponAndSameDay() {
        MainActivity2 main = open(MainActivity2.class);
        tab(main, 3, CountryFragment.class).findViewById(R.id.ll_hotmore).performClick();
        settle();
        Activity hot = follow(main);
        assertTrue(hot instanceof HotCountryActivity);
        assertEquals(Arrays.asList("¥120.00", "¥45.00", "¥100.00", "¥168.00", "¥298.00"), prices(hot));
        ((TabLayout) hot.findViewById(R.id.tabLayout)).getTabAt(1).select();
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.recycleView, 1);
        assertEquals(Arrays.asList("¥45.00", "¥100.00", "¥120.00", "¥168.00", "¥298.00"), prices(hot));
        ((TabLayout) hot.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.tv_price_low)).setText("100");
        ((EditText) filter.findViewById(R.id.tv_price_high)).setText("200");
        filter.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals(Arrays.asList("¥120.00", "¥100.00", "¥168.00"), prices(hot));
        ((CheckBox) filter.findViewById(R.id.cb_coupon)).setChecked(true);
        ((CheckBox) filter.findViewById(R.id.cb_book)).setChecked(true);
        filter.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals(Arrays.asList("¥120.00"), prices(hot));
    }

    /**
     * Ten copies of theme 1, titled 赏花0 to 赏花9, are inserted so that the flower type has two
     * pages. The first page shows 10 rows, and after load more it shows 12: the two seeded flower
     * themes plus the ten copies. Deleting theme 1 and opening row 0 must give the 专题不存在 toast.
     */
    @Test
    public void themeTypeTabsListOnlyTheirTypeAndPageOnLoadMoreAndAWithdrawnThemeIsRefused() {
        for (int i = 0; i < 10; i++) {
            JsonObject t = db().byId("themes", "1").deepCopy();
            t.addProperty("themeTitle", "赏花" + i);
            db().insert("themes", t);
        }
        MainActivity2 main = open(MainActivity2.class);
        View themes = tab(main, 1, ThemeFragments.class);
        TabLayout tabs = (TabLayout) themes.findViewById(R.id.tabLayout);
        assertTrue(texts(tabs).containsAll(Arrays.asList("全部分类", "赏花踏青", "温泉养生")));
        RecyclerView list = (RecyclerView) themes.findViewById(R.id.swipe_target);
        assertEquals(10, list.getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        settle();
        List<String> spa = rows(themes, R.id.swipe_target);
        assertTrue(spa.toString(), spa.contains("汤池温泉两日游") && !spa.contains("江夏赏花踏青路线") && !spa.contains("湘村土菜寻味"));
        tabs.getTabAt(1).select();
        settle();
        ((SwipeToLoadLayout) themes.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        List<String> flowers = rows(themes, R.id.swipe_target);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(flowers.containsAll(Arrays.asList("江夏赏花踏青路线", "周末草莓采摘", "赏花0", "赏花9")) && !flowers.contains("汤池温泉两日游"));
        db().delete("themes", "1");
        clickRow(themes, R.id.swipe_target, 0);
        follow(main);
        assertEquals("专题不存在", toast());
    }
}
