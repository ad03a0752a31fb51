// Stand-in for the AMap navi SDK's com.autonavi.tbt.TrafficFacilityInfo: only its type is used (the stand-in engine never reports one).
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
