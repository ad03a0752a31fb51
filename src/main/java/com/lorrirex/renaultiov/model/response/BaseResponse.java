package com.lorrirex.renaultiov.model.response;

import java.io.Serializable;

/**
 * Envelope shared by the replies: result is "1" on success, msg is the text shown to the user.
 */
public class BaseResponse implements Serializable {

    public String result;
    public String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
