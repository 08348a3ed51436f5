/*
 * Shows every farm category in a three-column grid with rounded icons and opens the matching
 * category screen on tap. initView sets the title, builds the adapter over mDates and then
 * requests the type list, so the adapter exists before the callback notifies it. The callback
 * appends the parsed types to mDates. A tap records an analytics event with the type id before
 * starting ClassificationActivity with that id and name.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Bean.CountryBean;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CountryClassActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    CommonAdapter adapter;
    /**
     * Shared by the adapter and the network callback. Entries are appended without clearing, so a
     * second load would repeat every type.
     */
    List<HomeFarmTypeListBean> mDates=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_country_class;
    }

    @Override
    public void initView() {
        tvTitle.setText("全部分类");
        initRecycle();
        initNet();
    }

    private void initNet() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter. The list is read from the response's homeFarmTypeList field
        // through CountryBean.
        map.put("subordinateColumn", "1");
        new HttpRequest(this, "/userAppHome/getHomeFarmTypeList?json",
                map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        // Parses the whole response text. A code of 200 is taken to mean the type
                        // list is present.
                        CountryBean countryBean = GsonUtil.GsonToBean(response.toString(), CountryBean.class);
                        mDates.addAll(countryBean.getHomeFarmTypeList());
                        adapter.notifyDataSetChanged();
                        Log.e("response",response.toString());
                    } else {
                        T.showShort(CountryClassActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(CountryClassActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(CountryClassActivity.this, error_msg);
                Log.e("response",error_msg);
            }
        }).get();
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new GridLayoutManager(this,3));
        // The assignment inside setAdapter keeps the adapter in the field, so initNet can notify
        // it and the listener below can be attached.
        recycleView.setAdapter(adapter=new CommonAdapter<HomeFarmTypeListBean>(this,R.layout.item_country_class,mDates) {
            @Override
            protected void convert(ViewHolder holder, HomeFarmTypeListBean homeBean, int position) {
                holder.setText(R.id.tv_name,homeBean.getTypeName());
                XImageLoader.loadRoundView(CountryClassActivity.this,homeBean.getIcon(), (ImageView) holder.getView(R.id.iv_img));
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Event attributes carry only the tapped type's id, as text.
                HashMap<String,String> map=new HashMap<>();
                map.put("id",""+mDates.get(position).getTypeId());
                MobclickAgent.onEvent(CountryClassActivity.this.mActivity,"activity_category",map);
                Intent intent=new Intent();
                // Both extras are sent as strings, with "" + converting the id, and
                // ClassificationActivity reads them under these keys.
                intent.putExtra("typeId",""+mDates.get(position).getTypeId());
                intent.putExtra("typeName",""+mDates.get(position).getTypeName());
                intent.setClass(CountryClassActivity.this,ClassificationActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
