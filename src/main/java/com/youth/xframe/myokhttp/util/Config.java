/*
 * Holds a signature constant with the same literal as URL.SING_INFO.
 */
package com.youth.xframe.myokhttp.util;

public class Config {
    // 模拟官方给的签名字符串
    public final static String SING_INFO = "123456789";
}
