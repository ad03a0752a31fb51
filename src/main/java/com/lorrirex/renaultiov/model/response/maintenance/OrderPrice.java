package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * Estimated cost of a booking.
 */
public class OrderPrice extends BaseResponse {

    private ReservedBean reserved;

    public ReservedBean getReserved() {
        return reserved;
    }

    /**
     * Stands in for the estimate when the request fails: every cost is 0.
     */
    public static String getFakeData() {
        return "{\"result\":\"1\",\"msg\":\"\",\"reserved\":{\"totalCost\":\"0\",\"laborCost\":\"0\",\"partCost\":\"0\"}}";
    }

    public static class ReservedBean {
        private String totalCost;  //总费用
        private String laborCost;  //工时费
        private String partCost;   //配件费

        public String getTotalCost() {
            return totalCost;
        }

        public String getLaborCost() {
            return laborCost;
        }

        public String getPartCost() {
            return partCost;
        }
    }
}
