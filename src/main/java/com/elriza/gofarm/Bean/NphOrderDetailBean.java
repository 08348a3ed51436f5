/*
 * Holds the detail of one order as plain mutable fields: money amounts as doubles, times as
 * strings, and status, pay type, coin count and delete flag as ints. The order's products appear
 * twice, once as a flat product list and once as a list grouped by merchant. Nothing here derives,
 * checks or links values; each getter returns exactly what its setter stored, so unset numbers
 * read 0 and unset strings and lists read null. Serializable lets a whole order, lists included,
 * be passed as one object, and clone gives a shallow copy whose lists are the same objects as the
 * original's.
 */
package com.elriza.gofarm.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：订单详情
 */

public class NphOrderDetailBean implements Serializable, Cloneable {

    // 创建时间
    private String createTime;
    // 订单状态
    private int payStatus;
    // 应付金额
    private double payAmount;
    // 收货人名称
    private String consigneeName;
    // 收货人地址
    private String consigneeAddress;
    // 商家优惠的总金额
    private double couponAmount;
    // 订单号
    private String orderNum;
    // 活动优惠的总金额
    private double activityAmount;
    // 下单支付的时间
    private String payTime;
    // 订单总金额
    private double orderAmount;
    // 极光推送--计算剩余的付款时间
    private long jgSecondTime;
    // 支付方式
    private int payType;
    // 付款使用的云豆
    private int coinNum;
    // 删除标识
    private int deleteFlag;
    // 手机号码
    private String consigneePhone;
    // 商品列表
    private List<NphOrderProductBean> orderAgriculturalInfoList;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * bean; it is null until the setter is called.
     */
    public List<NphOrderProductBean> getOrderAgriculturalInfoList() {
        return orderAgriculturalInfoList;
    }

    public void setOrderAgriculturalInfoList(List<NphOrderProductBean> orderAgriculturalInfoList) {
        this.orderAgriculturalInfoList = orderAgriculturalInfoList;
    }

    // 商家商品列表
    private List<NphOrderMerchantBean> orderMerchantBeanList;

    /**
     * Object.clone copies each field as is, so the copy and the original share both product lists
     * and a change to one list shows in both. Since the class implements Cloneable, the exception
     * branch does not run and the result is not null.
     */
    @Override
    public Object clone() {
        NphOrderDetailBean sc = null;
        try {
            sc = (NphOrderDetailBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sc;
    }

    public List<NphOrderMerchantBean> getOrderMerchantBeanList() {
        return orderMerchantBeanList;
    }

    public void setOrderMerchantBeanList(List<NphOrderMerchantBean> orderMerchantBeanList) {
        this.orderMerchantBeanList = orderMerchantBeanList;
    }

    /**
     * Amounts are doubles, so a sum such as 0.1 plus 0.2 gives 0.30000000000000004 rather than
     * 0.3; round before showing or comparing.
     */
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

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(double activityAmount) {
        this.activityAmount = activityAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returned as stored with no countdown applied; it is 0 until set.
     */
    public long getJgSecondTime() {
        return jgSecondTime;
    }

    public void setJgSecondTime(long jgSecondTime) {
        this.jgSecondTime = jgSecondTime;
    }
}
