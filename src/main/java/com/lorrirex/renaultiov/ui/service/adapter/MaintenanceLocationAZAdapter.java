/*
 * Lists contact models grouped by the first character of their sort letters. It shows a catalog
 * heading on the first row of each group and a divider only between rows of the same group. It
 * builds on BaseSingleTypeAdapter, using the inherited inflater and dataList, and binds each row
 * through an ItemGetEmergencyContactBinding held in a BaseSingleTypeViewHolder. Group boundaries
 * come from comparing character codes from getSectionForPosition with the first index returned by
 * getPositionForSection.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemGetEmergencyContactBinding;
import com.lorrirex.renaultiov.ui.mine.set.BaseSingleTypeAdapter;
import com.lorrirex.renaultiov.ui.mine.set.BaseSingleTypeViewHolder;
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetEmergencyContactModel;

public class MaintenanceLocationAZAdapter extends BaseSingleTypeAdapter<GetEmergencyContactModel,BaseSingleTypeViewHolder> {

    public MaintenanceLocationAZAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemGetEmergencyContactBinding itemGetEmergencyContactBinding = DataBindingUtil.inflate(inflater, R.layout.item_get_emergency_contact,parent,false);
        return  new  BaseSingleTypeViewHolder(itemGetEmergencyContactBinding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder holder, int position) {
        ItemGetEmergencyContactBinding binding = ((ItemGetEmergencyContactBinding) holder.getBinding());
        GetEmergencyContactModel getEmergencyContactModel = dataList.get(position);
        binding.setGetEmergencyContactModel(getEmergencyContactModel);
        // 根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            binding.catalog.setVisibility(View.VISIBLE);
        }else{
            binding.catalog.setVisibility(View.GONE);
        }
        // The divider is first hidden only on the last row; for every other row the check below
        // replaces that choice and hides the line when the next row starts a different group. For
        // example, with sort letters "A", "A", "B", row 0 shows a line, row 1 hides it, and row 2
        // hides it as the last row.
        if(position ==getItemCount() - 1){
            binding.getEmergencyContactLine.setVisibility(View.GONE);
        }else{
            binding.getEmergencyContactLine.setVisibility(View.VISIBLE);
        }
        if(position >= 0 && position < (getItemCount() - 1)){
            if(getSectionForPosition(position)!=getSectionForPosition(position+1)){
                binding.getEmergencyContactLine.setVisibility(View.GONE);
            }else{
                binding.getEmergencyContactLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the char code of the first sort letter unchanged, so "B" gives 66; an empty sort
     * string would throw here.
     */
    public int getSectionForPosition(int position) {
        return dataList.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans the rows in order, upper-cases each entry's first letter, and returns the first index
     * whose code equals section, or -1 if none matches. For example, with rows "a" and "b",
     * section 66 gives 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = dataList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

}
