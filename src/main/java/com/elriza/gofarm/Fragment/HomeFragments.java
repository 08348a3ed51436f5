/*
 * Home screen fragment that finds the user's city, loads home page content and a paged
 * recommendation list through the presenter, and fades in the title bar as the content scrolls.
 * initView asks for location permission. Once it is granted, Location starts a single fix, and
 * onLocationChanged stores the city data in Constant statics, then calls initNet and getCityInfo.
 * Every response comes back through getDataSuccess or getDataFail, keyed by the request type
 * passed to mvpPresenter.get (1 home content, 2 recommendations, 3 city status, 4 version check).
 * Pull-to-refresh resets page to 0, and load-more advances it.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.Home.CityActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.ScanActivity;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Adapter.MyHomeAdapter;
import com.elriza.gofarm.Bean.Bean;
import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.Bean.HomeFragmentBean;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.xframe.myokhttp.util.LogUtils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.permission.XPermission;
import com.youth.xframe.widget.SwipeLoad.TwitterRefreshHeaderView;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.db.XCity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment is its own listener for clicks, location fixes, refresh and load-more, and initView
 * registers it with MainActivity2 as the scroll-to-top listener.
 */
public class HomeFragments extends MvpFragment<MainPresenter> implements MainView, OnToTopListener, View.OnClickListener, AMapLocationListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    Unbinder unbinder;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * rlTitle is not bound by ButterKnife; initView looks it up from getView(), so it is null
     * before initView runs.
     */
    RelativeLayout rlTitle;
    MainActivity2 mainActivity;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.swipe_target)
    NestedScrollView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    TwitterRefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private boolean isLocal;
    private List<HomeBean> mDatas = new ArrayList<>();
    private List<Bean> classData = new ArrayList<>();
    /**
     * Last vertical offset reported by swipeTarget, overwritten on every scroll event.
     */
    private int oneTotalDy;
    MyHomeAdapter adapter;
    LinearLayout fenlei1;
    LinearLayout fenlei2;
    View topView;


    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(getActivity(), "Authorize succeed", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getActivity(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getActivity(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Fades the title bar from transparent to opaque over the first px300 of scrolling and
     * switches the city text and scan icon from light to dark at the halfway point.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                   int oldScrollX, int oldScrollY) {
            oneTotalDy = scrollY;
            // A height of 0 means the title bar has not been laid out yet, so it is only forced
            // transparent.
            if (rlTitle.getHeight() > 0) {
                int lHeight = (int) getResources().getDimension(R.dimen.px300);
                if (oneTotalDy < lHeight) {
                    // Maps the offset linearly onto 0..255; at a quarter of lHeight progress is
                    // (0.25 × 255) = 63, and at three quarters it is 191.
                    int progress = (int) ((Float.valueOf(oneTotalDy) / lHeight) * 255);
                    rlTitle.getBackground().setAlpha(progress);
                    ivRight.setImageResource(R.mipmap.icon_scan);
                    etTitle.setBackgroundResource(R.drawable.bt_white);
                    if (oneTotalDy <= lHeight / 2) {
                        // First half: white text fades out as 255 − 2 × progress, for example
                        // progress 63 gives alpha 129.
                        tvCity.setTextColor(Color.argb(255 - progress * 2, 255, 255, 255));
                    } else {
                        // Second half: black text fades in as 2 × progress − 255, for example
                        // progress 191 gives alpha 127, together with the dark scan icon.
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
    /**
     * Request code for the scan activity, matched in onActivityResult.
     */
    private int REQUEST_CODE = 100;
    private static final int REQUEST_CODE_PICK_CITY = 0;

    public static String url = "http://bbs.umeng.com/";
    public static String text = "欢迎使用【友盟+】社会化组件U-Share，SDK包最小，集成成本最低，助力您的产品开发、运营与推广";
    public static String title = "【友盟+】社会化组件U-Share";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_homes;
    }

    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToHomeTopListener = this;
        rlTitle = (RelativeLayout) getView().findViewById(R.id.rl_title);
        requestPerMission();

        // A solid background must be set before setAlpha, because the scroll listener only ever
        // changes the alpha of this drawable.
        rlTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        rlTitle.getBackground().setAlpha(0);
        // Not focusable, so a tap reaches onClick and opens SearchActivity instead of bringing up
        // the keyboard.
        etTitle.setFocusable(false);
        etTitle.setHint("请输入商品或商家名称");
        setAdapter();
    }

    private void setAdapter() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // While the refresh header is being dragged (isComplete false), the title bar hides once y
        // exceeds 20 and shows again at 20 or less; onReset always brings it back.
        refreshHeaderView.setMoveListener(new TwitterRefreshHeaderView.isMove() {
            @Override
            public void OnMove(int y, boolean isComplete, boolean automatic) {
                if (!isComplete) {
                    if (y > 20) {
                        rlTitle.setVisibility(View.GONE);
                    } else {
                        rlTitle.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onReset() {
                rlTitle.setVisibility(View.VISIBLE);
            }
        });

        // The adapter starts with the empty bean field; a type 1 response later replaces its
        // content through notifyList.
        adapter = new MyHomeAdapter(mActivity, this, bean);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setOnScrollChangeListener(mOnScrollListener);
    }

    /**
     * Zero-based page of the recommendation list sent by getBottom; reset to 0 on refresh, on a
     * city change and after each location fix.
     */
    int page = 0;
    HomeFragmentBean bean = new HomeFragmentBean();

    @Override
    @OnClick({R.id.et_title, R.id.iv_right, R.id.tv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The scanner opens only when toLogin() returns true, and only after camera
                // permission is granted.
                if (toLogin()) {
                    requestPhotoPerMission();
                }
                break;
            case R.id.et_title:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_city:
                // The picked city is returned to onActivityResult under REQUEST_CODE_PICK_CITY.
                startActivityForResult(new Intent(getActivity(), CityActivity.class), REQUEST_CODE_PICK_CITY);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String city = data.getStringExtra("city");
                // Reloads only for a non-empty city that differs from Constant.City, so picking
                // the current city again changes nothing.
                if (!(TextUtils.isEmpty(city)) && !(Constant.City.equals(city))) {
                    tvCity.setText(city);
                    Constant.City = city;
                    Constant.CityCode = data.getStringExtra("cityCode");
                    page = 0;
                    initNet();
                    getCityInfo();
                    // Posts a plain string event so EventBus subscribers can react to the city
                    // change.
                    EventBus.getDefault().post("themeFragment");
                }

            }
        } else if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // result_type 1 shows the decoded text and 2 shows a failure toast; any other
                    // value, or a missing bundle, is ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        Toast.makeText(getActivity(), "解析结果:" + result, Toast.LENGTH_LONG).show();
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (resultCode == 1000) {
            page = 0;
            initNet();
        } else {
            // Every remaining result requests location permission again, which may restart
            // positioning.
            requestPerMission();
        }
    }

    /**
     * 请求拍照权限
     */
    public void requestPhotoPerMission() {
        // Camera and vibrate permissions are requested together under code 100; a denial only
        // shows a toast.
        XPermission.requestPermissions(getActivity(), 100, new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                MobclickAgent.onEvent(mActivity, "home_scan_pay");
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("payType", "1");
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onPermissionDenied() {
                T.showShort(getActivity(), "拍照权限被禁止");
            }
        });
    }

    /**
     * The version check runs on every resume and is answered as response type 4.
     */
    public void onResume() {
        super.onResume();
        getVersion();
    }

    public void onPause() {
        super.onPause();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates getLayoutId(); onDestroyView
        // releases it with unbinder.unbind().
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    protected void initNet() {
        // The loading indicator is hidden again by fresh() in getDataSuccess or getDataFail.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Sent with no parameters and type 1; its success chains into getBottom.
        mvpPresenter.get("/userapp/userAppPage/getAppPageViewByAreaId?json", map, 1);
    }

    public void getBottom() {
        Map<String, String> map = new HashMap<>();
        // Sends the current page as a string, for example "0" for the first page.
        map.put("page", "" + page);
        mvpPresenter.get("/userapp/userAppPage/getMerchandiseRecommendationByAreaId?json", map, 2);
    }

    public void getCityInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("areaname", Constant.City);
        mvpPresenter.get("/userapp/area/getCityInfoSettled?json", map, 3);
    }

    /**
     * 获取版本信息
     */
    public void getVersion() {
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get("/app/versionInfo/getMandatoryUpdates?json", map, 4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Every response is logged before it is dispatched by type.
        LogUtils.e("cityCode" + response.toString());
        switch (type) {
            case 1:
                HomeFragmentBean homeFragmentBean = GsonUtil.GsonToBean(response.toString(), HomeFragmentBean.class);
                bean = homeFragmentBean;
                // Replacing bean and then calling getBottom means the recommendation list is
                // fetched only after the home content arrives, using the current page (0 after a
                // refresh).
                adapter.notifyList(bean);
                getBottom();
                break;
            case 2:
                List<HomeFragmentBean.Bottom> list = GsonUtil.jsonToList(response.optString("recommendGoods"), HomeFragmentBean.Bottom.class);
                // The page number is passed with the list so the adapter receives both.
                adapter.setBottom(page, list);
                break;
            case 3:
                // Any value other than "1", including a missing field (optString gives ""), shows
                // the not-open dialog.
                if (!response.optString("openCity").equals("1")) {
                    new AlertDialog.Builder(mActivity).setMessage("您当前的城市还未开通，敬请期待！系统将跳转到已开通的热门测试").setPositiveButton("确定", null).show();
                }
                break;
            case 4:
                String state = response.optString("state");
                // Only states "1" and "2" show a dialog; any other value does nothing.
                VersionUpdate(state);
                break;
        }
        // Runs for every response type, so the refresh and load-more spinners stop whichever
        // request finished.
        fresh();
    }


    @Override
    public void getDataFail(String msg, int type) {
        // Rolls back a failed load-more so the same page is requested next time; with page 3
        // failing, page returns to 2, and the next load-more asks for 3 again.
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
        hideLoading();
    }


    public void fresh() {
        hideLoading();
        // The ButterKnife-bound layout can be null after onDestroyView if a response arrives late.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }


    /**
     * 请求定位权限
     */
    public void requestPerMission() {
        // Uses the same request code 100 as the camera request; the grant callback is what starts
        // positioning.
        XPermission.requestPermissions(mActivity, 100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new XPermission.OnPermissionListener() {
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


    public void Location() {
        // The client is created once and reused, but the options are rebuilt and reapplied on
        // every call.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());

        }
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per start, so each later permission grant calls startLocation again for a fresh
        // fix.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();


    }

    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                // Location results are stored in Constant statics that the city picker and later
                // requests read.
                Constant.City = amapLocation.getCity();
                Constant.CityCode = amapLocation.getAdCode() + "";
                Constant.Latitude = amapLocation.getLatitude() + "";
                Constant.Longitude = amapLocation.getLongitude() + "";
                Constant.Address = amapLocation.getAddress();

                // When the local city database knows the city name, the first match's code
                // replaces the adCode taken from the fix.
                DBManager dbManager = new DBManager(mActivity);
                List<XCity> result = dbManager.searchCity(Constant.City);
                if (result.size() > 0) {
                    Constant.CityCode = result.get(0).getCityCode();
                }
                tvCity.setText(Constant.City);
                // A successful fix reloads from page 0 and checks whether the city is open.
                page = 0;
                initNet();
                getCityInfo();
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Error code 4 gets a no-network toast; every other nonzero code gets the general
                // failure toast.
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
        // The client exists only if Location ran, so it is stopped and destroyed only in that
        // case.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the home content, which in turn reloads recommendations from page 0.
        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; getDataFail moves it back if the request fails.
        page++;
        getBottom();
    }

    public void VersionUpdate(String state) {
        // State "1" shows a dismissable prompt; state "2" shows a non-cancelable prompt whose only
        // exits are the store link or leaving the app with the back key.
        switch (state) {
            case "1":
                new CircleDialog.Builder(mActivity)
                        .setText("有新版本,确认是否更新")
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toAppStore();
                            }
                        }).setNegative("取消", null)
                        .show();
                break;
            case "2":
                new CircleDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setOnKeyListener(new BaseCircleDialog.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Handles only the back key's ACTION_DOWN and consumes it; every
                                // other key falls through with false.
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    // Two back presses within 2000 ms end the app. A press at t
                                    // shows the toast and records t; a press at t+1500 finishes
                                    // the activity and exits the process, while a press at t+2500
                                    // shows the toast again.
                                    if ((System.currentTimeMillis() - exitTime) > 2000) {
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
                            public void onClick(View view) {
                                toAppStore();
                            }
                        })
                        .show();


                break;
            default:
                break;
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long exitTime = 0;

    /**
     * Opens the app's store page in whatever activity handles ACTION_VIEW for that web address.
     */
    public void toAppStore() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.elriza.gofarm");
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void OnToTop() {
        // swipeTarget is null once the views are unbound, so a late call from the activity does
        // nothing.
        if (swipeTarget != null) {
            swipeTarget.fullScroll(View.FOCUS_UP);
        }
    }
}
