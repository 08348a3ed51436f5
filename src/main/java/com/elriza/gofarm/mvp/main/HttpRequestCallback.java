package com.elriza.gofarm.mvp.main;

/**
 * Type of MainPresenter's httpRequestCallback field, which nothing sets or calls.
 */
public interface HttpRequestCallback {
}
