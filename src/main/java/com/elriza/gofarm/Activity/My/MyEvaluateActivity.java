/*
 * Shows the user's reviews on two fragment pages, one for payment ("买单") reviews and one for theme
 * reviews, under a sliding tab strip. Both fragments get this activity as their SendMessage
 * callback. send() then rewrites the tab labels with the counts they report in a Bundle. The
 * activity makes no requests of its own; its network and tab callbacks are empty.
 */
package com.elriza.gofarm.Activity.My;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elriza.gofarm.Fragment.CmMaidanFragment;
import com.elriza.gofarm.Fragment.CmThemeFragment;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyEvaluateActivity extends MvpActivity<MainPresenter> implements MainView, OnTabSelectListener, MvpFragment.SendMessage {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page order matches titles: index 0 is the payment-review fragment and index 1 the
     * theme-review fragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    CmMaidanFragment maidanFragment;
    CmThemeFragment themeFragment;
    String titles[] = {"买单评价",  "专题评价"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_title_slidingtab;
    }

    @Override
    public void initView() {
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("我的评价");
        fragments.add(maidanFragment = new CmMaidanFragment());
        fragments.add(themeFragment = new CmThemeFragment());
        // Set before the pager attaches the fragments, so a send from either fragment reaches this
        // activity's send().
        maidanFragment.setSendMessage(this);
        themeFragment.setSendMessage(this);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Tabs are labelled from titles; send() later overwrites their text by index.
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void send(Bundle bundle) {
        // getString returns null for a missing key, and the label then shows "null" in the
        // brackets.
        String merchantCommentNum=bundle.getString("merchantCommentNum");
        String themeCommentNum=bundle.getString("themeCommentNum");

        // Both labels are rewritten on every call, whichever fragment sent, so each bundle needs
        // both counts to keep both labels right.
        tabLayout.getTitleView(0).setText("买单评价("+merchantCommentNum+")");
        tabLayout.getTitleView(1).setText("专题评价("+themeCommentNum+")");

    }
}
