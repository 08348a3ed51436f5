// Replaces com.zaaach.citypicker.utils.StringUtils (customised city picker).
package com.zaaach.citypicker.utils;

public class StringUtils {

    /** The located place's short name: a county ("…县") when located in one, otherwise the city without "市". */
    public static String extractLocation(String city, String district) {
        String name = district != null && district.endsWith("县") ? district : city;
        return name.endsWith("市") || name.endsWith("县") ? name.substring(0, name.length() - 1) : name;
    }
}
