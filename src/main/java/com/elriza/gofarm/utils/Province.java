package com.elriza.gofarm.utils;

import java.util.List;

/**
 * One province of the address picker, as read from the province.json asset:
 * [{"name":"湖北省","city":[{"name":"武汉市","area":["江岸区","武昌区"]}]}].
 */
public class Province {
    /** Province list given as text; the address screen reads the asset instead. */
    public static String CityJson = "[]";

    private String name;
    private List<City> city;

    /**
     * The picker shows the province name.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * Null if the JSON entry has no city array.
     */
    public List<City> getCityList() {
        return city;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        /**
         * Area names are plain strings, the last level of the picker.
         */
        public List<String> getArea() {
            return area;
        }
    }
}
