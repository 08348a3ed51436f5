package com.elriza.gofarm.mvp.dao;

import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.retrofit.ApiStores;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the request subscriptions, which are cancelled when the view
 * detaches. Every request passes a full @Url, so the Retrofit base URL only has to be valid.
 */
public class BasePresenter<V> {
    private static ApiStores sApiStores;
    public V mvpView;
    protected ApiStores apiStores;
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // Built once and shared by every presenter, so a later change of NetActivity.BaseUrl does
        // not rebuild it; requests still reach it through their full @Url.
        if (sApiStores == null) {
            sApiStores = new Retrofit.Builder()
                    .baseUrl(NetActivity.BaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiStores.class);
        }
        apiStores = sApiStores;
    }

    /**
     * Clears the view, then cancels the requests so no reply reaches a destroyed screen.
     */
    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    /**
     * Runs the request on the io scheduler and delivers the reply on the main thread.
     */
    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        // Created on the first request.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        // Once unsubscribed, a CompositeSubscription cancels anything added later, so this
        // presenter cannot start new requests.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
