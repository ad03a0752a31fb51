package com.lorrirex.renaultiov.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 单次定位：结果（成功或带错误码）回调一次后释放定位客户端
 */
public class LocateUtils {

    public void locateOnce(Context context, AMapLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.onDestroy();
            listener.onLocationChanged(location);
        });
        client.startLocation();
    }
}
