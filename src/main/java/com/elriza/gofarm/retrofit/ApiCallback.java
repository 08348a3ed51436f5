package com.elriza.gofarm.retrofit;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for one request: the reply goes to onSuccess, an error to onFailure with a message
 * to show, and onFinish runs last in both cases.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg;
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Status 500 and above reads as a server fault; e.g. 404 shows "请求失败(404)".
            msg = code >= 500 ? "服务器异常(" + code + ")，请稍后重试" : "请求失败(" + code + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "请求失败";
        }
        onFailure(msg);
        // Rx sends no onCompleted after onError, so onFinish is called here to keep it running
        // once.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
