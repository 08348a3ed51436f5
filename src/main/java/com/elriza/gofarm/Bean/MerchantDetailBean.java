/*
 * Holds one page of products and one of comments; either list stays null when its key is absent.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 商家详情的商品和评价分页
 */
public class MerchantDetailBean {

    private List<GoodsBean> productList;
    private List<CommentBean> commentList;

    public List<GoodsBean> getProductList() {
        return productList;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }
}
