/*
 * Wraps one violation detail for a list row, exposing its fields as display strings and holding a
 * per-row expand flag that the binding adapter turns into a down or up arrow. Replacing the detail
 * through the setter calls notifyChange, so every bound getter is read again.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.widget.ImageView;

import com.lorrirex.renaultiov.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IllegalQueryItemViewModel extends BaseObservable {

    private IllegalQueryResult.RowsBean.DetailsBean illegalResultDetail;
    /**
     * Set to true by the constructor for each new row; onChangeDetailVisible flips it.
     */
    public ObservableBoolean enableDetailVisible;

    public IllegalQueryItemViewModel(IllegalQueryResult.RowsBean.DetailsBean bean){
        this.illegalResultDetail = bean;
        this.enableDetailVisible = new ObservableBoolean(true);
    }

    public String getIllegalContent(){
        return illegalResultDetail.getContent();
    }

    public String getIllegalAddress(){
        return illegalResultDetail.getAddress();
    }

    public String getIllegalTime(){
        return illegalResultDetail.getDate();
    }

    /**
     * Parses with a date-only pattern. SimpleDateFormat.parse ignores trailing text, so a
     * "yyyy-MM-dd HH:mm:ss" value is reformatted to its date part, and text that cannot be parsed
     * is returned unchanged.
     */
    public String getIllegalDate(){
        String creatTime = illegalResultDetail.getDate();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        try {
            dt1 = format1.parse(creatTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return creatTime;
        }
        return format1.format(dt1);
    }

    public String getIllegalScore(){
        // The unit is appended to the raw string, so a score of "3" shows as "3分".
        return String.valueOf(illegalResultDetail.getScore()) + "分";
    }

    public String getIllegalPrice(){
        return String.valueOf(illegalResultDetail.getPrice()) + "元";
    }

    public void setIllegalResultDetail(IllegalQueryResult.RowsBean.DetailsBean bean){
        this.illegalResultDetail = bean;
        notifyChange();
    }

    public void onChangeDetailVisible(){
        enableDetailVisible.set(!enableDetailVisible.get());
    }

    @BindingAdapter(value = {"android:loadExpandImage"})
    public static void onChangeExpandImage(ImageView view, boolean loadExpand) {
        view.setImageResource(loadExpand ? R.drawable.offence_query_arrow_down : R.drawable.offence_query_arrow_up);
    }

}
