/*
 * Product detail covering carousel, description, origin, prices, comment count, merchant, sample
 * comments and variants. Prices are doubles, while commentNum is a string. Its SkusBean differs
 * from CarItemBean.SkusBean, holding unit data but no price or quantity.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 农品汇商品详情
 */
public class NphProductDetailBean {

    private String productName;
    private String productSubTitle;
    /**
     * All carousel images share one string field.
     */
    private String productCarouselImg;
    private String productDetail;
    private String productOrigin;
    private double currentPrice;
    private double marketPrice;
    private String commentNum;
    private MerchantBean merchant;
    private List<CommentBean> comments;
    private List<SkusBean> skus;

    public String getProductName() {
        return productName;
    }

    public String getProductSubTitle() {
        return productSubTitle;
    }

    public String getProductCarouselImg() {
        return productCarouselImg;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    /**
     * Each entry gives a variant's unit and unit count, both strings, keyed by productSubId.
     */
    public static class SkusBean {

        private String productSubId;
        private String productUnitNum;
        private String productUnit;

        public String getProductSubId() {
            return productSubId;
        }

        public String getProductUnitNum() {
            return productUnitNum;
        }

        public String getProductUnit() {
            return productUnit;
        }
    }
}
