/*
 * Shows nearby-search entries in three row kinds, chosen per item from which text fields are
 * empty. Address rows show a distance and a send-to-car button, search rows show a suggestion
 * name, and the third kind is a history row. The reference location comes from the constructor and
 * can be replaced with setLatLng, and a 0 in either coordinate suppresses the distance. Send taps
 * pass the row's coordinates, name and detail address to the package-level OnSendToCarListener.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.SearchNearbyModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;

import java.util.List;

public class SearchNearbyAdapter extends MultiBaseAdapter<SearchNearbyModel> {
    /**
     * Reference point for distances, read each time a row is bound.
     */
    private double lng;
    private double lat;

    public void setLatLng(double lat, double lng) {
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Type codes shared by getViewType, convert and getItemLayoutId. Any code other than 1 or 2
     * falls through to the history layout.
     */
    public static final int ADDRESS_TYPE = 1;
    public static final int SEARCH_TYPE = 2;
    public static final int HISTORY_TYPE = 3;
    private OnSendToCarListener onSendToCarListener;

    public SearchNearbyAdapter(Context context, List<SearchNearbyModel> data, boolean openLoadMore, double lat, double lng) {
        super(context, data, openLoadMore);
        this.lat = lat;
        this.lng = lng;
    }


    @Override
    protected void convert(ViewHolder holder, SearchNearbyModel searchNearbyModel, int position, int viewType) {
        if (viewType == ADDRESS_TYPE) {
            TextView tvAddress = holder.getView(R.id.tv_address);
            TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
            TextView tvSendCar = holder.getView(R.id.tv_send_car);
            TextView tvDistance = holder.getView(R.id.tv_distance);
            tvAddress.setText(searchNearbyModel.getAddress());
            tvDetailAddress.setText(searchNearbyModel.getDetailAddress());
            if (lat != 0 && lng != 0) {
                // Logs both coordinate pairs before the distance is computed.
                LoggerUtils.i("SearchNearbyAdapter", "convert: " + lat + "$$" + lng + "#####" + searchNearbyModel.getLat() + "$$" + searchNearbyModel.getLng());
                tvDistance.setText(MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(searchNearbyModel.getLat(), searchNearbyModel.getLng())));
            }
            // The listener must be set before any send tap, since it is called without a null
            // check.
            tvSendCar.setOnClickListener(v -> onSendToCarListener.sendToCar(searchNearbyModel.getLat(), searchNearbyModel.getLng(), searchNearbyModel.getAddress(), searchNearbyModel.getDetailAddress()));
        } else if (viewType == SEARCH_TYPE) {
            TextView tvAddress = holder.getView(R.id.tv_address);
            tvAddress.setText(searchNearbyModel.getSearchName());
        } else {
            TextView tvHistory = holder.getView(R.id.tv_history);
            // Index 0 means the history row is alone at the top, so it shows "no history yet". At
            // any later index it offers to clear the history.
            if (position > 0) {
                tvHistory.setText("清除历史纪录");
            } else {
                tvHistory.setText("暂无历史纪录");
            }
        }
    }

    @Override
    protected int getViewType(int position, SearchNearbyModel searchNearbyModel) {
        // Empty searchName and address give HISTORY_TYPE, and an empty searchName alone gives
        // ADDRESS_TYPE. A non-empty searchName always gives SEARCH_TYPE.
        if (TextUtils.isEmpty(searchNearbyModel.getSearchName()) && TextUtils.isEmpty(searchNearbyModel.getAddress())) {
            return HISTORY_TYPE;
        }
        if (TextUtils.isEmpty(searchNearbyModel.getSearchName())) {
            return ADDRESS_TYPE;
        }
        return SEARCH_TYPE;
    }


    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == ADDRESS_TYPE) {
            // Address rows here use item_search_nearby, where LocationSearchAdapter uses
            // item_search_address.
            return R.layout.item_search_nearby;
        }
        if (viewType == SEARCH_TYPE) {
            return R.layout.item_search;
        }
        return R.layout.item_history;
    }
}
