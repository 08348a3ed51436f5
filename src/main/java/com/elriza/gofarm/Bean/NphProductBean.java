/*
 * Read-only list item whose price is a string, unlike the double in the detail bean, so it must be
 * parsed before any arithmetic.
 */
package com.elriza.gofarm.Bean;

/**
 * 农品汇商品列表项
 */
public class NphProductBean {

    private String productId;
    private String productName;
    private String productSubTitle;
    private String productHomeImg;
    /**
     * The label type is raw text, with no fixed set of values defined here.
     */
    private String productLabelType;
    private String currentPrice;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSubTitle() {
        return productSubTitle;
    }

    public String getProductHomeImg() {
        return productHomeImg;
    }

    public String getProductLabelType() {
        return productLabelType;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }
}
