/*
 * Collects a review for one order: a star rating, a text body, optional photos and tags picked
 * from a flow layout, then uploads them in one multipart request. The star rating sets
 * commentType. Together with goodsType from the launching intent, it chooses which tag row
 * updateTag puts into mData. Tag picks are kept as positions into mData in selectSet, so they are
 * cleared whenever the tag list is swapped. Submit joins the picked tags with "|" and disables the
 * button. The presenter's callback then either closes the screen with result 101 or re-enables the
 * button.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Adapter.ImageSelectAdapter;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.T;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class EvaluateSubmitActivity extends MvpActivity<MainPresenter> implements MainView, TextWatcher, RatingBar.OnRatingBarChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_evaluate)
    CustomEditText etEvaluate;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;


    ImageSelectAdapter adapter;
    /**
     * Paths of photos chosen for upload. This list is handed to the ImageSelectAdapter and
     * refilled from the picker result.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Request code matched in onActivityResult; only a result with this code and RESULT_OK
     * replaces the photo list.
     */
    int REQUEST_IMAGE = 1000;
    String orderNum;
    String bussinessId, bussinessType;

    TagAdapter tagAdapter;
    /**
     * Tag rows for goodsType "1": eatString1 is for good, eatString2 for middling and eatString3
     * for bad reviews. The zhu and play arrays keep the same good, mid, bad order for types "2"
     * and "3".
     */
    String[] eatString1 = {"上菜快","服务热情","品种丰富","分量足"};
    String[] eatString2 = {"分量一般","服务还行","上菜慢"};
    String[] eatString3 = {"味道差","分量少","不推荐"};
    String[] zhuString1 = {"服务热情","环境优雅","早餐赞","价格实惠","原生态","干净卫生"};
    String[] zhuString2 = {"环境一般","配套设施一般"};
    String[] zhuString3 = {"消费高","房间小"};
    String[] playString1 = {"景色秀丽","空气清新","原生态","娱乐项目丰富"};
    String[] playString2 = {"环境一般","期望值低"};
    String[] playString3 = {"体验差","项目少","不好玩"};

    /**
     * list1, list2 and list3 each hold three tag rows, indexed 0 good, 1 mid and 2 bad; list holds
     * the rows chosen for the current goodsType.
     */
    List<List<String>> list1 = new ArrayList();
    List<List<String>> list2 = new ArrayList();
    List<List<String>> list3 = new ArrayList();
    List<List<String>> list = new ArrayList();
    Map<String,List<List<String>>> map = new HashMap<>();
    /**
     * Tags now on screen; the flow layout adapter reads this list, and selectSet positions index
     * into it.
     */
    List<String> mData =new ArrayList<>();
    Set<Integer> selectSet = new HashSet<>();
    /**
     * Sent as the rating. onRatingChanged overwrites it with the float as text, for example "4.0",
     * while the untouched default stays "5".
     */
    String level = "5";
    StringBuilder goodsTags = new StringBuilder();
    String goodsType = "1";//商品类型 1农家乐 2住宿 3休闲体验
    String commentType = "1";//默认1好评 中评2  差评3


    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_submit;
    }

    @Override
    public void initView() {
        orderNum = getIntent().getStringExtra("orderNum");
        bussinessId = getIntent().getStringExtra("bussinessId");
        bussinessType = getIntent().getStringExtra("bussinessType");
        // goodsType replaces the default "1" with the caller's value; updateTag switches on it to
        // pick the tag family.
        goodsType = getIntent().getStringExtra("goodsType");

        tvTitle.setText("发布评价");

        initRecycleView();

        ((LayerDrawable) ratingBar.getProgressDrawable()).getDrawable(2)
                .setColorFilter(ContextCompat.getColor(mActivity, R.color.theme_color), PorterDuff.Mode.SRC_ATOP);

        ratingBar.setOnRatingBarChangeListener(this);
        etEvaluate.addTextChangedListener(this);

        // setTag has to run before updateTag, because it fills list1 to list3 and creates
        // tagAdapter, which updateTag then reads and notifies.
        setTag();

        updateTag();


    }

    /***
     * 设置标签
     */
    private void setTag(){
        // Each call appends three more rows, so this is meant to run once, from initView.
        list1.add(Arrays.asList(eatString1));
        list1.add(Arrays.asList(eatString2));
        list1.add(Arrays.asList(eatString3));

        list2.add(Arrays.asList(zhuString1));
        list2.add(Arrays.asList(zhuString2));
        list2.add(Arrays.asList(zhuString3));

        list3.add(Arrays.asList(playString1));
        list3.add(Arrays.asList(playString2));
        list3.add(Arrays.asList(playString3));

        map.put("good",list1);
        map.put("mid",list2);
        map.put("bad",list3);

        // The adapter is given mData; updateTag refills mData and calls notifyDataChanged to
        // redraw.
        flowLayout.setAdapter(tagAdapter=new TagAdapter<String>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_comment_tx, null);
                tv.setText(s);
                return tv;
            }

        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // selectSet is replaced by the reported set, not merged with it.
                selectSet.clear();
                selectSet.addAll(selectPosSet);
            }
        });

    }

    /**
     * Picks the tag family by goodsType, then the row by commentType. For example, goodsType "2"
     * with commentType "3" shows zhuString3, which has two tags. selectSet is cleared first
     * because its positions referred to the old mData and could point at the wrong tag or past the
     * end of the new list.
     */
    public void updateTag() {
        list.clear();
        selectSet.clear();
        switch (goodsType){
            case "1":
                list.addAll(list1);
                break;
            case "2":
                list.addAll(list2);
                break;
            case "3":
                list.addAll(list3);
                break;
        }
        mData.clear();
        // commentType "1", "2" and "3" map to row index 0, 1 and 2.
        switch (commentType){
            case "1":
                mData.addAll(list.get(0));
                break;
            case "2":
                mData.addAll(list.get(1));
                break;
            case "3":
                mData.addAll(list.get(2));
                break;
        }
        tagAdapter.notifyDataChanged();
    }

    private void initRecycleView() {
        // Photos are laid out in a three-column grid.
        recycleView.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new ImageSelectAdapter(mActivity,R.layout.item_img_select,imgs,9);
        recycleView.setAdapter(adapter);

    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit://提交
                Submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_IMAGE && resultCode == RESULT_OK)
        {
            // The picker's list replaces imgs as a whole, so photos deselected there drop out
            // here.
            List<String> path=data.getStringArrayListExtra("select_result");
            imgs.clear();
            imgs.addAll(path);
            adapter.fresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating cast to int chooses the label and commentType: 1 is bad ("3"), 2 to 4 are
        // middling ("2") and 5 is good ("1"). A fractional 3.5 casts to 3 and counts as middling.
        // A rating of 0 matches no case, so level changes but the label and tags stay as they
        // were.
        level = ""+rating;
        switch ((int)rating){
            case 1:
                tvEvaluate.setText("差评");
                commentType = "3";
                updateTag();
                break;
            case 2:
                tvEvaluate.setText("中评");
                commentType = "2";
                updateTag();
                break;
            case 3:
                tvEvaluate.setText("中评");
                commentType = "2";
                updateTag();
                break;
            case 4:
                tvEvaluate.setText("中评");
                commentType = "2";
                updateTag();
                break;
            case 5:
                tvEvaluate.setText("好评");
                commentType = "1";
                updateTag();
                break;
        }
    }

    public void Submit() {
        // Empty text stops here with a toast; rating and tags alone are not enough.
        if (TextUtils.isEmpty(etEvaluate.getText().toString())){
            T.showShort(this,"请输入评论内容");
            return;
        }
        // Reset first so a retry after a failed upload does not append to the old tag string.
        goodsTags.setLength(0);
        for (int position : selectSet) {
            System.out.println(position);
            Log.e("goodsTag",mData.get(position));
            // Positions {0, 2} of eatString1 give "|上菜快|品种丰富", and dropping the first character
            // leaves "上菜快|品种丰富". Tag order follows HashSet iteration, not the order of tapping.
            goodsTags.append("|").append(mData.get(position));
        }
        // This holds only when at least one tag was appended, so an empty selection sends an empty
        // goodsTags.
        if (goodsTags.toString().substring(0).contains("|")){
            goodsTags.deleteCharAt(0);
        }
        Log.e("goodsTag",goodsTags.toString());
        showLoading();
        // Kept disabled until getDataSuccess or getDataFail answers, so the review cannot be sent
        // twice while uploading.
        tvSubmit.setEnabled(false);
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("bussinessType",bussinessType);
        map.put("bussinessId",bussinessId);
        map.put("commentContent",etEvaluate.getText().toString());
        map.put("level",level);
        map.put("orderNum",orderNum);
        map.put("goodsTags",goodsTags.toString());
        // Each pass removes one empty-string path, if there is one.
        for (int i=0 ; i<imgs.size(); i++){
            if (imgs.contains("")){
                imgs.remove("");
            }
        }
        // Gives the presenter's upload the field map, the photo paths and the name "file". Its
        // result comes back through getDataSuccess or getDataFail.
        mvpPresenter.upload("/userAppMyInformation/addComment?json",map,imgs,"file");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the full current length; 37 characters read "37/100". It does not limit input
        // itself.
        tvTextNumber.setText(etEvaluate.getText().toString().length()+"/100");
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        hideLoading();
        tvSubmit.setEnabled(true);
        // Result code 101 tells the launching screen that a review was posted before this one
        // closes.
        setResult(101);
        finish();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only the loading indicator and the button are restored; the text, photos and tags stay
        // for another try.
        hideLoading();
        tvSubmit.setEnabled(true);
    }
}
