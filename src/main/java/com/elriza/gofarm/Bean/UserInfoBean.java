/*
 * Read-only holder of a user's account data and profile fields, all kept as text with getters
 * only. Nothing here sets, parses or validates them, so each one is null unless it is filled from
 * outside, and values such as level, sex or birthday need parsing before any comparison or
 * arithmetic.
 */
package com.elriza.gofarm.Bean;

/**
 * 登录返回的用户信息，也用于个人资料
 */
public class UserInfoBean {

    private String userId;
    private String account;
    private String password;
    private String level;
    private String merchantId;
    private String nick;
    private String headImg;
    private String sex;
    private String birthday;
    private String vocation;
    private String autograph;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getLevel() {
        return level;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getVocation() {
        return vocation;
    }

    public String getAutograph() {
        return autograph;
    }
}
