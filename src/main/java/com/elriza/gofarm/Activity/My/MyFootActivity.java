/*
 * Shows the user's browsing footprints grouped by day, each group holding a nested list of
 * products, and lets the user select and delete entries. InitNet pages footprints from the server
 * into footBeanList, getData regroups that whole list by day into mData, and FootAdapter draws one
 * row per day with its own inner adapter for the products. Check state lives on both the
 * FootAllBean groups and their FootBean children: set pushes a select-all state down both levels,
 * while the row click handlers change one level and recompute the level above and the select-all
 * icon through setOne. The edit toggle (isVisible) shows the checkboxes and bottom bar, and
 * deleting sends the checked ids and then reloads from page 0.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Bean.Bean;
import com.elriza.gofarm.Bean.FootAllBean;
import com.elriza.gofarm.Bean.FootBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.elriza.gofarm.utils.DateUtils;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyFootActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
     @BindView(R.id.tv_title)
     TextView tvTitle;
     @BindView(R.id.tv_right)
     TextView tvRight;
     @BindView(R.id.iv_back)
     ImageView ivBack;
     @BindView(R.id.swipe_target)
     RecyclerView swipeTarget;
     @BindView(R.id.checkbox)
     ImageView checkbox;
     @BindView(R.id.tv_delete)
     TextView tvDelete;
     @BindView(R.id.ll_bottom)
     LinearLayout llBottom;
     FootAdapter adapter;

     @BindView(R.id.swipeToLoadLayout)
     SwipeToLoadLayout swipeToLoadLayout;
     /**
      * True while in edit mode. Both adapter levels read it on every bind to show or hide their
      * checkboxes, so a change must be followed by notifyDataSetChanged.
      */
     boolean isVisible;
     @BindView(R.id.xloading_view)
     XLoadingView xloadingView;
     /**
      * Zero-based page sent to the server; 0 makes InitNet replace the loaded footprints, higher
      * values append to them.
      */
     int page = 0;
     /**
      * Every footprint loaded so far across pages, in server order; mData is always rebuilt from
      * this whole list.
      */
     private List<FootBean> footBeanList = new ArrayList<>();
     /**
      * Day groups shown by the adapter. The adapter holds this same list object, so it is cleared
      * and refilled in place rather than reassigned.
      */
     private List<FootAllBean> mData = new ArrayList<>();
     /**
      * Select-all state, kept in step with the checkbox icon by set and setOne.
      */
     boolean ischeck;

     @Override
     public int getLayoutId() {
          return R.layout.activity_myfoot;
     }

     @Override
     public void initView() {
          tvTitle.setText("我的足迹");
          tvRight.setText("编辑");
          tvRight.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
          // Starts outside edit mode with the bottom bar hidden and nothing selected.
          llBottom.setVisibility(View.GONE);
          set(false);
          initData();


     }

     private void initData() {
          swipeTarget.setLayoutManager(new LinearLayoutManager(this));
          swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
          // The adapter is given mData itself, so later refills show up after a notify call.
          adapter = new FootAdapter(this, R.layout.item_foot_top, mData);
          swipeTarget.setAdapter(adapter);
          // page is still 0 here, so this first load fills the list from scratch.
          InitNet();
          swipeToLoadLayout.setOnLoadMoreListener(this);
          swipeToLoadLayout.setOnRefreshListener(this);

     }


     @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_delete, R.id.checkbox})
     public void Onclick(View v) {
          switch (v.getId()) {
               case R.id.iv_back:
                    finish();
                    break;
               case R.id.tv_delete:
                    // Joins the goodsId of each checked footprint with "|", e.g. checked ids 12
                    // and 15 give "12|15".
                    StringBuilder deleteString = new StringBuilder();
                    for (int i = 0; i < mData.size(); i++) {
                         for (int j = 0; j < mData.get(i).getFootBeen().size(); j++) {
                              if (mData.get(i).getFootBeen().get(j).isCheck()) {
                                   String id = mData.get(i).getFootBeen().get(j).getProduct().getGoodsId();
                                   if (TextUtils.isEmpty(deleteString))
                                        deleteString.append(id);
                                   else
                                        deleteString.append("|" + id);
                              }
                         }

                    }
                    // With nothing checked only an information dialog is shown and no request is
                    // made.
                    if (TextUtils.isEmpty(deleteString))
                         new AlertDialog.Builder(mActivity).setMessage("选择要删除的足迹").setPositiveButton("确定", null).show();
                    else {
                         new AlertDialog.Builder(mActivity).setMessage("确认删除足迹吗？")
                                 .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                           // The delete request is sent only after the user
                                           // confirms in the dialog.
                                           deleteNet(deleteString.toString());
                                      }
                                 })
                                 .setNegativeButton("取消", null)
                                 .show();
                    }
                    break;
               case R.id.tv_right:
                    // Leaving edit mode hides the checkboxes and bottom bar and clears every
                    // selection through set(false).
                    if (tvRight.getText().toString().equals("保存")) {
                         isVisible = false;
                         adapter.notifyDataSetChanged();
                         tvRight.setText("编辑");
                         llBottom.setVisibility(View.GONE);
                         set(false);
                    } else {
                         // Entering edit mode keeps the current check states and only makes them
                         // visible.
                         isVisible = true;
                         adapter.notifyDataSetChanged();
                         tvRight.setText("保存");
                         llBottom.setVisibility(View.VISIBLE);
                    }
                    break;
               case R.id.checkbox:
                    // Flips select-all; set rewrites every group and footprint before the redraw
                    // below.
                    if (ischeck) {
                         set(false);
                              } else {
                         set(true);
                    }
                    adapter.notifyDataSetChanged();

                    break;
          }
     }

     /**
      * True when every footprint in the list is checked; an empty list also gives true.
      */
     public boolean AllSelect(List<FootBean> list) {
          for (int i = 0; i < list.size(); i++) {
               if (!list.get(i).isCheck()) {
                    return false;
               }
          }
          return true;
     }

     /**
      * Same test as AllSelect, applied to the footprints of the group at position.
      */
     public boolean isbtCheck(int position) {
          for (int i = 0; i < mData.get(position).getFootBeen().size(); i++) {
               if (!mData.get(position).getFootBeen().get(i).isCheck()) {
                    return false;
               }
          }
          return true;
     }

     /**
      * True when every group is checked, and also when there are no groups; its result drives the
      * select-all icon through setOne.
      */
     public boolean hasAllCheck() {
          for (int i = 0; i < mData.size(); i++) {
               if (!mData.get(i).isCheck()) {
                    return false;
               }
          }
          return true;
     }

     /**
      * Updates only the select-all icon and flag, leaving groups and footprints untouched; used
      * after a single row has changed.
      */
     public void setOne(boolean one) {
          if (one)
               checkbox.setImageResource(R.mipmap.cb_true);
          else
               checkbox.setImageResource(R.mipmap.cb_false);
          ischeck = one;
     }

     /**
      * Same test as hasAllCheck.
      */
     public boolean getAll() {
          for (int i = 0; i < mData.size(); i++) {
               if (!mData.get(i).isCheck())
                    return false;
          }
          return true;
     }

     /**
      * Applies one state to the icon, ischeck, every group and, through each group's new flag,
      * every footprint in it. Callers redraw the list afterwards.
      */
     public void set(boolean selected) {

          if (selected) {
               checkbox.setImageResource(R.mipmap.cb_true);

          } else {

               checkbox.setImageResource(R.mipmap.cb_false);
          }
          ischeck = selected;
          for (int i = 0; i < mData.size(); i++) {
               mData.get(i).setCheck(selected);
               for (int j = 0; j < mData.get(i).getFootBeen().size(); j++) {
                    mData.get(i).getFootBeen().get(j).setCheck(mData.get(i).isCheck());
               }
          }

     }


     private void InitNet() {
          Map<String, String> map = new HashMap<>();
          map.put("userId", userId);
          map.put("page", page + "");
          // GET request for one page of the user's footprints.
          new HttpRequest(this, "/browseDetail/getUserBrowseDetail?json", map, new HttpCallBack() {
               @Override
               public void onSuccess(int statusCode, JSONObject response) {
                    if (response != null) {
                         if (response.optString("code").equals("200")) {
                              Log.e("response", response.toString());
                              List<FootBean> list = (List<FootBean>) GsonUtil.jsonToList(response.optString("list"), FootBean.class);
                              // A first page replaces earlier footprints; later pages append, so
                              // footprints already loaded keep their FootBean objects and check
                              // flags through a load-more.
                              if (page == 0) footBeanList.clear();
                              footBeanList.addAll(list);
                              mData.clear();
                              // Regrouping builds new group objects, so check states on groups are
                              // lost. They are rebuilt from their footprints, or set through
                              // set(true) while select-all is on.
                              mData.addAll(getData());
                              // Without select-all, a group is checked only when all its
                              // footprints are, e.g. two of three checked leaves the group
                              // unchecked.
                              if (ischeck)
                                   set(true);
                              else
                                   for (int i = 0; i < mData.size(); i++)
                                        mData.get(i).setCheck(AllSelect(mData.get(i).getFootBeen()));

                              if (mData.size() == 0) {
                                   xloadingView.showEmpty("当前没有足迹");
                              } else
                                   xloadingView.showContent();
                              adapter.notifyDataSetChanged();
                         } else
                              T.showShort(MyFootActivity.this, response.optString("msg"));
                    } else
                         T.showShort(MyFootActivity.this, "连接服务器失败");
                    // Placed after every success branch, including error codes and a null
                    // response, so the refresh and load-more indicators stop in each case.
                    fresh();
               }

               @Override
               public void onFailure(int statusCode, String error_msg) {
                    // Undoes the increment from onLoadMore so a retry asks for the same page, e.g.
                    // a failed page 2 leaves page at 1 and the next load-more requests 2 again.
                    if (page > 0) {
                         page--;
                    }
                    T.showShort(MyFootActivity.this, error_msg);
                    Log.e("response", error_msg);
                    fresh();
               }
          }).get();
     }

     private void deleteNet(String id) {
          Map<String, String> map = new HashMap<>();
          map.put("userId", userId);
          map.put("businessId", id);
          // POSTs the "|"-joined goods ids as businessId.
          new HttpRequest(this, "/browseDetail/deleteUserBrowseDetail?json", map, new HttpCallBack() {
               @Override
               public void onSuccess(int statusCode, JSONObject response) {
                    if (response != null) {
                         if (response.optString("code").equals("200")) {
                              Log.e("response", response.toString());

                              // Reloads from the first page, which replaces footBeanList with new
                              // objects, so the deleted items vanish and old check flags go with
                              // the old objects.
                              page = 0;
                              InitNet();

                         } else
                              T.showShort(MyFootActivity.this, response.optString("msg"));
                    } else
                         T.showShort(MyFootActivity.this, "连接服务器失败");

               }

               @Override
               public void onFailure(int statusCode, String error_msg) {
                    T.showShort(MyFootActivity.this, error_msg);
                    Log.e("response", error_msg);
               }
          }).post();
     }

     /**
      * Stops both indicators, whichever of refresh or load-more started the request.
      */
     public void fresh() {
          if (swipeToLoadLayout != null) {
               swipeToLoadLayout.setRefreshing(false);
               swipeToLoadLayout.setLoadingMore(false);
          }
     }

     // Groups the loaded footprints by day, keeping the order in which each day first appears
     private List<FootAllBean> getData() {

          List<FootAllBean> lists = new ArrayList<>();
          Map<String, List<FootBean>> resultMap = new HashMap<>();
          for (int i = 0; i < footBeanList.size(); i++) {
               FootBean footBean = footBeanList.get(i);
               // If the time cannot be parsed the key stays null; HashMap accepts a null key, so
               // all such footprints share one group with a null day.
               String date = null;
               try {
                    date = DateUtils.exchangeStringDate(footBean.getCreateTime());
               } catch (ParseException e) {
                    e.printStackTrace();
               }
               // Example: days A, A, B, A give groups [A with three footprints, B with one], each
               // list in load order.
               if (resultMap.containsKey(date)) {
                    resultMap.get(date).add(footBean);
               } else {
                    List<FootBean> list = new ArrayList<>();
                    list.add(footBean);

                    resultMap.put(date, list);
                    FootAllBean bean = new FootAllBean(date);
                    lists.add(bean);
               }
          }
          // Attaches each day's collected list to its group by looking the day up again.
          for (int i = 0; i < lists.size(); i++) {
               String time = lists.get(i).getTime();
               lists.get(i).setFootBeen(resultMap.get(time));
          }
          return lists;
     }






     /**
      * Binds one day group: a day label, a group checkbox and a nested RecyclerView whose own
      * adapter binds the footprints of that day.
      */
     private class FootAdapter extends CommonAdapter<FootAllBean> {
          public boolean[] flag = new boolean[mData.size()];

          public FootAdapter(Context context, int layoutId, List<FootAllBean> datas) {
               super(context, layoutId, datas);
          }

          @Override
          protected void convert(ViewHolder holder, FootAllBean bean, int position1) {
               String today = DateUtils.Today();
               String yesterday = DateUtils.Yesterday();
               String time = null;
               // The group's day string is compared with the DateUtils strings for today and
               // yesterday; any other day is shown as it is.
               if (TextUtils.equals(bean.getTime(), today))
                    time = "今天";
               else if (TextUtils.equals(bean.getTime(), yesterday))
                    time = "昨天";

               else
                    time = bean.getTime();


               holder.setText(R.id.tv_name, time);
               RecyclerView recycler;
               CheckBox checkBox;
               // The row index is kept so the click handlers below can find this group in mData.
               final int position = position1;

               recycler = holder.getView(R.id.recycleView);
               checkBox = holder.getView(R.id.cb_name);
               if (isVisible)
                    checkBox.setVisibility(View.VISIBLE);
               else
                    checkBox.setVisibility(View.GONE);
               // A new layout manager and inner adapter are made on every bind, so the inner list
               // always reflects the group's current footprints and flags.
               recycler.setLayoutManager(new LinearLayoutManager(mContext));
               recycler.setAdapter(new CommonAdapter<FootBean>(mContext, R.layout.item_foot_bottom, bean.getFootBeen()) {

                    @Override
                    protected void convert(ViewHolder holder, final FootBean o, final int j) {
                         XImageLoader.load(mContext, o.getProduct().getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                         holder.setText(R.id.tv_name, o.getProduct().getGoodsName())
                                 .setText(R.id.tv_detail, o.getProduct().getGoodsSubtitle())
                                 .setText(R.id.tv_price, "¥" + o.getProduct().getCurrentPrice());

                         // Tapping a footprint opens ProductActivity with its goodsId passed as a
                         // string.
                         holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                   Intent intent = new Intent();
                                   intent.putExtra("goodsId", o.getProduct().getGoodsId() + "");
                                   intent.setClass(mContext, ProductActivity.class);
                                   mContext.startActivity(intent);
                              }
                         });

                         // The find-similar button passes the product's id, name, subtitle, image
                         // and price to FindSimilarActivity.
                         holder.setOnClickListener(R.id.tv_find, new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                   Intent intent = new Intent(mContext, FindSimilarActivity.class);
                                   intent.putExtra("goodsId", o.getProduct().getGoodsId());
                                   intent.putExtra("goodsName", o.getProduct().getGoodsName());
                                   intent.putExtra("goodsSubtitle", o.getProduct().getGoodsSubtitle());
                                   intent.putExtra("goodsHomeImg", o.getProduct().getGoodsHomeImg());
                                   intent.putExtra("currentPrice", o.getProduct().getCurrentPrice());
                                   mContext.startActivity(intent);
                              }
                         });


                         RecyclerView view;
                         CheckBox cb;


                         view = (RecyclerView) holder.getView(R.id.recycleView);

                         cb = (CheckBox) holder.getView(R.id.checkbox);
                         if (isVisible)
                              cb.setVisibility(View.VISIBLE);
                         else
                              cb.setVisibility(View.GONE);
                         cb.setChecked(o.isCheck());


                         // A click listener is used rather than a checked-change listener, so the
                         // setChecked call above, made while binding, does not run it. The click
                         // has already toggled the box, so isChecked gives the new state; the
                         // group flag is then recomputed from its footprints, the select-all icon
                         // from the groups, and the outer row is redrawn so its group box shows
                         // the result.
                         cb.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                   mData.get(position).getFootBeen().get(j).setCheck(cb.isChecked());
                                   notifyItemChanged(position);
                                   mData.get(position).setCheck(AllSelect(bean.getFootBeen()));
                                   setOne(hasAllCheck());
                                   adapter.notifyItemChanged(position);

                              }
                         });


                    }


               });

                             // Group box shows the stored flag; as with the footprints, its click
                             // listener is not run by this call.
                             checkBox.setChecked(bean.isCheck());

               // Copies the group's new state to all its footprints and recomputes the select-all
               // icon; redrawing the row rebuilds its inner adapter so the footprint boxes match.
               checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         mData.get(position).setCheck(checkBox.isChecked());
                         for (int i = 0; i < mData.get(position).getFootBeen().size(); i++) {
                              mData.get(position).getFootBeen().get(i).setCheck(checkBox.isChecked());
                         }
                         setOne(hasAllCheck());
                         adapter.notifyItemChanged(position);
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

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Binds the @BindView fields and the @OnClick handler to this activity's views.
          ButterKnife.bind(this);
     }

//*********************************************************************************获取数据

     @Override
     public void onLoadMore() {
          // Asks for the next page; onFailure steps page back if the request fails.
          page++;
          InitNet();
     }

     @Override
     public void onRefresh() {
          // Restarts at page 0, which makes InitNet drop the footprints loaded so far.
          page = 0;
          InitNet();
     }

}
