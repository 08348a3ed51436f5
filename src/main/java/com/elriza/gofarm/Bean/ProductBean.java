/*
 * Read-only pair of one GoodsBean and a list of recommended GoodsBean; nothing here sets them, so
 * each stays null unless filled from outside.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 商品详情及推荐商品
 */
public class ProductBean {

    private GoodsBean goods;
    private List<GoodsBean> goodsInfoRecommend;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<GoodsBean> getGoodsInfoRecommend() {
        return goodsInfoRecommend;
    }
}
