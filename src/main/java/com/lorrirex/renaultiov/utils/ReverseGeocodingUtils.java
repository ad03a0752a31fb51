package com.lorrirex.renaultiov.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * 逆地理编码：构造即开始查询坐标点附近200米的地址，结果交给回调（1000 表示成功）
 */
public class ReverseGeocodingUtils {

    public ReverseGeocodingUtils(ReverseGeocodingCallBack callBack, Context context, LatLonPoint latLonPoint) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(callBack);
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
    }

    public interface ReverseGeocodingCallBack extends GeocodeSearch.OnGeocodeSearchListener {
    }
}
