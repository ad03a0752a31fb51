// Stand-in for the AMap search SDK's AMapException: the error codes the stand-in services report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_ROUTE_OUT_OF_SERVICE = 3003;

    private final int errorCode;

    public AMapException(int errorCode) {
        super(messageOf(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    private static String messageOf(int code) {
        switch (code) {
            case CODE_AMAP_CLIENT_INVALID_PARAMETER:
                return "无效的参数 - IllegalArgumentException";
            case CODE_AMAP_ROUTE_OUT_OF_SERVICE:
                return "规划点（包括起点、终点、途经点）不在中国陆地范围内";
            // Other codes get a generic text; AMap's class has messages for many more.
            default:
                return "error " + code;
        }
    }
}
