/*
 * Groups cart items under one merchant, with a check flag for the whole group. The constructor
 * sets the merchant fields. Items go in through the list that getList returns, which is the field
 * itself, so changes there change this bean.
 */
package com.elriza.gofarm.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车中一个商户及其商品
 */
public class CarBean {

    private String merchantHomeImg;
    private String merchantName;
    private String merchantId;
    private boolean check;
    private List<CarItemBean> list = new ArrayList<>();

    public CarBean(String merchantHomeImg, String merchantName, String merchantId) {
        this.merchantHomeImg = merchantHomeImg;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<CarItemBean> getList() {
        return list;
    }
}
