/*
 * Serializable cart entry for one product, holding its merchant, its SKUs and two client-side
 * flags. Only the flags and each SKU's quantity have setters, so those are the values code can
 * change after parsing.
 */
package com.elriza.gofarm.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品
 */
public class CarItemBean implements Serializable {

    private String productId;
    private String productName;
    private String productSubTitle;
    private String productHomeImg;
    private MerchantBean merchant;
    private List<SkusBean> skus;
    /**
     * Both flags start false; nothing in this class ties check to headCheck.
     */
    private boolean check;
    private boolean headCheck;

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

    public MerchantBean getMerchant() {
        return merchant;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isHeadCheck() {
        return headCheck;
    }

    public void setHeadCheck(boolean headCheck) {
        this.headCheck = headCheck;
    }

    /**
     * SkusBean must be Serializable too, because the outer object holds a list of them and
     * serializing it would otherwise throw NotSerializableException.
     */
    public static class SkusBean implements Serializable {

        private String productSubId;
        private double currentPrice;
        private int productSkuNum;

        public String getProductSubId() {
            return productSubId;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getProductSkuNum() {
            return productSkuNum;
        }

        /**
         * The quantity is not bounds-checked, so zero or negative counts are stored as given.
         */
        public void setProductSkuNum(int productSkuNum) {
            this.productSkuNum = productSkuNum;
        }
    }
}
