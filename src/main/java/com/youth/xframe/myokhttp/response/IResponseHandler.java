package com.youth.xframe.myokhttp.response;

/**
 * desc   : Response的回调总接口
 */
public interface IResponseHandler {

    /**
     * @param progress 下载进度
     * @param total    文件总大小
     */
    void onProgress(long progress, long total);

    /**
     * @param statusCode 状态码
     * @param error_msg  错误提示信息
     */
    void onFailure(int statusCode, String error_msg);

}
