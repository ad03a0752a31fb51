package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Dealers for booking: the one the car was bought at, the last one repaired at, then the others.
 * The last list is kept through SPHelper.
 */
public class Maintenance4sStoreListResponse extends BaseResponse {

    private int pages;
    private DlrBean purchDlr;        //购车的4S店
    private DlrBean recRepairDlr;    //最近一次维修的4S店
    private List<DlrBean> otherDlrs; //其他4S店

    public int getPages() {
        return pages;
    }

    public DlrBean getPurchDlr() {
        return purchDlr;
    }

    public DlrBean getRecRepairDlr() {
        return recRepairDlr;
    }

    public List<DlrBean> getOtherDlrs() {
        return otherDlrs;
    }

    /**
     * One dealer; passed to the store and order pages as a Serializable extra.
     */
    public static class DlrBean implements Serializable {
        private String dlrCode;         //门店编码
        private String dlrShortName;    //门店简称
        private String address;
        private String distance;        //距离
        private String phone;
        private String images;          //门店图片地址
        private List<String> saleInfo;  //优惠信息

        public String getDlrCode() {
            return dlrCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getPhone() {
            return phone;
        }

        public String getImages() {
            return images;
        }

        public List<String> getSaleInfo() {
            return saleInfo;
        }
    }
}
