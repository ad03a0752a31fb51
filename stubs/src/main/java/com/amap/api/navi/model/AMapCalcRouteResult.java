// Stand-in for the AMap navi SDK's AMapCalcRouteResult: the outcome of a route calculation (only its type is used).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
