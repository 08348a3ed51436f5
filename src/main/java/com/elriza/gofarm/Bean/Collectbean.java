/*
 * Holds one collected item that may carry theme fields, goods fields or both. The goods fields
 * start as empty strings, while the theme fields and id start as null, and only the price getter
 * rewrites its value.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

public class Collectbean {

    /**
     * These theme fields have no initializer, so their getters return null until a setter runs.
     */
    private String id;
    private String themeCollectNum;
    private String themeHomeImage;
    private String themeCommentNum;
    private String themeId;
    private String themeBrowseNum;
    private String themeSubtitle;
    private String themeTitle;
    /**
     * Goods fields start as empty strings, so their getters return "" rather than null unless null
     * is set explicitly.
     */
    private String goodsId = "";
    private String currentPrice = "";
    private String goodsSubtitle = "";
    private String goodsHomeImg = "";
    private String goodsName = "";

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCurrentPrice() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns either: an
        // unset or blank price yields "0", while "9.9" is returned unchanged.
        return TextUtils.isEmpty(currentPrice) ? "0" : currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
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


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Collect, comment and browse counts are kept as strings with no default, so any numeric use
     * must first handle null.
     */
    public String getThemeCollectNum() {
        return themeCollectNum;
    }

    public void setThemeCollectNum(String themeCollectNum) {
        this.themeCollectNum = themeCollectNum;
    }

    public String getThemeHomeImage() {
        return themeHomeImage;
    }

    public void setThemeHomeImage(String themeHomeImage) {
        this.themeHomeImage = themeHomeImage;
    }

    public String getThemeCommentNum() {
        return themeCommentNum;
    }

    public void setThemeCommentNum(String themeCommentNum) {
        this.themeCommentNum = themeCommentNum;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeBrowseNum() {
        return themeBrowseNum;
    }

    public void setThemeBrowseNum(String themeBrowseNum) {
        this.themeBrowseNum = themeBrowseNum;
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
}
