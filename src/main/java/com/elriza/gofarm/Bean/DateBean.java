/*
 * Mutable entry holding date, weekday and label text, with every field having a getter and a
 * setter.
 */
package com.elriza.gofarm.Bean;

/**
 * 日期条中的一项
 */
public class DateBean {

    private String date;
    private String week;
    private String text;
    /**
     * The click flag starts false and is not derived from the other fields.
     */
    private boolean click;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
