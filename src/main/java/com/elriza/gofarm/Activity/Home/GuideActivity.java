/*
 * First-run guide: a ViewPager with one centred text page per slogan, plus a start button that
 * opens MainActivity2 and closes the guide.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.youth.xframe.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//引导页
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Three slogans, so three pages; each entry added here adds a page.
     */
    String[] texts = {"发现身边的美丽乡村", "吃住玩乐 一键预订", "农家好物 产地直发"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        List<View> views = new ArrayList<>();
        for (String text : texts) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            // The size is 22 in scaled pixels, the unit setTextSize(float) uses.
            tv.setTextSize(22);
            tv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            tv.setText(text);
            views.add(tv);
        }
        viewpager.setAdapter(new ViewPagerAdapter(views));
    }

    @OnClick(R.id.tv_start)
    public void OnClick() {
        startActivity(new Intent(this, MainActivity2.class));
        // finish removes the guide, so back from the main screen does not return to it.
        finish();
    }
}
