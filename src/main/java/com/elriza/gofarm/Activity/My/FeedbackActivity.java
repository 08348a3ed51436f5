/*
 * Collects user feedback made of text, an optional contact string, a category chosen from a picker
 * and optional photos, then uploads them in one request through the presenter. The picker writes
 * feedbackType and onActivityResult refills imgs. The submit click checks that text is present
 * before update sends everything. The submit button stays disabled while a request is in flight.
 * Success shows a toast and closes the screen; failure shows the returned message and keeps the
 * form filled.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elriza.gofarm.Adapter.ImageSelectAdapter;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.youth.xframe.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackActivity extends MvpActivity<MainPresenter> implements MainView, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_evaluate)
    CustomEditText etEvaluate;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    ImageSelectAdapter adapter;
    /**
     * Paths of photos to upload, handed to the ImageSelectAdapter and refilled from the picker
     * result.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Only picker results with this code and RESULT_OK refill imgs.
     */
    int REQUEST_IMAGE = 1000;
    @BindView(R.id.tv_back_type)
    TextView tvBackType;


    String feedbackType = "1";// 反馈类型  1 : 商品相关   2 : 物流状况  3 : 客户服务   4 ：优惠活动  5 : 产品体验  6 : 产品功能  7 : 其它
    String feedbackImg;
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");

        initRecycleView();

        // Keeps the character counter in step with the text.
        etEvaluate.addTextChangedListener(this);
    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new ImageSelectAdapter(this,R.layout.item_img_select,imgs,6);
        recycleView.setAdapter(adapter);
    }
    private ArrayList<String> myimgs=new ArrayList<>();
    private void update() {
        // Disabled so repeated taps do not send duplicates; both callbacks enable it again.
        tvSubmit.setEnabled(false);
        showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("content",etEvaluate.getText().toString());
        // The contact is sent as typed, even when empty; only the content is checked before
        // update.
        map.put("contact",etPhone.getText().toString());
        map.put("feedbackType",feedbackType);
        // Each pass removes one empty-string path, if there is one.
        for (int i=0 ; i<imgs.size(); i++){
            if (imgs.contains("")){
                imgs.remove("");
            }
        }
        // The result comes back through getDataSuccess or getDataFail.
        mvpPresenter.upload("/userAppMyInformation/addFeedback?json",map,imgs,"file");
    }

    @OnClick({R.id.iv_back,R.id.rl_type, R.id.tv_submit})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_type://选择反馈类型
                // This array follows the code order listed at feedbackType, so an index plus one
                // gives the code.
                String[] types = {"商品相关", "物流状况", "客户服务", "优惠活动", "产品体验", "产品功能","其它"};
                List<String> list = Arrays.asList(types);
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = list.get(options1);
                        // Picking 客户服务 at index 2 gives feedbackType "3".
                        feedbackType = ""+(options1+1);
                        tvBackType.setText(tx);
                    }
                })
                        .setSubmitText("完成")
                        .setSubmitColor(ContextCompat.getColor(this,R.color.theme_color))
                        .setTitleText("反馈类型")
                        .build();

                // A single-column picker, so only options1 is read in the listener.
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.tv_submit:
                // Empty content stops here with a toast, and update is not called.
                if (TextUtils.isEmpty(etEvaluate.getText().toString())){
                    T.showShort(this,"请填写反馈内容");
                    return;
                }
                update();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_IMAGE && resultCode == RESULT_OK)
        {
            List<String> path=data.getStringArrayListExtra("select_result");
            imgs.clear();
            // The picker's list replaces imgs as a whole before the adapter is refreshed.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        tvTextNumber.setText(etEvaluate.getText().toString().length()+"/100");
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Success shows a toast and closes the form.
        T.showShort(this,"反馈成功");
        hideLoading();
        tvSubmit.setEnabled(true);
        finish();
    }

    @Override
    public void getDataFail(String msg, int type) {
        hideLoading();
        tvSubmit.setEnabled(true);
        // The server's message is shown, and the form keeps its input for a retry.
        T.showShort(this,msg);

    }
}
