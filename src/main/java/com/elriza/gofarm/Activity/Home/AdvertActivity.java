/*
 * Splash screen that opens MainActivity2 after two seconds, or at once on skip; both paths share
 * one Runnable so it can be cancelled.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Handler;

import butterknife.OnClick;

import com.elriza.gofarm.R;

//启动图，稍后或点击跳过进入首页
public class AdvertActivity extends BaseActivity {
    Handler handler = new Handler();
    Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(AdvertActivity.this, MainActivity2.class));
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void initView() {
        handler.postDelayed(toMain, 2000);
    }

    @OnClick(R.id.tv_skip)
    public void OnClick() {
        // Cancelled before running so the delayed post cannot open the main screen a second time.
        handler.removeCallbacks(toMain);
        toMain.run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending post so a destroyed splash no longer starts the main screen.
        handler.removeCallbacks(toMain);
    }
}
