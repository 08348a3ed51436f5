package com.elriza.gofarm.utils;

import android.app.Activity;

import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;

/**
 * Stand-in for the Alipay and WeChat Pay SDKs (billing): no payment is made, every order is
 * reported unpaid ("未支付"). Only a test may set testPaid to have the next payments reported as
 * made: alipay then calls OnSuccess, and WXPay stores "paySuccess" the way the WeChat reply would,
 * so the pay screen moves on when it resumes.
 */
public class Payutils {
    /**
     * Static, so once set it holds for every later payment until reset.
     */
    public static boolean testPaid = false;
    private final Activity activity;

    public interface OnPayListerner {
        void OnSuccess();

        void onFailure(String e);
    }

    public Payutils(Activity activity) {
        this.activity = activity;
    }

    public void alipay(String subject, String body, String price, String orderNum, String notifyUrl, OnPayListerner listener) {
        if (testPaid) {
            listener.OnSuccess();
        } else {
            T.showShort(activity, "未支付");
            listener.onFailure("未支付");
        }
    }

    public void WXPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        if (testPaid) {
            XPreferencesUtils.put("paySuccess", true);
        } else {
            // Unlike alipay there is no listener: an unpaid WeChat order only shows the toast.
            T.showShort(activity, "未支付");
        }
    }
}
