/*
 * Holds a user's profile and counters, all as String, and is Serializable, so every field must
 * stay serializable. Six getters replace a null or empty value with a default: followState and sex
 * fall back to "0" and "1", and vocation, autograph, address and birthday fall back to "". Two
 * pairs, userHeadImg with headImg and userNick with nick, each fill from the other when empty.
 * getUserHeadImg, getHeadImg and getNick write the borrowed value into their own field, so their
 * results depend on which getter ran first and on later setter calls.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String coinNum;

    private String couponNum;

    private String address;

    private String birthday;

    private String fansNum;

    private String followNum;

    private String friendNum;

    private String userNick;

    private String userHeadImg;

    private String commentNum;

    private String followState;

    private String userId;

    private String sex;

    private String autograph;

    private String headImg;

    private String nick;

    private String level;

    private String lucky;

    private String themeNum;

    private String collectThemeNum;

    private String collectProNum;

    private String footPrintNum;

    private String accountIsMerchant;

    private String vocation;

    private String collectAttractions;

    private String collectMerchant;

    private String notConsumeNum;

    private String notAssessNum;

    private String unpaidNum;

    private String whetherSign;

    public String getCollectAttractions() {
        return collectAttractions;
    }

    public void setCollectAttractions(String collectAttractions) {
        this.collectAttractions = collectAttractions;
    }

    public String getCollectMerchant() {
        return collectMerchant;
    }

    public void setCollectMerchant(String collectMerchant) {
        this.collectMerchant = collectMerchant;
    }

    public String getFollowState() {
        // A missing follow state reads "0", so callers comparing against "0" treat null and "" the
        // same as a stored "0".
        return TextUtils.isEmpty(followState) ? "0" : followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(String friendNum) {
        this.friendNum = friendNum;
    }

    public String getAccountIsMerchant() {
        return accountIsMerchant;
    }

    public void setAccountIsMerchant(String accountIsMerchant) {
        this.accountIsMerchant = accountIsMerchant;
    }

    public String getVocation() {
        return TextUtils.isEmpty(vocation) ? "" : vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getSex() {
        // A null or empty sex reads "1", so a user with no stored value looks the same to callers
        // as one stored with "1".
        return TextUtils.isEmpty(sex) ? "1" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAutograph() {
        return TextUtils.isEmpty(autograph) ? "" : autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return TextUtils.isEmpty(birthday) ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserHeadImg() {
        // Copies headImg into userHeadImg, not just into the result, so the copy sticks. With
        // userHeadImg null and headImg "a", this returns "a". After setHeadImg("b") it still
        // returns "a" until setUserHeadImg is called. If both are empty it returns headImg as is,
        // which may be null.
        if(TextUtils.isEmpty(userHeadImg)){
            userHeadImg = headImg;
        }
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserNick() {
        // Unlike the other three fallback getters, this one writes nothing. userNick wins when
        // non-empty, otherwise nick, otherwise "", so it never returns null.
        if(TextUtils.isEmpty(userNick)){
            return TextUtils.isEmpty(nick) ? "" : nick;
        }
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFootPrintNum() {
        return footPrintNum;
    }

    public void setFootPrintNum(String footPrintNum) {
        this.footPrintNum = footPrintNum;
    }

    public String getCollectProNum() {
        return collectProNum;
    }

    public void setCollectProNum(String collectProNum) {
        this.collectProNum = collectProNum;
    }

    public String getUnpaidNum() {
        return unpaidNum;
    }

    public void setUnpaidNum(String unpaidNum) {
        this.unpaidNum = unpaidNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getNotConsumeNum() {
        return notConsumeNum;
    }

    public void setNotConsumeNum(String notConsumeNum) {
        this.notConsumeNum = notConsumeNum;
    }

    public String getLucky() {
        return lucky;
    }

    public void setLucky(String lucky) {
        this.lucky = lucky;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHeadImg() {
        // Mirror of getUserHeadImg: fills headImg from userHeadImg and keeps it. Once either
        // getter has run with only one image set, both fields hold the same value.
        if(TextUtils.isEmpty(headImg)){
            headImg = userHeadImg;
        }
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNotAssessNum() {
        return notAssessNum;
    }

    public void setNotAssessNum(String notAssessNum) {
        this.notAssessNum = notAssessNum;
    }

    public String getNick() {
        // Copies userNick into nick and keeps it. Unlike getUserNick it gives no "" default, so
        // with both names null it returns null. Example: with nick null and userNick "x", it
        // returns "x", and later setUserNick calls no longer change this result.
        if(TextUtils.isEmpty(nick)){
            nick = userNick;
        }
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getThemeNum() {
        return themeNum;
    }

    public void setThemeNum(String themeNum) {
        this.themeNum = themeNum;
    }

    public String getCollectThemeNum() {
        return collectThemeNum;
    }

    public void setCollectThemeNum(String collectThemeNum) {
        this.collectThemeNum = collectThemeNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public String getWhetherSign() {
        return whetherSign;
    }

    public void setWhetherSign(String whetherSign) {
        this.whetherSign = whetherSign;
    }
}
