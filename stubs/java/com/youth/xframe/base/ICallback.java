// Replaces XFrame's ICallback: the layout and view set-up hooks of a base screen.
package com.youth.xframe.base;

public interface ICallback {
    int getLayoutId();

    void initView();
}
