// Replaces com.zaaach.citypicker.db.XCity (customised city picker): one city row.
package com.zaaach.citypicker.db;

public class XCity {
    private String cityCode;
    private String cityName;
    private String pinYin;
    private String cityFirstWord;
    private String lng;
    private String lat;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getCityFirstWord() {
        return cityFirstWord;
    }

    public void setCityFirstWord(String cityFirstWord) {
        this.cityFirstWord = cityFirstWord;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
