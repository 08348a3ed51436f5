/*
 * Holds one browsing-history entry: the viewed product, a create time, a browse id, a business
 * type and id, and a boolean check flag. The product is typed as GoodsBean, so its getters apply
 * GoodsBean's defaults. The nested ProductBean is a separate plain holder with an int goods id
 * that the outer class does not reference.
 */
package com.elriza.gofarm.Bean;

/**
 * 足迹
 */
public class FootBean {

    /**
     * Not initialized, so getProduct returns null until setProduct runs; once set, the product's
     * getCurrentPrice yields "0" for an empty price.
     */
    private GoodsBean product;
    private String createTime;
    private String browseId;
    private String businessType;//('1'商品、'2'专区、'3'活动)
    private String businessId;
    /**
     * A primitive boolean that starts false, read with isCheck() and written with setCheck().
     */
    private boolean isCheck;

    public GoodsBean getProduct() {
        return product;
    }

    public void setProduct(GoodsBean product) {
        this.product = product;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrowseId() {
        return browseId;
    }

    public void setBrowseId(String browseId) {
        this.browseId = browseId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public static class ProductBean {

        private String currentPrice;
        /**
         * A primitive int, so an unset id reads as 0; the price and text fields here have no
         * empty-value defaults.
         */
        private int goodsId;

        private String goodsSubtitle;
        private String goodsHomeImg;


        private String goodsName;
        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }


    }
}
