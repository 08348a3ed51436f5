package com.elriza.gofarm.mvp.dao;

import android.os.Bundle;

import com.elriza.gofarm.Fragment.BaseFragment;

/**
 * Fragment with a presenter, created before the view. initNet is left to the subclass to call.
 * A host that wants the fragment's counts passes itself through setSendMessage.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mvpPresenter;
    /**
     * Null unless the host calls setSendMessage; check it before sending.
     */
    protected SendMessage sendMessage;

    public interface SendMessage {
        void send(Bundle bundle);
    }

    public void setSendMessage(SendMessage sendMessage) {
        this.sendMessage = sendMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before onCreateView builds the view.
        mvpPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    /**
     * Not called here; each subclass decides when to load.
     */
    protected abstract void initNet();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
