/*
 * Wraps one response: a status code and message, a set of optional payload lists and one single
 * goods entry. No field is initialised, so every list and the goods entry read null until a setter
 * runs. Several lists share an element type: two use CommentBean, two HomeFarmTypeListBean and two
 * ThemeBean. The goods field is reachable through two accessor pairs.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

public class MyBean {


    /**
     * Unlike HomeFragmentBean, the lists here start null, so callers must check for null before
     * iterating.
     */
    private List<ProductVideoBean> attractionsList;
    private List<HomeFarmTypeListBean> farmTypeList;
    private List<CommentBean> commentList;
    /**
     * Holds CommentBean entries separately from commentList; this class never merges or syncs the
     * two.
     */
    private List<CommentBean> commentInfoList;
    private List<ThemeBean> themeList;
    /**
     * Shares its element type with farmTypeList but is stored and set independently.
     */
    private List<HomeFarmTypeListBean> themeTypeList;
    private List<ThemeBean> homeRuralThemeList;
    /**
     * Stored and returned by reference; the setter keeps the given list itself.
     */
    private List<FollowBean> followBeen;
    private List<GoodsBean> farmTypeGoodsList;
    private List<Collectbean> collectList;
    private List<orderListBean> orderList;
    private List<Bean> goodsInfoRecommend;
    /**
     * Read and written by both getBean/setBean and getGoods/setGoods, so a value set through one
     * pair is visible through the other.
     */
    private Bean goods;
    private String code;
    private String msg;
    private List<PassengerBean> passengerList;
    private List<AddressBean> addressList;

    public List<ProductVideoBean> getAttractionsList() {
        return attractionsList;
    }

    public void setAttractionsList(List<ProductVideoBean> attractionsList) {
        this.attractionsList = attractionsList;
    }

    public List<HomeFarmTypeListBean> getFarmTypeList() {
        return farmTypeList;
    }

    public void setFarmTypeList(List<HomeFarmTypeListBean> farmTypeList) {
        this.farmTypeList = farmTypeList;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public List<CommentBean> getCommentInfoList() {
        return commentInfoList;
    }

    public void setCommentInfoList(List<CommentBean> commentInfoList) {
        this.commentInfoList = commentInfoList;
    }

    public List<ThemeBean> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<ThemeBean> themeList) {
        this.themeList = themeList;
    }

    public List<HomeFarmTypeListBean> getThemeTypeList() {
        return themeTypeList;
    }

    public void setThemeTypeList(List<HomeFarmTypeListBean> themeTypeList) {
        this.themeTypeList = themeTypeList;
    }

    public List<ThemeBean> getHomeRuralThemeList() {
        return homeRuralThemeList;
    }

    public void setHomeRuralThemeList(List<ThemeBean> homeRuralThemeList) {
        this.homeRuralThemeList = homeRuralThemeList;
    }

    public List<FollowBean> getFollowBeen() {
        return followBeen;
    }

    public void setFollowBeen(List<FollowBean> followBeen) {
        this.followBeen = followBeen;
    }

    public List<GoodsBean> getFarmTypeGoodsList() {
        return farmTypeGoodsList;
    }

    public void setFarmTypeGoodsList(List<GoodsBean> farmTypeGoodsList) {
        this.farmTypeGoodsList = farmTypeGoodsList;
    }

    public List<Collectbean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<Collectbean> collectList) {
        this.collectList = collectList;
    }

    /**
     * Same field as getGoods; both return the stored goods entry.
     */
    public Bean getBean() {
        return goods;
    }

    /**
     * Writes the same field as setGoods, so the last call from either pair wins.
     */
    public void setBean(Bean goods) {
        this.goods = goods;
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

    public List<Bean> getGoodsInfoRecommend() {
        return goodsInfoRecommend;
    }

    public void setGoodsInfoRecommend(List<Bean> goodsInfoRecommend) {
        this.goodsInfoRecommend = goodsInfoRecommend;
    }

    public List<orderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<orderListBean> orderList) {
        this.orderList = orderList;
    }

    public Bean getGoods() {
        return goods;
    }

    /**
     * Overwrites any value stored through setBean, because both setters assign the goods field.
     */
    public void setGoods(Bean goods) {
        this.goods = goods;
    }

    public List<PassengerBean> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengerBean> passengerList) {
        this.passengerList = passengerList;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressBean> addressList) {
        this.addressList = addressList;
    }
}
