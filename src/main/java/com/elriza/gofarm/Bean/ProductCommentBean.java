/*
 * Holds a review response: a code and message, plus two pairs of statistics and review list, one
 * pair for goods and one for packages. Both pairs use the same nested statistics class and
 * CommentBean. The pairs are separate fields and nothing here fills one from the other, so a
 * response that fills only one pair leaves the other null. The nested statistics class keeps its
 * counts as strings that start at "0".
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 描述：商品评价的bean
 */

public class ProductCommentBean {

    /**
     * Code and message are plain text with no default; this class does not check them.
     */
    private String code;
    private String msg;
    private GoodsInfoEvaluateStatisticsBean goodsInfoEvaluateStatistics;
    private List<CommentBean> goodsInfoEvaluateList;

    // 套餐评价的
    private GoodsInfoEvaluateStatisticsBean productInfoEvaluateStatistics;// 套餐评价统计信息
    /**
     * Separate from goodsInfoEvaluateList; reading one does not fall back to the other.
     */
    private List<CommentBean> productInfoEvaluateList; // 套餐评价列表

    public GoodsInfoEvaluateStatisticsBean getProductInfoEvaluateStatistics() {
        return productInfoEvaluateStatistics;
    }

    public void setProductInfoEvaluateStatistics(GoodsInfoEvaluateStatisticsBean productInfoEvaluateStatistics) {
        this.productInfoEvaluateStatistics = productInfoEvaluateStatistics;
    }

    public List<CommentBean> getProductInfoEvaluateList() {
        return productInfoEvaluateList;
    }

    public void setProductInfoEvaluateList(List<CommentBean> productInfoEvaluateList) {
        this.productInfoEvaluateList = productInfoEvaluateList;
    }

    public GoodsInfoEvaluateStatisticsBean getGoodsInfoEvaluateStatistics() {
        return goodsInfoEvaluateStatistics;
    }

    public void setGoodsInfoEvaluateStatistics(GoodsInfoEvaluateStatisticsBean goodsInfoEvaluateStatistics) {
        this.goodsInfoEvaluateStatistics = goodsInfoEvaluateStatistics;
    }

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

    public List<CommentBean> getGoodsInfoEvaluateList() {
        return goodsInfoEvaluateList;
    }

    public void setGoodsInfoEvaluateList(List<CommentBean> goodsInfoEvaluateList) {
        this.goodsInfoEvaluateList = goodsInfoEvaluateList;
    }


    /**
     * The count fields start at "0" when the object is built, so an unset count reads "0", not
     * null; a setter given null still stores null. The counts are strings, so a total such as
     * middle plus bad needs parsing first.
     */
    public static class GoodsInfoEvaluateStatisticsBean {
        private String middleCommentNum = "0";
        /**
         * Unlike the counts, bussiness_type and bussiness_id have no initial value and read null
         * until set.
         */
        private String bussiness_type;
        private String imageCommentNum = "0";
        private String badCommentNum= "0";
        private String bussiness_id;
        private String praiseCommentNum= "0";
        private String allCommentNum= "0";

        public String getMiddleCommentNum() {
            return middleCommentNum;
        }

        public void setMiddleCommentNum(String middleCommentNum) {
            this.middleCommentNum = middleCommentNum;
        }

        public String getBadCommentNum() {
            return badCommentNum;
        }

        public void setBadCommentNum(String badCommentNum) {
            this.badCommentNum = badCommentNum;
        }

        public String getImageCommentNum() {
            return imageCommentNum;
        }

        public void setImageCommentNum(String imageCommentNum) {
            this.imageCommentNum = imageCommentNum;
        }

        public String getBussiness_type() {
            return bussiness_type;
        }

        public void setBussiness_type(String bussiness_type) {
            this.bussiness_type = bussiness_type;
        }

        public String getPraiseCommentNum() {
            return praiseCommentNum;
        }

        public void setPraiseCommentNum(String praiseCommentNum) {
            this.praiseCommentNum = praiseCommentNum;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public void setBussiness_id(String bussiness_id) {
            this.bussiness_id = bussiness_id;
        }

        /**
         * Returned as stored; it is not computed from the other counts, so it need not equal their
         * sum.
         */
        public String getAllCommentNum() {
            return allCommentNum;
        }

        public void setAllCommentNum(String allCommentNum) {
            this.allCommentNum = allCommentNum;
        }
    }


}
