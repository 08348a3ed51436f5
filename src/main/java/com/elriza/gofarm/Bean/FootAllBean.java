/*
 * Groups footprints under one time label with a check flag. The list stays null until setFootBeen
 * is called, since the constructor takes only the time.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 同一天的足迹
 */
public class FootAllBean {

    private String time;
    private List<FootBean> footBeen;
    private boolean check;

    public FootAllBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public List<FootBean> getFootBeen() {
        return footBeen;
    }

    public void setFootBeen(List<FootBean> footBeen) {
        this.footBeen = footBeen;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
