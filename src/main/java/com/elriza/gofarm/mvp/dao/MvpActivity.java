package com.elriza.gofarm.mvp.dao;

import android.os.Bundle;

import com.elriza.gofarm.Activity.Home.BaseActivity;

/**
 * Activity with a presenter. The presenter exists before initView runs; initNet runs once after
 * it, and the presenter is detached on destroy.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because BaseActivity runs initView there and it may use the
        // presenter.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        initNet();
    }

    protected abstract P createPresenter();

    protected abstract void initNet();

    @Override
    protected void onDestroy() {
        // Detaching cancels the presenter's pending requests.
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
