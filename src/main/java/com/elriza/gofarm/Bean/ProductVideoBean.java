/*
 * Holds one attraction's video entry: id, name, address, description, image, video URL,
 * coordinates, and browse, collect and comment counts, plus a collect state. It is Serializable,
 * so it can be passed whole as one object. The counts and collect state are strings that start at
 * "0". The three count getters also turn null or empty back into "0", while every other getter
 * returns the field as stored.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
   描述：商品的视频内容
 */

public class ProductVideoBean implements Serializable {



    /**
     * attractionsId is an int and reads 0 when unset, unlike the string id further down, which
     * reads null.
     */
    private int attractionsId;
    private String attractionsName;
    /**
     * The coordinates are doubles that read 0.0 when unset, so an unset position looks like
     * latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;
    private String videoUrl;
    private String attractionsAddress;
    private String attractionsDesc;
    private String attractionsImg;

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the getters.
     */
    String id;
    String videoLength;
    String graphicIntroduction;
    String attractionsCategory;
    String recommendHome;
    String areaId;

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGraphicIntroduction() {
        return graphicIntroduction;
    }

    public void setGraphicIntroduction(String graphicIntroduction) {
        this.graphicIntroduction = graphicIntroduction;
    }

    public String getAttractionsCategory() {
        return attractionsCategory;
    }

    public void setAttractionsCategory(String attractionsCategory) {
        this.attractionsCategory = attractionsCategory;
    }

    public String getRecommendHome() {
        return recommendHome;
    }

    public void setRecommendHome(String recommendHome) {
        this.recommendHome = recommendHome;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns "0" when the stored count is null or "", as after setAttractionsBrowseNum(null); any
     * other text, even "abc", comes back unchanged.
     */
    public String getAttractionsBrowseNum() {
        return TextUtils.isEmpty(attractionsBrowseNum)?"0":attractionsBrowseNum;
    }

    public void setAttractionsBrowseNum(String attractionsBrowseNum) {
        this.attractionsBrowseNum = attractionsBrowseNum;
    }

    public String getAttractionsCollectNum() {
        return TextUtils.isEmpty(attractionsCollectNum)?"0":attractionsCollectNum;
    }

    public void setAttractionsCollectNum(String attractionsCollectNum) {
        this.attractionsCollectNum = attractionsCollectNum;
    }

    public String getAttractionsCommentNum() {
        return TextUtils.isEmpty(attractionsCommentNum)?"0":attractionsCommentNum;
    }

    public void setAttractionsCommentNum(String attractionsCommentNum) {
        this.attractionsCommentNum = attractionsCommentNum;
    }

    /**
     * The initial "0" values hold until a setter replaces them; the count getters still cover null
     * or "" after that.
     */
    private String attractionsBrowseNum="0";
    private String attractionsCollectNum="0";
    private String attractionsCommentNum="0";
    /**
     * collectState also starts at "0", but its getter has no empty check, so after
     * setCollectState(null) it returns null.
     */
    private String collectState="0";


    public String getCollectState() {
        return collectState;
    }

    public void setCollectState(String collectState) {
        this.collectState = collectState;
    }

    public String getAttractionsImg() {
        return attractionsImg;
    }

    public void setAttractionsImg(String attractionsImg) {
        this.attractionsImg = attractionsImg;
    }

    public String getAttractionsDesc() {
        return attractionsDesc;
    }

    public void setAttractionsDesc(String attractionsDesc) {
        this.attractionsDesc = attractionsDesc;
    }

    public String getAttractionsAddress() {
        return attractionsAddress;
    }

    public void setAttractionsAddress(String attractionsAddress) {
        this.attractionsAddress = attractionsAddress;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAttractionsName() {
        return attractionsName;
    }

    public void setAttractionsName(String attractionsName) {
        this.attractionsName = attractionsName;
    }

    public int getAttractionsId() {
        return attractionsId;
    }

    public void setAttractionsId(int attractionsId) {
        this.attractionsId = attractionsId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
