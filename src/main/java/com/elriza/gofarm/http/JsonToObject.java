/*
 * Reads the "code" field of a server reply; "200" does nothing, and "400" shows the reply's "msg"
 * as a short toast. Any other or missing code is ignored, because optString returns an empty
 * string.
 */
package com.elriza.gofarm.http;

import android.content.Context;

import com.youth.xframe.utils.T;

import org.json.JSONObject;

public class JsonToObject {
    public static void JsonToOb(Context context, JSONObject response) {
        if (response.optString("code").equals("200")) {

        } else if (response.optString("code").equals("400")) {
            T.showShort(context, response.optString("msg"));
        }
    }
}
