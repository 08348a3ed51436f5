/*
 * Binds farm category entries to list rows that show a name and a picture. Tapping a row opens
 * VideoClassActivity for that category and then records a MobclickAgent analytics event. The
 * picture comes from a bundled resource when the entry has no icon URL, and otherwise from that
 * URL loaded with rounded corners.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.VideoClassActivity;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class ClassAdapter extends CommonAdapter<HomeFarmTypeListBean> {
    public ClassAdapter(Context context, int layoutId, List<HomeFarmTypeListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeFarmTypeListBean classifyBean, int position)
    {
        holder.setText(R.id.tv_name,classifyBean.getTypeName());
        // An empty or null icon string selects the resource id from getImg. Only a non-empty icon
        // triggers a network load through XImageLoader.loadRoundView.
        if (TextUtils.isEmpty(classifyBean.getIcon())){
            holder.setImageResource(R.id.iv_img, classifyBean.getImg());
        }else {
            XImageLoader.loadRoundView(mContext,classifyBean.getIcon(),holder.<ImageView>getView(R.id.iv_img));
        }
        holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent();
                intent.putExtra("typeId",classifyBean.getTypeId());
                // Concatenating with an empty string turns a null name into the text "null" rather
                // than a null extra. The analytics map values below are built the same way.
                intent.putExtra("typeName",""+classifyBean.getTypeName());
                intent.setClass(mContext, VideoClassActivity.class);
                mContext.startActivity(intent);

                HashMap<String,String> map = new HashMap<>();
                map.put("Name",""+classifyBean.getTypeName());
                map.put("id", ""+classifyBean.getTypeId());
                // The event is sent after startActivity under the id "home_category", with the
                // category name and id as string attributes.
                MobclickAgent.onEvent(mContext,"home_category",map);
            }
        });

}
}
