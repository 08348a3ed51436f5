package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantCenterActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantIntroduceActivity;
import com.elriza.gofarm.Activity.My.FeedbackActivity;
import com.elriza.gofarm.Activity.My.MyCenterActivity;
import com.elriza.gofarm.Activity.My.MyCollectActivitys;
import com.elriza.gofarm.Activity.My.MyEvaluateActivity;
import com.elriza.gofarm.Activity.My.MyMaidanActivity;
import com.elriza.gofarm.Activity.My.MyMaidanMessageActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Activity.My.SettingSystemActivity;
import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyFragment extends MvpFragment<MainPresenter> implements MainView, OnToTopListener {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sign)
    RelativeLayout sign;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.product)
    LinearLayout product;
    @BindView(R.id.video)
    LinearLayout video;
    @BindView(R.id.theme)
    LinearLayout theme;
    @BindView(R.id.merchant)
    LinearLayout merchant;
    @BindView(R.id.money)
    RelativeLayout money;
    @BindView(R.id.serve)
    RelativeLayout serve;
    @BindView(R.id.buy)
    RelativeLayout buy;
    @BindView(R.id.comment)
    RelativeLayout comment;
    @BindView(R.id.feedback)
    RelativeLayout feedback;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;
    Unbinder unbinder;
    ArrayList<String> path = new ArrayList<>();
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.message_dot)
    ImageView messageDot;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.signs)
    LinearLayout signs;
    String accountIsMerchant = "0";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @OnClick({R.id.img, R.id.name, R.id.sign, R.id.product, R.id.merchant, R.id.money,
            R.id.serve, R.id.buy, R.id.comment, R.id.feedback,R.id.collect, R.id.theme,R.id.video,R.id.set,R.id.userMesseage,
            R.id.signs, R.id.message})
    public void OnClick(View v) {
        // The userId is re-read on every click, so the URLs built below carry the current login
        // even if it changed since the fragment loaded.
        userId = (String) XPreferencesUtils.get("userId", "");
        String url = NetActivity.BaseUrl;
        switch (v.getId()) {
            case R.id.img:
            case R.id.name:
                startActivity(new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.sign:
            case R.id.signs:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "sign.jsp?userId=" + userId).putExtra("title", "每日签到"));
                break;
            case R.id.theme:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type",1));
                break;
            case R.id.video:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type",2));
                break;
            case R.id.merchant:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type",3));
                break;
            case R.id.userMesseage:
                if(accountIsMerchant.equals("1")){
                    startActivity(new Intent(getActivity(), MerchantCenterActivity.class));
                }else if(accountIsMerchant.equals("2")){
                    T.showShort(mActivity,"该商户已冻结");
                }else{
                    startActivity(new Intent(getActivity(), MerchantIntroduceActivity.class));
                }

                break;
            case R.id.money:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "coin_center.jsp?userId=" + userId).putExtra("title", "我的金币"));
                break;
            case R.id.serve:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "service_center.jsp?userId=" + userId).putExtra("title", "服务中心"));
                break;
            case R.id.buy:
                startActivity(new Intent(getActivity(), MyMaidanActivity.class));
                break;
            case R.id.comment:
                startActivity(new Intent(getActivity(), MyEvaluateActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.collect:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type",1));
                break;
            case R.id.message:
                startActivity(new Intent(getActivity(), MyMaidanMessageActivity.class));
                break;
            case R.id.set:
                // Request code 100 identifies the result returned from the settings screen.
                startActivityForResult(new Intent(getActivity(), SettingSystemActivity.class), 100);
                break;

        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        // With no stored userId, no request is made and the refresh spinner is never finished
        // here. Both requests need the id in their parameters.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
            map.put("account", (String) XPreferencesUtils.get("account", ""));
            // Request tag 1 is routed back to getDataSuccess case 1, and getMessage uses tag 3.
            // These tags must match the cases there.
            mvpPresenter.get("/userAppMyInformation/getMyCount?json", map, 1);
            getMessage();
        }
    }

    private void Update() {
        Map<String, String> map = new HashMap<>();
        // The image paths in path are sent as multipart "file" parts, and the reply is tagged 2.
        mvpPresenter.upload("/userAppMyInformation/updateMyInformation?json", map, path, "file", 2);
    }

    protected void getMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        mvpPresenter.get("/userAppMessage/getUserCheckMessageNum?json", map, 3);
    }

    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToMyTopListener = this;
        setTitleBar();

    }

    private void setTitleBar() {
        tvTitle.setText("我的");
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
              initNet();


            }
        });
        scrollView.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int scrollY, int oldl, int oldt) {


                int lHeight = (int) (getResources().getDimension(R.dimen.px400));

                // Worked example: if px400 resolves to 400 pixels, scrollY 100 gives 100 / 400 *
                // 255 = 63. The float division keeps the fraction, so alpha grows smoothly from 0
                // toward 255 as the header scrolls away.
                int alpha = (int) (Float.valueOf(scrollY) / (lHeight) * 255);



                // Before the toolbar is laid out its height is 0, and the background is kept
                // transparent.
                if (toolbar.getHeight() > 0) {
                    if (scrollY == 0) {
                        toolbar.getBackground().setAlpha(0);
                        return;
                    }
                    // Past lHeight the alpha is not updated, so the background keeps the last
                    // value set below lHeight. Because onScroll reports discrete steps, that value
                    // may be just under fully opaque.
                    if (scrollY < lHeight&& scrollY>0) {
                        toolbar.getBackground().setAlpha(alpha);
                        if (scrollY <= lHeight/2) {
                        }

                    }
                } else {
                    toolbar.getBackground().setAlpha(0);
                }


            }
        });


    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                UserBean bean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                // This value drives the userMesseage click: "1" opens the merchant center, "2"
                // shows a frozen notice, and anything else opens the merchant introduction. It
                // stays "0" until this response arrives.
                accountIsMerchant = bean.getAccountIsMerchant();
                XImageLoader.loadRoundView(getActivity(), bean.getUserHeadImg(), img);
                // Only "0" and "1" change the label. Any other value leaves whatever text the sign
                // button already shows.
                switch (bean.getWhetherSign()) {
                    case "0":
                        tvSign.setText("签到");
                        break;
                    case "1":
                        tvSign.setText("已签到");
                        break;
                }
                name.setText(bean.getNick());

                tvProduct.setText(bean.getCollectProNum());
                tvVideo.setText(bean.getCollectAttractions());
                tvTheme.setText(bean.getCollectThemeNum());
                tvMerchant.setText(bean.getCollectMerchant());
                tvMoney.setText(bean.getCoinNum());

                break;

            case 3:
                // Case 3 is the reply to getMessage. The unread count alone decides whether the
                // message dot is shown.
                JSONObject messageNumObj = response.optJSONObject("messageNum");
                messageNumObj.optInt("messageNum");
                int unreadMessageNum = messageNumObj.optInt("unreadMessageNum");
                if (unreadMessageNum > 0) {
                    messageDot.setVisibility(View.VISIBLE);
                } else {
                    messageDot.setVisibility(View.GONE);
                }
                break;
        }
        // Every reply, successful or failed, ends the pull-to-refresh animation. Otherwise a
        // refresh started by onRefresh would keep spinning.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        fresh();
    }

    @Override
    public void onResume() {
        super.onResume();
          // Profile counts and the unread dot are reloaded each time the fragment becomes visible,
          // for example after returning from the pages opened by OnClick.
          initNet();

    }

    public void fresh() {
        // The views may already be unbound when a late network reply arrives, so freshLayout is
        // checked for null first.
        if (freshLayout != null) {
            freshLayout.finishRefresh();
            freshLayout.finishLoadmore();
        }

    }

    @Override
    public void OnToTop() {
        if (scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound to the root view returned by the base class, and unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings here drops the view references once the view is destroyed, while
        // the fragment itself may live on.
        unbinder.unbind();
    }
}
