/*
 * Holds one theme's display data: names, image values, text, counters, a collect state, a price,
 * and two nested lists of merchants and comments. Every scalar is a String, so counters and prices
 * reach callers as text, and any parsing happens outside this class. Most getters return the field
 * exactly as stored. getThemeHomeImage, getThemeTitle and getCurrentPrice instead replace a null
 * or empty value with a default, so their results need no null check. No getter or setter touches
 * more than one field, so the order of calls never matters.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.util.List;

public class ThemeBean {
    private String themeId;    //主题ID

    private String createTime;    //时间

    private String themeName;    //主题名

    private String bussinessType;

    private String labelType;

    private String themeShowImage;    //主题列表背景图

    private String themeHomeImage;    //主题详情头图

    private String themeTypeImg;    //主题类型图标

    private String themeTitle;    //主题标题

    private String themeSubtitle;    //主题副标题

    /**
     * Starts at "0" so an unset counter reads as zero rather than null. A setter call with null
     * replaces that default, and the getter has no fallback. It is kept apart from collectNum, and
     * setting one leaves the other unchanged.
     */
    private String themeCollectNum = "0";

    private String collectNum = "0";

    /**
     * Like the other counters it starts at "0". browseCount below is a separate field with its own
     * "0" default, and neither setter updates the other.
     */
    private String themeBrowseNum = "0";

    private String themeCommentNum = "0";

    /**
     * Independent of themeCommentNum above: both start at "0", and each has its own getter and
     * setter.
     */
    private String commentNum = "0";

    private String themeShareNum;    //主题分享量

    private String releaseTime;

    private String themeDesc;    //主题背景描述

    /**
     * Has no default, so getMerchantList returns null until setMerchantList runs. The getter hands
     * back this same list object, so edits by a caller change the bean's list; goodsComment
     * behaves the same way.
     */
    private List<MerchantBean> merchantList;    //推荐景区

    private List<CommentBean> goodsComment;

    /**
     * Starts at "0". No code here checks or restricts which values it takes.
     */
    private String themeCollectState = "0";

    private String currentPrice;

    private String browseCount = "0";

    private String themeSort;

    private String merchantId;

    private String areaId;

    private String isShow;

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getThemeShareNum() {
        return themeShareNum;
    }

    public void setThemeShareNum(String themeShareNum) {
        this.themeShareNum = themeShareNum;
    }

    public String getThemeTypeImg() {
        return themeTypeImg;
    }

    public void setThemeTypeImg(String themeTypeImg) {
        this.themeTypeImg = themeTypeImg;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeCollectNum() {
        return themeCollectNum;
    }

    public void setThemeCollectNum(String themeCollectNum) {
        this.themeCollectNum = themeCollectNum;
    }

    public String getThemeHomeImage() {
        // TextUtils.isEmpty is true for both null and "", so either gives "" here. A value of only
        // spaces is not empty and is returned as is.
        return TextUtils.isEmpty(themeHomeImage) ? "" : themeHomeImage;
    }

    public void setThemeHomeImage(String themeHomeImage) {
        this.themeHomeImage = themeHomeImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getThemeCommentNum() {
        return themeCommentNum;
    }

    public void setThemeCommentNum(String themeCommentNum) {
        this.themeCommentNum = themeCommentNum;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getThemeShowImage() {
        return themeShowImage;
    }

    public void setThemeShowImage(String themeShowImage) {
        this.themeShowImage = themeShowImage;
    }

    public String getThemeBrowseNum() {
        return themeBrowseNum;
    }

    public void setThemeBrowseNum(String themeBrowseNum) {
        this.themeBrowseNum = themeBrowseNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getThemeSubtitle() {
        return themeSubtitle;
    }

    public void setThemeSubtitle(String themeSubtitle) {
        this.themeSubtitle = themeSubtitle;
    }

    public String getThemeTitle() {
        return TextUtils.isEmpty(themeTitle) ? "" : themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public List<MerchantBean> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantBean> merchantList) {
        this.merchantList = merchantList;
    }

    public List<CommentBean> getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(List<CommentBean> goodsComment) {
        this.goodsComment = goodsComment;
    }

    public String getThemeCollectState() {
        return themeCollectState;
    }

    public void setThemeCollectState(String themeCollectState) {
        this.themeCollectState = themeCollectState;
    }

    public String getCurrentPrice() {
        // Falls back to "0" rather than "". Null or "" become "0", while "19.9" comes back
        // unchanged, so callers formatting a price always get a non-null, non-empty string.
        return TextUtils.isEmpty(currentPrice) ? "0" : currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public String getThemeSort() {
        return themeSort;
    }

    public void setThemeSort(String themeSort) {
        this.themeSort = themeSort;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
