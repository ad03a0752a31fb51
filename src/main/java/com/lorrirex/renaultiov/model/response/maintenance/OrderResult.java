package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * Reply of a new booking: its order code.
 */
public class OrderResult extends BaseResponse {

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }
}
