/*
 * Adds a rows object to the shared BaseResponse fields. The rows object holds three integer
 * totals, a verifyStatus and a failedReason, and the accessors only store and return them.
 */
package com.lorrirex.renaultiov.model.response;

public class RemindInfoResponse extends BaseResponse {

    /**
     * rows : {"repairTotal":4,"failedReason":"","arriveTotal":2,"verifyStatus":"117","tripTotal":7}
     */

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }



    /**
     * Totals never set stay 0 and strings stay null. getRows returns null when rows itself was
     * never set, so callers must check it before reading any total.
     */
    public static class RowsBean {
        /**
         * repairTotal : 4
         * failedReason :
         * arriveTotal : 2
         * verifyStatus : 117
         * tripTotal : 7
         */

        private int repairTotal;
        private String failedReason;
        private int arriveTotal;
        /**
         * Held as a String here, while UnBindCarResponse keeps a field of the same name as an int,
         * so comparing the two needs a conversion first.
         */
        private String verifyStatus;
        private int tripTotal;

        public int getRepairTotal() {
            return repairTotal;
        }

        public void setRepairTotal(int repairTotal) {
            this.repairTotal = repairTotal;
        }

        public String getFailedReason() {
            return failedReason;
        }

        public void setFailedReason(String failedReason) {
            this.failedReason = failedReason;
        }

        public int getArriveTotal() {
            return arriveTotal;
        }

        public void setArriveTotal(int arriveTotal) {
            this.arriveTotal = arriveTotal;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public int getTripTotal() {
            return tripTotal;
        }

        public void setTripTotal(int tripTotal) {
            this.tripTotal = tripTotal;
        }

    }
}
