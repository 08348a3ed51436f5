/*
 * Plain holder of two text fields, title and time, each with a getter and setter; nothing here
 * checks or formats them.
 */
package com.elriza.gofarm.Bean;

/**
 * 订单跟踪的一条记录
 */
public class OrderFollowBean {

    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
