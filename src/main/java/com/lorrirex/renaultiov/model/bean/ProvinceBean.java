/*
 * Models a province list reply: a result code, a message and a rows list of ProvinceInfo entries,
 * as in the sample kept in the comment. Each entry holds an int ID, a PROVINCE_ID string and a
 * name. All access goes through plain getters and setters, which store and return values as given,
 * with no copying or checks.
 */
package com.lorrirex.renaultiov.model.bean;

import java.util.List;

public class ProvinceBean {

    /**
     * result : 1
     * msg : 请求成功
     * rows : [{"ID":1,"PROVINCE_ID":"110000","PROVINCE_NAME":"北京市"},{"ID":2,"PROVINCE_ID":"120000","PROVINCE_NAME":"天津市"},{"ID":3,"PROVINCE_ID":"130000","PROVINCE_NAME":"河北省"},{"ID":4,"PROVINCE_ID":"140000","PROVINCE_NAME":"山西省"},{"ID":5,"PROVINCE_ID":"150000","PROVINCE_NAME":"内蒙古自治区"},{"ID":6,"PROVINCE_ID":"210000","PROVINCE_NAME":"辽宁省"},{"ID":7,"PROVINCE_ID":"220000","PROVINCE_NAME":"吉林省"},{"ID":8,"PROVINCE_ID":"230000","PROVINCE_NAME":"黑龙江省"},{"ID":9,"PROVINCE_ID":"310000","PROVINCE_NAME":"上海市"},{"ID":10,"PROVINCE_ID":"320000","PROVINCE_NAME":"江苏省"},{"ID":11,"PROVINCE_ID":"330000","PROVINCE_NAME":"浙江省"},{"ID":12,"PROVINCE_ID":"340000","PROVINCE_NAME":"安徽省"},{"ID":13,"PROVINCE_ID":"350000","PROVINCE_NAME":"福建省"},{"ID":14,"PROVINCE_ID":"360000","PROVINCE_NAME":"江西省"},{"ID":15,"PROVINCE_ID":"370000","PROVINCE_NAME":"山东省"},{"ID":16,"PROVINCE_ID":"410000","PROVINCE_NAME":"河南省"},{"ID":17,"PROVINCE_ID":"420000","PROVINCE_NAME":"湖北省"},{"ID":18,"PROVINCE_ID":"430000","PROVINCE_NAME":"湖南省"},{"ID":19,"PROVINCE_ID":"440000","PROVINCE_NAME":"广东省"},{"ID":20,"PROVINCE_ID":"450000","PROVINCE_NAME":"广西壮族自治区"},{"ID":21,"PROVINCE_ID":"460000","PROVINCE_NAME":"海南省"},{"ID":22,"PROVINCE_ID":"500000","PROVINCE_NAME":"重庆市"},{"ID":23,"PROVINCE_ID":"510000","PROVINCE_NAME":"四川省"},{"ID":24,"PROVINCE_ID":"520000","PROVINCE_NAME":"贵州省"},{"ID":25,"PROVINCE_ID":"530000","PROVINCE_NAME":"云南省"},{"ID":26,"PROVINCE_ID":"540000","PROVINCE_NAME":"西藏自治区"},{"ID":27,"PROVINCE_ID":"610000","PROVINCE_NAME":"陕西省"},{"ID":28,"PROVINCE_ID":"620000","PROVINCE_NAME":"甘肃省"},{"ID":29,"PROVINCE_ID":"630000","PROVINCE_NAME":"青海省"},{"ID":30,"PROVINCE_ID":"640000","PROVINCE_NAME":"宁夏回族自治区"},{"ID":31,"PROVINCE_ID":"650000","PROVINCE_NAME":"新疆维吾尔自治区"},{"ID":32,"PROVINCE_ID":"710000","PROVINCE_NAME":"台湾省"},{"ID":33,"PROVINCE_ID":"810000","PROVINCE_NAME":"香港特别行政区"},{"ID":34,"PROVINCE_ID":"820000","PROVINCE_NAME":"澳门特别行政区"}]
     */

    private String result;
    private String msg;
    /**
     * getRows returns this same list object, so changes made through it show up in the bean.
     */
    private List<ProvinceInfo> rows;

    /**
     * result stays a string, so callers compare it as text, such as the value 1 in the sample, not
     * as a number.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ProvinceInfo> getRows() {
        return rows;
    }

    public void setRows(List<ProvinceInfo> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so entries can be created without an enclosing ProvinceBean.
     */
    public static class ProvinceInfo {
        /**
         * ID : 1
         * PROVINCE_ID : 110000
         * PROVINCE_NAME : 北京市
         */

        private int ID;
        /**
         * Kept as a string, so a code such as 110000 keeps its exact digits. ID is a separate int
         * field, running from 1 to 34 in the sample.
         */
        private String PROVINCE_ID;
        private String PROVINCE_NAME;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        /**
         * Names are held as Chinese text, as in the sample entries.
         */
        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

        public void setPROVINCE_NAME(String PROVINCE_NAME) {
            this.PROVINCE_NAME = PROVINCE_NAME;
        }
    }
}
