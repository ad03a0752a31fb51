/*
 * Shows a mixed list of search entries in three row kinds, chosen per item by getViewType. Address
 * rows show a distance and a send-to-car button, search rows show a suggestion name, and the third
 * kind is a history row. convert and getItemLayoutId both switch on the same type constants, so
 * the inflated layout always holds the views that convert looks up. The reference location comes
 * only from setLatLng and stays 0 until then.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.utils.MapUtils;

import java.util.List;

public class LocationSearchAdapter extends MultiBaseAdapter<LocationSearchModel> {
    /**
     * View type codes. getItemLayoutId maps 1 and 2 to the address and search layouts and any
     * other value to the history layout.
     */
    public static final int ADDRESS_TYPE = 1;
    public static final int SEARCH_TYPE = 2;
    public static final int HISTORY_TYPE = 3;
    private OnSendToCarListener onSendToCarListener;
    private double lng;
    private double lat;

    public LocationSearchAdapter(Context context, List<LocationSearchModel> data, boolean openLoadMore) {
        super(context, data, openLoadMore);
    }


    @Override
    protected void convert(ViewHolder holder, LocationSearchModel locationSearchModel, int position, int viewType) {
        if (viewType == ADDRESS_TYPE) {
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
            TextView tvSendCar = holder.getView(R.id.tv_send_car);
            TextView tvDistance = holder.getView(R.id.tv_distance);
            // No distance text is written until setLatLng supplies a nonzero location.
            if (lat != 0 && lng != 0) {
                tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng())));
            }

            tvName.setText(locationSearchModel.getAddress());
            tvDetailAddress.setText(locationSearchModel.getDetailAddress());
            // Sends the item's coordinates, name and detail address to the package-level listener,
            // which must be set before the tap.
            tvSendCar.setOnClickListener(v -> onSendToCarListener.sendToCar(locationSearchModel.getLat(), locationSearchModel.getLng(), locationSearchModel.getAddress(), locationSearchModel.getDetailAddress()));
        } else if (viewType == SEARCH_TYPE) {
            TextView tvAddress = holder.getView(R.id.tv_address);
            tvAddress.setText(locationSearchModel.getSearchName());
        } else {
            TextView tvHistory = holder.getView(R.id.tv_history);
            // A history row at index 0 has no rows before it, so it reads "no history yet". At any
            // later index it offers to clear the history.
            if (position > 0) {
                tvHistory.setText("清除历史纪录");
            } else {
                tvHistory.setText("暂无历史纪录");
            }
        }
    }

    @Override
    protected int getViewType(int position, LocationSearchModel locationSearchModel) {
        // The type follows from which fields are filled. Empty searchName and address give
        // HISTORY_TYPE, and an empty searchName alone gives ADDRESS_TYPE. For example, an item
        // with address "A" and no search name becomes an address row, while any non-empty search
        // name gives SEARCH_TYPE whatever the address.
        if (TextUtils.isEmpty(locationSearchModel.getSearchName())&&TextUtils.isEmpty(locationSearchModel.getAddress())){
            return HISTORY_TYPE;
        }
        if (TextUtils.isEmpty(locationSearchModel.getSearchName())) {
            return ADDRESS_TYPE;
        }
        return SEARCH_TYPE;
    }

    public void setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == ADDRESS_TYPE) {
            return R.layout.item_search_address;
        }
        if (viewType == SEARCH_TYPE) {
            return R.layout.item_search;
        }
        return R.layout.item_history;
    }
}
