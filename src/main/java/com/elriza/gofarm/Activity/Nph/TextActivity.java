/*
 * Supplies layout_test as the screen's layout and does nothing when its views are set up.
 */
package com.elriza.gofarm.Activity.Nph;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;

public class TextActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_test;
    }

    @Override
    public void initView() {

    }
}
