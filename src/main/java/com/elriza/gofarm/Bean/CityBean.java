/*
 * Nested result of provinces, each holding a list of cities with an id, a name and coordinates.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 省份及其城市
 */
public class CityBean {

    private List<ProvinceListBean> provinceList;

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public static class ProvinceListBean {

        private List<CitysBean> citys;

        public List<CitysBean> getCitys() {
            return citys;
        }
    }

    public static class CitysBean {

        private String id;
        private String areaName;
        /**
         * Coordinates are kept as strings, so they must be parsed before any numeric use.
         */
        private String lng;
        private String lat;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
