/*
 * Binds one diagnosis result entry to a row inflated from item_diagnose_layout. onFindViews caches
 * the row's views once, then onRefreshView fills them for each position: the icon loads through
 * Glide, name and remark go to text views, and the status value picks the color of the status
 * text. The divider check reads the owning adapter's listData, so the holder relies on that list
 * being the one the adapter is showing.
 */
package com.lorrirex.renaultiov.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.ui.bindcar.adapter.BaseAdapterRV;
import com.lorrirex.renaultiov.ui.bindcar.adapter.holder.BaseHolderRV;

public class DiagnoseHolderRV extends BaseHolderRV<DiagnoseDataBean.DetectionResultListBean> {
    private ImageView mProjectIcon;
    /**
     * line is a TextView used as the divider under the row, shown or hidden per position in
     * onRefreshView.
     */
    private TextView mProjectName,mProjectDetails,mProjectState,line;

    public DiagnoseHolderRV(Context context, ViewGroup root, BaseAdapterRV<DiagnoseDataBean.DetectionResultListBean> adapter, int type) {
        super(context, root, adapter, type, R.layout.item_diagnose_layout);
    }

    @Override
    public void onFindViews(View convertView) {
        mProjectIcon = (ImageView) convertView.findViewById(R.id.projecte_icon);
        mProjectName = (TextView) convertView.findViewById(R.id.projecte_name);
        mProjectDetails = (TextView) convertView.findViewById(R.id.projecte_details);
        mProjectState = (TextView) convertView.findViewById(R.id.projecte_state);
        line = (TextView) convertView.findViewById(R.id.line);
    }

    @Override
    protected void onRefreshView(DiagnoseDataBean.DetectionResultListBean modle, int position) {
        // A null entry leaves every view as it was last bound.
        if (modle != null){
            Glide.with(context).load(modle.getIcon()).into(mProjectIcon);
            mProjectName.setText(modle.getName());
            mProjectDetails.setText(modle.getRemark());
            // Statuses 2 and 3 share one color; any other value sets no color, so the row keeps
            // the color from whatever entry this recycled holder showed before.
            switch (modle.getStatus()) {
                case 0:
                    mProjectState.setTextColor(context.getResources().getColor(R.color.grey_999999));
                    break;
                case 1:
                    mProjectState.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 2:
                    mProjectState.setTextColor(context.getResources().getColor(R.color.anomaly_bg));
                    break;
                case 3:
                    mProjectState.setTextColor(context.getResources().getColor(R.color.anomaly_bg));
                    break;
            }
            mProjectState.setText(modle.getStatusName());

            // hide the divider under the last item
            if (position == adapter.listData.size() - 1){
               line.setVisibility(View.GONE);
            }else {
                // Resetting to visible is needed because a holder that once showed the last item
                // may be reused for an earlier one.
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onItemClick(View view, int position, DiagnoseDataBean.DetectionResultListBean modle) {
        super.onItemClick(view, position, modle);

    }
}
