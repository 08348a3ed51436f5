/*
 * Plain data holder for one banner entry: a sort value, a title, and an attraction id and URL,
 * with getters and setters only.
 */
package com.elriza.gofarm.Bean;

public class BannerBean {

    /**
     * A primitive int, so an unset sort reads as 0 rather than null.
     */
    private int sort;
    private String advertisingTitle;
    private String attractionsId;
    private String attractionsUrl;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAdvertisingTitle() {
        return advertisingTitle;
    }

    public void setAdvertisingTitle(String advertisingTitle) {
        this.advertisingTitle = advertisingTitle;
    }

    public String getAttractionsId() {
        return attractionsId;
    }

    public void setAttractionsId(String attractionsId) {
        this.attractionsId = attractionsId;
    }

    public String getAttractionsUrl() {
        return attractionsUrl;
    }

    public void setAttractionsUrl(String attractionsUrl) {
        this.attractionsUrl = attractionsUrl;
    }
}
