/*
 * Shows one theme in detail: a header view with a banner, title, counters, related merchants and
 * comments, above a list of top themes. Each view is filled from a single themeInfo request (type
 * 1). That request is sent from `onResume`, on pull-to-refresh and on load-more, after a share is
 * recorded, and when a result comes back with code 1000. The like icon flips `collectState` on the
 * device before posting (type 2), and the type-2 response redraws the icon from that local state.
 * A successful share posts a share record (type 3), whose response reloads the detail. `bean`
 * holds the latest detail response and stays null until the first one arrives.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elriza.gofarm.Activity.My.AllCommentActivity;
import com.elriza.gofarm.Activity.My.CommentSubmitActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Adapter.MerchantAdapter;
import com.elriza.gofarm.Adapter.ThemeAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.Bean.SpecialCountryDetailBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Also acts as a plain click listener for the header's "all comments" row. That row lives in the
 * separately inflated header, so ButterKnife does not bind it.
 */
public class SpecialCountryDetailActivity extends MvpActivity<MainPresenter> implements MainView,View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_comment_submit)
    LinearLayout commentSubmit;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;
    ThemeAdapter adapter;
    CommonAdapter topAdapter;
    CommonAdapter RelevantAdapter;
    CommentAdapter commentAdapter;
    LinearLayout ll_comment;
    LinearLayout ll_allcomment;
    RecyclerView rv_comment;
    Banner banner;
    LinearLayout llRelevant;
    LinearLayout llTheme;
    RecyclerView rv_relevant;
    List<ThemeBean> mDatas = new ArrayList<>();
    List<ThemeBean> topData = new ArrayList<>();
    List<MerchantBean> RelevantData = new ArrayList<>();
    List<CommentBean> CommentData = new ArrayList<>();
    View topView;
    TextView subtitle;
    TextView title;
    ImageView userImg;
    TextView tvSubTitle;
    TextView tvTopTime;
    TextView tvTopDetail;
    TextView tvShare;
    TextView tvMessage;
    TextView tvKan;
    TextView tvZan;
    String page = "0";
    /**
     * Sent as "1" on the first detail request. It becomes "0" after the first successful response,
     * so reloads send "0".
     */
    String browseState = "1";
    int relavantPosition;
    /**
     * Read from the launching intent. It is sent with every request and is part of the share URL.
     */
    String themeId;
    /**
     * Holds "0" or "1". `addCollect` flips it, and it is overwritten by each detail response and
     * by a result code 101.
     */
    public String collectState = "0";
    SpecialCountryDetailBean bean;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialdetail;
    }

    @Override
    public void initView() {
        // Nothing is loaded here. `onResume` calls `getNet`, so the detail reloads each time the
        // screen returns to the front, for example after a comment is submitted.
        themeId = getIntent().getStringExtra("themeId");
        tvTitle.setText("专题详情");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_share);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_zan);
        initRecycle();
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
    }

    public void getNet() {

        Map<String, String> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("browseState", browseState);
        // The user id comes from preferences, with "" as the default when none is stored.
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        mvpPresenter.get("/userapp/theme/themeInfo?json", map, 1);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            // Opens all comments for this theme, using business type "2", the same type used when
            // submitting a comment.
            case R.id.ll_allcomment:
                intent.putExtra("title", bean.getTheme().getThemeTitle());
                intent.putExtra("bussinessType", "2");
                intent.putExtra("bussinessId", themeId);
                intent.setClass(mActivity, AllCommentActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_comment_submit,R.id.iv_right})
    public void Onclick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search://分享
                // The share needs the image, title and subtitle from `bean`, so a tap before the
                // first load does nothing.
                if (bean == null) break;
                // The share link is the base URL plus the H5 theme path and `themeId`.
                // `mshareListener` receives the outcome.
                OpenShare(NetActivity.BaseUrl + "userapp/theme/h5ThemeInfo?themeId=" +
                        themeId, bean.getTheme().getThemeHomeImage(), bean.getTheme().getThemeTitle(), bean.getTheme().getThemeSubtitle(), mshareListener);
                break;
            case R.id.iv_right:
                addCollect(themeId);
                break;
            case R.id.ll_comment_submit://提交评论

                // The comment screen opens only when `toLogin()` returns true and the detail is
                // loaded, since the title comes from `bean`.
                if (toLogin() && bean != null) {
                    intent.putExtra("bussinessId", themeId);
                    intent.putExtra("bussinessType", "2");
                    intent.putExtra("title", bean.getTheme().getThemeTitle());
                    intent.setClass(mActivity, CommentSubmitActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
    private void initRecycle() {
        // The header must be inflated first, because it is attached below with `addHeaderView`.
        initTopView();

        // Refresh and load-more both call `getNet`, which reloads the whole detail. No page number
        // is sent, so load-more fetches the same data again.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                getNet();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThemeAdapter(this, R.layout.item_theme, mDatas);
        // The header is added before `setAdapter`, so it is in place when the list first lays out.
        adapter.addHeaderView(topView);
        recyclerView.setAdapter(adapter);
    }

    private void initTopView() {
        topView = LayoutInflater.from(mActivity).inflate(R.layout.activity_special_country_top_dedail, null);
        banner = (Banner) topView.findViewById(R.id.banner);
        title = (TextView) topView.findViewById(R.id.tv_top_title);
        subtitle = (TextView) topView.findViewById(R.id.tv_top_subtitle);
        userImg = (ImageView) topView.findViewById(R.id.iv_top_img);
        tvSubTitle = (TextView) topView.findViewById(R.id.tv_sub_title);
        tvTopTime = (TextView) topView.findViewById(R.id.tv_top_time);
        tvTopDetail = (TextView) topView.findViewById(R.id.tv_top_detail);
        tvShare = (TextView) topView.findViewById(R.id.tv_share);
        tvMessage = (TextView) topView.findViewById(R.id.tv_message);
        tvKan = (TextView) topView.findViewById(R.id.tv_kan);
        tvZan = (TextView) topView.findViewById(R.id.tv_zan);
        llTheme = (LinearLayout) topView.findViewById(R.id.ll_theme);
        llRelevant = (LinearLayout) topView.findViewById(R.id.ll_relevant);
        rv_relevant = (RecyclerView) topView.findViewById(R.id.rv_relevant);
        ll_comment = (LinearLayout) topView.findViewById(R.id.ll_comment);
        rv_comment = (RecyclerView) topView.findViewById(R.id.rv_comment);
        ll_allcomment = (LinearLayout) topView.findViewById(R.id.ll_allcomment);
        // Sets this activity as the click handler, which is routed to `onClick` above.
        ll_allcomment.setOnClickListener(this);
        // Creates the related-merchant and comment adapters once, over empty lists.
        // `getDataSuccess` later fills those same lists.
        setRelevant();
        setComment();
    }

    public void setBanner(String s) {
        // `split` takes a regex, so the pipe is escaped. For example, "a.jpg|b.jpg" gives two
        // images.
        String[] imgs = s.split("\\|");
        final List<String> images = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            images.add(imgs[i]);
        }
        banner.isAutoPlay(false);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        // An empty title list, so the banner shows no captions.
        banner.setBannerTitles(texts);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                mActivity.startActivity(new Intent(mActivity, PhotoActivity.class)
                        .putStringArrayListExtra("imgUrl", (ArrayList<String>) images)
                        .putExtra("position", position));
            }
        });
        banner.start();
    }

    public void setTopView() {
        // Copies the theme fields into the toolbar title and the header views. Before the first
        // load it does nothing.
        if (bean != null) {
            tvTitle.setText(bean.getTheme().getThemeTitle());
            title.setText(bean.getTheme().getThemeTitle());
            subtitle.setText(bean.getTheme().getThemeSubtitle());
            XImageLoader.loadRoundView(this, bean.getTheme().getThemeTypeImg(), userImg);
            tvSubTitle.setText(bean.getTheme().getThemeName());
            tvTopDetail.setText(bean.getTheme().getThemeDesc());
            tvTopTime.setText(bean.getTheme().getCreateTime());
            tvShare.setText(bean.getTheme().getThemeShareNum());
            tvMessage.setText(bean.getTheme().getThemeCommentNum());
            tvKan.setText(bean.getTheme().getThemeBrowseNum());
            tvZan.setText(bean.getTheme().getThemeCollectNum());
        }
    }

    private void setRelevant() {
        // Empty before the adapter is created, so the section starts with no rows.
        RelevantData.clear();
            rv_relevant.setLayoutManager(new LinearLayoutManager(this));
            rv_relevant.addItemDecoration(new DividerItemLineDecoration(this, 1));
            RelevantAdapter = new MerchantAdapter(mActivity, R.layout.item_merchant, RelevantData);
            rv_relevant.setAdapter(RelevantAdapter);

    }

    private void setComment() {
        CommentData.clear();
            rv_comment.setLayoutManager(new LinearLayoutManager(this));
            rv_comment.addItemDecoration(new DividerItemLineDecoration(this, 1));
            commentAdapter = new CommentAdapter(mActivity, R.layout.item_special_comment, CommentData);
            rv_comment.setAdapter(commentAdapter);

    }


    /**
     * Flips `collectState` before posting, so the type-2 response can draw the icon from it. For
     * example, "0" becomes "1", type "1" is posted and the red icon is shown. If `toLogin()`
     * returns false, nothing changes.
     */
    public void addCollect(String businessId) {
        if (toLogin()) {
            if (collectState.equals("0")) {
                collectState = "1";
            } else {
                collectState = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("businessType", "2");
            map.put("businessId", businessId);
            map.put("userId", userId);
            map.put("type", collectState);
            mvpPresenter.post("/userAppMyInformation/addCollect?json", map, 2);
        }
    }
    /**
     * Records a completed share. Its type-3 response triggers a reload, so the share counter in
     * the header updates.
     */
    public void sumitShare() {
        Map<String, String> map = new HashMap<>();
        map.put("bussinessType", "2");
        map.put("bussinessId", themeId);
        map.put("userId", userId);
        mvpPresenter.post("/userapp/sharerecord/saveShareRecord", map, 3);

    }


    public UMShareListener mshareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // A loading indicator is shown at the start of a share, and each of the other three
            // callbacks hides it.
            showLoading();
            Log.e("shareonStart", share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            hideLoading();
            sumitShare();
            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();
            Log.e("shareonResult", share_media.toString());

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
            Log.e("shareononError", share_media.toString());
            Toast.makeText(mActivity, "失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
            Log.e("shareononCancel", share_media.toString());
            Toast.makeText(mActivity, "取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        if (type == 1) {
            // Any later reload now reports browseState "0".
            browseState = "0";
            xLoadingView.showContent();
            Gson gson = new Gson();
            bean = gson.fromJson(response.toString(), SpecialCountryDetailBean.class);
            // The banner is built only when the theme has show images.
            if (bean.getTheme().getThemeShowImage() != null)
            setBanner(bean.getTheme().getThemeShowImage());
            setTopView();
            // Each list is cleared and then refilled from the response, so repeated reloads do not
            // stack duplicates. Each section is hidden when its list comes back empty.
            CommentData.clear();
            CommentData.addAll(bean.getTheme().getGoodsComment());
            if (CommentData.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                commentAdapter.notifyDataSetChanged();
            } else {
                ll_comment.setVisibility(View.GONE);
            }
            RelevantData.clear();
            RelevantData.addAll(bean.getTheme().getMerchantList());
            if (RelevantData.size() == 0) {
                llRelevant.setVisibility(View.GONE);
            } else {
                llRelevant.setVisibility(View.VISIBLE);
            }
            RelevantAdapter.notifyDataSetChanged();
            mDatas.clear();
            mDatas.addAll(bean.getTopTheme());
            if (mDatas.size()>0)
                llTheme.setVisibility(View.VISIBLE);
            else llTheme.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // Stops the refresh and load-more indicators after a detail load.
            fresh();
            // The server's collect state replaces any local toggle. Values other than "0" or "1"
            // leave the icon as it is.
            collectState = bean.getTheme().getThemeCollectState();
            switch (collectState) {
                case "0":
                    ivRight.setImageResource(R.mipmap.icon_zan);
                    break;
                case "1":
                    ivRight.setImageResource(R.mipmap.icon_zan_red);
                    break;
            }
        }
        else if (type == 2) {
            // The icon follows the state flipped in `addCollect`, not anything in the response.
            switch (collectState) {
                case "0":
                    ivRight.setImageResource(R.mipmap.icon_zan);
                    break;
                case "1":
                    ivRight.setImageResource(R.mipmap.icon_zan_red);
                    break;
            }
        }
        else if (type == 3) {
            // After a share is recorded, the detail is fetched again.
            getNet();
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // A failure of any request type only stops the indicators, and the data on screen stays as
        // it was.
        fresh();
    }

    public void fresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the share SDK so it can complete its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result code 101 carries a merchant's new collect state back. That
        // state updates the merchant row at `relavantPosition` and is also stored in
        // `collectState`.
        if (requestCode == 100 && resultCode == 101) {
            collectState = data.getStringExtra("collectState");
            RelevantData.get(relavantPosition).setCollectState(collectState);
            RelevantAdapter.notifyItemChanged(relavantPosition);
        }
        // A result code of 1000 from any returning screen triggers a reload.
        if (resultCode == 1000) {
            getNet();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This is the only automatic load, and it runs on every resume, including the first.
        getNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
