/*
 * Declares the map operations a location screen's map implementation must provide, mostly as
 * add/clear pairs for each overlay kind. The overlay kinds are the car marker, nearby-search
 * markers, track and walking-route lines, destination and check-station markers, circles,
 * collected-place markers and charge-station markers. Callers pass map coordinates as LatLng and
 * route endpoints as LatLonPoint. Each overlay group is cleared through its own method, and
 * clearMap is also offered.
 */
package com.lorrirex.renaultiov.ui.location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.SearchNearbyModel;

import java.util.List;

public interface MapManager {

    //移动地图中心点
    void moveCamera(LatLng latLng);

    //动态添加Mark
    void addCarMarker(LatLng latLng);

    void clearCarMark();

    void clearMap();

    /**
     * 添加搜索周边Mark
     *
     * @param searchNearbies
     */
    void addSearchNearbyMark(List<SearchNearbyModel> searchNearbies, String id);

    /**
     * 清除搜索周边Mark
     */
    void clearSearchNearbyMark();

    /***
     * 添加轨迹
     * @param start 起点
     * @param end  终点
     */
    void addTrackLine(LatLng start, LatLng end);

    /**
     * 绘制轨迹线
     *
     * @param path
     */
    void addPolyline(WalkPath path, LatLonPoint latLonPoint, LatLonPoint latLonPoint1);

    /**
     * 清除轨迹线
     */
    void clearTrackLine();

    /**
     * 清除轨迹线以及相关
     */
    void clearPolyline();

    /**
     * 画点
     */
    void addCheckStationMaker(int position);

    /**
     * 创建虚点
     *
     * @param latLng
     * @param position
     */
    void addDestinationMarker(LatLng latLng, int position);

    void clearDestination();

    /**
     * 绘制圆
     *
     * @param position
     * @param radius
     */
    void addCircle(LatLng position, int radius);


    /**
     * 动态添加收藏的Mark
     */
    void addCollectMark(LatLng latLng, int type);

    /**
     * List form of addCollectMark, taking collected rows instead of a single coordinate.
     */
    void addCollectMarkList(List<CollectModel.RowsBean> list);

    /**
     * Takes the same int type parameter that addCollectMark receives.
     */
    void clearCollectMark(int type);

    void clearAllCollectMark();

    /**
     * 清除圆
     */
    void clearCircle();

    /**
     * 动态添加充电站mark列表
     */
    void addChargeStationMarker(List<ChargeStationModel.RowsBean> chargeStations);

    /**
     * 清除充电站mark列表
     */
    void clearChargeStationsMarkerList();

    void clearChargeStationMarker();
}
