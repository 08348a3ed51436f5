/*
 * Holds one merchant's profile, location, counters and images as a Serializable value in which
 * every field is a String, int or double. Most string fields start as empty strings.
 * merchantProductCount, telephone, merchantLabel, graphicIntroduction and carouselImg start null.
 * Several getters replace null or empty text with a fallback: getCommNum gives "0", and
 * getCarouselImg, getBusinessImg and getHomeImg give "". getMerchantHomeImg falls back to the home
 * image and stores it.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MerchantBean implements Serializable {

    /**
     * Initialised to "" so these getters return empty text rather than null, until a setter stores
     * null.
     */
    private String merchantPhone="";
    private String merchantTelephone="";
    private String merchantHomeImg="";
    private String merchantName="";
    private String merchantId="";
    private String merchantAddress="";
    private String goodsNum="";
    /**
     * Coordinates are held as text and are not parsed or range-checked here.
     */
    private String longitude="";
    private String latitude="";
    private String commentNum="";
    private String followNum="";
    private String businessImg="";
    private String detailImg="";
    private String areaname="";
    private String followState="";
    private String homeImg="";
    private String merchantDescription="";//商家描述
    private String merchantProductCount;  //商家产品数量
    private String telephone;  //商家电话
    private double avgAmount;//人平均消费
    private String merchantLabel;//商家标签
    private double distance;//距离
    private String graphicIntroduction;//图形介绍
    private int buynum;//购买数量
    private double leverNum;
    private String carouselImg;//轮播图
    /**
     * These three fields have package access, not private, so other classes in this package can
     * read or write them without going through the setters.
     */
    String videoUrl = "";
    /**
     * Defaults to "0"; getCollectState returns whatever is stored, including null or empty text.
     */
    String collectState = "0";
    String commNum = "0";

    public String getCommNum() {
        // Returns "0" when the stored count is null or empty, so callers always get non-empty
        // text. After setCommNum("") it returns "0"; after setCommNum("12") it returns "12".
        return TextUtils.isEmpty(commNum)?"0":commNum;
    }

    public void setCommNum(String commNum) {
        this.commNum = commNum;
    }

    public String getCollectState() {
        return collectState;
    }

    public void setCollectState(String collectState) {
        this.collectState = collectState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public double getLeverNum() {
        return leverNum;
    }

    public void setLeverNum(double leverNum) {
        this.leverNum = leverNum;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public String getGraphicIntroduction() {
        return graphicIntroduction;
    }

    public void setGraphicIntroduction(String graphicIntroduction) {
        this.graphicIntroduction = graphicIntroduction;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getMerchantLabel() {
        return merchantLabel;
    }

    public void setMerchantLabel(String merchantLabel) {
        this.merchantLabel = merchantLabel;
    }

    public double getAvgAmount() {
        return avgAmount;
    }

    public void setAvgAmount(double avgAmount) {
        this.avgAmount = avgAmount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMerchantProductCount() {
        return merchantProductCount;
    }

    public void setMerchantProductCount(String merchantProductCount) {
        this.merchantProductCount = merchantProductCount;
    }

    public String getCarouselImg() {
        // Maps null or empty to "", so callers never receive null for the carousel image.
        return TextUtils.isEmpty(carouselImg)?"":carouselImg;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMerchantTelephone() {
        return merchantTelephone;
    }

    public void setMerchantTelephone(String merchantTelephone) {
        this.merchantTelephone = merchantTelephone;
    }

    public String getMerchantHomeImg() {
        // When no merchant image is set, this copies homeImg into merchantHomeImg, so the getter
        // changes state. With merchantHomeImg "" and homeImg "a.jpg", it stores and returns
        // "a.jpg". If homeImg is also empty it stores "", and the next call checks homeImg again.
        if(TextUtils.isEmpty(merchantHomeImg)){
            merchantHomeImg=getHomeImg();
        }
        return merchantHomeImg;
    }

    public void setMerchantHomeImg(String merchantHomeImg) {
        this.merchantHomeImg = merchantHomeImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getBusinessImg() {
        // Null or empty becomes "", so callers can use the value without a null check.
        return TextUtils.isEmpty(businessImg)?"":businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    /**
     * Returns the stored String typed as Object, so callers need a cast to use String methods on
     * it.
     */
    public Object getDetailImg() {
        return detailImg;
    }


    public String getHomeImg() {
        // Null or empty becomes "", which also gives getMerchantHomeImg a non-null fallback.
        return TextUtils.isEmpty(homeImg)?"":homeImg;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public String getMerchantDescription() {
        return merchantDescription;
    }

    public void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }
}
