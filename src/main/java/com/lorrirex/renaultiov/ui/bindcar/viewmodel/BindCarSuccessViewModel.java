/*
 * Handles go-home: it does nothing when isFastClick() is true, otherwise it starts MainActivity
 * with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.content.Intent;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.ui.MainActivity;

public class BindCarSuccessViewModel extends BaseViewModel {

    public void onClickGoHome() {
        if (isFastClick()) {
            return;
        }
        starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
