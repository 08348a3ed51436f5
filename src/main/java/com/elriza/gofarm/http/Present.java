/*
 * Fetches the rural list from getRuralList with no parameters using a GET request. A reply whose
 * "code" is "200" is passed as JSON text to the initData callback and then logged. Any other code
 * shows the reply's "msg" as a toast. A null body shows a connection-failure toast, and a
 * transport failure shows and logs the error message.
 */
package com.elriza.gofarm.http;

import android.content.Context;

import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.HttpRequest;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Present {
    private static Present present;
    private Context mContext;
    initData minitData;

    /**
     * The context is used both to build the request and to show toasts; the callback receives only
     * successful replies.
     */
    public Present(Context context, initData minitData) {
        this.mContext = context;
        this.minitData = minitData;
    }


    /**
     * Builds the request and sends it with get().
     */
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(mContext, URL.getRuralList, map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                if (jsonObject != null) {
                    if (jsonObject.optString("code").equals("200")) {
                        // The callback runs before the log line, so the reply is logged only after
                        // the callback returns.
                        minitData.success(jsonObject.toString());
                        Log.e("response", jsonObject.toString());
                    } else {
                        T.showShort(mContext, jsonObject.optString("msg"));
                    }
                } else {
                    T.showShort(mContext, "连接服务器失败");
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                T.showShort(mContext, errorMsg);
                Log.e("response", errorMsg);
            }
        });
        httpRequest.get();
    }
}
