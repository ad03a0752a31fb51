/*
 * Binds collected places into swipeable rows with a 1-based index, name, detail address and
 * distance from a reference point held in lat and lng. Each row sends three taps to separately set
 * listeners: the swipe delete button, the send-to-car button and the row body. setLatLng replaces
 * the reference point, and the new point applies to rows bound afterwards.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.widget.SwipeMenuView;

import java.util.List;

public class FragmentCollectAdapter extends MultiBaseAdapter<CollectModel.RowsBean> {


    /**
     * Reference point for distances. A 0 in either coordinate counts as no known location, and no
     * distance is written.
     */
    private double lat;
    private double lng;
    private OnDeleteListener onDeleteListener;
    private OnSendToCarListener onSendToCarListener;
    private OnItemClickListener onItemClickListener;

    public FragmentCollectAdapter(Context context, List<CollectModel.RowsBean> data, boolean openLoadMore, double lat, double lng) {
        super(context, data, openLoadMore);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void convert(ViewHolder holder, CollectModel.RowsBean rowsBean, int position, int viewType) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView btnDelete = holder.getView(R.id.btn_delete);
        TextView tvSendCar = holder.getView(R.id.tv_send_car);
        ConstraintLayout layoutItem = holder.getView(R.id.layout_item);
        SwipeMenuView swipeView = holder.getView(R.id.swipe_view);


        // position is 0-based, so the first row reads "1.".
        tvPosition.setText((position + 1) + ".");
        tvAddress.setText(rowsBean.getCollAddrName());
        tvDetailAddress.setText(rowsBean.getAddrInfo());
        if (lat != 0 && lng != 0) {
            tvDistance.setText(MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(rowsBean.getLat(), rowsBean.getLng())));
        }


        // Closes the swipe menu before notifying. The position passed is the one captured when the
        // row was bound.
        btnDelete.setOnClickListener(v -> {
            swipeView.quickClose();
            onDeleteListener.delete(rowsBean, position);
        });
        // Each listener must be set before its view is tapped, since these lambdas call them
        // without null checks.
        tvSendCar.setOnClickListener(v -> onSendToCarListener.send(rowsBean));
        layoutItem.setOnClickListener(v -> onItemClickListener.itemClick(rowsBean));
    }

    @Override
    public void remove(int position) {
        super.remove(position);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_fragment_collect;
    }

    @Override
    protected int getViewType(int position, CollectModel.RowsBean rowsBean) {
        // Single view type for all rows, so every row uses item_fragment_collect.
        return 102;
    }

    public interface OnDeleteListener {
        void delete(CollectModel.RowsBean collect, int position);
    }

    /**
     * Differs from the package-level OnSendToCarListener: it passes the whole row instead of
     * coordinates and names.
     */
    public interface OnSendToCarListener {
        void send(CollectModel.RowsBean collect);
    }

    public interface OnItemClickListener {
        void itemClick(CollectModel.RowsBean collect);
    }

    /**
     * Copies only the two coordinates. Rows already bound keep their old distance until they are
     * bound again.
     */
    public void setLatLng(LatLng LatLng) {
        this.lat = LatLng.latitude;
        this.lng = LatLng.longitude;
    }
}
