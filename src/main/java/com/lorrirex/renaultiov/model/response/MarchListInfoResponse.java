package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Planned trips, one page. pages is the page count (from 1).
 */
public class MarchListInfoResponse extends BaseResponse {

    private int pages;
    private List<MarchInfoResponse> rows;

    public int getPages() {
        return pages;
    }

    public List<MarchInfoResponse> getRows() {
        return rows;
    }
}
