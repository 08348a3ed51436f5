// Replaces com.umeng.socialize.media.UMWeb (Umeng shared web page). Part of a STAND-IN: only holds the page.
package com.umeng.socialize.media;

public class UMWeb {
    private String url, title, description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
