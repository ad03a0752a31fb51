/*
 * Models an air-quality reply whose top level carries result, msg and a rows object. The rows
 * object holds current inside and outside readings, their levels and descriptions, and a history
 * list. Unlike the other replies it does not extend BaseResponse, so the status fields live here.
 * All three classes define field-by-field equals and hashCode, and each outer class delegates to
 * the inner one, so two replies are equal only when every compared nested value matches. Readings
 * stay strings throughout, with no parsing or rounding.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

public class PmResponse {

    /**
     * result : 0
     * rows : {"conf":0,"currentTime":20179183881,"collectTime":20179181631,"inside":"2.8","outside":"11.7","levelInside":2,"descInside":"请注意，空气质量一般","levelOutside":2,"desclOutside":"请注意，空气质量一般","history":[{"week":0,"timestamp":1533000000000,"valueInside":"2","valueOutside":"10"},{"week":7,"timestamp":1533000000000,"valueInside":"2","valueOutside":"12"},{"week":6,"timestamp":1533000000000,"valueInside":"2","valueOutside":"12"},{"week":5,"timestamp":1533000000000,"valueInside":"4","valueOutside":"11"},{"week":4,"timestamp":1533000000000,"valueInside":"3","valueOutside":"9"},{"week":3,"timestamp":1533000000000,"valueInside":"6","valueOutside":"10"},{"week":2,"timestamp":1533000000000,"valueInside":"2","valueOutside":"8"},{"week":1,"timestamp":1533000000000,"valueInside":"2","valueOutside":"2"}]}
     * msg :
     */

    private String result;
    private String msg;
    private RowsBean rows;

    /**
     * Uses a getClass comparison rather than instanceof, so an instance of a subclass never equals
     * a PmResponse and the method stays symmetric. Each field check treats two nulls as equal and
     * a null against a non-null as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PmResponse that = (PmResponse) o;

        if (result != null ? !result.equals(that.result) : that.result != null) return false;
        if (msg != null ? !msg.equals(that.msg) : that.msg != null) return false;
        // Delegates to RowsBean.equals, so nested rows are compared by value, not by identity.
        return rows != null ? rows.equals(that.rows) : that.rows == null;
    }

    @Override
    public int hashCode() {
        // The local is named result1 because result already names the field. Fields are mixed with
        // the multiplier 31. For example, with result "0" and msg and rows null: 48, then 31*48 =
        // 1488, then 31*1488 = 46128.
        int result1 = result != null ? result.hashCode() : 0;
        result1 = 31 * result1 + (msg != null ? msg.hashCode() : 0);
        result1 = 31 * result1 + (rows != null ? rows.hashCode() : 0);
        return result1;
    }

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
     * A rows field that was never set keeps its Java default, so a missing conf or level reads as
     * 0 rather than as absent, and missing strings or history read as null.
     */
    public static class RowsBean {
        /**
         * conf : 0
         * currentTime : 20179183881
         * collectTime : 20179181631
         * inside : 2.8
         * outside : 11.7
         * levelInside : 2
         * descInside : 请注意，空气质量一般
         * levelOutside : 2
         * desclOutside : 请注意，空气质量一般
         * history : [{"week":0,"timestamp":1533000000000,"valueInside":"2","valueOutside":"10"},{"week":7,"timestamp":1533000000000,"valueInside":"2","valueOutside":"12"},{"week":6,"timestamp":1533000000000,"valueInside":"2","valueOutside":"12"},{"week":5,"timestamp":1533000000000,"valueInside":"4","valueOutside":"11"},{"week":4,"timestamp":1533000000000,"valueInside":"3","valueOutside":"9"},{"week":3,"timestamp":1533000000000,"valueInside":"6","valueOutside":"10"},{"week":2,"timestamp":1533000000000,"valueInside":"2","valueOutside":"8"},{"week":1,"timestamp":1533000000000,"valueInside":"2","valueOutside":"2"}]
         */

        private int conf;
        /**
         * currentTime is stored but left out of both equals and hashCode. Two rows that differ
         * only in it therefore compare equal and hash alike, and the two methods stay consistent
         * with each other.
         */
        private long currentTime;
        private long collectTime;
        private String inside;
        private String outside;
        private int levelInside;
        private String descInside;
        private int levelOutside;
        private String desclOutside;
        private List<HistoryBean> history;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RowsBean rowsBean = (RowsBean) o;

            // Primitive fields are compared first with plain inequality, then the nullable
            // strings, then the history list.
            if (conf != rowsBean.conf) return false;
            if (collectTime != rowsBean.collectTime) return false;
            if (levelInside != rowsBean.levelInside) return false;
            if (levelOutside != rowsBean.levelOutside) return false;
            if (inside != null ? !inside.equals(rowsBean.inside) : rowsBean.inside != null)
                return false;
            if (outside != null ? !outside.equals(rowsBean.outside) : rowsBean.outside != null)
                return false;
            if (descInside != null ? !descInside.equals(rowsBean.descInside) : rowsBean.descInside != null)
                return false;
            if (desclOutside != null ? !desclOutside.equals(rowsBean.desclOutside) : rowsBean.desclOutside != null)
                return false;
            // List.equals is order-sensitive and compares element by element with
            // HistoryBean.equals. The same entries in a different order make two rows unequal.
            return history != null ? history.equals(rowsBean.history) : rowsBean.history == null;
        }

        @Override
        public int hashCode() {
            int result = conf;
            // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode
            // does. For collectTime 0x100000005 this gives 1 ^ 5 = 4.
            result = 31 * result + (int) (collectTime ^ (collectTime >>> 32));
            result = 31 * result + (inside != null ? inside.hashCode() : 0);
            result = 31 * result + (outside != null ? outside.hashCode() : 0);
            result = 31 * result + levelInside;
            result = 31 * result + (descInside != null ? descInside.hashCode() : 0);
            result = 31 * result + levelOutside;
            result = 31 * result + (desclOutside != null ? desclOutside.hashCode() : 0);
            result = 31 * result + (history != null ? history.hashCode() : 0);
            return result;
        }

        public int getConf() {
            return conf;
        }

        public void setConf(int conf) {
            this.conf = conf;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public long getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(long collectTime) {
            this.collectTime = collectTime;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getOutside() {
            return outside;
        }

        public void setOutside(String outside) {
            this.outside = outside;
        }

        public int getLevelInside() {
            return levelInside;
        }

        public void setLevelInside(int levelInside) {
            this.levelInside = levelInside;
        }

        public String getDescInside() {
            return descInside;
        }

        public void setDescInside(String descInside) {
            this.descInside = descInside;
        }

        public int getLevelOutside() {
            return levelOutside;
        }

        public void setLevelOutside(int levelOutside) {
            this.levelOutside = levelOutside;
        }

        public String getDesclOutside() {
            return desclOutside;
        }

        public void setDesclOutside(String desclOutside) {
            this.desclOutside = desclOutside;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object's equality
         * and hash, including while it sits in a hash-based collection.
         */
        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * One history point. Its equals and hashCode cover all four fields, so entries that match
         * in week, timestamp and both values count as the same in sets and in the list comparison
         * of RowsBean.equals.
         */
        public static class HistoryBean {
            /**
             * week : 0
             * timestamp : 1533000000000
             * valueInside : 2
             * valueOutside : 10
             */

            private int week;
            private long timestamp;
            private String valueInside;
            private String valueOutside;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                HistoryBean that = (HistoryBean) o;

                if (week != that.week) return false;
                if (timestamp != that.timestamp) return false;
                if (valueInside != null ? !valueInside.equals(that.valueInside) : that.valueInside != null)
                    return false;
                return valueOutside != null ? valueOutside.equals(that.valueOutside) : that.valueOutside == null;
            }

            @Override
            public int hashCode() {
                int result = week;
                // Folds the timestamp's high and low 32 bits together the same way as collectTime
                // in RowsBean.hashCode.
                result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
                result = 31 * result + (valueInside != null ? valueInside.hashCode() : 0);
                result = 31 * result + (valueOutside != null ? valueOutside.hashCode() : 0);
                return result;
            }

            public int getWeek() {
                return week;
            }

            public void setWeek(int week) {
                this.week = week;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getValueInside() {
                return valueInside;
            }

            public void setValueInside(String valueInside) {
                this.valueInside = valueInside;
            }

            public String getValueOutside() {
                return valueOutside;
            }

            public void setValueOutside(String valueOutside) {
                this.valueOutside = valueOutside;
            }

            @Override
            public String toString() {
                // Only this nested class overrides toString. Printing a history list shows each
                // entry's fields through this method, while PmResponse and RowsBean fall back to
                // Object's default text.
                return "HistoryBean{" +
                        "week=" + week +
                        ", timestamp=" + timestamp +
                        ", valueInside='" + valueInside + '\'' +
                        ", valueOutside='" + valueOutside + '\'' +
                        '}';
            }
        }
    }
}
