/*
 * Holds one product with its pricing, images, status, nested packages, comments and merchant, plus
 * package, collection and browsing details. It implements Serializable, and Java serialization
 * writes the nested lists and merchant too, so their element types must be serializable for it to
 * succeed. Several getters replace an empty value with a default such as "0", "" or "2", and
 * getGoodsId falls back to id and stores the result.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    private String goodsDetail;
    private String goodsCode;
    private String merchantId;
    private String goodsStatus;
    private String id;
    private String goodsType;
    private String goodsGrade;
    private String goodsSubtitle;
    private String goodsCarouselImg;   //商品轮播图
    private String goodsHomeImg;          //商品图片
    private String goodsName;
    /**
     * Packages and comments are not initialized and are returned as stored, so either list may be
     * null.
     */
    private List<PackagesBean> packages;

    private List<CommentBean> comments;




    /**
     * A primitive boolean, false by default, read with isCheck() and written with setCheck().
     */
    private boolean isCheck;

    private String currentPrice;     //商品现价



    private String labelType;        //免费领标签
    private String recommend;

    /**
     * commentNum here has no default, unlike CommentBean.getCommentNum, which maps an empty count
     * to "0".
     */
    private String commentNum;
    private String distance;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(String goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    /**
     * A null or empty image comes back as "", so this getter never returns null.
     */
    public String getGoodsHomeImg() {
        return TextUtils.isEmpty(goodsHomeImg)?"":goodsHomeImg;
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

    public String getGoodsCarouselImg() {
        return goodsCarouselImg;
    }

    public void setGoodsCarouselImg(String goodsCarouselImg) {
        this.goodsCarouselImg = goodsCarouselImg;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }


    public List<PackagesBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackagesBean> packages) {
        this.packages = packages;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    /**
     * An unset or blank price reads as "0"; a value such as "12.50" is returned unchanged.
     */
    public String getCurrentPrice() {
        return TextUtils.isEmpty(currentPrice)?"0":currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    private MerchantBean merchant;




    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getGoodsId() {

        // Only null triggers the fallback, not "". With goodsId null and id "42", the getter
        // stores and returns "42"; with goodsId "", it returns "". If id is also null, goodsId
        // stays null and the fallback runs again on the next call. Once goodsId is filled, a later
        // setId does not change it.
        if (goodsId==null) {
            goodsId=getId();

        }
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Has no initializer, so it starts null and getGoodsId's fallback to id applies until a value
     * is set.
     */
    private String goodsId;

    private String createTime;
    private String browseCount;
    /**
     * Starts as "0", but its getter has no empty check, so a null or "" that is set is returned as
     * is.
     */
    private String collectState="0";

    public String getGoodsTags() {
        return goodsTags;
    }

    public void setGoodsTags(String goodsTags) {
        this.goodsTags = goodsTags;
    }

    private String goodsTags;

    private String packageCurrentPrice;
    private String packageName;
    private String buyInfo;
    private String collectNum;
    private String agentPurpose;

    public String getAgentPurpose() {
        // An empty agentPurpose reads as "2", the only default in this class other than "0" or "".
        return TextUtils.isEmpty(agentPurpose) ?"2":agentPurpose;
    }

    public void setAgentPurpose(String agentPurpose) {
        this.agentPurpose = agentPurpose;
    }

    public String getPackageCurrentPrice() {
        // packageCurrentPrice, collectNum and browseCount all fall back to "0" when null or empty,
        // while packageName falls back to "".
        return TextUtils.isEmpty(packageCurrentPrice)?"0":packageCurrentPrice;
    }

    public void setPackageCurrentPrice(String packageCurrentPrice) {
        this.packageCurrentPrice = packageCurrentPrice;
    }

    public String getPackageName() {
        return TextUtils.isEmpty(packageName)?"":packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCollectNum() {
        return TextUtils.isEmpty(collectNum)?"0":collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getBrowseCount() {
        return TextUtils.isEmpty(browseCount)?"0":browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    /**
     * Returned as stored with no default, so it may be null, like createTime and buyInfo.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCollectState() {
        return collectState;
    }

    public void setCollectState(String collectState) {
        this.collectState = collectState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(String buyInfo) {
        this.buyInfo = buyInfo;
    }
}
