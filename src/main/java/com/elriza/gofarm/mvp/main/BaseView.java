/*
 * Minimal view contract: a presenter's view can show and hide a loading indicator.
 */
package com.elriza.gofarm.mvp.main;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
