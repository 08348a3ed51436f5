/*
 * Holds one comment on a theme: numeric IDs, counts and a level as int, and the author's nickname
 * and avatar, the text, time, images, and the theme's title, subtitle and home image as String.
 * Nothing here applies defaults, so an unset int reads 0 and an unset String reads null.
 */
package com.elriza.gofarm.Bean;

public class ThemeCommentBean {
    private int bussinessId;

    private int commentId;

    /**
     * merchantCommentNum and themeCommentNum are separate fields with separate setters, so neither
     * is derived from the other.
     */
    private int merchantCommentNum;

    private int themeCommentNum;

    private String headImg;

    /**
     * The class keeps this as one String and never splits it.
     */
    private String commentImages;

    private String commentTime;

    /**
     * When unset it reads 0, the same as an explicit zero, so callers cannot tell the two apart
     * from the getter.
     */
    private int levels;

    private String nickName;

    private int userId;

    private String commentContent;

    private String themeSubtitle;

    private String themeTitle;

    private String themeHomeImage;

    /**
     * Unlike ThemeBean.getThemeHomeImage, this returns the raw field, so null and "" reach the
     * caller. The same holds for getThemeTitle.
     */
    public String getThemeHomeImage() {
        return themeHomeImage;
    }

    public void setThemeHomeImage(String themeHomeImage) {
        this.themeHomeImage = themeHomeImage;
    }

    public int getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(int bussinessId) {
        this.bussinessId = bussinessId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getMerchantCommentNum() {
        return merchantCommentNum;
    }

    public void setMerchantCommentNum(int merchantCommentNum) {
        this.merchantCommentNum = merchantCommentNum;
    }

    public int getThemeCommentNum() {
        return themeCommentNum;
    }

    public void setThemeCommentNum(int themeCommentNum) {
        this.themeCommentNum = themeCommentNum;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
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
