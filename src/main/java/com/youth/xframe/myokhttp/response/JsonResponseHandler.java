package com.youth.xframe.myokhttp.response;

import org.json.JSONObject;

/**
 * desc   : Json回调的Response
 */
public abstract class JsonResponseHandler implements IResponseHandler {

    /**
     * @param statusCode 状态码
     * @param response   服务器结果 JsonObject
     */
    public abstract void onSuccess(int statusCode, JSONObject response);

    /**
     * JSON requests report no progress, so this is an empty default.
     */
    @Override
    public void onProgress(long progress, long total) {
    }
}
