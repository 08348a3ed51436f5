/*
 * Holds one merchant account entry: a source type, an amount, a package name, a start date as
 * text, an order number and a goods image.
 */
package com.elriza.gofarm.Bean;

public class MerchantGetAccountBean {


    private String sourceType;
    /**
     * Amount is a double with no rounding or sign check; any value given to the setter comes back
     * unchanged.
     */
    private double streamAmount;
    private String packageName;
    /**
     * Start date is kept as raw text and not parsed here, so any format is accepted.
     */
    private String validDateBegin;
    private String orderNum;
    private String goodsHomeImg;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public double getStreamAmount() {
        return streamAmount;
    }

    public void setStreamAmount(double streamAmount) {
        this.streamAmount = streamAmount;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getValidDateBegin() {
        return validDateBegin;
    }

    public void setValidDateBegin(String validDateBegin) {
        this.validDateBegin = validDateBegin;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getGoodsHomeImg() {
        return goodsHomeImg;
    }

    public void setGoodsHomeImg(String goodsHomeImg) {
        this.goodsHomeImg = goodsHomeImg;
    }


}
