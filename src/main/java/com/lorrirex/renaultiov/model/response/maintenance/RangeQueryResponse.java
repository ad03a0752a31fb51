package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * The car's mileage for a maintain booking.
 */
public class RangeQueryResponse extends BaseResponse {

    private String miles;  //行驶里程

    public String getMiles() {
        return miles;
    }
}
