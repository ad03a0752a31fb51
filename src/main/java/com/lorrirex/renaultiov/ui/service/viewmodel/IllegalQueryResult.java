/*
 * Holds a traffic-violation query response: a result code and a message wrap a rows object with
 * the plate, the totals and a list of per-violation details. Every value, including counts, points
 * and amounts, is kept as a String. Callers display these values as they are, and any arithmetic
 * needs parsing first. getIllegalQueryFake returns a fixed JSON text in this same shape.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import java.io.Serializable;
import java.util.List;

/**
 * @类名：IllegalQueryResult
 * @描述：违章查询返回结果
 */

public class IllegalQueryResult implements Serializable{


    /**
     * result : 1
     * msg : SUCCESS
     * rows : {"plateNumber":"粤A666666","total":"2","totalScore":"6","totalPrice":"500","details":[{"date":"2017-06-06 06:06:06","score":"3","price":"200","address":"广州市花都区新华镇风神大道888号","content":"强迫驾驶人违反道路交通安全法律、法规和安全驾驶要求，造成交通事故，尚不构成犯罪的"},{"date":"2017-08-08 08:08:08","score":"3","price":"300","address":"广州市花都区新华镇迎宾大道666号","content":"非紧急情况在应急车道行驶"}]}
     */

    private static final long serialVersionUID = -6263151888240633011L;
    private String result;
    private String msg;
    /**
     * Null when the response carries no rows object; IllegalQueryViewModel checks for that before
     * reading the totals or details.
     */
    private RowsBean rows;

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

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Returns a fixed JSON text that uses this class's field names and has two details whose
     * values add up to the totals it states: total "2", totalScore 3 + 3 = "6", totalPrice 200 +
     * 300 = "500". The leading and trailing newlines are whitespace that a JSON parser skips.
     */
    public static String getIllegalQueryFake(){
        String jsonStr = "\n" +
                "{\n" +
                "  \"result\": \"1\",\n" +
                "  \"msg\": \"SUCCESS\",\n" +
                "  \"rows\": {\n" +
                "    \"plateNumber\": \"粤A666666\",\n" +
                "    \"total\": \"2\",\n" +
                "    \"totalScore\": \"6\",\n" +
                "    \"totalPrice\": \"500\",\n" +
                "    \"details\": [\n" +
                "      {\n" +
                "        \"date\": \"2017-06-06 06:06:06\",\n" +
                "        \"score\": \"3\",\n" +
                "        \"price\": \"200\",\n" +
                "        \"address\": \"广州市花都区新华镇风神大道888号\",\n" +
                "        \"content\": \"强迫驾驶人违反道路交通安全法律、法规和安全驾驶要求，造成交通事故，尚不构成犯罪的\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"date\": \"2017-08-08 08:08:08\",\n" +
                "        \"score\": \"3\",\n" +
                "        \"price\": \"300\",\n" +
                "        \"address\": \"广州市花都区新华镇迎宾大道666号\",\n" +
                "        \"content\": \"非紧急情况在应急车道行驶\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}\n" +
                "";
        return jsonStr;
    }

    /**
     * Mirrors the "rows" object: totals for the queried plate plus the detail list, which can be
     * null or empty when there is nothing to list.
     */
    public static class RowsBean {
        /**
         * plateNumber : 粤A666666
         * total : 2
         * totalScore : 6
         * totalPrice : 500
         * details : [{"date":"2017-06-06 06:06:06","score":"3","price":"200","address":"广州市花都区新华镇风神大道888号","content":"强迫驾驶人违反道路交通安全法律、法规和安全驾驶要求，造成交通事故，尚不构成犯罪的"},{"date":"2017-08-08 08:08:08","score":"3","price":"300","address":"广州市花都区新华镇迎宾大道666号","content":"非紧急情况在应急车道行驶"}]
         */

        private String plateNumber;
        /**
         * Count of violations as text, such as "2" for a two-entry detail list.
         */
        private String total;
        /**
         * Not computed from the details here; it holds whatever was set or parsed.
         */
        private String totalScore;
        private String totalPrice;
        /**
         * IllegalQueryViewModel treats null and empty alike as having no violations.
         */
        private List<DetailsBean> details;

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One violation: a timestamp string, points, fine amount, location and description, all as
         * text. IllegalQueryItemViewModel reads these for display and cuts the date down to
         * yyyy-MM-dd.
         */
        public static class DetailsBean {
            /**
             * date : 2017-06-06 06:06:06
             * score : 3
             * price : 200
             * address : 广州市花都区新华镇风神大道888号
             * content : 强迫驾驶人违反道路交通安全法律、法规和安全驾驶要求，造成交通事故，尚不构成犯罪的
             */

            private String date;
            /**
             * Text such as "3"; IllegalQueryItemViewModel appends 分 when showing it.
             */
            private String score;
            /**
             * Text such as "200"; IllegalQueryItemViewModel appends 元 when showing it.
             */
            private String price;
            private String address;
            private String content;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
