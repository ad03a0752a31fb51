/*
 * Binds collected places into swipeable rows. Each row shows a 1-based index joined to the place
 * name, the detail address and, when a reference location is known, a distance with its divider
 * line. Taps on the delete button and on the row body go to listeners set through their setters.
 * setLatLng replaces the reference point used by rows bound from then on.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.ViewHolder;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.widget.SwipeMenuView;

import java.util.List;

public class MyCollectAdapter extends MultiBaseAdapter<CollectModel.RowsBean> {


    /**
     * Reference point. Either coordinate equal to 0 hides the distance and its divider.
     */
    private double lat;
    private double lng;
    private OnDeleteListener onDeleteListener;
    private OnSendToCarListener onSendToCarListener;
    private OnItemClickListener onItemClickListener;

    public MyCollectAdapter(Context context, List<CollectModel.RowsBean> data, boolean openLoadMore, double lat, double lng) {
        super(context, data, openLoadMore);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void convert(ViewHolder holder, CollectModel.RowsBean rowsBean, int position, int viewType) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvAddressDetail = holder.getView(R.id.tv_address_detail);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView btnDelete = holder.getView(R.id.btn_delete);
        TextView tvLine=holder.getView(R.id.tv_line);
        ConstraintLayout constraintLayout = holder.getView(R.id.constraint_layout);
        SwipeMenuView swipeView = holder.getView(R.id.swipe_view);

        // Index and name share one view: for position 0 and name "Home" this reads "1.Home".
        tvPosition.setText((position + 1) + "." + rowsBean.getCollAddrName());
        tvAddressDetail.setText(rowsBean.getAddrInfo());
        // Both branches set visibility, so a recycled row never carries over the previous row's
        // distance state.
        if (lat != 0 && lng != 0) {
            tvDistance.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(rowsBean.getLat(), rowsBean.getLng())));
        }else{
            tvDistance.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }

        btnDelete.setOnClickListener(v -> {
            // Notifies before closing the swipe menu, the reverse order of FragmentCollectAdapter.
            // The position passed is the index captured at bind time.
            onDeleteListener.delete(rowsBean, position);
            swipeView.quickClose();
        });
        // The item listener must be set before the row is tapped, since it is called without a
        // null check.
        constraintLayout.setOnClickListener(v -> onItemClickListener.itemClick(rowsBean));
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
        return R.layout.item_my_collect;
    }

    @Override
    protected int getViewType(int position, CollectModel.RowsBean rowsBean) {
        // Every row has view type 3 and uses the item_my_collect layout.
        return 3;
    }

    public interface OnDeleteListener {
        void delete(CollectModel.RowsBean collect, int position);
    }

    public interface OnSendToCarListener {
        void send(CollectModel.RowsBean collect);
    }

    public interface OnItemClickListener {
        void itemClick(CollectModel.RowsBean collect);
    }

    /**
     * Nonzero coordinates set here make rows bound afterwards show their distance.
     */
    public void setLatLng(LatLng LatLng) {
        this.lat = LatLng.latitude;
        this.lng = LatLng.longitude;
    }
}
