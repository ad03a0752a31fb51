package com.lorrirex.renaultiov.model.response;

/**
 * Reply of the DA code check when logging in to the head unit by code.
 */
public class JudgeVinResponse extends BaseResponse {

    private String DAId;
    private String DAclientId;

    public String getDAId() {
        return DAId;
    }

    public String getDAclientId() {
        return DAclientId;
    }
}
