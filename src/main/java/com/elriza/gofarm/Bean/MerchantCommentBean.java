/*
 * Holds one comment about a merchant: ids, order type and number, reviewer name and avatar, label,
 * times, a rating value and comment counts. Fields are plain storage with no validation; int
 * fields read 0 and strings read null until set. getHeadImg is the only getter with logic: it
 * chooses between the two avatar fields.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

public class MerchantCommentBean {


    private int merchantCommentNum;//商家评论数量
    private int themeCommentNum;//主题评论数量
    private int commentId;
    private int buyOrderType;
    private int merchantId;
    private int userId;
    private String commentLabel;
    /**
     * createTime and commentTime are separate text fields; neither is parsed or compared here.
     */
    private String createTime;
    private String commentTime;
    private String headImg;
    /**
     * nickName and usernickName are independent; unlike getHeadImg, neither getter falls back to
     * the other.
     */
    private String nickName;
    private String userHeadImg;
    private String merchantName;
    private String orderNum;
    private int commentMerchantNum;
    private String usernickName;
    /**
     * commentLever has no range check, so any int passed to the setter is kept.
     */
    private int commentLever;

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getThemeCommentNum() {
        return themeCommentNum;
    }

    public void setThemeCommentNum(int themeCommentNum) {
        this.themeCommentNum = themeCommentNum;
    }


    public int getMerchantCommentNum() {
        return merchantCommentNum;
    }

    public void setMerchantCommentNum(int merchantCommentNum) {
        this.merchantCommentNum = merchantCommentNum;
    }

    public String getHeadImg() {
        // Falls back to userHeadImg when headImg is null or empty: headImg "" with userHeadImg
        // "u.png" gives "u.png". If both are empty the result is userHeadImg, which may be null.
        return TextUtils.isEmpty(headImg)?userHeadImg:headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }
    public int getBuyOrderType() {
        return buyOrderType;
    }

    public void setBuyOrderType(int buyOrderType) {
        this.buyOrderType = buyOrderType;
    }
    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getCommentLabel() {
        return commentLabel;
    }

    public void setCommentLabel(String commentLabel) {
        this.commentLabel = commentLabel;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getCommentMerchantNum() {
        return commentMerchantNum;
    }

    public void setCommentMerchantNum(int commentMerchantNum) {
        this.commentMerchantNum = commentMerchantNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getUsernickName() {
        return usernickName;
    }

    public void setUsernickName(String usernickName) {
        this.usernickName = usernickName;
    }

    public int getCommentLever() {
        return commentLever;
    }

    public void setCommentLever(int commentLever) {
        this.commentLever = commentLever;
    }
}
