/*
 * Adapter for the reason list: it creates ReasonListHolderRV rows and starts with the last reason
 * highlighted through isCheck.
 */
package com.lorrirex.renaultiov.ui.bindcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.model.bean.ReasonItemBean;
import com.lorrirex.renaultiov.ui.bindcar.adapter.holder.BaseHolderRV;
import com.lorrirex.renaultiov.ui.bindcar.adapter.holder.ReasonListHolderRV;

import java.util.List;

public class ReasonListAdapterRv extends BaseAdapterRV<ReasonItemBean> {

    public ReasonListAdapterRv(Context context, List<ReasonItemBean> list) {
        super(context,list);
        // With four reasons isCheck becomes {false, false, false, true}. The size check stops an
        // empty list from indexing -1.
        if(list.size()>0){
            isCheck[list.size()-1] = true;
        }
    }

    @Override
    public BaseHolderRV<ReasonItemBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ReasonListHolderRV(context,parent,this,viewType);
    }
}
