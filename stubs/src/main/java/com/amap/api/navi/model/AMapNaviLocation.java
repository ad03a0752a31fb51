// Stand-in for the AMap navi SDK's AMapNaviLocation: only its type is used (the stand-in engine never reports one).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
