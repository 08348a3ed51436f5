/*
 * Holds a list of similar goods in a response with a code and message. The list holds GoodsBean
 * items. The nested ConformBean is a separate holder for goods id, price, subtitle, image and
 * name, and is not that list's element type.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

public class SimilarBean {

    private String code;
    private String msg;
    /**
     * Null until set; no empty list is created.
     */
    private List<GoodsBean> conform;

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

    public List<GoodsBean> getConform() {
        return conform;
    }

    public void setConform(List<GoodsBean> conform) {
        this.conform = conform;
    }

    public static class ConformBean {

        /**
         * Reads 0 when unset.
         */
        private int goodsId;
        /**
         * The price is typed Object, so it can hold any value type; a caller must check its
         * runtime type with instanceof before casting.
         */
        private Object currentPrice;
        private String goodsSubtitle;
        private String goodsHomeImg;
        private String goodsName;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public Object getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(Object currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public String getGoodsHomeImg() {
            return goodsHomeImg;
        }

        public void setGoodsHomeImg(String goodsHomeImg) {
            this.goodsHomeImg = goodsHomeImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
