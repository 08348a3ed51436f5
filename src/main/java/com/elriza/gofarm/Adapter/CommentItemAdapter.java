/*
 * Renders replies on the comment detail screen, each with an avatar, a reply line that names the
 * replied-to nickname, the author's name and a formatted time. Tapping the avatar opens the
 * author's HomePageActivity. Tapping the row is allowed only when the user is logged in and has an
 * account. It then passes the author's nickname and comment id to the OnSelectUser callback and
 * opens the keyboard on the detail screen's input field.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Activity.My.CommentDetailActivity;
import com.elriza.gofarm.Activity.My.HomePageActivity;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XDateUtils;
import com.youth.xframe.utils.XFormatTimeUtils;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//评论item
public class CommentItemAdapter extends CommonAdapter<CommentBean> {

    /**
     * Set only by the CommentDetailActivity constructor. The row tap reads its etDetail field, and
     * the plain Context constructor leaves this field null.
     */
    private  CommentDetailActivity mActivity;

    public CommentItemAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);

    }

    public CommentItemAdapter(CommentDetailActivity context, int layoutId, List datas) {
        super(context, layoutId, datas);
        mActivity=context;
    }

    @Override
    protected void convert(ViewHolder holder, final CommentBean bean, final int position)
    {
        XImageLoader.loadRoundView(mContext,bean.getUserHeadImg(),holder.<ImageView>getView(R.id.iv_img));
        final TextView tvBack=holder.getView(R.id.tv_back);
        // The replied nickname is wrapped in a font color tag and the whole line goes through
        // Html.fromHtml, so the nickname and the content text are also parsed as HTML.
        String back="回复:"+"<font color='#f6bb42'>"+bean.getReplayNick()+"</font>"+":"+bean.getCommentContent();
        tvBack.setText(Html.fromHtml(back));
        // The time string must match yyyy-MM-dd HH:mm:ss to be converted to millis before
        // XFormatTimeUtils.getTimeSpanByNow1 formats it.
        long time = XDateUtils.string2Millis(bean.getCommentTime(), "yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_name,bean.getUserNick())
                .setText(R.id.tv_time, XFormatTimeUtils.getTimeSpanByNow1(time))
                .setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent=new Intent();
                        intent.putExtra("id",bean.getUserId());
                        intent.setClass(mContext, HomePageActivity.class);
                        mContext.startActivity(intent);
                    }
                })
                .setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // This uses the same two-step gate as the comment list. With no userId,
                        // LoginActivity opens; with a userId but no account, only a toast asks the
                        // user to bind a phone number.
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
                            else
                            {
                                // The callback is optional. Without it, the keyboard still opens
                                // but no reply target is reported to the host.
                                if (onSelectUser != null)
                                {
                                    onSelectUser.onSelectUser(bean.getUserNick(), bean.getCommentId());
                                }
                                XKeyboardUtils.openKeyboard(mContext, mActivity.etDetail);

                            }
                        }



                    }
                });



    }

    /**
     * Receives the nickname and comment id of the tapped reply, so the host can address a new
     * reply to that user.
     */
    OnSelectUser onSelectUser;

    public void setOnSelectUser(OnSelectUser onSelectUser) {
        this.onSelectUser = onSelectUser;
    }

    public interface OnSelectUser {
        void onSelectUser(String userNick, String commentId);
    }

}
