/*
 * Binds each merchant comment: round avatar, nickname, star rating with its number, a time
 * relative to now, and a flow of label chips. The chips come from a "|"-separated label string,
 * and the flow layout is hidden when the comment has no labels.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Bean.MerchantCommentBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XDateUtils;
import com.youth.xframe.utils.XFormatTimeUtils;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class MerchantCommentAdapter extends CommonAdapter<MerchantCommentBean> {

    public MerchantCommentAdapter(Context context, int layoutId, List<MerchantCommentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MerchantCommentBean merchantCommentBean, int position) {
        XImageLoader.loadRoundView(mContext, merchantCommentBean.getHeadImg(), (ImageView) holder.getView(R.id.img));

        holder.setText(R.id.name, merchantCommentBean.getNickName());
        holder.setRating(R.id.ratingBar, merchantCommentBean.getCommentLever());
        holder.setText(R.id.rating_num, merchantCommentBean.getCommentLever() + "");
        // createTime is parsed to milliseconds and then turned into a span measured from the
        // current time for display.
        holder.setText(R.id.time, XFormatTimeUtils.getTimeSpanByNow1(XDateUtils.string2Millis(merchantCommentBean.getCreateTime())));

        TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);

        // Visibility is set in both branches because rows are reused, so a row that showed tags
        // for one comment is hidden again for a comment without labels.
        if (TextUtils.isEmpty(merchantCommentBean.getCommentLabel())) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            // Splitting on the escaped bar turns "fresh|tasty" into two tags; Java's split drops
            // trailing empty strings, so "a|b|" still gives two.
            String[] tagStrings = merchantCommentBean.getCommentLabel().split("\\|");
            // A new TagAdapter is set on each bind, so any chips from a previous comment are
            // replaced.
            tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(tagStrings)) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Each chip is inflated against the flow layout without attaching it, since
                    // the flow layout adds the returned view itself.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_label, parent, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv_text);
                    tv.setText(o);
                    return view;
                }
            });
        }


    }


}
