/*
 * Renders top-level comments with avatar, text, time, like and reply counts, an attached image
 * grid and a report popup. It also acts as the MainView for its own MainPresenter. zan and jubao
 * post like and report requests with request codes 1 and 2. getDataSuccess uses those codes either
 * to apply the like result to the stored row or to close the popup and show the server message.
 * Liking and reporting first require a stored userId and then a stored account. Taps on a row or
 * on its image grid open CommentDetailActivity.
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

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Activity.My.CommentDetailActivity;
import com.elriza.gofarm.Activity.My.HomePageActivity;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.Activity.PhotoActivity;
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

//评论
public class CommentAdapter extends CommonAdapter<CommentBean> implements MainView {
    /**
     * Holds the image grid adapter created by the most recent bind.
     */
    CommonAdapter Cadapter;
    /**
     * Per-row boolean array, reallocated in convert whenever its length differs from the data
     * size.
     */
    public boolean[] flag;
    /**
     * mPosition, mType and mPraiseCount carry the row, the requested like state and the
     * pre-request count from zan to getDataSuccess. Only the latest request is held, so a second
     * like sent before the first reply overwrites them.
     */
    int mPosition=0;
    /**
     * Passing this adapter as the view makes the presenter deliver replies to getDataSuccess here.
     */
    MainPresenter presenter=new MainPresenter(this);
    /**
     * Kept so the report success branch can dismiss the popup that was shown last.
     */
    CustomPopWindow.PopupWindowBuilder mCustomPopWindow;
    String mType;
    String mPraiseCount;

    public CommentAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);


    }

     /**
      * Replaces the contents of the existing mDatas list in place and redraws every row.
      */
     public void update(List<CommentBean> list){
         mDatas.clear();
         mDatas.addAll(list);
         notifyDataSetChanged();

     }

    @Override
    protected void convert(ViewHolder holder, final CommentBean bean, final int position) {
        //回复的评论展开
        if (flag==null){
            flag= new boolean[mDatas.size()];
        }
        // Reallocating when the item count changes also resets every entry to false.
        if (flag.length!=mDatas.size()){
            flag= new boolean[mDatas.size()];
        }

        XImageLoader.loadRoundView(mContext, bean.getUserHeadImg(), holder.<ImageView>getView(R.id.iv_sp_img));
        if (bean.getNickName()!=null){
            holder.setText(R.id.tv_sp_name, bean.getNickName());
        }
        // praiseCount is concatenated into a string for display, while getCommentNum is passed to
        // setText directly.
        holder.setText(R.id.tv_sp_detail, bean.getCommentContent())
                .setText(R.id.tv_sp_time, bean.getCommentTime())
                .setText(R.id.tv_sp_zan, ""+bean.getPraiseCount()).setText(R.id.tv_sp_comment, bean.getCommentNum())
                .setOnClickListener(R.id.iv_sp_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent=new Intent();
                        intent.putExtra("id",bean.getUserId());
                        intent.setClass(mContext, HomePageActivity.class);
                        mContext.startActivity(intent);
                    }
                });


        holder.setOnClickListener(R.id.rv_sp_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Row taps open CommentDetailActivity with the business type, the business id and this
        // comment as the top-level comment. The listener is adapter-wide and is set again on each
        // bind; it reads the row through the clicked position.
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {

                Intent intent=new Intent();
                intent.putExtra("bussinessType",mDatas.get(position).getBussinessType());
                intent.putExtra("bussinessId",mDatas.get(position).getBussinessId());
                intent.putExtra("topLeverCommentId",mDatas.get(position).getCommentId());

                intent.setClass(mContext, CommentDetailActivity.class);
                mContext.startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                return false;
            }
        });
        final ImageView ivZan=holder.getView(R.id.iv_dianzan);
        // praiseState "0" means not liked and shows the empty icon; any other value shows the
        // liked icon.
        if (bean.getPraiseState().equals("0")){
            ivZan.setImageResource(R.mipmap.ct_dianzan);

        }else {
            ivZan.setImageResource(R.mipmap.ct_isdianzan);
        }
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Liking has a two-step gate. Without a stored userId the user is sent to
                // LoginActivity with isLogin set to true. With a userId but no account, a toast
                // asks the user to bind a phone number.
                String userId = (String) XPreferencesUtils.get("userId","");

                if(TextUtils.isEmpty(userId))
                {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("isLogin",true));
                }
                else
                    {
                    String account =(String) XPreferencesUtils.get("account","");
                    if(TextUtils.isEmpty(account)){
                        com.youth.xframe.utils.T.showShort(mContext,"请绑定手机号");
                    }
                    else {
                        // The requested state is the opposite of the current one: "0" sends "1" to
                        // like, and any other value sends "0" to unlike. The displayed count only
                        // changes after the server replies.
                        if (bean.getPraiseState().equals("0")){
                            zan(bean.getPraiseCount()
                                    ,bean.getBussinessType()
                                    ,bean.getCommentId()
                                    ,"1"
                                    ,position);
                        }else {
                            zan(bean.getPraiseCount()
                                    ,bean.getBussinessType()
                                    ,bean.getCommentId()
                                    ,"0"
                                    ,position);
                        }

                    }}

            }
        });
        RecyclerView recyclerView=holder.getView(R.id.rv_sp_img);
        final List<String> list=new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getCommentImages())){
            // Image URLs are stored as one string separated by '|', which must be escaped because
            // split takes a regex. For example, "a.jpg|b.jpg" yields two entries, and an empty
            // string is skipped, leaving the list empty.
            String[] imgs = bean.getCommentImages().split("\\|");
            for (int i = 0; i < imgs.length; i++) {
                list.add(imgs[i]);
            }
        }

        // Each bind builds a new four-column grid adapter. Tapping an image opens PhotoActivity
        // with the full URL list and the tapped index.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        recyclerView.setAdapter(Cadapter=new CommonAdapter<String>(mContext,R.layout.item_img,list) {
            @Override
            protected void convert(ViewHolder holder, final String bean, int position) {
                XImageLoader.load(mContext,bean,holder.<ImageView>getView(R.id.iv_img));
                holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // The cast holds because list was created as an ArrayList above.
                        mContext.startActivity(new Intent(mContext, PhotoActivity.class).putStringArrayListExtra("imgUrl", (ArrayList<String>) list).putExtra("position",position));
                    }
                });


            }
        });
        // When a finger lifts on the image grid, the comment detail opens as it does for a row
        // tap. Returning false lets the RecyclerView's own touch handling run as well.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==event.ACTION_UP){
                Intent intent=new Intent();
                // Uses the position captured as a final parameter when this row was bound.
                intent.putExtra("bussinessType",mDatas.get(position).getBussinessType());
                intent.putExtra("bussinessId",mDatas.get(position).getBussinessId());
                intent.putExtra("topLeverCommentId",mDatas.get(position).getCommentId());

                intent.setClass(mContext, CommentDetailActivity.class);
                mContext.startActivity(intent);}
                return false;
            }
        });




        //举报

        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_jubao, null);
        // Each bind inflates a new report popup view. Tapping its parent layout posts a report for
        // this comment.
        final LinearLayout parent=contentView.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                    jubao(bean.getCommentId(),bean.getBussinessType());


            }
        });

        holder.setOnClickListener(R.id.iv_sp_more, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String userId = (String) XPreferencesUtils.get("userId","");

                if(TextUtils.isEmpty(userId))
                {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("isLogin",true));
                }
                else
                {
                    String account =(String) XPreferencesUtils.get("account","");
                    if(TextUtils.isEmpty(account)){
                        com.youth.xframe.utils.T.showShort(mContext,"请绑定手机号");
                    }
                    else {
                        // A new builder is stored in mCustomPopWindow so the report reply can
                        // dismiss it. The popup is anchored below the more icon and shifted left
                        // by the px164 dimension.
                        mCustomPopWindow=new CustomPopWindow.PopupWindowBuilder(mContext);
                        mCustomPopWindow
                                .setView(contentView)
                                .create()
                                .showAsDropDown(holder.<ImageView>getView(R.id.iv_sp_more),-(int)mContext.getResources().getDimension(R.dimen.px164),0);
                    }
                }
             }
        });

        // homePage "1" hides the ll_number block, and any other value shows it, so every bind sets
        // its visibility afresh.
        if (bean.getHomePage().equals("1")){
            holder.getView(R.id.ll_number).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.ll_number).setVisibility(View.VISIBLE);
        }



    }

    /**
     * Records the row, the requested state and the pre-request count, then posts the like with
     * request code 1. Once the reply arrives, getDataSuccess uses these fields to update the right
     * item.
     */
    public void zan(String praiseCount,String businessType,String businessId,String type,int position)
    {
        mPosition=position;
        mType=type;
        mPraiseCount=praiseCount;

        Map<String,String> map=new HashMap<>();
        map.put("businessType",businessType);
        map.put("businessId",businessId);
        map.put("userId",(String) XPreferencesUtils.get("userId",""));
        map.put("type",type);

        presenter.post("/userAppMyInformation/addPraise?json",map,1);

    }

    /**
     * Posts a report with request code 2. The parameter named type receives the comment's business
     * type from the popup click.
     */
    public void jubao(String businessId,String type)
    {

        Map<String,String> map=new HashMap<>();
        map.put("businessId",businessId);
        map.put("userId",(String) XPreferencesUtils.get("userId",""));
        map.put("type",type);

        presenter.post("/userAppMyInformation/addReport?json",map,2);

    }
    @Override
    public void getDataSuccess(JSONObject response, int type)
    {
        // Request code 1 is a like reply and 2 is a report reply; other codes fall through without
        // effect.
        switch (type){
            case 1:
                // For example, an old count of "5" with mType "1" becomes "6" and state "1", while
                // mType "0" gives "4" and state "0". The stored count must be a decimal string for
                // Integer.parseInt.
                switch (mType)
                {
                    case "0":
                        mPraiseCount=""+(Integer.parseInt(mPraiseCount)-1);
                        mDatas.get(mPosition).setPraiseCount(mPraiseCount);
                        mDatas.get(mPosition).setPraiseState("0");
                        break;
                    case "1":
                        mPraiseCount=""+(Integer.parseInt(mPraiseCount)+1);
                        mDatas.get(mPosition).setPraiseCount(mPraiseCount);
                        mDatas.get(mPosition).setPraiseState("1");
                        break;
                }

                // Only the affected row is rebound, which redraws its icon and count from the
                // updated bean.
                notifyItemChanged(mPosition);
                break;

            case 2:
                if (mCustomPopWindow!=null){
                    // The popup is closed only if one has been shown, and the server's msg is
                    // toasted in either case.
                    mCustomPopWindow.dissmiss();
                }
                com.youth.xframe.utils.T.showShort(mContext,response.optString("msg"));
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type)
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }
}
