// Stand-in for the AMap navi SDK's INaviInfoCallback: the callbacks of the SDK's own navigation page (the stand-in has none, so nothing calls them).
package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String s);

    void onLocationChange(AMapNaviLocation aMapNaviLocation);

    void onArriveDestination(boolean b);

    void onStartNavi(int i);

    void onCalculateRouteSuccess(int[] ints);

    void onCalculateRouteFailure(int i);

    void onStopSpeaking();

    void onReCalculateRoute(int i);

    void onExitPage(int i);

    void onStrategyChanged(int i);

    View getCustomNaviView();

    View getCustomNaviBottomView();

    void onArrivedWayPoint(int i);
}
