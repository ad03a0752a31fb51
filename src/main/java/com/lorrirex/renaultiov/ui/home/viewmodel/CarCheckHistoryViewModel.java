/*
 * Exposes one bindable string, anomalyNum, which starts as an empty string.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.databinding.ObservableField;

import com.lorrirex.renaultiov.base.BaseViewModel;

public class CarCheckHistoryViewModel extends BaseViewModel {
    public final ObservableField<String> anomalyNum = new ObservableField<>("");
}
