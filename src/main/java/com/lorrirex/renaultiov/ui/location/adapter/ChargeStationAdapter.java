/*
 * Binds charge-station rows into a single list layout showing name, walking distance, address, pay
 * type and fast and slow charger counts. When a row's send button is tapped, the adapter hands
 * that row's coordinates, name and address to an OnSendToCarListener. The listener is stored
 * through setOnSendToCarListener and is read only inside the click handler.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.utils.MapUtils;

import java.util.List;

public class ChargeStationAdapter extends MultiBaseAdapter<ChargeStationModel.RowsBean> {
    /**
     * Must be set before any send tap, since the click lambda calls it without a null check.
     */
    private OnSendToCarListener listener;

    public ChargeStationAdapter(Context context, List<ChargeStationModel.RowsBean> data, boolean openLoadMore) {
        super(context, data, openLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, ChargeStationModel.RowsBean rowsBean, int position, int viewType) {
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
        TextView tvPayType = holder.getView(R.id.tv_pay_type);
        TextView tvFastCharge = holder.getView(R.id.tv_fast_charge);
        TextView tvSlowCharge = holder.getView(R.id.tv_slow_charge);
        TextView tvSendCar = holder.getView(R.id.tv_send_car);

        tvAddress.setText(rowsBean.getName());
        // Distance arrives as a string and is parsed to float at bind time, so a null or
        // non-numeric value throws while the row is drawn.
        tvDistance.setText(MapUtils.getWalkDistance(Float.parseFloat(rowsBean.getDistance())));
        tvDetailAddress.setText(rowsBean.getAddress());
        tvPayType.setText(rowsBean.getDeepPay_type());
        tvFastCharge.setText("快充" + rowsBean.getDeepNm_fast() + "个");
        tvSlowCharge.setText("慢充" + rowsBean.getDeepNum_slow() + "个");

        // The latitude and longitude strings are parsed when the button is tapped, not when the
        // row is bound.
        tvSendCar.setOnClickListener(v -> listener.sendToCar(Double.parseDouble(rowsBean.getLatitude()), Double.parseDouble(rowsBean.getLongitude()), rowsBean.getName(), rowsBean.getAddress()));
    }

    public void setOnSendToCarListener(OnSendToCarListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_charge_station;
    }

    @Override
    protected int getViewType(int position, ChargeStationModel.RowsBean rowsBean) {
        // Every row shares view type 3, so getItemLayoutId always yields item_charge_station.
        return 3;
    }
}
