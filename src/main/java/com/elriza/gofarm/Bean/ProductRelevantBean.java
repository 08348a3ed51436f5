/*
 * Holds the themes linked to one goods item, in a response with a code and message. The outer list
 * holds ThemeBean items. The nested GoodsInfoRelationThemeBean is a separate holder with its own
 * theme fields and is not the element type of that list. Its ids, sort order, price and show flag
 * are ints, so missing values read 0 rather than null, while titles, images, times and label type
 * are strings that read null until set.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 描述：商品关联主题
 */

public class ProductRelevantBean {

    private String code;
    private String msg;
    /**
     * Null until set; no empty list is created here.
     */
    private List<ThemeBean> goodsInfoRelationTheme;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ThemeBean> getGoodsInfoRelationTheme() {
        return goodsInfoRelationTheme;
    }

    public void setGoodsInfoRelationTheme(List<ThemeBean> goodsInfoRelationTheme) {
        this.goodsInfoRelationTheme = goodsInfoRelationTheme;
    }

    /**
     * Each getter and setter in this class reads or writes one field with no checks.
     */
    public static class GoodsInfoRelationThemeBean {

        private String createTime;
        private String themeHomeImage;
        /**
         * Ints default to 0, so a theme never given a sort value sorts as 0, alongside any theme
         * explicitly given 0.
         */
        private int themeSort;
        /**
         * Ints here read 0 when unset, so an id of 0 cannot be told apart from a missing one.
         */
        private int themeId;
        private String labelType;
        private int merchantId;
        private String themeShowImage;
        private int businessType;
        /**
         * The price is an int, so it holds whole numbers only; a price of 12.5 cannot be kept here
         * as is.
         */
        private int currentPrice;
        private String themeSubtitle;
        private String themeTitle;
        private int areaId;
        /**
         * The flag is held as an int; this class gives no meaning to particular values, and a
         * missing one reads 0.
         */
        private int isShow;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getThemeHomeImage() {
            return themeHomeImage;
        }

        public void setThemeHomeImage(String themeHomeImage) {
            this.themeHomeImage = themeHomeImage;
        }

        public int getThemeSort() {
            return themeSort;
        }

        public void setThemeSort(int themeSort) {
            this.themeSort = themeSort;
        }

        public int getThemeId() {
            return themeId;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public String getThemeShowImage() {
            return themeShowImage;
        }

        public void setThemeShowImage(String themeShowImage) {
            this.themeShowImage = themeShowImage;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getThemeSubtitle() {
            return themeSubtitle;
        }

        public void setThemeSubtitle(String themeSubtitle) {
            this.themeSubtitle = themeSubtitle;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }
}
