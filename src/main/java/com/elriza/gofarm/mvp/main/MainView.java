/*
 * Callbacks a presenter uses to deliver replies or failure messages.
 */
package com.elriza.gofarm.mvp.main;

import org.json.JSONObject;

public interface MainView extends BaseView {
    void getDataSuccess(JSONObject json, int requestCode);

    void getDataFail(String msg, int requestCode);
}
