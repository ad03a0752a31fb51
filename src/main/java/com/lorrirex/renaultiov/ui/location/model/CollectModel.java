/*
 * Carries a list of saved-address rows inside a BaseResponse. Each RowsBean has plain getters and
 * setters with no defaults: the int ids and double coordinates read 0 when never set, while the
 * strings and the Object-typed fields read null. The Object fields accept any value, so a reader
 * must check the runtime class before casting.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * @description 收藏
 */
public class CollectModel extends BaseResponse {


    /**
     * Null until setRows is called, so callers iterating it need a null check.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * collAddrId and userId are primitive ints, so an unset id cannot be told apart from a
         * real 0.
         */
        private int collAddrId;
        private int userId;
        private String collAddrName;
        private String addrInfo;
        /**
         * Stored as double, unlike the String coordinates in ChargeStationModel.RowsBean, so a
         * missing value shows as 0.0 rather than "--".
         */
        private double lng;
        private double lat;
        /**
         * Timestamps are kept as Strings with no parsing here, so any ordering by createTime or
         * updateTime is text ordering unless the caller parses them.
         */
        private String createTime;
        private String updateTime;
        /**
         * These fields are typed Object, so getProjectType and the other getters of this group
         * return whatever was assigned, including null, without conversion.
         */
        private Object projectType;
        private String poiid;
        private Object common_name;
        private Object itemsid;
        private Object act;
        private Object ts;
        private Object ver;
        private Object issync;

        public int getCollAddrId() {
            return collAddrId;
        }

        public void setCollAddrId(int collAddrId) {
            this.collAddrId = collAddrId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCollAddrName() {
            return collAddrName;
        }

        public void setCollAddrName(String collAddrName) {
            this.collAddrName = collAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public void setAddrInfo(String addrInfo) {
            this.addrInfo = addrInfo;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getProjectType() {
            return projectType;
        }

        public void setProjectType(Object projectType) {
            this.projectType = projectType;
        }

        public String getPoiid() {
            return poiid;
        }

        public void setPoiid(String poiid) {
            this.poiid = poiid;
        }

        public Object getCommon_name() {
            return common_name;
        }

        public void setCommon_name(Object common_name) {
            this.common_name = common_name;
        }

        public Object getItemsid() {
            return itemsid;
        }

        public void setItemsid(Object itemsid) {
            this.itemsid = itemsid;
        }

        public Object getAct() {
            return act;
        }

        public void setAct(Object act) {
            this.act = act;
        }

        public Object getTs() {
            return ts;
        }

        public void setTs(Object ts) {
            this.ts = ts;
        }

        public Object getVer() {
            return ver;
        }

        public void setVer(Object ver) {
            this.ver = ver;
        }

        public Object getIssync() {
            return issync;
        }

        public void setIssync(Object issync) {
            this.issync = issync;
        }
    }
}
