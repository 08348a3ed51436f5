/*
 * Holds one comment record that accepts several payload shapes. The nickname, head image, user id
 * and images can arrive under different field names or through a nested UserBean, and the getters
 * pick among them in a fixed order. Most string fields start as empty strings, and several getters
 * turn an empty value into "0" or "". getUserId also writes the nested user's id back into its own
 * field on first use.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

/**
 * 商品详情--评价
 */
public class CommentBean {

    private String nick = "";
    private String commentId = "";
    private String commentTime = "";
    private String userId = "";
    private String userSex = "";
    private String commentContent = "";
    private String commentCount="";

    /**
     * The nested goods, user and themeMap references have no initializer and their getters return
     * them as stored, so each may be null.
     */
    private GoodsBean goods;

    /**
     * When nickName is null or empty, this returns the raw userNick field rather than
     * getUserNick(), so the nick and nested-user fallbacks are not consulted; with nickName unset
     * and userNick "", the result is "".
     */
    public String getNickName() {
        return TextUtils.isEmpty(nickName)?userNick:nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public ThemeBean getThemeMap() {
        return themeMap;
    }

    public void setThemeMap(ThemeBean themeMap) {
        this.themeMap = themeMap;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Declared without an initializer, unlike the neighbouring strings, so it is null until
     * setNickName runs.
     */
    private String nickName;

    private String commentImage= "";

    private String commentNum;
    private String commentLevel="";

    private UserBean user;

    private ThemeBean themeMap;
    private String commentImages = "";

    /**
     * commentNum has no initializer, so an unset count reads as "0".
     */
    public String getCommentNum() {
        return TextUtils.isEmpty(commentNum)?"0":commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getCommentImage() {
        return TextUtils.isEmpty(commentImage)?"":commentImage;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    private String headImg = "";

    public String getHomePage() {
        return TextUtils.isEmpty(homePage)?"0":homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    private String homePage="0";      //个人主页

    /**
     * praiseState starts as "", so this returns "0" until a non-empty state is set.
     */
    public String getPraiseState() {
        return TextUtils.isEmpty(praiseState)?"0":praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    private String praiseState = "";



    public String getReplayNick() {
        return TextUtils.isEmpty(replayNick)?"" :replayNick;
    }

    public void setReplayNick(String replayNick) {
        this.replayNick = replayNick;
    }

    /**
     * Prefers commentImages, then commentImage, then "". For example, commentImages "" with
     * commentImage "a.jpg" returns "a.jpg".
     */
    public String getCommentImages() {
        return TextUtils.isEmpty(commentImages)?
                (TextUtils.isEmpty(commentImage)?"":commentImage) : commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    private String replayNick = "";

    private String beCommentId = "";     //评论id

    private String bussinessId = "";     //业务ID('商品id'、'专题id'、'活动id')

    public String getBeCommentId() {
        return beCommentId;
    }

    public void setBeCommentId(String beCommentId) {
        this.beCommentId = beCommentId;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    private String bussinessType = "";   //业务类型('1'商品、'2'专区、'3'活动)

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    /**
     * Unlike the count getters above, an empty praiseCount yields "" rather than "0".
     */
    public String getPraiseCount() {
        return TextUtils.isEmpty(praiseCount)?"":praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Tries userHeadImg, then headImg, then the nested user's head image, and returns "" when the
     * first two are empty and no user is set. With the first two empty and a user present, the
     * user's value is returned as is, with no empty check of its own.
     */
    public String getUserHeadImg() {
        return TextUtils.isEmpty(userHeadImg)?
                (TextUtils.isEmpty(headImg)?
                        (getUser()!=null?getUser().getUserHeadImg():"") :headImg) :userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * Uses the same fallback order as getUserHeadImg: userNick, then nick, then the nested user's
     * nick.
     */
    public String getUserNick() {
        return TextUtils.isEmpty(userNick)?
                (TextUtils.isEmpty(nick)?
                        (getUser()!=null?getUser().getUserNick():""):nick):userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    private String praiseCount = "";
    private String userHeadImg="";
    private String userNick="";

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentTime() {
        return TextUtils.isEmpty(commentTime) ?"":commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(String goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getUserId() {
        // An empty userId is filled from the nested user and stored. Once a non-empty id has been
        // copied, a later setUser no longer changes what this returns. If the user's id is empty
        // too, the lookup repeats on the next call.
        if (TextUtils.isEmpty(userId) && getUser() != null) {
            userId=getUser().getUserId();
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getCommentContent() {
        return TextUtils.isEmpty(commentContent) ?"":commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {

        this.commentUserId = commentUserId;
    }



    private String goodsScore="";

    private String userLevel="";    //用户等级



    private String commentUserId="";
}
