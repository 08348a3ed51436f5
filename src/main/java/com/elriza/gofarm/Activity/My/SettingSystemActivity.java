/*
 * Handles four taps: back, head image, phone change and logout. A selected image is passed
 * straight through to the caller before this screen closes. Logout clears stored login values,
 * resets the main tabs and closes.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Settings. A picked head image is handed back to the caller (RESULT_OK, "select_result"),
 * which uploads it; also phone change and logout.
 */
public class SettingSystemActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_system;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
    }

    @OnClick({R.id.iv_back, R.id.rl_head, R.id.rl_phone, R.id.tv_exit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_head:
                // single() limits the pick to one image and showCamera adds a camera entry;
                // request code 100 is matched in onActivityResult.
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(this, 100);
                break;
            case R.id.rl_phone:
                startActivity(new Intent(mActivity, PhoneModifyActivity.class));
                break;
            case R.id.tv_exit:
                // Values are overwritten with empty strings rather than removed, so a read with an
                // empty default, as in MyCenterActivity, cannot tell the two cases apart.
                XPreferencesUtils.put("userId", "");
                XPreferencesUtils.put("account", "");
                XPreferencesUtils.put("password", "");
                XPreferencesUtils.put("merchantId", "");
                T.showShort(mActivity, "已退出登录");
                // Reaches the main screen through its static mainActivity field, so that instance
                // must exist or this throws NullPointerException.
                MainActivity2.mainActivity.tabhost.setCurrentTab(0);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker returns another code, so this screen stays open and returns
        // nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The picker's intent is forwarded unchanged, so the caller reads the selection from
            // the same extras.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
