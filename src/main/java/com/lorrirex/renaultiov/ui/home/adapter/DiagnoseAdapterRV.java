/*
 * Feeds a list of diagnosis result entries to the shared BaseAdapterRV base, which keeps the list
 * and asks createViewHolder for each row; every row, whatever its view type, is a DiagnoseHolderRV
 * bound back to this adapter.
 */
package com.lorrirex.renaultiov.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.ui.bindcar.adapter.BaseAdapterRV;
import com.lorrirex.renaultiov.ui.bindcar.adapter.holder.BaseHolderRV;

import java.util.List;

public class DiagnoseAdapterRV extends BaseAdapterRV<DiagnoseDataBean.DetectionResultListBean> {
    public DiagnoseAdapterRV(Context context, List<DiagnoseDataBean.DetectionResultListBean> data) {
        super(context,data);
    }

    @Override
    public BaseHolderRV<DiagnoseDataBean.DetectionResultListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DiagnoseHolderRV(context, parent, this, viewType);
    }
}
