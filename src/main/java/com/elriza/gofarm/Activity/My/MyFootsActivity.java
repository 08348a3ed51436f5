/*
 * Displays a fixed sample of groups, each holding a nested list of items, with group and item
 * checkboxes kept in step. initData fills mData with ten Bean groups of three Bean children each,
 * and FootAdapter binds each group with its own inner adapter for the children. A child change
 * stores its flag and recomputes the group through isbtCheck, while a group change copies its flag
 * to all its children; either way the group row is redrawn. The title-bar button only swaps its
 * label and does not change the list.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Bean.Bean;
import com.elriza.gofarm.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFootsActivity extends BaseActivity {
     @BindView(R.id.tv_title)
     TextView tvTitle;
     @BindView(R.id.tv_right)
     TextView tvRight;
     @BindView(R.id.iv_back)
     ImageView ivBack;
     @BindView(R.id.recycleView)
     RecyclerView recycleView;
     FootAdapter adapter;
     /**
      * Groups shown by the adapter; each group's children come from getBeanList.
      */
     private List<Bean> mData = new ArrayList<>();

     @Override
     public int getLayoutId() {
          return R.layout.activity_myfoot;
     }

     @Override
     public void initView() {
          tvTitle.setText("我的足迹");
          tvRight.setText("编辑");
          tvRight.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
          initData();

     }

     private void initData() {
          // Builds ten groups of three children each, thirty children in all, created locally with
          // no request.
          for (int i = 0; i < 10; i++) {
               Bean bean = new Bean();
               List<Bean> mlist = new ArrayList<>();
               for (int j = 0; j < 3; j++) {
                    Bean b = new Bean();
                    mlist.add(b);
               }
               bean.setBeanList(mlist);
               mData.add(bean);
          }

          recycleView.setLayoutManager(new LinearLayoutManager(this));
          adapter = new FootAdapter(this, R.layout.item_foot_top, mData);
          recycleView.setAdapter(adapter);

     }


     @OnClick({R.id.iv_back, R.id.tv_right})
     public void Onclick(View v) {
          switch (v.getId()) {
               case R.id.iv_back:
                    finish();
                    break;
               case R.id.tv_right:
                    // Only the label changes; the checkboxes are not shown or hidden here.
                    if (tvRight.getText().toString().equals("保存")) {
                         tvRight.setText("编辑");
                    } else {
                         tvRight.setText("保存");
                    }
                    break;
          }
     }


     /**
      * True when every child of the group at position is checked, and also when it has no
      * children; the child listener uses it to decide the group flag.
      */
     public boolean isbtCheck(int position) {
          for (int i = 0; i < mData.get(position).getBeanList().size(); i++) {
               if (!mData.get(position).getBeanList().get(i).isCheck()) {
                    return false;
               }
          }
          return true;
     }


     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          ButterKnife.bind(this);
     }


     /**
      * Binds one group row: its checkbox and a nested RecyclerView with an inner adapter over the
      * group's children.
      */
     private class FootAdapter extends CommonAdapter<Bean> {

          public boolean[] flag = new boolean[mData.size()];

          public FootAdapter(Context context, int layoutId, List<Bean> datas) {
               super(context, layoutId, datas);
          }

          @Override
          protected void convert(ViewHolder holder, Bean bean, final int position) {
               RecyclerView recycler;
               CheckBox checkBox;
               recycler = holder.getView(R.id.recycleView);
               checkBox = holder.getView(R.id.checkbox);
               // A new layout manager and inner adapter are made on every bind, so the children
               // always show their current flags.
               recycler.setLayoutManager(new LinearLayoutManager(mContext));
               recycler.setAdapter(new CommonAdapter<Bean>(mContext, R.layout.item_foot_bottom, bean.getBeanList()) {

                    @Override
                    protected void convert(ViewHolder holder, final Bean o, final int j) {
                         RecyclerView view;
                         CheckBox cb;
                         view = (RecyclerView) holder.getView(R.id.recycleView);
                         cb = (CheckBox) holder.getView(R.id.checkbox);
                         cb.setChecked(o.isCheck());
                         // Stores the child's new state. On checking, the group flag is set only
                         // if all siblings are now checked; on unchecking it stays false because
                         // of the assignment just before. The group row is redrawn to show it.
                         cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                   mData.get(position).getBeanList().get(j).setCheck(isChecked);
                                   mData.get(position).setCheck(isChecked);
                                   if (isChecked) {
                                        if (isbtCheck(position)) {
                                             mData.get(position).setCheck(true);

                                        } else {
                                             mData.get(position).setCheck(false);
                                        }

                                   }
                                   FootAdapter.this.notifyItemChanged(position);

                              }
                         });


                    }


               });
               // Drops any listener left from an earlier bind of this recycled view, so the
               // setChecked below does not write into another group's data.
               checkBox.setOnCheckedChangeListener(null);
                               checkBox.setChecked(bean.isCheck());

               // Checking the group applies the same state to all its children, and the row is
               // redrawn so that its inner list shows them.
               checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                         mData.get(position).setCheck(isChecked);

                         for (int i = 0; i < mData.get(position).getBeanList().size(); i++) {

                              mData.get(position).getBeanList().get(i).setCheck(isChecked);


                         }
                         notifyItemChanged(position);
                    }
               });
          }
     }

     private class FootBottomAdapter extends CommonAdapter<Bean> {

          public boolean[] flag = new boolean[mData.size()];

          public FootBottomAdapter(Context context, int layoutId, List<Bean> datas) {
               super(context, layoutId, datas);
          }

          @Override
          protected void convert(ViewHolder holder, Bean bean, final int position) {
               RecyclerView view = (RecyclerView) holder.getView(R.id.recycleView);
               CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
               checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    }
               });


          }


     }
}
