/*
 * Parses the personal centre reply into one RowsBean holding profile text, a CarInfoBean and a
 * list of labelled addresses.
 */
package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;

import java.util.List;

/**
 * Personal centre: nickname, head picture, current car and the home/company addresses.
 */
public class PersonInfoResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String nickName;
        private String picUrl;
        /**
         * Same type as LoginResponse.carInfo.
         */
        private CarInfoBean carInfo;
        /**
         * The list is not keyed, so finding the home or company entry means scanning for the
         * matching custom_name. The list may be null or lack either label.
         */
        private List<AddressBean> address;

        public String getNickName() {
            return nickName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public static class AddressBean {
            /**
             * custom_name : 家 / 公司
             * name : 地址名称
             */

            private String custom_name;
            /**
             * The address text itself, while custom_name is only its label.
             */
            private String name;

            public String getCustom_name() {
                return custom_name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
