/*
 * Carries a response code and message plus three lists for a rural home page: themes, hot goods
 * and farm types. The lists are returned exactly as set and may be null. The nested
 * HomeRuralHotGoodsListBean describes a hot-goods item with an int id and underscore-style names,
 * while the outer hot-goods list is declared with GoodsBean elements instead.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

public class CountryBean {

    private String code;
    private String msg;
    /**
     * No list is initialized here, so each getter returns null until its setter runs.
     */
    private List<ThemeBean> homeRuralThemeList;             //专题
    private List<GoodsBean> homeRuralHotGoodsList; // 热销农产品
    private List<HomeFarmTypeListBean> homeFarmTypeList;    //推荐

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

    public List<ThemeBean> getHomeRuralThemeList() {
        return homeRuralThemeList;
    }

    public void setHomeRuralThemeList(List<ThemeBean> homeRuralThemeList) {
        this.homeRuralThemeList = homeRuralThemeList;
    }

    public List<GoodsBean> getHomeRuralHotGoodsList() {
        return homeRuralHotGoodsList;
    }

    public void setHomeRuralHotGoodsList(List<GoodsBean> homeRuralHotGoodsList) {
        this.homeRuralHotGoodsList = homeRuralHotGoodsList;
    }

    public List<HomeFarmTypeListBean> getHomeFarmTypeList() {
        return homeFarmTypeList;
    }

    public void setHomeFarmTypeList(List<HomeFarmTypeListBean> homeFarmTypeList) {
        this.homeFarmTypeList = homeFarmTypeList;
    }

    /**
     * Static, so it can be created without a CountryBean instance, and it shares no state with the
     * outer class.
     */
    public static class HomeRuralHotGoodsListBean {

        /**
         * A primitive int, so a missing id reads as 0, unlike the String ids used by GoodsBean.
         */
        private int goodsId;
        private String labelType;
        /**
         * The underscored field names carry through to the accessors, giving getGoods_subtitle and
         * getGoods_name.
         */
        private String goods_subtitle;
        private String goods_name;
        private String currentPrice;
        private String goodsHomeImg;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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
    }
}
