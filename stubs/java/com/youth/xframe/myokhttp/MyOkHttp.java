// Replaces XFrame's MyOkHttp: signed GET/POST requests over OkHttp, JSON replies handed over on the main thread.
package com.youth.xframe.myokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elriza.gofarm.Constant;
import com.youth.xframe.myokhttp.response.JsonResponseHandler;
import com.youth.xframe.myokhttp.util.Config;
import com.youth.xframe.myokhttp.util.MD5Tool;
import com.youth.xframe.utils.XPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyOkHttp {
    private static MyOkHttp instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MyOkHttp get() {
        if (instance == null) instance = new MyOkHttp();
        return instance;
    }

    /** GET url?messageBody=<params JSON>&messageSign=<md5>, header JSON in the "header" header. */
    public void get(Context context, String url, Map<String, String> headerParams, Map<String, String> params, JsonResponseHandler responseHandler) {
        String[] signed = sign(headerParams, params);
        String full = fullUrl(url);
        try {
            full += (full.contains("?") ? "&" : "?") + "messageBody=" + URLEncoder.encode(signed[1], "UTF-8") + "&messageSign=" + signed[2];
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        send(new Request.Builder().url(full).header("header", signed[0]).build(), responseHandler);
    }

    /** POST form fields messageBody and messageSign, header JSON in the "header" header. */
    public void post(Context context, String url, Map<String, String> headerParams, Map<String, String> params, JsonResponseHandler responseHandler) {
        String[] signed = sign(headerParams, params);
        FormBody body = new FormBody.Builder().add("messageBody", signed[1]).add("messageSign", signed[2]).build();
        send(new Request.Builder().url(fullUrl(url)).header("header", signed[0]).post(body).build(), responseHandler);
    }

    private static String fullUrl(String url) {
        return url.startsWith("http") ? url : URL.BASE_URL + url;
    }

    /** Returns {header JSON, params JSON, MD5(header + key + params)}. */
    private static String[] sign(Map<String, String> headerParams, Map<String, String> params) {
        JSONObject header = new JSONObject();
        try {
            if (headerParams != null) {
                for (Map.Entry<String, String> entry : headerParams.entrySet()) header.put(entry.getKey(), entry.getValue());
            }
            header.put("userId", XPreferencesUtils.get("userId", ""));
            header.put("cityCode", TextUtils.isEmpty(Constant.CityCode) ? "420100" : Constant.CityCode);
            header.put("longitude", TextUtils.isEmpty(Constant.Longitude) ? "114.30" : Constant.Longitude);
            header.put("latitude", TextUtils.isEmpty(Constant.Latitude) ? "30.60" : Constant.Latitude);
            header.put("deviceToken", Constant.deviceToken);
            header.put("apptype", "2");
            header.put("version", XPreferencesUtils.get("version", "0"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String body = params == null ? "{}" : new JSONObject(params).toString();
        return new String[]{header.toString(), body, MD5Tool.BaseMd5(header.toString() + Config.SING_INFO + body)};
    }

    private void send(Request request, final JsonResponseHandler responseHandler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> responseHandler.onFailure(0, "网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String text = response.body().string();
                if (!response.isSuccessful()) {
                    handler.post(() -> responseHandler.onFailure(code, "服务器错误：" + code));
                    return;
                }
                try {
                    final JSONObject json = new JSONObject(text);
                    handler.post(() -> responseHandler.onSuccess(code, json));
                } catch (JSONException e) {
                    handler.post(() -> responseHandler.onFailure(code, "数据解析失败"));
                }
            }
        });
    }
}
