/*
 * Holds the bindable state of one maintenance slot item as public observable fields, so views
 * bound to a field update when its set method is called. It starts with isMaintenance true,
 * isChoose and isDiscount false, canMaintenanceNum 0, and the text fields null until assigned.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.io.Serializable;

/**
 * Des:保养类型
 */

public class ItemMaintenanceTimeViewModel extends BaseObservable implements Serializable {

    public final ObservableBoolean isMaintenance = new ObservableBoolean(true);  // 是否可保养 true不可保养 false可保养
    public final ObservableInt canMaintenanceNum = new ObservableInt();    //可保养次数
    public final ObservableField<String> maintenanceNum = new ObservableField<>();    //保养次数
    public final ObservableField<String> canMaintenanceTime = new ObservableField<>();//  例如第5次保养时间
    public final ObservableBoolean isChoose = new ObservableBoolean(false);//  当前选中
    public final ObservableField<String> discount  = new ObservableField<>();//折扣
    public final ObservableBoolean isDiscount  = new ObservableBoolean(false);//保养使用折扣
}
