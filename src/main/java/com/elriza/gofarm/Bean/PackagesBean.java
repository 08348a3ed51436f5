/*
 * Carries one goods item and one of its packages as flat text fields, with the package fields
 * prefixed by package. Every field is a String, prices, stock and flags included, so any
 * arithmetic or comparison needs the caller to parse the text first, and text that is not a number
 * fails there, not here. No field has a default: each getter returns null until its setter runs,
 * and no method ties the goods fields to the package fields.
 */
package com.elriza.gofarm.Bean;

public class PackagesBean {

    private String collectState;
    private String goodsId;
    private String createTime;
    private String themeId;
    /**
     * Price of the goods itself, kept apart from packageCurrentPrice and packageMarketPrice;
     * nothing here keeps them in step.
     */
    private String currentPrice;
    private String goodsCode;
    private String goodsSubtitle;
    private String goodsHomeImg;
    private String packageCurrentPrice;  // 活动价格
    private String packageName;  //  名字
    /**
     * Stock is text, so "10" must be parsed before it can be decremented or compared with another
     * count.
     */
    private String packageStockNum;
    private String packagePackageInfo;
    /**
     * The flag is held as a string, so a check against a number needs parsing, or a comparison
     * against the same text.
     */
    private String packageDeleteFlag;
    private String packageId;
    /**
     * Separate from goodsId; both are plain strings and nothing here checks that they match.
     */
    private String packageGoodsId;
    private String packageMarketPrice; //市场价格
    private String goodsName;   // 商品名字
    /**
     * Package creation time, independent of createTime above; both are stored as given, with no
     * parsing.
     */
    private String packageCreateTime;

    /**
     * The getters and setters below only read and write their field, with no trimming or null
     * handling.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGoodsHomeImg() {
        return goodsHomeImg;
    }

    public void setGoodsHomeImg(String goodsHomeImg) {
        this.goodsHomeImg = goodsHomeImg;
    }

    public String getCollectState() {
        return collectState;
    }

    public void setCollectState(String collectState) {
        this.collectState = collectState;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getPackageStockNum() {
        return packageStockNum;
    }

    public void setPackageStockNum(String packageStockNum) {
        this.packageStockNum = packageStockNum;
    }

    public String getPackagePackageInfo() {
        return packagePackageInfo;
    }

    public void setPackagePackageInfo(String packagePackageInfo) {
        this.packagePackageInfo = packagePackageInfo;
    }

    public String getPackageDeleteFlag() {
        return packageDeleteFlag;
    }

    public void setPackageDeleteFlag(String packageDeleteFlag) {
        this.packageDeleteFlag = packageDeleteFlag;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageGoodsId() {
        return packageGoodsId;
    }

    public void setPackageGoodsId(String packageGoodsId) {
        this.packageGoodsId = packageGoodsId;
    }

    public String getPackageMarketPrice() {
        return packageMarketPrice;
    }

    public void setPackageMarketPrice(String packageMarketPrice) {
        this.packageMarketPrice = packageMarketPrice;
    }

    public String getPackageCreateTime() {
        return packageCreateTime;
    }

    public void setPackageCreateTime(String packageCreateTime) {
        this.packageCreateTime = packageCreateTime;
    }

    public String getPackageCurrentPrice() {
        return packageCurrentPrice;
    }

    public void setPackageCurrentPrice(String packageCurrentPrice) {
        this.packageCurrentPrice = packageCurrentPrice;
    }
}
