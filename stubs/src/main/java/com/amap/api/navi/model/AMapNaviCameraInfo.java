// Stand-in for the AMap navi SDK's AMapNaviCameraInfo: only its type is used (the stand-in engine never reports one).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
