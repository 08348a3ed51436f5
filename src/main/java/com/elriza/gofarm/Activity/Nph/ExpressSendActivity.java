/*
 * Shipping form for an order, with two tabs: courier company and self-delivery. The selected tab
 * decides which input row is visible. Tapping the company row opens a picker over `expressList`,
 * which `initView` fills and which writes the choice into `tvExpress`. The confirm button asks for
 * confirmation in a dialog. The view fields are resolved by ButterKnife in `onCreate`, and the
 * presenter's data callbacks have empty bodies.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExpressSendActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Tab labels, indexed by tab position, so position 0 is the courier tab and position 1 the
     * self-delivery tab, matching the cases in `onTabSelected`.
     */
    String[] titles = {"快递公司", "自主配送"};
    /**
     * Options shown by the company picker; the picker index `options1` is read back from this same
     * list, so it always falls in range.
     */
    private List<String> expressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_send;
    }

    /**
     * Adds the tabs in the same order as `titles` so positions match. The listener is registered
     * only after both tabs exist, so it is not called when the first tab is auto-selected, and the
     * initial row visibility comes from the layout.
     */
    @Override
    public void initView() {
        tvTitle.setText("快递订单填写");
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        tabLayout.addOnTabSelectedListener(this);
        // Ten identical entries, so picker positions 0 to 9 all write the same text.
        for (int i = 0; i < 10; i++) {
            expressList.add("顺丰快递");
        }
    }

    @Override
    protected void initNet() {

    }

    @OnClick({R.id.iv_back, R.id.rl_company, R.id.tv_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_company:
                // The callback gets the selected index of the first column; `option2` and
                // `options3` are unused because only one list is set.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(ExpressSendActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = expressList.get(options1);
                        tvExpress.setText(tx);
                    }
                }).build();

                pvOptions.setPicker(expressList);
                pvOptions.show();
                break;
            case R.id.tv_ok:
                // Asks for confirmation; each button dismisses the dialog, and the negative one
                // runs an empty listener first.
                new AlertDialog.Builder(ExpressSendActivity.this)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("取消", null)
                        .setMessage("确认发货？")
                        .show();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows exactly one of the two rows: position 0 shows the company picker row, position 1
        // shows the name row. Any other position changes nothing.
        switch (tab.getPosition()) {
            case 0:
                rlCompany.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                break;
            case 1:
                rlCompany.setVisibility(View.GONE);
                llName.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
