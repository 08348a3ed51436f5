/*
 * Lets the user switch at runtime which server the app talks to and which signing value it uses.
 * BaseUrl and BaseSing_Info are public static fields that start from the first remote host and its
 * signing value. Each button case sets both fields, stores them in preferences under "url" and
 * "sing", and closes the screen. Most cases also post a "themeFragment" event on the default
 * EventBus.
 */
package com.elriza.gofarm.Activity.My;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XPreferencesUtils;

import de.greenrobot.event.EventBus;

public class NetActivity extends BaseActivity {
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    @BindView(R.id.btn_6)
    Button btn6;

    /**
     * Remote hosts, each followed by the fixed app path segment.
     */
    public static String BASE_URL1 = "http://api.user.farmapp.example/QNZ_APP/";
    public static String BASE_URL2 = "http://api.user.dev.farmapp.example/QNZ_APP/";
    public static String BASE_URL9 = "http://api.user.debug.farmapp.example/QNZ_APP/";
    public static String BASE_URL8 = "http://farm.dev.farmapp.example:8099/QNZ_APP/";

    /**
     * Local-network hosts on varying ports.
     */
    public static String BASE_URL3 = "http://192.168.1.115:8080/QNZ_APP/";
    public static String BASE_URL4 = "http://192.168.1.155:8080/QNZ_APP/";
    public static String BASE_URL5 = "http://192.168.1.135:8081/QNZ_APP/";
    public static String BASE_URL6 = "http://192.168.1.121:8082/QNZ_APP/";
    public static String BASE_URL7 = "http://192.168.1.125:9999/";


    /**
     * Signing values. SING_INFO2 is paired only with BASE_URL1; every other button uses
     * SING_INFO1.
     */
    public static final String SING_INFO1 = "123456789";
    public static final String SING_INFO2 = "SIGN_KEY_PLACEHOLDER";

    /**
     * Mutable static state, so code in the same process that reads these fields sees a new choice
     * immediately.
     */
    public static String BaseSing_Info = SING_INFO2;
    public static String BaseUrl = BASE_URL1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_net;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8})
    public void OnClick(View v) {
        switch (v.getId()) {
            // Each case sets the URL and signing value together, so the two stay matched. It then
            // stores both before closing.
            case R.id.btn_1:
                BaseUrl = BASE_URL1;
                BaseSing_Info = SING_INFO2;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                // Posts the plain string "themeFragment" so subscribers on the default bus can
                // react to the switch.
                EventBus.getDefault().post("themeFragment");
                finish();
                break;
            case R.id.btn_2:
                // btn_2 selects BASE_URL9, not BASE_URL2.
                BaseUrl = BASE_URL9;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;

            case R.id.btn_3:
                BaseUrl = BASE_URL3;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;
            case R.id.btn_4:
                BaseUrl = BASE_URL4;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;
            case R.id.btn_5:
                BaseUrl = BASE_URL5;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;
            // Unlike the other cases, btn_6 posts no event, so subscribers are not told about this
            // switch.
            case R.id.btn_6:
                BaseUrl = BASE_URL6;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                finish();
                break;
            case R.id.btn_7:
                BaseUrl = NetActivity.BASE_URL7;
                BaseSing_Info = NetActivity.SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;
            case R.id.btn_8:
                BaseUrl = BASE_URL8;
                BaseSing_Info = SING_INFO1;
                XPreferencesUtils.put("url", BaseUrl);
                XPreferencesUtils.put("sing", BaseSing_Info);
                EventBus.getDefault().post("themeFragment");
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
