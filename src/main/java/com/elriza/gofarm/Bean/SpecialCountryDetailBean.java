/*
 * Read-only pair of one ThemeBean and a list of ThemeBean; nothing here sets them, so each stays
 * null unless filled from outside.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 专题详情及相关专题
 */
public class SpecialCountryDetailBean {

    private ThemeBean theme;
    private List<ThemeBean> topTheme;

    public ThemeBean getTheme() {
        return theme;
    }

    public List<ThemeBean> getTopTheme() {
        return topTheme;
    }
}
