/*
 * Form for adding a passenger, or for editing or deleting one when the "edit" extra is true; in
 * that case the form is filled from the row extras sent by PassengerActivity. Save checks the
 * name, then that the phone is not empty, then the phone format, and only then disables the button
 * and posts. Requests go through MainPresenter with tag 1 for add, 2 for update and 3 for delete.
 * The replies arrive in getDataSuccess or getDataFail, which close the screen or re-enable save.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassengerEditActivity extends MvpActivity<MainPresenter> implements MainView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_name)
    CustomEditText etName;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_right)
    TextView tvRight;

    boolean edit;
    String id;
    String passengerName;
    String passengerPhone;
    /**
     * Starts as "0", but AddNet and EditNet overwrite it from the checkbox before sending, so this
     * starting value is never posted. In add mode the checkbox is not set from it.
     */
    String defaultType = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_passenger_edit;
    }

    @Override
    public void initView() {
        edit = getIntent().getBooleanExtra("edit",false);
        if(edit){
            tvTitle.setText("编辑旅客");
            tvRight.setText("删除");
            id = getIntent().getStringExtra("id");
            passengerName = getIntent().getStringExtra("passengerName");
            passengerPhone = getIntent().getStringExtra("passengerPhone");
            // PassengerActivity always sends this extra with "edit", so it is non-null in edit
            // mode when opened from there.
            defaultType = getIntent().getStringExtra("defaultType");
            etName.setText(passengerName);
            etPhone.setText(passengerPhone);
            if (defaultType.equals("0")) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        }else{
            tvTitle.setText("新增旅客");
            // Delete is hidden when adding because there is no id to delete.
            tvRight.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_preservation,R.id.tv_right})
    public void Onclick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_preservation:
                // Each failed check shows a toast and breaks before the button is disabled, so the
                // form stays usable.
                if(TextUtils.isEmpty(etName.getText().toString())){
                    T.showShort(this,"姓名不能为空");
                    break;
                }
                if(TextUtils.isEmpty(etPhone.getText().toString())){
                    T.showShort(this,"手机号不能为空");
                    break;
                }
                if(!XRegexUtils.checkMobile(etPhone.getText().toString())) {
                    T.showShort(this,"请输入正确的手机号");
                    break;
                }
                // Disabled to stop double submission. It is re-enabled in getDataSuccess and in
                // getDataFail, so the user can retry after a failure.
                tvPreservation.setEnabled(false);
                if(edit){
                    EditNet();
                }else{
                    AddNet();
                }
                break;
            case R.id.tv_right:
                // Reachable only in edit mode, where tv_right is visible and id has been read.
                new AlertDialog.Builder(mActivity).setTitle("确认删除？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteNet();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
        }
    }

    /**
     * The checkbox is turned into defaultType "0" (checked) or "1" and posted with the new
     * passenger's name and phone under tag 1.
     */
    private void AddNet(){
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("passengerName", etName.getText().toString());
        map.put("passengerPhone", etPhone.getText().toString());
        if (checkbox.isChecked()) {
            defaultType = "0";
        } else {
            defaultType = "1";
        }
        map.put("defaultType", defaultType);
        mvpPresenter.post("/userAppMyInformation/addPassenger?json",map,1);
    }

    /**
     * Same fields as AddNet plus the passenger id, posted to the update endpoint under tag 2.
     */
    private void EditNet(){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        map.put("passengerName", etName.getText().toString());
        map.put("passengerPhone", etPhone.getText().toString());
        if (checkbox.isChecked()) {
            defaultType = "0";
        } else {
            defaultType = "1";
        }
        map.put("defaultType", defaultType);
        mvpPresenter.post("/userAppMyInformation/updatePassenger?json",map,2);
    }

    /**
     * Marks the passenger deleted with deleteFlag "1" on the update endpoint, under tag 3.
     */
    private void DeleteNet(){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("deleteFlag", "1");
        mvpPresenter.post("/userAppMyInformation/updatePassenger?json",map,3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getDataSuccess(JSONObject jsonObject, int tag) {
        switch (tag){
            case 1:
                Log.e("response", jsonObject.toString());
                XKeyboardUtils.closeKeyboard(this);
                finish();
                break;
            case 2:
                Log.e("response", jsonObject.toString());
                XKeyboardUtils.closeKeyboard(this);
                finish();
                break;
            case 3:
                Log.e("response", jsonObject.toString());
                finish();
                break;
        }
        tvPreservation.setEnabled(true);
    }

    @Override
    public void getDataFail(String error_msg, int tag) {
        tvPreservation.setEnabled(true);
    }
}
