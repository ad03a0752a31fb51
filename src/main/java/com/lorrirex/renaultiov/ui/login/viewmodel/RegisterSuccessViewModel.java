/*
 * Offers three exits after sign-up: the main screen, the bind-car instructions, or binding a car
 * right away.
 */
package com.lorrirex.renaultiov.ui.login.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.BindCarExplainActivity;

public class RegisterSuccessViewModel extends BaseViewModel {

    public void gotoMainActivity() {
        if (isFastClick()) return;
        startActivity(MainActivity.class);
        finish();
    }

    public void binCarInstructions() {
        if (isFastClick()) return;
        startActivity(BindCarExplainActivity.class);
        finish();
    }

    /**
     * Unlike the other two exits, this one keeps the success screen on the back stack.
     */
    public void binCarNow() {
        if (isFastClick()) return;
        startActivity(BindCarActivity.class);
    }

}
