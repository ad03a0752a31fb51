package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.utils.MapUtils;

import java.util.List;

/**
 * Address picker list. Row 0 is always the user's own location; the other rows are address
 * results, search history terms or the trailing history row (empty model) that clears history.
 * The click type passed to the item listener is the row kind: 1 address, 2 history term, 3 clear.
 */
public class SelectAddressAdapter extends MultiBaseAdapter<LocationSearchModel> {
    public static final int ADDRESS_TYPE = 1;
    public static final int SEARCH_TYPE = 2;
    public static final int HISTORY_TYPE = 3;
    private LatLng latLng;

    public SelectAddressAdapter(Context context, List<LocationSearchModel> data, boolean openLoadMore) {
        super(context, data, openLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, LocationSearchModel locationSearchModel, int position, int viewType) {
        if (viewType == ADDRESS_TYPE) {
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
            TextView tvSendCar = holder.getView(R.id.tv_send_car);
            TextView tvDistance = holder.getView(R.id.tv_distance);
            // Picking an address does not send it to the car.
            tvSendCar.setVisibility(View.GONE);
            if (position == 0) {
                // Until the first fix the row only says that the location is being found.
                tvName.setText("我的位置");
                tvDetailAddress.setText(TextUtils.isEmpty(locationSearchModel.getDetailAddress())
                        ? "正在定位..." : locationSearchModel.getDetailAddress());
                tvDistance.setText("");
                return;
            }
            tvName.setText(locationSearchModel.getAddress());
            tvDetailAddress.setText(locationSearchModel.getDetailAddress());
            // No distance is shown until the user's position is known.
            if (latLng != null) {
                tvDistance.setText("距您" + MapUtils.getDistanDescrip(latLng, new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng())));
            } else {
                tvDistance.setText("");
            }
        } else if (viewType == SEARCH_TYPE) {
            TextView tvAddress = holder.getView(R.id.tv_address);
            tvAddress.setText(locationSearchModel.getSearchName());
        } else {
            TextView tvHistory = holder.getView(R.id.tv_history);
            // Right below the location row there is no history to clear.
            if (position > 1) {
                tvHistory.setText("清除历史纪录");
            } else {
                tvHistory.setText("暂无历史纪录");
            }
        }
    }

    @Override
    protected int getViewType(int position, LocationSearchModel locationSearchModel) {
        if (position == 0) {
            return ADDRESS_TYPE;
        }
        if (TextUtils.isEmpty(locationSearchModel.getSearchName()) && TextUtils.isEmpty(locationSearchModel.getAddress())) {
            return HISTORY_TYPE;
        }
        if (TextUtils.isEmpty(locationSearchModel.getSearchName())) {
            return ADDRESS_TYPE;
        }
        return SEARCH_TYPE;
    }

    /**
     * The user's position, from which the row distances are measured.
     */
    public void setLatlng(LatLng latLng) {
        this.latLng = latLng;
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
