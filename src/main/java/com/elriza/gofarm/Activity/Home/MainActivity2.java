/*
 * Shows five tab pages in a non-swiping pager under a tab strip, sends the "我的" tab to login when
 * no user is signed in, stores the server's city list in a local database and can replace tab
 * icons with images from a downloaded theme. initView builds the fragments and tab entries in the
 * same index order, so tab i and page i always match. Requests go out through mvpPresenter.get
 * with a tag of 1 or 2, and getDataSuccess handles each response by that tag. Reselecting a tab
 * calls that page's OnToTopListener when one has been assigned to the public field.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.elriza.gofarm.Bean.CityBean;
import com.elriza.gofarm.Bean.TabEntity;
import com.elriza.gofarm.Fragment.CountryFragment;
import com.elriza.gofarm.Fragment.HomeFragments;
import com.elriza.gofarm.Fragment.MyFragments;
import com.elriza.gofarm.Fragment.NphFragment;
import com.elriza.gofarm.Fragment.ThemeFragments;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.adapter.FragmentViewPagerAdapter;
import com.youth.xframe.utils.DownloadUtil;
import com.youth.xframe.widget.NoScrollViewPager;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.db.XCity;
import com.zaaach.citypicker.utils.HanziToPinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

//首页
public class MainActivity2 extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    FragmentViewPagerAdapter adapter;
    /**
     * The titles, both icon arrays and the fragments list must have the same length and order,
     * because initView reads the icon arrays with each title's index and a shorter icon array
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"首页", "专题", "我的", "乡村游", "农品汇"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home, R.mipmap.tab_theme, R.mipmap.tab_my, R.mipmap.tab_country, R.mipmap.tab_nph};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_true, R.mipmap.tab_theme_true, R.mipmap.tab_my_true, R.mipmap.tab_country_true, R.mipmap.tab_nph_true};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    Random mRandom = new Random();
    /**
     * Index of the page the pager last moved to; the login check uses it to put the tab strip
     * back.
     */
    private int mPosition = 0;
    private long exitTime = 0;//点击返回按钮的时间
    public OnToTopListener onToHomeTopListener;//首页点击按钮监听事件
    public OnToTopListener onToThemeTopListener;//专题点击按钮监听事件
    public OnToTopListener onToMyTopListener;//我的点击按钮监听事件
    public OnToTopListener onToCountryTopListener;//乡村游点击按钮监听事件
    public OnToTopListener onToNphTopListener;//农品汇点击按钮监听事件
    /**
     * Set in initView to the most recent instance; it stays null until the first initView runs.
     */
    public static MainActivity2 mainActivity;
    public final Tabhost tabhost = new Tabhost();

    /**
     * Lets other screens pick a tab: moves the tab strip and the pager together.
     */
    public class Tabhost {
        public void setCurrentTab(int position) {
            tabLayout.setCurrentTab(position);
            viewpager.setCurrentItem(position);
            // Keeping mPosition in step means a later refused "我的" tap returns the strip to this
            // tab.
            mPosition = position;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity2_main;
    }

    @Override
    public void initView() {
        mainActivity = this;
        fragments.add(new HomeFragments());
        fragments.add(new ThemeFragments());
        fragments.add(new MyFragments());
        fragments.add(new CountryFragment());
        fragments.add(new NphFragment());
        // Each tab entry pairs title i with its selected and unselected icon i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The adapter gets the same fragments list and titles, so the pager's page order follows
        // mTitles.
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitles));
        viewpager.setAdapter(adapter);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 2 needs a non-empty userId; otherwise the strip moves back to
                // mPosition, the pager does not move, and LoginActivity starts with request code
                // 100.
                if (position == 2) {
                    if (TextUtils.isEmpty(userId)) {
                        tabLayout.setCurrentTab(mPosition);
                        startActivityForResult(new Intent(MainActivity2.this, LoginActivity.class), 100);
                    } else {
                        viewpager.setCurrentItem(position);
                        mPosition = position;
                    }
                } else {
                    viewpager.setCurrentItem(position);
                    mPosition = position;
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Positions are the same indexes as mTitles, and a page whose listener is still
                // null just ignores the reselect.
                switch (position) {
                    case 0:
                        if (onToHomeTopListener != null) {//首页返回顶部
                            onToHomeTopListener.OnToTop();
                        }
                        break;
                    case 1:
                        if (onToThemeTopListener != null) {//专题返回顶部
                            onToThemeTopListener.OnToTop();
                        }
                        break;
                    case 2:
                        if (onToMyTopListener != null) {//我的返回顶部
                            onToMyTopListener.OnToTop();
                        }
                        break;
                    case 3:
                        if (onToCountryTopListener != null) {//乡村游返回顶部
                            onToCountryTopListener.OnToTop();
                        }
                        break;
                    case 4:
                        if (onToNphTopListener != null) {//农品汇返回顶部
                            onToNphTopListener.OnToTop();
                        }
                        break;
                }
            }

        });
        // The tab entries are handed to the strip only after the select listener is registered.
        tabLayout.setTabData(mTabEntities);

    }

    /**
     * Sends the city request tagged 1 and then the theme request tagged 2, with no query
     * parameters. The two replies come back through getDataSuccess, which tells them apart by tag.
     */
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get("/userapp/area/getAllProvinceRelevanceCitys?json", map, 1);
        getThemeInfo();
    }

    public void getThemeInfo() {
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get("/userapp/theme/getThemePack?json", map, 2);
    }

    @Override
    public void getDataSuccess(JSONObject response, int postion) {
        // postion is the tag given to mvpPresenter.get, and any other tag is ignored.
        switch (postion) {
            case 1://处理城市联动
                CityBean cityBean = new Gson().fromJson(response.toString(), CityBean.class);
                List<XCity> data = new ArrayList<>();
                // Every city of every province goes into one flat list. The first letter is taken
                // from the computed pinyin, not from the Chinese name.
                for (int i = 0; i < cityBean.getProvinceList().size(); i++) {
                    for (int j = 0; j < cityBean.getProvinceList().get(i).getCitys().size(); j++) {
                        XCity city = new XCity();
                        // Appending "" turns the id into a String, so a city with id 12 is stored
                        // with code "12", and a null value becomes the text "null".
                        city.setCityCode(cityBean.getProvinceList().get(i).getCitys().get(j).getId() + "");
                        city.setCityName(cityBean.getProvinceList().get(i).getCitys().get(j).getAreaName() + "");
                        city.setPinYin(HanziToPinyin.getPinYin(cityBean.getProvinceList().get(i).getCitys().get(j).getAreaName()));
                        city.setCityFirstWord(HanziToPinyin.getFirstLetter(city.getPinYin()));
                        city.setLng(cityBean.getProvinceList().get(i).getCitys().get(j).getLng());
                        city.setLat(cityBean.getProvinceList().get(i).getCitys().get(j).getLat());
                        data.add(city);
                    }
                }
                // The stored cities are cleared before the new list is added, so a reply with no
                // provinces or cities leaves the store empty.
                DBManager dbManager = new DBManager(this);
                dbManager.deleteAll();
                dbManager.add(data);
                break;
            case 2:
                // optJSONObject gives null and optString gives "" when a key is missing, so a
                // reply without a theme pack starts no download.
                JSONObject themePackMap = response.optJSONObject("themePackMap");
                if (themePackMap != null) {
                    String themePack = themePackMap.optString("themePack");
                    if (!TextUtils.isEmpty(themePack)) {
                        DownloadUtil downloadUtil = new DownloadUtil(mActivity);
                        downloadUtil.downloadThemeZip(themePack, new DownloadUtil.OnDownUnZipFileListener() {
                            @Override
                            public void onSuccess(String path) {
                                Log.e("path", path);
                                // path is joined directly to each file name, so it must end with a
                                // separator. decodeFile returns null for a missing file, and
                                // setting a null bitmap leaves that tab with no icon.
                                Bitmap bm1 = BitmapFactory.decodeFile(path + "icon_1@3x.png");
                                Bitmap bm2 = BitmapFactory.decodeFile(path + "icon_2@3x.png");
                                Bitmap bm3 = BitmapFactory.decodeFile(path + "icon_3@3x.png");
                                Bitmap bm4 = BitmapFactory.decodeFile(path + "icon_4@3x.png");
                                tabLayout.getIconView(0).setImageBitmap(bm1);
                                tabLayout.getIconView(1).setImageBitmap(bm2);
                                tabLayout.getIconView(2).setImageBitmap(bm3);
                                if (tabLayout.getTabCount() > 3) {
                                    // The fourth icon goes to the fourth tab; the fifth tab keeps
                                    // its built-in icon.
                                    tabLayout.getIconView(3).setImageBitmap(bm4);
                                }
                            }

                            @Override
                            public void onFail() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures for both tags are ignored, with no retry and no message.
     */
    @Override
    public void getDataFail(String errMsg, int postion) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //点击了一次
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();//重新获取点击事件
            } else {//连续两次点击
                finish();
                // System.exit ends the whole process after finish, and every activity goes with
                // it.
                System.exit(0);
            }
            //告诉系统我已经处理完了
            return true;
        } else {
            //系统父类处理
            return super.onKeyDown(keyCode, event);
        }
    }
}
