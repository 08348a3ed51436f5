/*
 * Read-only payment record holding an order number, an amount and a payment type as strings, two
 * timestamps, and the merchant's id, name and image. With no setters or constructor, values arrive
 * only by reflection, such as JSON parsing.
 */
package com.elriza.gofarm.Bean;

/**
 * 买单记录
 */
public class MaidanBean {

    private String orderNum;
    private String payAmount;
    private String payType;
    private String transTime;
    private String createTime;
    private String merchantId;
    private String merchantName;
    private String homeImg;

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getHomeImg() {
        return homeImg;
    }
}
