/*
 * Backs the trip-management screen: its click handlers open the add-trip, history, edit and
 * real-time-traffic screens. The traffic handler joins the location fields set by the screen with
 * a trip's stored coordinates into a navigation web address. data holds the listed trips and is
 * indexed by the position the item handlers receive.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.net.Uri;
import android.os.Bundle;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.ui.mine.MarchHistoryActivity;
import com.lorrirex.renaultiov.ui.mine.MarchUpdataActivity;
import com.lorrirex.renaultiov.ui.mine.RealTimeTrafficActivity;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class MarchManagerViewModel extends BaseViewModel {
    public ObservableArrayList<MarchInfoResponse> data = new ObservableArrayList<>();
    public ObservableInt marchnum = new ObservableInt(0);
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableLong nowdate = new ObservableLong();

    public String latitude = "";
    public String longitude = "";
    public String addressName;
    public boolean isLocationSuccess = false;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    //点击添加行程
    public void onclickAddMarck() {
        // Repeated taps are dropped first, then checkUserStatus must pass; either failure returns
        // silently.
        if (isFastClick()) {
            return;
        }
        if (!checkUserStatus()) {
            return;
        }
        startActivity(AddMarchActivity.class);
    }

    //历史行程
    public void onclickHistory() {
        if (isFastClick()) {
            return;
        }
        if (!checkUserStatus()) {
            return;
        }
        startActivity(MarchHistoryActivity.class);
    }

    //更新
    public void updataMarch(int i) {
        Bundle bundle = new Bundle();
        // i must index an existing trip; the edit screen gets its routeID and isAdd false, so it
        // edits rather than creates.
        bundle.putString("routeID", data.get(i).getRouteId());
        bundle.putBoolean("isAdd", false);
        startActivity(MarchUpdataActivity.class, bundle);
    }

    /**
     * 实时路况
     */
    public void showRealTimeTraffic(int position) {
        // Until the screen sets isLocationSuccess, only a waiting toast is shown.
        if (isLocationSuccess) {
            MarchInfoResponse data1 = data.get(position);
            String s;
            // The start is longitude, then latitude, plus an optional encoded place name:
            // longitude 121.4, latitude 31.2 and a blank name give from=121.4,31.2.
            if (StringUtil.isNotBlank(addressName)) {
                s = "," + Uri.encode(addressName);
            } else {
                s = "";
            }
            String webUrl = "http://uri.amap.com/navigation?from=" + longitude + "," + latitude + s + "&to=" + data1.getAddressLng() + "," + data1.getAddressLat() + "," + Uri.encode(data1.getAddress());
            Bundle bundle = new Bundle();
            bundle.putString("title", "实时路况");
            bundle.putString("url", webUrl);
            startActivity(RealTimeTrafficActivity.class, bundle);
        } else {
            ToastUtil.show("正在定位中，请稍等");
        }
    }
}
