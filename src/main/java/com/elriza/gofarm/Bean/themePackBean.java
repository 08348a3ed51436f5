/*
 * Holds a code, a message and one nested ThemePackMapBean carrying an id, a themePack string and a
 * themeConfig string. Only getThemePack substitutes "" for a null or empty value.
 */
package com.elriza.gofarm.Bean;

import android.text.TextUtils;

public class themePackBean {
    private String code;

    private String msg;

    private ThemePackMapBean themePackMap;

    public ThemePackMapBean getThemePackMap() {
        return themePackMap;
    }

    public void setThemePackMap(ThemePackMapBean themePackMap) {
        this.themePackMap = themePackMap;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created without an outer themePackBean instance.
     */
    public static class ThemePackMapBean {
        private int id;

        private String themePack;

        private String themeConfig;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * themeConfig gets no such fallback and can still return null.
         */
        public String getThemePack() {
            return TextUtils.isEmpty(themePack) ? "" : themePack;
        }

        public void setThemePack(String themePack) {
            this.themePack = themePack;
        }

        public String getThemeConfig() {
            return themeConfig;
        }

        public void setThemeConfig(String themeConfig) {
            this.themeConfig = themeConfig;
        }
    }
}
