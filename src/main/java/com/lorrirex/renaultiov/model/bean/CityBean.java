/*
 * Holds the current city and the full city list. Server values are private with getters only,
 * while the public fields are filled in place by sorting code. The nested class must stay
 * Serializable, since serializing a CityBean writes each list element.
 */
package com.lorrirex.renaultiov.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：城市列表及当前所在城市
 * charNum, fristPy and isShowPy are filled locally when the list is sorted by pinyin.
 */
public class CityBean implements Serializable {

    private String currentCity;               //当前所在城市
    private List<AllCityListBean> allCityList;

    public String getCurrentCity() {
        return currentCity;
    }

    public List<AllCityListBean> getAllCityList() {
        return allCityList;
    }

    public static class AllCityListBean implements Serializable {
        private String cityId;
        private String cityName;
        private String provinceId;

        public int charNum;          //本地：首字的编码，用于排序
        public String fristPy;       //本地：首字母
        public boolean isShowPy;     //本地：是否显示分组字母

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        /**
         * Reads the same public field the sorter writes, so it returns null before sorting.
         */
        public String getFristPy() {
            return fristPy;
        }
    }
}
