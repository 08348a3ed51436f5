/*
 * Read-only holder of an order-placing reply: order number and amounts as text, an order address,
 * and six payment values matching, in order, the parameters Payutils.WXPay takes (partner id,
 * prepay id, nonce, timestamp, package, sign).
 */
package com.elriza.gofarm.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * 买单下单结果：订单号、金额、支付宝回调地址及微信支付参数
 */
public class orderInfoBean {

    private String orderNum;
    private String payAmount;
    private String randomEductibleAmount;
    private String orderUrl;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is "package", a Java reserved word, so Gson maps it onto packageX through this
     * annotation.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRandomEductibleAmount() {
        return randomEductibleAmount;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
