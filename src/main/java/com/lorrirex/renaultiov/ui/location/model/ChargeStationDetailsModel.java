/*
 * Holds one station's detail values as a BaseResponse subclass: address, name, type, slow and fast
 * totals and free counts, two opening-time texts, pay type, parking price and a charging-price
 * list. Each value is stored and returned exactly as given, with no defaults, so callers must
 * handle null themselves. The nested PlugsInfoBean holds four plug-related strings with the same
 * plain accessors.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * Every count here, such as Slow_free, is a String, so callers that compare or add counts must
 * parse them and handle null or non-numeric text themselves.
 */
public class ChargeStationDetailsModel extends BaseResponse {

    private String Address;
    private String Name;
    private String Type;
    private String Slow_total;
    private String Slow_free;
    private String OpenTime;
    private String OpenTime2;
    private String Fast_total;
    private String Fast_free;
    private String Pay_type;
    private String price_parking;
    /**
     * Elements have no declared type, so a reader must check each element's class and cast it
     * before use.
     */
    private List<?> price_charging;

    /**
     * Unlike ChargeStationModel.RowsBean, the getters in this class pass null and empty values
     * through instead of substituting "--".
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getOpenTime2() {
        return OpenTime2;
    }

    public void setOpenTime2(String OpenTime2) {
        this.OpenTime2 = OpenTime2;
    }

    public String getPrice_parking() {
        return price_parking;
    }

    public void setPrice_parking(String price_parking) {
        this.price_parking = price_parking;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSlow_total() {
        return Slow_total;
    }

    public void setSlow_total(String Slow_total) {
        this.Slow_total = Slow_total;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String OpenTime) {
        this.OpenTime = OpenTime;
    }

    public String getFast_total() {
        return Fast_total;
    }

    public void setFast_total(String Fast_total) {
        this.Fast_total = Fast_total;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getSlow_free() {
        return Slow_free;
    }

    public void setSlow_free(String Slow_free) {
        this.Slow_free = Slow_free;
    }

    public String getPay_type() {
        return Pay_type;
    }

    public void setPay_type(String Pay_type) {
        this.Pay_type = Pay_type;
    }

    public String getFast_free() {
        return Fast_free;
    }

    public void setFast_free(String Fast_free) {
        this.Fast_free = Fast_free;
    }

    public List<?> getPrice_charging() {
        return price_charging;
    }

    public void setPrice_charging(List<?> price_charging) {
        this.price_charging = price_charging;
    }

    /**
     * A static nested class, so instances exist without an outer ChargeStationDetailsModel; all
     * four values are Strings, returned as stored.
     */
    public static class PlugsInfoBean {

        private String plugstype;
        private String fastvol;
        private String brand_desc;
        private String convol;

        public String getPlugstype() {
            return plugstype;
        }

        public void setPlugstype(String plugstype) {
            this.plugstype = plugstype;
        }

        public String getFastvol() {
            return fastvol;
        }

        public void setFastvol(String fastvol) {
            this.fastvol = fastvol;
        }

        public String getBrand_desc() {
            return brand_desc;
        }

        public void setBrand_desc(String brand_desc) {
            this.brand_desc = brand_desc;
        }

        public String getConvol() {
            return convol;
        }

        public void setConvol(String convol) {
            this.convol = convol;
        }
    }
}
