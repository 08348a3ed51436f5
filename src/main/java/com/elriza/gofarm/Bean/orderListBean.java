/*
 * Holds one order as shown in a list: what was bought, from which merchant, quantity, price and
 * payment figures, order and refund states, validity range, verification code and contact details.
 * Almost every field is a String. payAmount is a double and jgSecondTime an int, so those two read
 * 0.0 and 0 when never set rather than null. Only getOrderRefundState and getPayTime substitute a
 * default for null or empty values. The rest return the field as stored, so callers must handle
 * null.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

public class orderListBean {
    private String packageId;
    private String packageName;
    private String merchantName;
    /**
     * Kept as text with no fallback here, unlike ThemeBean.getCurrentPrice, so an unset price
     * reads null.
     */
    private String currentPrice;
    private String goodsHomeImg;//商品头图
    private String goodsId;
    /**
     * Held as a String; no code here checks that it is a number.
     */
    private String buyCount;//数量
    private String commentState;//是否评论
    /**
     * The paid figure is a double, while orderAmount and activityPreferentialAmount are Strings,
     * so combining them needs a parse step outside this class. An unset payAmount reads 0.0, the
     * same as a real zero payment.
     */
    private double payAmount;//实际支付
    private String createTime;//创建时间
    private String orderState;//订单状态
    /**
     * validDateBegin and validDateEnd are independent strings; no code here checks their order or
     * format.
     */
    private String validDateBegin ;
    private String orderNum;
    private String validDateEnd ;
    private String goodsType;
    private String orderAuthCode;//核验码
    private String phone;
    private String orderAmount;
    private String contacts;//联系人
    private String payTime;//支付时间
    private String orderRefundState;
    private String useCoupon;//是否使用商券
    private String useGold;//是否使用金币
    private String goodsStatus;//是否合作商品
    private String activityPreferentialAmount;

    private String commentId;

    /**
     * An int, so it reads 0 when never set; nothing in this class changes it over time.
     */
    private int jgSecondTime;

    public String getOrderRefundState() {
        // Null or empty becomes "0". With no refund state stored the getter returns "0", while "2"
        // would come back unchanged, so comparisons against string codes never see null.
        if(TextUtils.isEmpty(orderRefundState)){
            return "0";
        }
        return orderRefundState;
    }

    public void setOrderRefundState(String orderRefundState) {
        this.orderRefundState = orderRefundState;
    }

    public String getPayTime() {
        // Returns "" rather than null for a missing payment time, so the result can go straight
        // into text without a null check. createTime has no such fallback.
        if(TextUtils.isEmpty(payTime)){
            return "";
        }
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getActivityPreferentialAmount() {
        return activityPreferentialAmount;
    }

    public void setActivityPreferentialAmount(String activityPreferentialAmount) {
        this.activityPreferentialAmount = activityPreferentialAmount;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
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

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getGoodsHomeImg() {
        return goodsHomeImg;
    }

    public void setGoodsHomeImg(String goodsHomeImg) {
        this.goodsHomeImg = goodsHomeImg;
    }

    public String getUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(String useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderAuthCode() {
        return orderAuthCode;
    }

    public void setOrderAuthCode(String orderAuthCode) {
        this.orderAuthCode = orderAuthCode;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getUseGold() {
        return useGold;
    }

    public void setUseGold(String useGold) {
        this.useGold = useGold;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getJgSecondTime() {
        return jgSecondTime;
    }

    public void setJgSecondTime(int jgSecondTime) {
        this.jgSecondTime = jgSecondTime;
    }
}
