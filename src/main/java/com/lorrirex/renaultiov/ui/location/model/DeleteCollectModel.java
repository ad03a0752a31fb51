package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * The reply of renault.app.delCollAddr together with the page type (0, 6, 8, 9) that asked.
 */
public class DeleteCollectModel {
    private int type;
    private BaseResponse response;

    public DeleteCollectModel(int type, BaseResponse response) {
        this.type = type;
        this.response = response;
    }

    public int getType() {
        return type;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
