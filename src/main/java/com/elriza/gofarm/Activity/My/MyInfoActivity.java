/*
 * Shows and edits the signed-in user's profile. initNet fetches the profile as request type 1, and
 * getDataSuccess fills the form from it. Tapping tv_right checks that the nickname is not empty,
 * then uploads the form fields together with the picked avatar paths as request type 2. When that
 * upload succeeds, the screen sets result 101 and closes. The avatar comes from the image selector
 * under request code 100 and is kept in path until saving. The tag flow shows ten placeholder
 * labels, two of them preselected.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.elriza.gofarm.Bean.UserInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONObject;

public class MyInfoActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_occupation)
    EditText etOccupation;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    TagAdapter mAdapter;
    List<String> list = new ArrayList<>();
    /**
     * Image paths picked for the avatar. The list stays empty until a selection comes back, and
     * each new selection replaces it. Update sends this list as the "file" part.
     */
    ArrayList<String> path = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人信息");
        initRecycle();
    }

    private void initRecycle() {
        // Fills the tags with ten identical placeholder labels; the list only grows, so calling
        // this again would append ten more.
        for (int i = 0; i < 10; i++) {
            list.add("分类名称");
        }
        flowLayout.setAdapter(mAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(MyInfoActivity.this).inflate(R.layout.item_class_like, flowLayout, false);
                tv.setText(s);
                return tv;

            }
        });
        // Marks the tags at indexes 1 and 3 as selected, which are the second and fourth labels.
        mAdapter.setSelectedList(1, 3);


    }

    @OnClick({R.id.et_birth, R.id.iv_back, R.id.iv_img, R.id.tv_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Update();
                break;
            case R.id.et_birth:
                // Builds a date-only picker. The type flags turn on year, month and day and turn
                // off hour, minute and second. For example, a pick of 5 March 1990 is written as
                // "1990-03-05".
                TimePickerView pvTime = new TimePickerView.Builder(MyInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        etBirth.setText(DateUtils.DateToString("yyyy-MM-dd", date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                // Opens the picker on today's date, not on the birthday already shown.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.iv_img:
                // Allows one image, with a camera entry. Request code 100 must match the check in
                // onActivityResult.
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(this, 100);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Replaces path with the selector's result list. Only the first entry is shown,
                // but the whole list is uploaded.
                path = data.getStringArrayListExtra("select_result");
                if (path.size() > 0) {
                    XImageLoader.loadRoundView(MyInfoActivity.this, path.get(0), ivImg);
                }
            }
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
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Type 1 routes the reply to case 1 of getDataSuccess.
        mvpPresenter.get("/userAppMyInformation/findMyInformation?json", map, 1);

    }

    private void Update() {
        // A blank nickname stops the save before any request is sent. The other fields may be
        // empty.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(mActivity, "昵称不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("nick", etName.getText().toString());
            // Sex is sent as "1" when the man button is checked and as "2" otherwise, which
            // includes when neither button is checked.
            if (rbMan.isChecked()) {
                map.put("sex", "1");
            } else {
                map.put("sex", "2");
            }
            map.put("birthday", etBirth.getText().toString());
            map.put("vocation", etOccupation.getText().toString());
            map.put("autograph", etAutograph.getText().toString());
            // Type 2 ties the reply to case 2 of getDataSuccess. An empty path list still sends
            // the request.
            mvpPresenter.upload("/userAppMyInformation/updateMyInformation?json", map, path, "file", 2);
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // The profile arrives as a JSON string under "myInformation" and is parsed into a
                // UserInfoBean.
                UserInfoBean user = GsonUtil.GsonToBean(response.optString("myInformation"), UserInfoBean.class);
                XImageLoader.loadRoundView(mActivity, user.getHeadImg(), ivImg);
                etName.setText(user.getNick());
                etBirth.setText(user.getBirthday());
                etOccupation.setText(user.getVocation());
                etAutograph.setText(user.getAutograph());
                // 1 为男  2为女
                if (user.getSex() != null) {
                    // Any non-null value other than "1" checks the women button. A null value
                    // leaves both buttons as they were.
                    if (user.getSex().equals("1")) {
                        rbMan.setChecked(true);
                    } else {
                        rbWomen.setChecked(true);
                    }
                }
                break;
            case 2:
                // Sets result code 101 for the caller before closing.
                setResult(101);
                finish();
                break;
        }
    }

    /**
     * Failures of either request are ignored and leave the form as it is.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }
}
