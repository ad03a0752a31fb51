/*
 * Shows the page for a successful car binding. It reroutes the hardware back key so that leaving
 * the page goes home through the view model instead of back through the screens of the binding
 * flow.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.view.KeyEvent;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityBindSuccessBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.BindCarSuccessViewModel;

/**
 * @Title: BindCarSuccessActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 绑定爱车成功
 */
public class BindCarSuccessActivity extends BaseActivity<BindCarSuccessViewModel, ActivityBindSuccessBinding> {

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true for the back key keeps super.onKeyUp from running its default back
        // handling. All other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.onClickGoHome();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_success;
    }
}
