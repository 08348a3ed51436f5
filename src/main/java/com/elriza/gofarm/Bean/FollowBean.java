/*
 * One row for follow, fan or friend lists, holding both user fields and merchant fields; the
 * fields a source leaves out stay null. Counts are strings.
 */
package com.elriza.gofarm.Bean;

/**
 * 关注、粉丝、好友列表中的用户或商家
 */
public class FollowBean {

    private String userId;
    private String nick;
    private String userNick;
    private String headImg;
    private String fansNum;
    private String merchantId;
    private String merchantName;
    private String homeImg;
    private String followNum;

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getFansNum() {
        return fansNum;
    }

    /**
     * The sole setter, so a caller can change the fan count without reparsing.
     */
    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public String getFollowNum() {
        return followNum;
    }
}
