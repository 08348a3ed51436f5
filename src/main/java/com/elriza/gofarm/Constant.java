package com.elriza.gofarm;

/**
 * Location and device values shared by the screens; empty until located (the presenter then
 * sends its defaults).
 */
public class Constant {
    /**
     * An empty string, never null, stands for not yet known; every field here starts empty.
     */
    public static String City = "";
    public static String CityCode = "";
    public static String Longitude = "";
    public static String Latitude = "";
    public static String Address = "";
    public static String deviceToken = "";
}
