/*
 * Runs the user's profile page. On resume and on pull-to-refresh it asks the presenter for the
 * user's counts (request type 1) and message counts (type 3). getDataSuccess then fills names,
 * numbers, badges and member level. Every response, success or failure, ends with fresh, which
 * stops the swipe layout's spinners. Clicks on the bound views open activities, many of them web
 * pages built from NetActivity.BaseUrl plus the userId saved in preferences. Scrolling fades the
 * title bar in, and a picture chosen in the settings screen becomes the avatar and is uploaded as
 * request type 2.
 */
package com.elriza.gofarm.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.MyOrderActivity;
import com.elriza.gofarm.Activity.Country.PassengerActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantCenterActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantIntroduceActivity;
import com.elriza.gofarm.Activity.My.AddressActivity;
import com.elriza.gofarm.Activity.My.FeedbackActivity;
import com.elriza.gofarm.Activity.My.MessageCenterActivity;
import com.elriza.gofarm.Activity.My.MyCenterActivity;
import com.elriza.gofarm.Activity.My.MyCollectActivitys;
import com.elriza.gofarm.Activity.My.MyEvaluateActivitys;
import com.elriza.gofarm.Activity.My.MyFansActivity;
import com.elriza.gofarm.Activity.My.MyFollowActivity;
import com.elriza.gofarm.Activity.My.MyFootActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Activity.My.RefundActivity;
import com.elriza.gofarm.Activity.My.SettingSystemActivity;
import com.elriza.gofarm.Activity.Nph.NphOrderActivity;
import com.elriza.gofarm.Bean.AllMessageBean;
import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyFragments extends MvpFragment<MainPresenter> implements MainView, OnToTopListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member1)
    TextView tvMember1;
    @BindView(R.id.tv_member2)
    TextView tvMember2;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.nph_wait_tv)
    TextView nphWaitTv;
    @BindView(R.id.nph_get_tv)
    TextView nphGetTv;
    @BindView(R.id.nph_ok_tv)
    TextView nphOkTv;
    @BindView(R.id.nph_serve_tv)
    TextView nphServeTv;
    @BindView(R.id.nph_comment_tv)
    TextView nphCommentTv;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.rl_task)
    RelativeLayout rlTask;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.rl_system_set)
    RelativeLayout rlSystemSet;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_prize)
    RelativeLayout rlPrize;
    @BindView(R.id.rl_serve)
    RelativeLayout rlServe;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_passenger)
    RelativeLayout rlPassenger;
    @BindView(R.id.swipe_target)
    NestedScrollView scrollView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.dot_consumption)
    TextView dotConsumption;
    @BindView(R.id.dot_comment)
    TextView dotComment;
    @BindView(R.id.dot_order)
    TextView dotOrder;
    @BindView(R.id.dot_pay)
    TextView dotPay;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.tv_prize)
    TextView tvPrize;
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.message_dot)
    ImageView messageDot;

    /**
     * Declared but not read anywhere in this class.
     */
    private int oneTotalDy;

    /**
     * Image paths returned by the settings screen; onActivityResult replaces the whole list and
     * Update uploads it.
     */
    ArrayList<String> path = new ArrayList<>();
    /**
     * Merchant state taken from the type-1 response and read by the tv_merchant click: "1" opens
     * the merchant center, "2" shows the frozen toast, and any other value, including this "0"
     * default used before data arrives, opens the merchant introduction.
     */
    String accountIsMerchant = "0";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mys;
    }

    /**
     * Registers this fragment as the main activity's scroll-to-top target, makes the title bar
     * transparent, hooks up the swipe callbacks and starts the scroll-driven fade.
     */
    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToMyTopListener = this;
        // The background is set to white and then its alpha to 0, so the bar starts invisible; the
        // scroll listener later changes only this drawable's alpha.
        rlTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        rlTitle.getBackground().setAlpha(0);

        // The swipe layout calls back into onLoadMore and onRefresh below.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        setTitleBar();
    }

    /**
     * ButterKnife sends a click on any listed id to this one handler, and the switch picks the
     * target by view id. The "statu" extra passed to MyOrderActivity follows the inline comments:
     * 0 for all orders, 1 for awaiting payment, 2 for awaiting consumption.
     */
    @OnClick({R.id.country_order, R.id.iv_merchant, R.id.iv_new, R.id.ll_collect, R.id.ll_coupon, R.id.ll_fans, R.id.ll_follow, R.id.ll_gold, R.id.ll_product, R.id.ll_speak, R.id.ll_special, R.id.nph_comment, R.id.nph_get, R.id.nph_ok, R.id.nph_wait, R.id.nph_serve, R.id.rl_address, R.id.rl_comment, R.id.rl_consumption, R.id.rl_feedback, R.id.rl_foot, R.id.rl_member, R.id.rl_passenger, R.id.rl_pay, R.id.rl_prize, R.id.rl_refund, R.id.rl_serve, R.id.rl_sign, R.id.rl_system_set, R.id.rl_task, R.id.rl_user, R.id.tv_merchant, R.id.tv_sign, R.id.tv_net, R.id.rl_order})
    public void OnClick(View v) {
        // userId is read again from preferences on every click so that each URL carries the
        // current user; the empty default is put into the query unchanged.
        userId = (String) XPreferencesUtils.get("userId", "");
        // The base address comes from NetActivity, which the tv_net entry opens to switch
        // environment, so every web page below follows the selected environment.
        String url = NetActivity.BaseUrl;
        switch (v.getId()) {
            case R.id.country_order://全部订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("statu", 0));
                break;
            case R.id.rl_order://全部订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("statu", 0));
                break;
            case R.id.iv_merchant:

                startActivity(new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.iv_new:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.ll_collect:
                // ll_collect and ll_product both open the collection screen with type 1;
                // ll_special passes 2 and ll_speak passes 3.
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type", 1));
                break;
            case R.id.ll_coupon:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "coupon_center.jsp?userId=" + userId).putExtra("title", "优惠券"));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(getActivity(), MyFansActivity.class));
                break;
            case R.id.ll_follow:
                startActivity(new Intent(getActivity(), MyFollowActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_gold:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "coin_center.jsp?userId=" + userId).putExtra("title", "我的金币"));
                break;
            case R.id.ll_product:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type", 1));
                break;
            case R.id.ll_speak:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type", 3));
                break;
            case R.id.ll_special:
                startActivity(new Intent(getActivity(), MyCollectActivitys.class).putExtra("type", 2));
                break;
            // Each of the four nph entries opens the same order screen and differs only in the
            // statu value it passes, from 3 here down to 0 for nph_wait.
            case R.id.nph_comment:
                startActivity(new Intent(getActivity(), NphOrderActivity.class).putExtra("statu", 3));
                break;
            case R.id.nph_get:
                startActivity(new Intent(getActivity(), NphOrderActivity.class).putExtra("statu", 2));
                break;
            case R.id.nph_ok:
                startActivity(new Intent(getActivity(), NphOrderActivity.class).putExtra("statu", 1));
                break;
            case R.id.nph_wait:
                startActivity(new Intent(getActivity(), NphOrderActivity.class).putExtra("statu", 0));
                break;
            case R.id.rl_address:
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.rl_consumption://待消费
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("statu", 2));
                break;
            case R.id.rl_comment://待评价
                startActivity(new Intent(getActivity(), MyEvaluateActivitys.class));
                break;
            case R.id.rl_feedback://意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_foot://我的足迹
                startActivity(new Intent(getActivity(), MyFootActivity.class));
                break;
            case R.id.rl_member://我的会员
                // Of the web pages opened here, only the member page adds the "img" extra.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "member_center.jsp?userId=" + userId).putExtra("title", "我的会员").putExtra("img", "1"));
                break;
            case R.id.rl_passenger:
                startActivity(new Intent(getActivity(), PassengerActivity.class));
                break;
            case R.id.rl_pay://待付款
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("statu", 1));
                break;
            case R.id.rl_prize://幸运抽奖
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "lottery.jsp?userId=" + userId).putExtra("title", "幸运抽奖"));
                break;
            case R.id.rl_refund:
                startActivity(new Intent(getActivity(), RefundActivity.class));
                break;
            case R.id.rl_serve:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "service_center.jsp?userId=" + userId).putExtra("title", "服务中心"));
                break;
            case R.id.rl_sign:
                // rl_sign and tv_sign open the same daily sign-in page.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "sign.jsp?userId=" + userId).putExtra("title", "每日签到"));

                break;
            case R.id.rl_system_set:
                // Request code 100 is the value onActivityResult checks before it takes the
                // selected images.
                startActivityForResult(new Intent(getActivity(), SettingSystemActivity.class), 100);
                break;
            case R.id.rl_task:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "task_center.jsp?userId=" + userId).putExtra("title", "任务中心"));
                break;
            case R.id.rl_user:
                startActivity(new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.tv_merchant:
                // The string literal is the receiver of equals here, but the comparison still
                // reads the field set by the last type-1 response.
                if (accountIsMerchant.equals("1")) {
                    startActivity(new Intent(getActivity(), MerchantCenterActivity.class));
                } else if (accountIsMerchant.equals("2")) {
                    T.showShort(mActivity, "该商户已冻结");
                } else {
                    startActivity(new Intent(getActivity(), MerchantIntroduceActivity.class));

                }
                break;

            case R.id.tv_net://切换环境
                startActivity(new Intent(getActivity(), NetActivity.class));
                break;
            case R.id.tv_sign:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url + "sign.jsp?userId=" + userId).putExtra("title", "每日签到"));
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is left entirely to the superclass; the root view is returned unchanged.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter is built with this fragment as its view, and it reports results to
        // getDataSuccess or getDataFail with the numeric type given in each request.
        return new MainPresenter(this);
    }

    /**
     * Requests run only when the inherited userId is non-empty; with an empty id nothing is sent
     * and fresh is not called from here.
     */
    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
            map.put("account", (String) XPreferencesUtils.get("account", ""));
            // Type 1 asks for the profile counts and the reply carries a "user" object. The
            // message request follows at once as type 3.
            mvpPresenter.get("/userAppMyInformation/getMyCount?json", map, 1);
            getMessage();
        }
    }

    /**
     * Uploads the current path list under the "file" part name with an empty parameter map, as
     * type 2. getDataSuccess has no case for type 2, so a reply to it only calls fresh.
     */
    private void Update() {
        Map<String, String> map = new HashMap<>();
        mvpPresenter.upload("/userAppMyInformation/updateMyInformation?json", map, path, "file", 2);

    }

    /**
     * Type 3 fetches the message summary that controls the red dot on the message icon.
     */
    protected void getMessage() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
            mvpPresenter.get("/userAppMessage/getMessage?json", map, 3);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Only a successful result for request 100 is handled, reading the "select_result" string list
     * from the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            path = data.getStringArrayListExtra("select_result");
            // An empty selection changes neither the avatar nor the server. Otherwise the first
            // path is shown at once in the head view, and the whole list is uploaded.
            if (path.size() > 0) {
                XImageLoader.loadRoundView(mActivity, path.get(0).toString(), ivHead);
                Update();
            }
        }
    }

    /**
     * Fades the title bar in over a scroll distance of dimen px400 and switches the message icon
     * to its gray form once that distance is reached.
     */
    private void setTitleBar() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int lHeight = (int) getResources().getDimension(R.dimen.px400);
                // Float.valueOf forces float division, since int division would give 0 for any
                // scrollY below lHeight. For example, with lHeight 400 and scrollY 200, 0.5 * 255
                // gives an alpha of 127.
                int progress = (int) ((Float.valueOf(scrollY) / lHeight) * 255);

                // A title bar that has not been measured yet has height 0, so the else branch
                // keeps it transparent with the normal icon.
                if (rlTitle.getHeight() > 0) {
                    if (scrollY == 0) {
                        rlTitle.getBackground().setAlpha(0);
                        ivNew.setImageResource(R.mipmap.my_new);
                    } else if (scrollY < lHeight && scrollY > 0) {
                        rlTitle.getBackground().setAlpha(progress);
                        ivNew.setImageResource(R.mipmap.my_new);
                        if (scrollY <= lHeight / 2) {
                        }
                    } else {
                        ivNew.setImageResource(R.mipmap.my_new_gray);

                    }
                } else {
                    rlTitle.getBackground().setAlpha(0);
                    ivNew.setImageResource(R.mipmap.my_new);

                }
            }
        });

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

        switch (type) {
            case 1:
                // The "user" field is a JSON string mapped onto UserBean, and the merchant flag is
                // kept for later merchant clicks.
                UserBean bean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                accountIsMerchant = bean.getAccountIsMerchant();
                XImageLoader.loadRoundView(getActivity(), bean.getUserHeadImg(), ivHead);
                // Only "0" and "1" are matched; any other value leaves the sign label and
                // background as they were.
                switch (bean.getWhetherSign()) {
                    case "0":
                        tvSign.setText("签到");
                        tvSign.setBackgroundResource(R.mipmap.my_bg_sign);
                        break;
                    case "1":
                        tvSign.setText("已签到");
                        tvSign.setBackgroundResource(R.mipmap.my_bg_sign_true);
                        break;
                }
                tvName.setText(bean.getNick());
                tvGold.setText(bean.getCoinNum());
                tvCoupon.setText(bean.getCouponNum());
                tvFollow.setText(bean.getFollowNum());
                tvFans.setText(bean.getFansNum());
                tvProduct.setText(bean.getCollectProNum());
                tvSpecial.setText(bean.getCollectThemeNum());
                tvSpeak.setText(bean.getThemeNum());
                tvFoot.setText(bean.getFootPrintNum());
                tvPrize.setText(bean.getLucky());

                // Each order badge parses its count from a string. A count above 0 shows the
                // number, for example "3" shows "3", while 0 or a negative value hides the badge.
                if (Integer.parseInt(bean.getUnpaidNum())>0){
                    dotPay.setVisibility(View.VISIBLE);
                    dotPay.setText(bean.getUnpaidNum());
                }else {
                    dotPay.setVisibility(View.GONE);
                }
                if (Integer.parseInt(bean.getNotConsumeNum())>0){
                    dotConsumption.setVisibility(View.VISIBLE);
                    dotConsumption.setText(bean.getNotConsumeNum());
                }else {
                    dotConsumption.setVisibility(View.GONE);
                }
                if (Integer.parseInt(bean.getNotAssessNum())>0){
                    dotComment.setVisibility(View.VISIBLE);
                    dotComment.setText(bean.getNotAssessNum());
                }else {
                    dotComment.setVisibility(View.GONE);
                }

                // Levels "1" to "4" set both member labels and the badge image; any other level
                // keeps the current text and image.
                switch (bean.getLevel()) {
                    case "1":
                        tvMember1.setText("普通会员");
                        tvMember2.setText("普通会员");
                        ivMember.setImageResource(R.mipmap.my_member1);
                        break;
                    case "2":
                        tvMember1.setText("黄金会员");
                        tvMember2.setText("黄金会员");
                        ivMember.setImageResource(R.mipmap.my_member2);
                        break;
                    case "3":
                        tvMember1.setText("白金会员");
                        tvMember2.setText("白金会员");
                        ivMember.setImageResource(R.mipmap.my_member3);
                        break;
                    case "4":
                        tvMember1.setText("钻石会员");
                        tvMember2.setText("钻石会员");
                        ivMember.setImageResource(R.mipmap.my_member4);
                        break;
                }
                break;
            case 3:
                // Case 3 maps the whole response. The dot is hidden only when all three message
                // counts are at most 0, so counts of 0, 2 and 0 show it.
                AllMessageBean allMessageBean = GsonUtil.GsonToBean(response.toString(), AllMessageBean.class);
                if (
                        Integer.parseInt(allMessageBean.getActivityMessage().getMessageNum()) <= 0 &&
                                Integer.parseInt(allMessageBean.getServiceMessage().getMessageNum()) <= 0 &&
                                Integer.parseInt(allMessageBean.getSystemMessage().getMessageNum()) <= 0) {
                    messageDot.setVisibility(View.GONE);
                } else {
                    messageDot.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Called after either type so that a pull-to-refresh spinner stops once data arrives.
        fresh();

    }

    @Override
    public void getDataFail(String msg, int type) {
        // A failure also stops the spinners, so the list never stays stuck in a refreshing state
        // after an error.
        fresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings counts, avatar and dot up to date after returning from
        // any screen opened by the click handler.
        initNet();
    }

    /**
     * Stops both the refresh and the load-more animation. The null check covers calls made when
     * the bound layout is not present.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }

    }

    @Override
    public void onLoadMore() {
        fresh();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resends the same requests as onResume.
        initNet();
    }

    @Override
    public void OnToTop() {
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
