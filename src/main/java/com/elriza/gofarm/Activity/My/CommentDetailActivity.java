/*
 * Shows one top-level comment as a list header with its paged replies underneath, and lets the
 * user reply, like the comment or report it. initNet asks for the comment detail (request type 0),
 * and its response fills the header through setTopView. The first time, it also chains into
 * getCommentList (type 1), because that request needs the bussinessId the detail carries.
 * getDataSuccess routes every response by its integer type: replies submitted (2), like toggled
 * (3) and report sent (4) come back the same way. beCommentId holds the current reply target; the
 * header click and the adapter's user callback change it, and Submit sends it.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Adapter.CommentItemAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.CustomPopWindow;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements both swipe listeners so pull-to-refresh restarts from page 0 and load-more fetches
 * the next reply page.
 */
public class CommentDetailActivity extends MvpActivity<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;
    CommentItemAdapter adapter;
    /**
     * Id the next reply is addressed to; it starts as the top comment and is switched by a header
     * tap or a name picked in a reply row.
     */
    public String beCommentId;
    @BindView(R.id.et_detail)
    public EditText etDetail;
    @BindView(R.id.swipe_target)
    RecyclerView recycleView;
    String bussinessType;
    /**
     * Id of the comment this screen shows, taken from the intent; the detail, reply-list, reply
     * and like requests all send it.
     */
    public String topLeverCommentId;
    /**
     * Filled only from the detail response (case 0), so it is null until the first detail arrives.
     */
    String bussinessId;
    View topView;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    List<CommentBean> list = new ArrayList<>();
    /**
     * Zero-based reply page; page 0 replaces the list and any higher page appends to it.
     */
    int page;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Stops both swipe spinners; every success and failure callback ends here so neither indicator
     * stays on.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initView() {
        bussinessType = getIntent().getStringExtra("bussinessType");
        topLeverCommentId = getIntent().getStringExtra("topLeverCommentId");
        // Until the user picks someone, a reply goes to the top comment itself.
        beCommentId = topLeverCommentId;
        tvTitle.setText("评论详情");
        adapter = new CommentItemAdapter(this, R.layout.item_comment_bottom, list);
        // The wrapper puts topView before the adapter's rows, so the RecyclerView gets the wrapper
        // while the adapter keeps the list.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        topView = LayoutInflater.from(mActivity).inflate(R.layout.item_special_comment, null);
        headerAndFooterWrapper.addHeaderView(topView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemLineDecoration(mActivity, 1));
        recycleView.setAdapter(headerAndFooterWrapper);
        // Tapping a name in a reply row retargets the reply box to that reply's id and shows the
        // name in the hint.
        adapter.setOnSelectUser(new CommentItemAdapter.OnSelectUser() {
            @Override
            public void onSelectUser(String name, String CommentId) {
                etDetail.setHint("回复：" + name);
                beCommentId = CommentId;
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

    }

    CustomPopWindow.PopupWindowBuilder mCustomPopWindow;

    /**
     * Binds one detail bean into the header view; it runs again on each detail response, rebinding
     * texts and recreating the listeners, so handlers always see the latest bean.
     */
    private void setTopView(final CommentBean bean) {


        LinearLayout parentComment = (LinearLayout) topView.findViewById(R.id.parent);
        parentComment.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 // Uses the userId field as last read by initNet;
                                                 // this login launch expects no result, unlike the
                                                 // like button's.
                                                 if (TextUtils.isEmpty(userId)) {
                                                     startActivity(new Intent(mActivity, LoginActivity.class).putExtra("isLogin",true));
                                                 } else if(TextUtils.isEmpty((String) XPreferencesUtils.get("account",""))){
                                                     T.showShort(mActivity,"请绑定手机号");
                                                 }else {
                                                     XKeyboardUtils.openKeyboard(mActivity, etDetail);
                                                     etDetail.setHint("回复楼主:");
                                                     beCommentId = bean.getCommentId();
                                                 }
                                             }
                                         }
        );

        ImageView ivSpImg = (ImageView) topView.findViewById(R.id.iv_sp_img);
        TextView tvSpName = (TextView) topView.findViewById(R.id.tv_sp_name);
        TextView tvSpDetail = (TextView) topView.findViewById(R.id.tv_sp_detail);
        TextView tvSpTime = (TextView) topView.findViewById(R.id.tv_sp_time);
        TextView tvSpZan = (TextView) topView.findViewById(R.id.tv_sp_zan);
        TextView tvSpComment = (TextView) topView.findViewById(R.id.tv_sp_comment);
        ImageView ivZan = (ImageView) topView.findViewById(R.id.iv_dianzan);
        RecyclerView rvSpImg = (RecyclerView) topView.findViewById(R.id.rv_sp_img);
        XImageLoader.loadRoundView(mActivity, bean.getUserHeadImg(), ivSpImg);
        final ImageView ivSpMore = (ImageView) topView.findViewById(R.id.iv_sp_more);
        tvSpName.setText(bean.getUserNick());
        tvSpDetail.setText(bean.getCommentContent());
        tvSpTime.setText(bean.getCommentTime());
        tvSpZan.setText(bean.getPraiseCount());
        tvSpComment.setText(bean.getCommentNum());

        // A praise state of "0" picks ct_dianzan; any other value picks ct_isdianzan.
        if (bean.getPraiseState().equals("0")) {
            ivZan.setImageResource(R.mipmap.ct_dianzan);
        } else {
            ivZan.setImageResource(R.mipmap.ct_isdianzan);
        }
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads userId from preferences at tap time, not the field.
                String userId = (String) XPreferencesUtils.get("userId", "");

                if (TextUtils.isEmpty(userId)) {
                    // Request code 100 makes onActivityResult reload the detail once login
                    // returns.
                    startActivityForResult(new Intent(mActivity, LoginActivity.class).putExtra("isLogin",true),100);
                } else  if(TextUtils.isEmpty((String) XPreferencesUtils.get("account",""))){
                    T.showShort(mActivity,"请绑定手机号");
                }else{
                    // Sends the opposite of the bound state ("0" sends "1", anything else sends
                    // "0"); case 3 then reloads the detail and rebinds, so the next tap reads the
                    // new state.
                    if (bean.getPraiseState().equals("0")) {
                        zan("1");
                    } else {
                        zan("0");
                    }
                }
            }
        });

        // Local list of image URLs, split on "|": "a.jpg|b.jpg" gives two cells in a 4-column
        // grid, and tapping any cell opens PhotoActivity with the whole list.
        final List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getCommentImages())) {
            String[] imgs = bean.getCommentImages().split("\\|");
            for (int i = 0; i < imgs.length; i++) {
                list.add(imgs[i]);
            }
            rvSpImg.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvSpImg.setAdapter(new CommonAdapter<String>(mActivity, R.layout.item_img, list) {
                @Override
                protected void convert(ViewHolder holder, String bean, int position) {
                    XImageLoader.load(mContext, bean, (ImageView) holder.getView(R.id.iv_img));
                    holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mContext.startActivity(new Intent(mContext, PhotoActivity.class)
                                            .putStringArrayListExtra("imgUrl", (ArrayList<String>) list));
                                }
                            }
                    );
                }
            });
        }

        // 举报弹窗
        final View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_jubao, null);

        // The report popup view is inflated once per bind; tapping its row reports this comment
        // under the bean's own business type.
        LinearLayout parent = (LinearLayout) contentView.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao(bean.getCommentId(), bean.getBussinessType());
            }
        });
        ivSpMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup around the same content view and keeps it in
                // mCustomPopWindow so case 4 can dismiss it.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity);
                mCustomPopWindow.setView(contentView)
                        .create()
                        .showAsDropDown(ivSpMore, (int) -mActivity.getResources().getDimension(R.dimen.px200), 0);
            }
        });
    }

    /**
     * Submit gets whatever reply target is current: the top comment, the header, or a reply picked
     * from the list.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                Submit(beCommentId);
                break;
        }
    }

    /**
     * Posts a report as request type 4; the response closes the popup and shows the server's msg.
     */
    public void jubao(String businessId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("type", type);
        mvpPresenter.post("/userAppMyInformation/addReport?json", map, 4);
    }

    /**
     * Dispatches on the request type given to the presenter: 0 detail, 1 reply page, 2 reply
     * added, 3 like toggled, 4 report sent.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 0:
                CommentBean bean = GsonUtil.GsonToBean(response.optString("commentInfoDetail"), CommentBean.class);
                if (bean != null) {
                    bussinessId = bean.getBussinessId();
                    setTopView(bean);
                    // The reply list is fetched only after the first detail, which supplies
                    // bussinessId; onRefresh clears the flag so a refresh refetches it.
                    if (!first) {
                        getCommentList();
                        first = true;
                    }
                }
                break;
            case 1:
                // After two load-mores page is 2, so that response is appended; only page 0 clears
                // the old rows.
                if (page == 0) {
                    list.clear();
                }
                MyBean myBean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                list.addAll(myBean.getCommentInfoList());
                xloadingView.showContent();
                adapter.notifyDataSetChanged();
                // The wrapper is what the RecyclerView observes, so it must be notified too for
                // the header-offset rows to redraw.
                headerAndFooterWrapper.notifyDataSetChanged();
                break;
            // After a reply is posted the input is cleared and both the header (for the new count)
            // and reply page 0 are reloaded; the reply target and hint stay as they were.
            case 2:
                tvSubmit.setEnabled(true);
                etDetail.setText("");
                etDetail.clearFocus();
                XKeyboardUtils.closeKeyboard(mActivity);
                page = 0;
                initNet();
                getCommentList();
                break;
            // Reloads the detail so the header shows the new count and the toggle reads the new
            // state.
            case 3:
                initNet();
                break;
            case 4:
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                T.showShort(mActivity, response.optString("msg"));
                break;
        }
        fresh();
    }

    private boolean first = false;

    /**
     * Any failed request re-enables the submit button that Submit disabled.
     */
    @Override
    public void getDataFail(String msg, int type) {
        tvSubmit.setEnabled(true);
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Refreshes the shared userId field from preferences, so a login done elsewhere is picked up
     * before the detail request.
     */
    @Override
    protected void initNet() {
        userId = (String) XPreferencesUtils.get("userId","");
        Map<String, String> map = new HashMap<>();
        map.put("commentId", topLeverCommentId);
        map.put("userId", userId);
        mvpPresenter.get("/userAppComment/getCommentDetail?json", map, 0);
    }

    /**
     * Fetches one reply page (request type 1) for the current page, filtered by the top comment
     * id.
     */
    public void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("bussinessType", bussinessType);
        map.put("bussinessId", bussinessId);
        map.put("page", "" + page);
        map.put("topLeverCommentId", topLeverCommentId);
        mvpPresenter.get("/userAppComment/getCommentInfo?json", map, 1);
    }

    private ArrayList<String> myimgs = new ArrayList<>();


    /**
     * Checks login, then a bound account, then non-empty text; only then is the button disabled
     * until case 2 or getDataFail turns it back on.
     */
    public void Submit(String beCommentId) {
        userId = (String) XPreferencesUtils.get("userId","");

        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(mActivity, LoginActivity.class).putExtra("isLogin", true));
        } else if (TextUtils.isEmpty((String) XPreferencesUtils.get("account","")))

        {
            T.showShort(mActivity,"请绑定手机号");
        } else if (TextUtils.isEmpty(etDetail.getText().toString()))

        {
            T.showShort(mActivity, "请输入评论内容");
        } else {
            tvSubmit.setEnabled(false);
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("bussinessType", bussinessType);
            map.put("bussinessId", bussinessId);
            map.put("commentContent", etDetail.getText().toString());
            map.put("level", "0");
            map.put("orderNum", "0");
            map.put("beCommentId", beCommentId);
            map.put("topLeverCommentId", topLeverCommentId);
            // Uploads as request type 2 so getDataSuccess resets the input and reloads.
            mvpPresenter.upload("/userAppMyInformation/addComment?json", map, myimgs, "file", 2);
        }
    }

    /**
     * The type is "1" or "0" from the header toggle; the liked item is always the top comment,
     * whatever reply target is set.
     */
    public void zan(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("businessType", bussinessType);
        map.put("businessId", topLeverCommentId);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("type", type);
        mvpPresenter.post("/userAppMyInformation/addPraise?json", map, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clearing first lets the detail response fetch reply page 0 again after the refresh.
     */
    @Override
    public void onRefresh() {
        page = 0;
        first = false;
        initNet();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request and is rolled back in getDataFail, so a failed
        // load-more asks for that page again.
        page++;
        getCommentList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes only from the like button's login launch.
        if (requestCode == 100) {
            initNet();
        }
    }
}
