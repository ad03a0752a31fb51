/*
 * Lets the user pick a reminder time. The choice goes back to the caller as the "remindTime" extra
 * with result code AddMarchViewModel.TAG_REMIND_TIME, and then the screen closes.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.content.Intent;
import android.databinding.ObservableInt;

import com.lorrirex.renaultiov.base.BaseViewModel;

/**
 * 提醒时间的ViewModel
 * 
 * 
 */
public class RemindTimeViewModel extends BaseViewModel {
    
    public final ObservableInt remindtime = new ObservableInt();

    int time = 0;

    public void onClickRemindTime(int time) {
        remindtime.set(time);
        Intent intent = new Intent();
        intent.putExtra("remindTime", remindtime.get());
        // The result code comes from AddMarchViewModel so the calling screen can match it against
        // that same constant.
        setResult(AddMarchViewModel.TAG_REMIND_TIME, intent);
        finish();
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
    }
    
    
}
