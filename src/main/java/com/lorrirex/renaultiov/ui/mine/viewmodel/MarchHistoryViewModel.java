/*
 * Holds what a trip-history screen binds to: a plain list of trip records, an observable trip
 * count starting at 0, and observable date text and numeric current-date fields.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class MarchHistoryViewModel extends BaseViewModel {
    public List<MarchInfoResponse> list = new ArrayList<>();
    public ObservableInt marchnum = new ObservableInt(0);
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableLong nowdate = new ObservableLong();

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs init after the base-class setup.
        init();
    }

    private void init() {
    }

}
