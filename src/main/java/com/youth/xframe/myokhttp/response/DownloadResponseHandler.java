package com.youth.xframe.myokhttp.response;

import java.io.File;

/**
 * desc   : 下载回调的Response
 */
public abstract class DownloadResponseHandler {

    /**
     * @param downloadFile 下载成功的文件
     */
    public abstract void onFinish(File downloadFile);

    /**
     * @param progress 下载进度
     * @param total    文件总大小
     */
    public abstract void onProgress(long progress, long total);

    /**
     * @param error_msg 错误提示信息
     */
    public abstract void onFailure(String error_msg);

}
