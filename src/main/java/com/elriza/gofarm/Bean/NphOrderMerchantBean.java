/*
 * Groups an order's products under one merchant, together with the merchant's name, id and
 * logistics number. Both constructors create a new ArrayList, so the product list is not null
 * after construction unless the setter later stores null; the first constructor also adds one
 * product to it. Clone is shallow, so a clone shares its product list with the original.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单商家
 */

public class NphOrderMerchantBean implements Serializable, Cloneable {

    // 商家ID
    private String merchantId;
    // 商家名称
    private String merchantName;
    // 物流编号
    private String logisticsNum;
    // 商品数据
    private List<NphOrderProductBean> nphOrderProductBeanList;
    @Override
    public Object clone() {
        NphOrderMerchantBean sc = null;
        try {
            sc = (NphOrderMerchantBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sc;
    }

    /**
     * The given product is added even when it is null, in which case the list holds one null
     * entry.
     */
    public NphOrderMerchantBean(String merchantName, String merchantId, NphOrderProductBean nphOrderProductBean) {
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        nphOrderProductBeanList = new ArrayList<>();
        nphOrderProductBeanList.add(nphOrderProductBean);
    }

    public NphOrderMerchantBean(String merchantName, String merchantId,String logisticsNum) {
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.logisticsNum=logisticsNum;
        nphOrderProductBeanList = new ArrayList<>();
    }

    /**
     * Null and empty both come back as "", so callers can use the result without a null check.
     */
    public String getLogisticsNum() {
        return TextUtils.isEmpty(logisticsNum)?"":logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<NphOrderProductBean> getNphOrderProductBeanList() {
        return nphOrderProductBeanList;
    }

    public void setNphOrderProductBeanList(List<NphOrderProductBean> nphOrderProductBeanList) {
        this.nphOrderProductBeanList = nphOrderProductBeanList;
    }
}
