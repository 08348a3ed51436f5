/*
 * Plain holder for one entry of a comment list: content, level, author head image and nick, time,
 * images and praise number. All are stored as strings that stay null until set, with getters and
 * setters only.
 */
package com.elriza.gofarm.Bean;

/**
 * 评论列表bean
 */
public class CommentListBean {

    private String commentContent;   //评论内容



    /**
     * The field and its accessors use the upper-case name LEVEL as it stands, giving getLEVEL and
     * setLEVEL rather than getLevel.
     */
    private String LEVEL;           //评论等级

    private String headImg;          //头像
    private String nick;             //昵称



    private String commentTime;   //评论时间
    private String commendImages;    //评论图片
    /**
     * Stored as a string, so turning it into a number, and handling null, is up to the caller.
     */
    private String praiseNumber;     //点赞数量

    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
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

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommendImages() {
        return commendImages;
    }

    public void setCommendImages(String commendImages) {
        this.commendImages = commendImages;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(String LEVEL) {
        this.LEVEL = LEVEL;
    }
}
