/*
 * Serializable order line covering product, SKU, unit, price, quantity, merchant and logistics
 * number. Price is a double and quantity an int, so when unset they read 0.0 and 0 instead of
 * null.
 */
package com.elriza.gofarm.Bean;

import java.io.Serializable;

/**
 * 农品汇订单中的商品
 */
public class NphOrderProductBean implements Serializable {

    private String productId;
    private String productSkuId;
    private String productName;
    private String productImg;
    private String productUnit;
    private String productUnitNum;
    /**
     * A double holds cents inexactly; for example, 0.1 + 0.2 sums to 0.30000000000000004.
     */
    private double productPrice;
    private int productNum;
    private String merchantId;
    private String merchantName;
    private String logisticsNum;

    public String getProductId() {
        return productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Name, price, merchant and logistics number have setters, so an order line can be patched
     * locally; the ids, image, units and quantity cannot.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getProductUnitNum() {
        return productUnitNum;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }
}
