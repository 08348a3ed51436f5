/*
 * Binds one comment row per CommentBean: the author's avatar, the commented goods or theme, the
 * comment text and counts, up to three image thumbnails, and a report popup. Taps go to the
 * author's home page, the comment detail, a photo viewer or the login screen. Praise and report
 * requests go through a MainPresenter, which calls back getDataSuccess with request code 1 or 2.
 * Before each praise request, zan saves the row position, the toggle type and the old count in
 * fields, so the response handler knows which cached row to update; each zan call overwrites them.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Activity.My.CommentDetailActivity;
import com.elriza.gofarm.Activity.My.HomePageActivity;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.CustomPopWindow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommentWaitAdapter extends CommonAdapter<CommentBean> implements MainView {
    public CommentWaitAdapter(Context context, int layoutId, List<CommentBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Per-row flags. convert reallocates this array whenever its length differs from the list
     * size, so every new array starts all false.
     */
    public boolean[] flag;
    /**
     * Builder of the most recently opened report popup, kept so a successful report response can
     * dismiss it.
     */
    CustomPopWindow.PopupWindowBuilder mCustomPopWindow;

    @Override
    protected void convert(ViewHolder holder, final CommentBean bean, final int position) {
        // The array is recreated when it is null or when its length differs from the list size, so
        // indexing it by row position stays in range; any earlier values are dropped.
        if (flag == null)
            flag = new boolean[mDatas.size()];
        if (flag.length != mDatas.size())
            flag = new boolean[mDatas.size()];
        XImageLoader.loadRoundView(mContext, bean.getUserHeadImg(), (ImageView) holder.getView(R.id.iv_sp_img));
        // Goods and theme are both optional. If both are set, the theme block runs second, so its
        // image, title and price replace the goods values.
        if (bean.getGoods() != null) {
            XImageLoader.load(mContext, bean.getGoods().getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_item_img));
            holder.setText(R.id.tv_item_title, bean.getGoods().getPackageName())
                    .setText(R.id.tv_item_price, bean.getGoods().getPackageCurrentPrice());
        }
        if (bean.getThemeMap() != null) {
            XImageLoader.load(mContext, bean.getThemeMap().getThemeHomeImage(), (ImageView) holder.getView(R.id.iv_item_img));
            holder.setText(R.id.tv_item_title, bean.getThemeMap().getThemeTitle())
                    .setText(R.id.tv_item_price, bean.getThemeMap().getCurrentPrice());
        }

        holder.setText(R.id.tv_sp_name, bean.getUserNick());
        holder.setText(R.id.tv_sp_detail, bean.getCommentContent())
                .setText(R.id.tv_sp_time, bean.getCommentTime())
                .setText(R.id.tv_sp_zan, "" + bean.getPraiseCount())
                .setText(R.id.tv_sp_comment, bean.getCommentNum());
        // Tapping the avatar opens the author's home page, passing the user id as "id".
        holder.setOnClickListener(R.id.iv_sp_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", bean.getUserId());
                intent.setClass(mContext, HomePageActivity.class);
                mContext.startActivity(intent);
            }
        });
        // The item listener is replaced on every bind. It reads mDatas at the clicked position,
        // not the bean captured here, so it stays correct for whichever row is tapped.
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("bussinessType", mDatas.get(position).getBussinessType());
                intent.putExtra("bussinessId", mDatas.get(position).getBussinessId());
                intent.putExtra("topLeverCommentId", mDatas.get(position).getCommentId());
                intent.setClass(mContext, CommentDetailActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        ImageView ivZan = (ImageView) holder.getView(R.id.iv_dianzan);
        // Praise state "0" means not yet praised and shows the outline icon; any other value shows
        // the praised icon. getPraiseState must not be null here.
        if (bean.getPraiseState().equals("0"))
            ivZan.setImageResource(R.mipmap.ct_dianzan);
        else
            ivZan.setImageResource(R.mipmap.ct_isdianzan);
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored userId the login screen opens. With a userId but no bound
                // account, a toast asks the user to bind a phone number. Otherwise the request
                // flips the state: type "1" when the current state is "0", else type "0".
                String userId = (String) XPreferencesUtils.get("userId", "");
                if (TextUtils.isEmpty(userId)) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("isLogin", true));
                } else {
                    if (TextUtils.isEmpty((String) XPreferencesUtils.get("account", ""))) {
                        T.showShort(mContext, "请绑定手机号");
                    } else {
                        if (bean.getPraiseState().equals("0"))
                            zan(bean.getPraiseCount(), bean.getBussinessType(), bean.getCommentId(), "1", position);
                        else
                            zan(bean.getPraiseCount(), bean.getBussinessType(), bean.getCommentId(), "0", position);
                    }
                }
            }
        });
        // Comment images arrive as one string separated by "|". For example, "a|b|c|d|e" gives
        // five URLs; the grid shows the first three, and the third tile reads "+2".
        final RecyclerView recyclerView = holder.getView(R.id.rv_sp_img);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getCommentImages())) {
            String[] imgs = bean.getCommentImages().split("\\|");
            list.clear();
            for (int i = 0; i < imgs.length; i++) {
                list.add(imgs[i]);
            }
        }
        List<String> mlist = new ArrayList<>();
        if (list.size() > 3) {
            for (int i = 0; i < 3; i++) {
                mlist.add(list.get(i));
            }
        } else {
            mlist.addAll(list);
        }
        // A three-column grid, so at most one row of thumbnails is shown.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_imgs, mlist) {
            @Override
            protected void convert(ViewHolder holder, String bean, final int position) {
                XImageLoader.load(mContext, bean, (ImageView) holder.getView(R.id.iv_img));
                TextView tv = holder.getView(R.id.tv_number);
                // The count overlay appears only on the third tile, and only when more than three
                // images exist; every other tile hides it, which also resets recycled tiles.
                if (list.size() > 3) {
                    if (position == 2) {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("+" + (list.size() - 3));
                    } else {
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    tv.setVisibility(View.GONE);
                }
                // The photo viewer receives the full image list, not just the three shown, along
                // with the tapped tile's index.
                holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, PhotoActivity.class)
                                .putStringArrayListExtra("imgUrl", (ArrayList<String>) list)
                                .putExtra("position", position));
                    }
                });
            }
        });
        // A finger lifted on the thumbnail grid also opens the comment detail for this row. The
        // listener returns false, so the touch is not consumed and the grid still handles it.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent();
                    intent.putExtra("bussinessType", mDatas.get(position).getBussinessType());
                    intent.putExtra("bussinessId", mDatas.get(position).getBussinessId());
                    intent.putExtra("topLeverCommentId", mDatas.get(position).getCommentId());
                    intent.setClass(mContext, CommentDetailActivity.class);
                    mContext.startActivity(intent);
                }
                return false;
            }
        });

        // The popup content is inflated on each bind, and its tap reports this row's comment. The
        // comment id is passed as businessId and the business type as type.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_jubao, null);
        LinearLayout parent = (LinearLayout) contentView.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao(bean.getCommentId(), bean.getBussinessType());
            }
        });
        // Each tap on the more button builds a new popup and stores it, then shows it below the
        // button, shifted left by the px164 dimension.
        holder.setOnClickListener(R.id.iv_sp_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext);
                mCustomPopWindow.setView(contentView)
                        .create().showAsDropDown(holder.getView(R.id.iv_sp_more), (int) -mContext.getResources().getDimension(R.dimen.px164), 0);
            }
        });
        // When homePage is "1", ll_number is hidden; any other value shows it. getHomePage must
        // not be null.
        if (bean.getHomePage().equals("1"))
            holder.getView(R.id.ll_number).setVisibility(View.GONE);
        else
            holder.getView(R.id.ll_number).setVisibility(View.VISIBLE);

    }


    /**
     * The presenter is created with this adapter as its view, so responses come back to
     * getDataSuccess and getDataFail below.
     */
    MainPresenter presenter = new MainPresenter(this);
    String mType;
    int mPosition = 0;
    String mPraiseCount;

    /**
     * Saves the position, type and old count before posting, because the response handler uses
     * them to update mDatas. Request code 1 marks the response as a praise.
     */
    public void zan(String praiseCount, String businessType, String businessId, String type, int position) {
        mPosition = position;
        mType = type;
        mPraiseCount = praiseCount;
        Map<String, String> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("businessId", businessId);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("type", type);
        presenter.post("/userAppMyInformation/addPraise?json", map, 1);
    }

    /**
     * Posts a report with request code 2. No state is saved, since the response only dismisses the
     * popup and shows a message.
     */
    public void jubao(String businessId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("type", type);
        presenter.post("/userAppMyInformation/addReport?json", map, 2);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Example: a saved count of "5" with type "1" becomes "6" and state "1"; with type
                // "0" it becomes "4" and state "0". The count must parse as an integer.
                // notifyDataSetChanged then rebinds every row, so the icon and number refresh.
                switch (mType) {
                    case "0":
                        mPraiseCount = (Integer.parseInt(mPraiseCount) - 1) + "";
                        mDatas.get(mPosition).setPraiseCount(mPraiseCount);
                        mDatas.get(mPosition).setPraiseState("0");
                        break;
                    case "1":
                        mPraiseCount = (Integer.parseInt(mPraiseCount) + 1) + "";
                        mDatas.get(mPosition).setPraiseCount(mPraiseCount);
                        mDatas.get(mPosition).setPraiseState("1");
                        break;
                }
                notifyDataSetChanged();
                break;
            // Report succeeded: close the last opened popup, if any, and show the server's "msg"
            // text.
            case 2:
                if(mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
                T.showShort(mContext, response.optString("msg"));
                break;
        }
    }

    /**
     * Failures and loading callbacks do nothing, so a failed praise leaves the row unchanged.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
