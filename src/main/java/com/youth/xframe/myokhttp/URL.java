/*
 * Shared request constants; BASE_URL is not final and can be reassigned.
 */
package com.youth.xframe.myokhttp;

public class URL {

    public static String BASE_URL = "https://api.user.dev.example/";//dev-开发
    // 模拟官方给的签名字符串
    public final static String SING_INFO = "123456789";
}
