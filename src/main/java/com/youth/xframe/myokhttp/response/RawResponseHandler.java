package com.youth.xframe.myokhttp.response;

/**
 * desc   : Raw回调的Response
 */
public abstract class RawResponseHandler implements IResponseHandler {

    /**
     * @param statusCode 状态码
     * @param response   服务器结果 String
     */
    public abstract void onSuccess(int statusCode, String response);

    /**
     * Raw string requests report no progress, so this is an empty default.
     */
    @Override
    public void onProgress(long progress, long total) {
    }
}
