/*
 * Receives system broadcasts and, for connectivity changes only, reads the current network state
 * from XNetworkUtils and hands it to whatever listener MainPresenter.evevt holds.
 */
package com.elriza.gofarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.elriza.gofarm.mvp.main.MainPresenter;
import com.youth.xframe.utils.XNetworkUtils;

/**
 * Passes each connectivity change to the last constructed presenter (MainPresenter.evevt).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Listener type; netMobile is the state code returned by XNetworkUtils.getNetWorkState.
     */
    public interface NetEvevt {
        void onNetChange(int netMobile);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and a null listener are ignored, so a change that arrives before any
        // listener is set is dropped.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && MainPresenter.evevt != null) {
            MainPresenter.evevt.onNetChange(XNetworkUtils.getNetWorkState(context));
        }
    }
}
