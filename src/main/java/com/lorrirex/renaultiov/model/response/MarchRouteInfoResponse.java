/*
 * Wraps a single MarchInfoResponse, reachable through the public rows field or its accessors.
 */
package com.lorrirex.renaultiov.model.response;

public class MarchRouteInfoResponse extends BaseResponse{

    public MarchInfoResponse rows;


    public MarchInfoResponse getRows() {
        return rows;
    }

    public void setRows(MarchInfoResponse rows) {
        this.rows = rows;
    }
}
