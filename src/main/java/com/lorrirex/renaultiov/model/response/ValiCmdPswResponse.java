/*
 * Adds one integer error count to the BaseResponse fields; it reads 0 until set.
 */
package com.lorrirex.renaultiov.model.response;

public class ValiCmdPswResponse extends BaseResponse {

    private int cmdPswErrorCount;

    public int getCmdPswErrorCount() {
        return cmdPswErrorCount;
    }

    public void setCmdPswErrorCount(int cmdPswErrorCount) {
        this.cmdPswErrorCount = cmdPswErrorCount;
    }
}
