/*
 * Home screen fragment that shows a banner carousel, a fixed grid of four categories and a paged
 * list of video items, all inside one RecyclerView whose first row is an inflated header view.
 * Data comes from the MVP presenter: each request passes an integer code (1 banners, 2 list page,
 * 3 city check, 4 version check, 5 device token), and getDataSuccess or getDataFail branches on
 * that code before fresh() stops the loading and refresh indicators. A one-shot location fix and
 * the city picker both write the chosen city into the shared Constant fields and then reload the
 * page. Scrolling drives a running offset, oneTotalDy, which fades the title bar in and decides
 * when a pinned copy of the header's tab bar appears.
 */
package com.elriza.gofarm.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.Country.ProductVideoActivity;
import com.elriza.gofarm.Activity.Home.CityActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.ScanActivity;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Adapter.ClassAdapter;
import com.elriza.gofarm.Adapter.CountryAdapters;
import com.elriza.gofarm.Bean.BannerBean;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.HomeFragmentBean;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.Bean.TabEntity;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.myokhttp.util.LogUtils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.permission.XPermission;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.db.XCity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers itself as the host activity's scroll-to-top listener and as the AMap location
 * listener, so OnToTop and onLocationChanged are called from outside this class.
 */
public class HomeFragment extends MvpFragment<MainPresenter> implements MainView, OnToTopListener, View.OnClickListener,AMapLocationListener {
    /**
     * Views inside the header row; they are looked up from topView in setTopView, not bound by
     * ButterKnife, so they are null until that method runs.
     */
    Banner banner1;
    RecyclerView rvClass1;
    CommonTabLayout tabLayout1;
    @BindView(R.id.tabLayoutTop)
    CommonTabLayout tabLayoutTop;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Header row inflated once and added to the list adapter, so it scrolls away with the list.
     */
    View topView;
    ClassAdapter classAdapter;
    CountryAdapters countryAdapter;
    /**
     * Backing list handed to the adapter; getDataSuccess clears or extends it in place and then
     * notifies the adapter.
     */
    List<ProductVideoBean> countryList = new ArrayList<>();
    /**
     * The same two tab entries feed both the header tab bar and the pinned top tab bar.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    String[] tabTitle = {"最新", "最热"};

    //标题栏随滚动渐变
    private NestedScrollView.OnScrollChangeListener mOnScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Takes the absolute scrollY, whereas the RecyclerView listener below adds up dy
            // deltas instead.
            oneTotalDy = scrollY;
            if (rlTitle.getHeight() > 0) {
                // Fade distance in pixels; once the offset reaches it the title bar is fully
                // opaque.
                int lHeight = (int) getResources().getDimension(R.dimen.px300);
                if (oneTotalDy < lHeight) {
                    int progress = (int) (Float.valueOf(oneTotalDy) / lHeight * 255);
                    rlTitle.getBackground().setAlpha(progress);
                    ivRight.setImageResource(R.mipmap.icon_scan);
                    etTitle.setBackgroundResource(R.drawable.bt_white);
                    // The city label fades out as white over the first half of the distance and
                    // fades back in as black over the second half.
                    if (oneTotalDy <= lHeight / 2) {
                        tvCity.setTextColor(Color.argb(255 - progress * 2, 255, 255, 255));
                    } else {
                        tvCity.setTextColor(Color.argb(progress * 2 - 255, 0, 0, 0));
                        ivRight.setImageResource(R.mipmap.icon_scan_b);
                    }
                } else {
                    rlTitle.getBackground().setAlpha(255);
                    tvCity.setTextColor(Color.argb(255, 0, 0, 0));
                    ivRight.setImageResource(R.mipmap.icon_scan_b);
                    etTitle.setBackgroundResource(R.drawable.bt_theme_bg);
                }
            } else {
                rlTitle.getBackground().setAlpha(0);
            }
        }
    };

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Request code for the scan screen; onActivityResult reads its result bundle under this code.
     */
    private int REQUEST_CODE = 100;
    LinearLayoutManager manager;
    /**
     * Zero-based page of the list; reset to 0 on refresh, tab change or city change, and advanced
     * by load-more.
     */
    int page=0;
    /**
     * List sort sent to the server: "1" for the first tab and "2" for the second.
     */
    String type="1";
    HomeFragmentBean bean = new HomeFragmentBean();
    /**
     * Request code for the city picker, checked first in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hom;
    }

    @Override
    public void initView() {
        ((MainActivity2)mActivity).onToHomeTopListener=this;
        // Asks for location permission on every view setup; a granted result starts a single
        // location fix.
        requestPerMission();
        // The white background starts fully transparent so the title bar sits invisibly over the
        // banner until the list scrolls.
        rlTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        rlTitle.getBackground().setAlpha(0);
        // Not focusable, so a tap goes to onClick and opens the search screen instead of the
        // keyboard.
        etTitle.setFocusable(false);
        etTitle.setHint("请输入景点或商家名称");
        // setTopView must run first because setRecyclerView adds topView as the adapter header.
        setTopView();
        setRecyclerView();
    }

    /**
     * Both tab bars get the same handler logic; each mirrors its selection into the other so the
     * header and pinned bars always agree.
     */
    private void setTabLayout() {
        for (int i = 0; i < 2; i++) {
            mTabEntities.add(new TabEntity(tabTitle[i]));
        }
        tabLayout1.setTabData(mTabEntities);
        tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab restarts from page 0 with the new sort and fetches only the
                // list, not the banners.
                tabLayoutTop.setCurrentTab(position);
                switch (position) {
                    case 0:
                        page=0;
                        type="1";
                        getBottom();
                        break;
                    case 1:
                        page=0;
                        type="2";
                        getBottom();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Reuses the entries built above, so both bars show the same two titles.
        tabLayoutTop.setTabData(mTabEntities);
        tabLayoutTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Mirrors the pinned bar's choice back into the header bar.
                tabLayout1.setCurrentTab(position);
                switch (position) {
                    case 0:
                        page=0;
                        type="1";
                        getBottom();
                        break;
                    case 1:
                        page=0;
                        type="2";
                        getBottom();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Vertical list with the header view as its first row and the item rows after it.
     */
    public void setRecyclerView() {
        recyclerView.setLayoutManager(manager = new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        // The adapter keeps a reference to countryList, which is why later updates change the list
        // in place rather than replacing it.
        countryAdapter = new CountryAdapters(R.layout.item_country, countryList);
        countryAdapter.openLoadAnimation(2);
        countryAdapter.isFirstOnly(false);
        recyclerView.setAdapter(countryAdapter);
        countryAdapter.addHeaderView(topView);
        // Passes each row to JZVideoPlayer as it is attached or detached, with the attach hook
        // keyed on the row's child of id video.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener(){
            @Override
            public void onChildViewAttachedToWindow(View view) {
                JZVideoPlayer.onChildViewAttachedToWindow(view,R.id.video);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer.onChildViewDetachedFromWindow(view);
            }
        });
    }


    /**
     * Wires pull-to-refresh and load-more to paging, and hooks the list's scroll events for the
     * title fade and pinned tab bar.
     */
    private void setSwipeToLoadLayout() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; if that request fails, getDataFail decrements
                // page so the next attempt asks for the same page again.
                page++;
                getBottom();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads both banners and the first list page through getNet.
                page = 0;
                getNet();

            }
        });
        // Only onStateChanged has a body; the other callbacks are required by the interface.
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Hides the title bar while a pull or refresh is in progress so it does not cover
                // the refresh header, and shows it again when idle or finished.
                if (newState == RefreshState.None || newState == RefreshState.RefreshFinish) {
                    rlTitle.setVisibility(View.VISIBLE);
                } else {
                    rlTitle.setVisibility(View.GONE);
                }
            }
        });
        // Runs on every list scroll to update the title fade and decide whether the pinned tab bar
        // is needed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // oneTotalDy is a running sum of dy deltas, not a read of the current offset. It
                // only stays correct as long as every scroll passes through this listener. A jump
                // such as scrollToPosition(0) in OnToTop reports no delta, so OnToTop resets the
                // sum itself.
                oneTotalDy = oneTotalDy + dy;
                if (rlTitle.getHeight() > 0) {
                    int lHeight = (int) getResources().getDimension(R.dimen.px300);
                    // Example with a fade distance of 300: at an offset of 60, progress is
                    // 60/300*255 = 51 and, being at most 150, the city text is white with alpha
                    // 255-102 = 153. At 240, progress is 204 and the text is black with alpha
                    // 408-255 = 153.
                    if (oneTotalDy < lHeight) {
                        int progress = (int) (Float.valueOf(oneTotalDy) / lHeight * 255);
                        rlTitle.getBackground().setAlpha(progress);
                        ivRight.setImageResource(R.mipmap.icon_scan);
                        etTitle.setBackgroundResource(R.drawable.bt_white);
                        if (oneTotalDy <= lHeight / 2) {
                            tvCity.setTextColor(Color.argb(255 - progress * 2, 255, 255, 255));
                        } else {
                            tvCity.setTextColor(Color.argb(progress * 2 - 255, 0, 0, 0));
                            ivRight.setImageResource(R.mipmap.icon_scan_b);
                        }
                    } else {
                        rlTitle.getBackground().setAlpha(255);
                        tvCity.setTextColor(Color.argb(255, 0, 0, 0));
                        ivRight.setImageResource(R.mipmap.icon_scan_b);
                        etTitle.setBackgroundResource(R.drawable.bt_theme_bg);
                    }
                } else {
                    rlTitle.getBackground().setAlpha(0);
                }
                // Offset at which the header's own tab bar scrolls up under the title bar. With a
                // header of 900, title of 150 and tab bar of 100 this is 650, so the pinned bar
                // shows from an offset of 651 on.
                int height = topView.getHeight() - rlTitle.getHeight() - tabLayout1.getHeight();
                if (height > 0) {
                    if (oneTotalDy > height) {
                        tabLayoutTop.setVisibility(View.VISIBLE);
                    } else {
                        tabLayoutTop.setVisibility(View.GONE);
                    }
                } else {
                    tabLayoutTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Running vertical scroll offset of the list, shared by the scroll listener and OnToTop.
     */
    private int oneTotalDy;


    /**
     * ButterKnife routes clicks on the city label, search field and scan icon here.
     */
    @OnClick({R.id.tv_city, R.id.et_title, R.id.iv_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //选择城市
            case R.id.tv_city:
                // Started for a result so onActivityResult can take the picked city under request
                // code 0.
                startActivityForResult(new Intent(getActivity(), CityActivity.class),REQUEST_CODE_PICK_CITY);
                break;
            //搜索
            case R.id.et_title:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            //扫码
            case R.id.iv_right:
                // Scanning needs a signed-in user; only when toLogin() returns true is camera
                // permission requested.
                if(toLogin()) {
                    requestPhotoPerMission();
                }
                break;
        }
    }

    /**
     * Branches first on request code and then on result code; the branches are exclusive, so the
     * reload for result 1000 only happens for requests other than the city picker and scan screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(city)) {
                    // Picking the city that is already current does nothing, which avoids a
                    // needless reload and event.
                    if(!Constant.City.equals(city)) {
                        tvCity.setText(city);
                        Constant.City = city;
                        Constant.CityCode = data.getStringExtra("cityCode");
                        // Checks whether the service is open in the new city; a closed city gets
                        // the dialog in getDataSuccess case 3.
                        getCityInfo();
                        // Broadcasts the string "themeFragment" on the EventBus so any subscriber
                        // can react to the city change.
                        EventBus.getDefault().post("themeFragment");
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // result_type 1 carries the decoded text and 2 means decoding failed; any
                    // other value shows nothing.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        Toast.makeText(getActivity(), "解析结果:" + result, Toast.LENGTH_LONG).show();
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }else if(resultCode==1000){
            // A result code of 1000 reloads the banners and the first list page.
            page=0;
            getNet();
        }else {
            // Any other result asks for location permission again, which leads to a fresh location
            // fix when granted.
            requestPerMission();
        }
    }



    // 拍照相关
    public void requestPhotoPerMission() {
        // Camera and vibrate permissions are requested together; the scan screen opens only when
        // the request is granted.
        XPermission.requestPermissions(getActivity(), 100,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE},
                new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Records an analytics event before opening the scan screen.
                        MobclickAgent.onEvent(mActivity, "home_scan_pay");   //扫码支付
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        // The scan screen is opened with payType "1" and its result comes back
                        // under REQUEST_CODE.
                        intent.putExtra("payType", "1");
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionDenied() {
                        T.showShort(getActivity(), "拍照权限被禁止");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes it checks for an app update and reloads from the first
        // list page.
        getVersion();
        page=0;
        getNet();
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }



    /**
     * Shows the loading indicator, then fires the banner request and the first list request;
     * whichever response or failure comes back first hides the indicator through fresh() or
     * getDataFail.
     */
    public void getNet() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Code 1 makes the response go to the banner branch of getDataSuccess.
        mvpPresenter.get("/userAppHome/getHomeAdvertisingList?json", map,1);
        getBottom();
    }

    /**
     * Runs the one-time network work for this fragment, which here is only the device token
     * update.
     */
    @Override
    protected void initNet() {
        updateDeviceToken();
    }

    /**
     * 用户更新设备token
     */
    public void updateDeviceToken() {
        Map<String, String> map = new HashMap<>();
        // Missing preferences are sent as empty strings rather than left out.
        map.put("userId",(String) XPreferencesUtils.get("userId",""));
        map.put("merchantId",(String) XPreferencesUtils.get("merchantId",""));//商户编号
        // Code 5 has no case in getDataSuccess, so its response only triggers fresh().
        mvpPresenter.post("/userAppMyInformation/updateDeviceToken?json", map,5);
    }
    /***
     * 获取底部数据
     */
    public void getBottom() {
        // Requests one page of the list for the current page number and sort type, as request code
        // 2.
        Map<String, String> map = new HashMap<>();
        map.put("page", page+"");
        map.put("userId", userId);
        map.put("type",type);
        mvpPresenter.get("/userAppHome/getHomeRecommendAttractionsList?json", map,2);
    }

    /***
     * 获取城市信息
     */
    public void getCityInfo() {
        // Sends the current global city name as request code 3; the reply states whether that city
        // is open.
        Map<String, String> map = new HashMap<>();
        map.put("areaname", Constant.City);
        mvpPresenter.get("/userapp/area/getCityInfoSettled?json", map,3);
    }

    /***
     * 获取版本号
     */
    public void getVersion() {
        // Request code 4; the reply's state field drives VersionUpdate.
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get("/app/versionInfo/getMandatoryUpdates?json", map,4);
    }

    /**
     * Dispatches on the request code, then always calls fresh() so the spinner and refresh or
     * load-more animation end whatever the branch.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        LogUtils.e("cityCode"+response.toString());
        switch (type) {
            case 1:       //轮播图
                List<BannerBean> bannerBeanList = GsonUtil.jsonToList(response.optString("advertisingList"), BannerBean.class);
                setBanner(banner1, bannerBeanList);
                break;
            case 2:       //下面的列表
                List<ProductVideoBean> list = GsonUtil.jsonToList(response.optString("attractionsList"), ProductVideoBean.class);
                // Page 0 replaces the list while later pages append to it.
                if (page == 0) {
                    countryList.clear();
                }
                // A page of fewer than 20 items is taken as the last one and turns load-more off;
                // a full page of 20 keeps it on. For example 12 items ends paging, and a later
                // refresh to page 0 can turn it back on.
                if (list.size() < 20) {
                    refreshLayout.setLoadmoreFinished(true);
                } else {
                    refreshLayout.setLoadmoreFinished(false);
                }
                countryList.addAll(list);
                countryAdapter.notifyDataSetChanged();
                break;
            case 3:       //判断当前城市是否拥有本平台的权限
                // Any value other than "1", including a missing field, shows the not-open notice;
                // its button only closes the dialog.
                if (!response.optString("openCity").equals("1")) {
                        new AlertDialog.Builder(mActivity).setMessage("您当前的城市还未开通，敬请期待！" +
                                "系统将跳转到已开通的热门测试")
                                .setPositiveButton("确定", null)
                                .show();
                }
                break;
            case 4:          //版本判断
                String state = response.optString("state");
                VersionUpdate(state);
                break;
        }
        fresh();
    }

    /**
     * Failures only undo the page step for list requests past the first page, so a failed page 3
     * load leaves page at 2 and the next load-more retries page 3.
     */
    @Override
    public void getDataFail(String msg, int type) {
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
        hideLoading();
    }


    /**
     * Builds the header row and must run before setRecyclerView, which adds it to the adapter.
     */
    public void setTopView() {
        // Inflated with no parent because the adapter attaches it as a header view.
        topView = LayoutInflater.from(mActivity).inflate(R.layout.top_home, null);
        //轮播图
        banner1 = topView.findViewById(R.id.banner);
        //列表
        rvClass1 = topView.findViewById(R.id.rv_class);
        //tablayout
        tabLayout1 = topView.findViewById(R.id.tabLayout);
        //刷新控件
        setSwipeToLoadLayout();
        // Tabs and categories can only be set up after the header's views are looked up above.
        setTabLayout();
        setClass();
    }

    /**
     * 设置轮播图
     * @param banner
     * @param bannerBeanList
     */
    public void setBanner(Banner banner, List<BannerBean> bannerBeanList) {
        // Collects one image URL per banner item in order, so a carousel position indexes the same
        // item in bannerBeanList.
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (bannerBeanList != null) {
            for (int i = 0; i < bannerBeanList.size(); i++) {
                images.add(bannerBeanList.get(i).getAttractionsUrl());
            }
        }
        // With no banner items the carousel is not configured or started and keeps whatever it
        // showed before.
        if (images.size() > 0) {
            //设置banner样式
            banner.isAutoPlay(true);
            banner.setDelayTime(4000);
            banner.setOffscreenPageLimit(5);
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(images);
            // A tap opens the video page for the banner's attractionsId, converted to a string.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    startActivity(new Intent(getActivity(), ProductVideoActivity.class)
                    .putExtra("attractionsId",(bannerBeanList.get(position).getAttractionsId()+"")));
                }
            });
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    /**
     * 设置类别
     */
    public void setClass() {
        // Four fixed categories with local icons, shown in a four-column grid so they fill one
        // row.
        List<HomeFarmTypeListBean> classifyBeanList = new ArrayList<>();
        classifyBeanList.add(new HomeFarmTypeListBean(R.mipmap.home_class1, "特色村镇", 1));
        classifyBeanList.add(new HomeFarmTypeListBean(R.mipmap.home_class2, "农旅景点", 2));
        classifyBeanList.add(new HomeFarmTypeListBean(R.mipmap.home_class3, "非遗文化", 3));
        classifyBeanList.add(new HomeFarmTypeListBean(R.mipmap.home_class4, "生态农场", 4));
        classAdapter = new ClassAdapter(mActivity, R.layout.item_home_class, classifyBeanList);
        rvClass1.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvClass1.setAdapter(classAdapter);
    }

    /**
     * Ends the loading indicator and both refresh and load-more animations; the null check guards
     * the case where the view binding is null.
     */
    public void fresh() {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }




    //定位
    public AMapLocationClient mLocationClient = null;
    /**
     * Options are rebuilt on every Location() call, while the client is created once and reused.
     */
    public AMapLocationClientOption mLocationOption = null;


    public void requestPerMission() {
        // On denial only a toast is shown and the city label keeps its current text.
        XPermission.requestPermissions(mActivity, 100,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Location();
                    }

                    @Override
                    public void onPermissionDenied() {
                        T.showShort(mActivity, "定位权限被禁止,定位失败");
                    }
                });
    }

    /**
     * Requests a single high-accuracy fix with address details; the result arrives in
     * onLocationChanged.
     */
    public void Location() {
        //初始化client
        if (mLocationClient == null) {
            // Built on the application context, and only once; later calls reuse the same client.
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        }
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode, so the listener gets a single result per startLocation call.
        mLocationOption.setOnceLocation(true);
        // 返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }


    /**
     * 定位
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored; an error code of 0 means success.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                Constant.City = amapLocation.getCity();
                // The area code from the fix is a fallback; the city picker database match below
                // replaces it when one is found.
                Constant.CityCode = amapLocation.getAdCode() + "";
                Constant.Latitude = amapLocation.getLatitude() + "";
                Constant.Longitude = amapLocation.getLongitude() + "";
                Constant.Address = amapLocation.getAddress();
                // Looks the city name up in the picker's database and takes the first match's
                // code, so codes agree with those the city picker returns.
                DBManager dbManager = new DBManager(mActivity);
                List<XCity> result = dbManager.searchCity(Constant.City);
                if (result.size() > 0) {
                    Constant.CityCode = result.get(0).getCityCode();
                }
                tvCity.setText(Constant.City);
                // After a successful fix the page reloads from page 0 and the new city is checked
                // for service.
                page=0;
                getNet();
                getCityInfo();
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Error code 4 gets a no-network message; every other failure gets a generic
                // network or permission message.
                if (amapLocation.getErrorCode() == 4) {
                    T.showShort(mActivity, "当前没有网络");
                } else {
                    T.showShort(mActivity, "定位失败,请检查网络或定位权限");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only after a granted location request, hence the null check before
        // stopping and releasing it.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    // 升级判断
    public void VersionUpdate(String state) {
        // "0" means no update, "1" an optional update and "2" a forced one; any other value does
        // nothing.
        switch (state) {
            case "0":     //无升级
                break;
            case "1":     //有升级，是否升级
                // Optional update: confirming opens the store page, cancelling just closes the
                // dialog.
                new CircleDialog.Builder(mActivity)
                        .setText("有新版本,确认是否更新")
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toAppStore();
                            }
                        })
                        .setNegative("取消", null)
                        .show();
                break;
            case "2":      //强制更新
                // Forced update: the dialog cannot be cancelled, and the back key can only quit
                // the app.
                new CircleDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setOnKeyListener(new BaseCircleDialog.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Consumes only the back key's down event and lets every other key
                                // through.
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    // First press only warns; a second press within 2000 ms
                                    // finishes the activity and ends the process. Because exitTime
                                    // starts at 0, the first press always counts as a first press.
                                    if (System.currentTimeMillis() - exitTime > 2000) {
                                        Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                                        exitTime = System.currentTimeMillis();
                                    } else {
                                        getActivity().finish();
                                        System.exit(0);
                                    }
                                    return true;
                                }
                                return false;
                            }
                        })
                        .setText("有新版本,确认更新")
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toAppStore();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Time of the last back press in the forced update dialog, in milliseconds since the epoch.
     */
    private long exitTime = 0;

    /**
     * 跳转到应用市场
     */
    public void toAppStore() {
        // Opens a fixed store web page for this package through a VIEW intent.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.elriza.gofarm");
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void OnToTop() {
       // Skipped when the view is not bound, since the list view is null then.
       if(recyclerView!=null){
           // Jumping to the top reports no delta, so the running sum is reset here and the
           // following onScrolled resets the title fade and the pinned tab bar.
           oneTotalDy = 0;
           recyclerView.scrollToPosition(0);
       }
    }
}
