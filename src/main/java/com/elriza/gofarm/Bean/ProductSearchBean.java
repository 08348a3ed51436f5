/*
 * Holds search results as a code, a message and a list of goods entries, each with id, name,
 * subtitle, home image and price. Only the price getter changes what it returns.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 描述：商品搜索的相关内容
 */

public class ProductSearchBean {

    private String code;
    private String msg;
    /**
     * Null until set; no empty list is created.
     */
    private List<HomeRuralSearchListBean> homeRuralSearchList;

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

    public List<HomeRuralSearchListBean> getHomeRuralSearchList() {
        return homeRuralSearchList;
    }

    public void setHomeRuralSearchList(List<HomeRuralSearchListBean> homeRuralSearchList) {
        this.homeRuralSearchList = homeRuralSearchList;
    }

    public static class HomeRuralSearchListBean {

        private String currentPrice;
        private String goodsHomeImg;
        /**
         * The id is an int, so it reads 0 when unset.
         */
        private int goodsId;
        private String goodsName;
        private String goodsSubtitle;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so both come back as "0"; "12.5"
         * comes back as "12.5", and a blank " " is not empty and comes back unchanged.
         */
        public String getCurrentPrice() {
            return  TextUtils.isEmpty(currentPrice)?"0":currentPrice;
        }

        /**
         * The setter stores null or "" as given; only the getter replaces them.
         */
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
