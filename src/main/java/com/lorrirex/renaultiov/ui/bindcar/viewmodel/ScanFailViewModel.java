/*
 * Back action: after the fast-click check it starts MainActivity, then calls the static
 * MainActivity.changePager(1).
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.ui.MainActivity;

public class ScanFailViewModel extends BaseViewModel {

    public void onClickGoBack() {
        if (isFastClick()) {
            return;
        }
        startActivity(MainActivity.class);
        MainActivity.changePager(1);
    }
}
