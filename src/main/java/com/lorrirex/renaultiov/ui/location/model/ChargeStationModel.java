/*
 * Wraps a list of station rows in a BaseResponse. Each RowsBean holds one station's text fields,
 * and every getter except getId returns "--" when its field is null or empty, so a list can bind
 * the values without null checks. Setters store values unchanged, so the raw field stays null
 * until it is set. equals defers entirely to BaseResponse.
 */
package com.lorrirex.renaultiov.ui.location.model;

import android.text.TextUtils;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * 充电模型
 */
public class ChargeStationModel extends BaseResponse {

    /**
     * Null until setRows is called; getRows returns it as is, with no empty-list default.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String address;
        private String distance;
        private String latitude;
        private String name;
        private String tel;
        private String opentime;
        private String id;
        private String longitude;
        private String deepNum_slow;
        private String brand_desc;
        private String deepOpenTime2;
        private String deepPay_type;
        private String deepNm_fast;


        /**
         * TextUtils.isEmpty is true for both null and "", so either gives "--"; a value of one
         * space is not empty and is returned unchanged.
         */
        public String getAddress() {
            return TextUtils.isEmpty(address) ? "--" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return TextUtils.isEmpty(distance) ? "--" : distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        /**
         * Coordinates are kept as text and "--" replaces a missing value, so code that parses
         * them, for example Double.parseDouble(getLatitude()), must expect "--" and catch the
         * NumberFormatException it raises.
         */
        public String getLatitude() {
            return TextUtils.isEmpty(latitude) ? "--" : latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "--" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return TextUtils.isEmpty(tel) ? "--" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getOpentime() {
            return TextUtils.isEmpty(opentime) ? "--" : opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        /**
         * The only getter without the "--" default: id comes back null if unset, so callers using
         * it must check for null themselves.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLongitude() {
            return TextUtils.isEmpty(longitude) ? "--" : longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }


        public String getDeepNum_slow() {
            return TextUtils.isEmpty(deepNum_slow) ? "--" : deepNum_slow;
        }

        public void setDeepNum_slow(String deepNum_slow) {
            this.deepNum_slow = deepNum_slow;
        }

        public String getBrand_desc() {
            return TextUtils.isEmpty(brand_desc) ? "--" : brand_desc;
        }

        public void setBrand_desc(String brand_desc) {
            this.brand_desc = brand_desc;
        }

        public String getDeepOpenTime2() {
            return TextUtils.isEmpty(deepOpenTime2) ? "--" : deepOpenTime2;
        }

        public void setDeepOpenTime2(String deepOpenTime2) {
            this.deepOpenTime2 = deepOpenTime2;
        }

        public String getDeepPay_type() {
            return TextUtils.isEmpty(deepPay_type) ? "--" : deepPay_type;
        }

        public void setDeepPay_type(String deepPay_type) {
            this.deepPay_type = deepPay_type;
        }

        public String getDeepNm_fast() {
            return TextUtils.isEmpty(deepNm_fast) ? "--" : deepNm_fast;
        }

        public void setDeepNm_fast(String deepNm_fast) {
            this.deepNm_fast = deepNm_fast;
        }
    }


    /**
     * Returns whatever BaseResponse.equals returns for the same argument; no comparison of rows is
     * added here.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);


    }
}
