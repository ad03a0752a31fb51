/*
 * Parses the user's car list, where each row names one car and isCurrCar marks the current one.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * The user's cars. isCurrCar is 1 for the current car, 0 for the others.
 */
public class CarListResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String vin;           //车架号
        private String brandName;     //品牌
        private String carSeriesName; //车系
        private String carNo;         //车牌号
        /**
         * Defaults to 0 when the field is missing, which reads as not current.
         */
        private int isCurrCar;        //1-当前车辆 0-否

        public String getVin() {
            return vin;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getIsCurrCar() {
            return isCurrCar;
        }

        /**
         * This is the only setter in the row, so the current mark is the one value that can be
         * moved locally, e.g. set to 1 on the new car and 0 on the old.
         */
        public void setIsCurrCar(int isCurrCar) {
            this.isCurrCar = isCurrCar;
        }
    }
}
