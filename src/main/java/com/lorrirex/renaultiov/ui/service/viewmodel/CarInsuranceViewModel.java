/*
 * Adds no behaviour to BaseViewModel; onCreate only calls the base implementation.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

public class CarInsuranceViewModel extends BaseViewModel {
    @Override protected void onCreate() {
        super.onCreate();
    }

}
