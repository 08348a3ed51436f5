/*
 * Lets the user add a new consignee address, or edit or delete an existing one, depending on the
 * boolean "edit" extra. initView fills the form from intent extras in edit mode and starts a
 * worker thread that parses province.json into three parallel lists: provinces, city names per
 * province, and area names per city. setPopView waits for that thread, then feeds the lists to a
 * three-level options picker whose selection becomes the location text. Saving checks the fields
 * in order and then posts to the add or update endpoint. Delete posts only after confirmation, and
 * each request closes the screen when the response code is "200".
 */
package com.elriza.gofarm.Activity.My;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.elriza.gofarm.utils.Province;
import com.elriza.gofarm.view.CustomEditText;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/***
 * 添加/编辑收货人
 */
public class AddressEditActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_name)
    CustomEditText etName;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.et_code)
    CustomEditText etCode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    /**
     * Parallel picker data filled by initJsonData: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the area names of city c in province p.
     */
    private List<Province> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    int page = 0;
    /**
     * Chosen once in initView from the intent; it selects update versus add on save and whether
     * the delete action is shown.
     */
    boolean edit;
    String consigneeName;
    String consigneePhone;
    String consigneeArea;
    String consigneeAddress;
    /**
     * Server id of the address being edited, sent by updateNet and deleteNet; it is only assigned
     * in edit mode.
     */
    String id;
    String addressDefaultState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, which opens the screen in add mode.
        edit = getIntent().getBooleanExtra("edit", false);
        if (edit) {
            tvTitle.setText("编辑收货人");
            tvRight.setText("删除");
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            id = getIntent().getStringExtra("id");
            consigneeName = getIntent().getStringExtra("consigneeName");
            consigneePhone = getIntent().getStringExtra("consigneePhone");
            consigneeArea = getIntent().getStringExtra("consigneeArea");//省、市、区
            consigneeAddress = getIntent().getStringExtra("consigneeAddress");//详细地址
            addressDefaultState = getIntent().getStringExtra("addressDefaultState");
            etName.setText(consigneeName);
            etPhone.setText(consigneePhone);
            tvLocation.setText(consigneeArea);
            etAddress.setText(consigneeAddress);
            // "1" marks the default address, the same encoding that save sends back from the
            // checkbox.
            checkbox.setChecked(addressDefaultState.equals("1"));
        } else {
            tvTitle.setText("新增收货人");
            // Add mode has no id to delete, so the delete action is hidden.
            tvRight.setVisibility(View.GONE);
        }
        // Parsing starts here; the region picker waits for it to finish before reading the lists.
        thread.start();
    }

    @OnClick({R.id.iv_back, R.id.ll_location, R.id.tv_preservation, R.id.tv_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // deleteNet runs only from the positive button; the negative button has a null
                // listener and just dismisses the dialog.
                new AlertDialog.Builder(mActivity)
                        .setTitle("确认删除吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                deleteNet();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_preservation:
                // Checks run in order and stop at the first failure with a toast, so only one
                // problem is reported per tap. The location must be non-empty, which means it was
                // prefilled or chosen in the picker.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    T.showShort(AddressEditActivity.this, "请输入收货人姓名");
                } else if (!XRegexUtils.checkMobile(etPhone.getText().toString())) {
                    T.showShort(AddressEditActivity.this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(tvLocation.getText().toString())) {
                    T.showShort(AddressEditActivity.this, "请选择省市区");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    T.showShort(AddressEditActivity.this, "请输入详细地址");
                } else {
                    if (edit)
                        updateNet();
                    else
                        AddNet();
                }
                break;
            case R.id.ll_location:
                setPopView();
                break;
        }
    }

    /**
     * -----------城市选择器------------
     */
    private void setPopView() {
        // Closes the soft keyboard so it does not stay open while the picker is showing.
        XKeyboardUtils.closeKeyboard(this);
        List<Province> provinceList;
        String jsonData = Province.CityJson;
        provinceList = GsonUtil.jsonToList(jsonData, Province.class);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx;
                // When the selected city name equals the province name, the city is left out so
                // the name is not repeated. For example, province "A", city "A" and area "B" give
                // "AB", not "AAB". A city with no areas has "" as its only area, so the text then
                // ends at the city.
                if (options1Items.get(options1).getPickerViewText().equals(options2Items.get(options1).get(option2))) {
                    tx = options1Items.get(options1).getPickerViewText()
                            + options3Items.get(options1).get(option2).get(options3);
                } else {
                    tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(option2)
                            + options3Items.get(options1).get(option2).get(options3);
                }
                tvLocation.setText(tx);
            }
        }).build();
        // All three levels must have matching lengths at every index, or the picker will index out
        // of range, so the parse started in initView has to be finished.
        try {
            // Blocks the calling thread until initJsonData returns. Once the worker has
            // terminated, later calls return at once.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The option indices given to onOptionsSelect are positions in these same three lists, so
        // they index them directly.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //三级联动效果
        pvOptions.show();
    }

    /**
     * 添加
     */
    private void AddNet() {
        // userId comes from BaseActivity. The default flag is sent as "1" or "0", matching how
        // initView reads it.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("consigneeName", etName.getText().toString());
        params.put("consigneePhone", etPhone.getText().toString());
        params.put("consigneeAddress", etAddress.getText().toString());
        params.put("consigneeArea", tvLocation.getText().toString());
        params.put("addressDefaultState", checkbox.isChecked() ? "1" : "0");
        // A null response shows a connection error, code "200" closes the screen without setting a
        // result, and any other code shows the server's msg.
        new HttpRequest(this, "/userapp/address/addUserAppAddess?json", params, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        finish();
                    } else {
                        T.showShort(AddressEditActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressEditActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(AddressEditActivity.this, error_msg);
                Log.e("response", error_msg);
            }
        }).post();
    }

    /**
     * 编辑
     */
    private void updateNet() {
        // Same fields as AddNet plus the id of the edited address.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        params.put("consigneeName", etName.getText().toString());
        params.put("consigneePhone", etPhone.getText().toString());
        params.put("consigneeAddress", etAddress.getText().toString());
        params.put("consigneeArea", tvLocation.getText().toString());
        params.put("addressDefaultState", checkbox.isChecked() ? "1" : "0");
        new HttpRequest(this, "/userapp/address/updateUserAppAddess?json", params, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        finish();
                    } else {
                        T.showShort(AddressEditActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressEditActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(AddressEditActivity.this, error_msg);
                Log.e("response", error_msg);
            }
        }).post();
    }

    /**
     * 删除
     */
    private void deleteNet() {
        // Only the address id is needed to delete.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        new HttpRequest(this, "/userapp/address/deleteUserAppAddress?json", params, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        finish();
                    } else {
                        T.showShort(AddressEditActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressEditActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(AddressEditActivity.this, error_msg);
                Log.e("response", error_msg);
            }
        }).post();
    }

    /**
     * Created with the activity and started in initView. A Java Thread can be started only once,
     * so initView must run only once per instance.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            // 后台解析省市区数据
            initJsonData();
        }
    });

    /**
     * Builds the picker lists from province.json, one province at a time. For a province whose
     * cities are c1 with areas [a, b] and c2 with none, it appends [c1, c2] to options2Items and
     * [[a, b], [""]] to options3Items. Each list therefore holds one entry per province, and the
     * inner lists line up per city.
     */
    private void initJsonData() {
        String JsonData = GsonUtil.getJson(this, "province.json");//读取province.json文件数据
        List<Province> jsonBean = GsonUtil.jsonToList(JsonData, Province.class);
        // options1Items is replaced, but options2Items and options3Items are appended to. This
        // keeps the three in step only when this method runs once on the initially empty lists.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas still gets one blank area, so the third picker column
                    // always has an entry for every city.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
}
