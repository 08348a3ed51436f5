/*
 * Lets the user write a new comment on a business item, with optional images, and upload it.
 * initView reads the business type, id and title from the intent and sets up an image grid and a
 * character counter. Images picked in another screen come back through onActivityResult and
 * replace imgs, which the grid adapter shares. Submit uploads the text and images. Any success
 * sets result 101 and closes the screen, while a failure keeps it open for another try.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.youth.xframe.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommentSubmitActivity extends MvpActivity<MainPresenter> implements MainView, TextWatcher {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_evaluate)
    CustomEditText etEvaluate;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    String bussinessType;
    String bussinessId;
    ImageSelectAdapter adapter;
    /**
     * Selected image paths, shared with the grid adapter; it can hold "" entries, which Submit
     * strips before uploading.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Request code that onActivityResult matches for the picker's result.
     */
    int REQUEST_IMAGE = 1000;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    String title;
    /**
     * Both ids stay "0" in this class and are sent as-is with every submit.
     */
    String beCommentId = "0";
    String topLeverCommentid = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_submit;
    }

    @Override
    public void initView() {
        bussinessType = getIntent().getStringExtra("bussinessType");
        bussinessId = getIntent().getStringExtra("bussinessId");
        title = getIntent().getStringExtra("title");
        tvTitle.setText("填写评论");
        tvName.setText(title);
        initRecycleView();
        etEvaluate.addTextChangedListener(this);

    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given imgs itself, so changes made in onActivityResult show after
        // adapter.fresh().
        adapter = new ImageSelectAdapter(mActivity, R.layout.item_img_select, imgs, 6);

        recycleView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                Submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns the full selection under "select_result", so imgs is replaced rather
        // than appended to.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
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


    /**
     * Empty text only shows a toast; otherwise the loading view and the disabled button stay until
     * a success or failure callback.
     */
    public void Submit() {
        if (TextUtils.isEmpty(etEvaluate.getText().toString())) {
            T.showShort(this, "请输入评论内容");
        } else {
            showLoading();
            tvSubmit.setEnabled(false);
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("bussinessType", bussinessType);
            map.put("bussinessId", bussinessId);
            map.put("commentContent", etEvaluate.getText().toString());
            map.put("beCommentId", beCommentId);
            map.put("topLeverCommentId", topLeverCommentid);
            // drop the empty placeholder entries before uploading
            for (int i = 0; i < imgs.size(); i++) {
                if (imgs.contains("")) {
                    imgs.remove("");
                }
            }
            // Uses the upload overload without a request type; getDataSuccess ignores the type
            // anyway.
            mvpPresenter.upload("/userAppMyInformation/addComment?json",map,imgs,"file");
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length against 100, e.g. 12 characters gives "12/100".
        tvTextNumber.setText(etEvaluate.getText().toString().length() + "/100");
    }

    /**
     * Every success returns result 101 and closes, so the opening screen can refresh its comments.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        hideLoading();
        tvSubmit.setEnabled(true);
        setResult(101);
        finish();
    }

    /**
     * On failure the screen stays open with the text and images kept, and submit is enabled again
     * for a retry.
     */
    @Override
    public void getDataFail(String msg, int type) {
        hideLoading();
        tvSubmit.setEnabled(true);
    }
}
