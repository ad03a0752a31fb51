/*
 * Row for one unbind reason: it shows the reason's name, styles it yellow when the adapter's
 * isCheck flag for that position is set and gray otherwise, and on click makes that row the only
 * checked one. The click also casts the context to UnBindCarSuccessActivity and passes the
 * reason's show flag and name to its setVisibility, so the holder needs that activity as its
 * context.
 */
package com.lorrirex.renaultiov.ui.bindcar.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.bean.ReasonItemBean;
import com.lorrirex.renaultiov.ui.bindcar.UnBindCarSuccessActivity;
import com.lorrirex.renaultiov.ui.bindcar.adapter.BaseAdapterRV;

public class ReasonListHolderRV extends BaseHolderRV<ReasonItemBean> {

    private TextView reasonTx;

    public ReasonListHolderRV(Context context, ViewGroup parent, BaseAdapterRV<ReasonItemBean> adapter, int viewType) {
        super(context, parent, adapter, viewType, R.layout.item_reason_list);
    }

    @Override
    public void onFindViews(View itemView) {
        reasonTx = (TextView) itemView.findViewById(R.id.reasonTx);
    }

    @Override
    protected void onRefreshView(ReasonItemBean bean, int position) {
        // A null bean skips styling and text, so a recycled row keeps whatever look it had last.
        if(null != bean) {
            if(adapter.isCheck[position]) {
                reasonTx.setTextColor(context.getResources().getColor(R.color.gradient_yellow_normal));
                reasonTx.setBackground(context.getResources().getDrawable(R.drawable.yellow_shape));
            } else {
                reasonTx.setTextColor(context.getResources().getColor(R.color.black));
                reasonTx.setBackground(context.getResources().getDrawable(R.drawable.gray_shape));
            }
            reasonTx.setText(bean.getReasonName());
        }

    }

    @Override
    protected void onItemClick(View itemView, int position, ReasonItemBean bean) {
        super.onItemClick(itemView, position, bean);
        // Clearing every flag and then setting the clicked one leaves exactly one true. Clicking
        // position 1 while 3 is checked leaves only index 1 true.
        for (int i = 0; i < adapter.isCheck.length; i++) {
            if (adapter.isCheck[i] == true)
                adapter.isCheck[i] = false;
        }
        adapter.isCheck[position] = true;
        ((UnBindCarSuccessActivity)context).setVisibility(bean.getShowReason(),bean.getReasonName());
        // A full redraw is needed because the row that loses its highlight can be anywhere in the
        // list.
        adapter.notifyDataSetChanged();
    }
}
