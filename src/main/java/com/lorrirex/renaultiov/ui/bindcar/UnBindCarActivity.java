/*
 * Screen for unbinding a car. It supplies only its layout and view model types, and its onCreate
 * adds nothing to BaseActivity.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityUnbindCarBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarViewModel;

/**
 * @Title: UnBindCarActivity
 */
public class UnBindCarActivity extends BaseActivity<UnBindCarViewModel, ActivityUnbindCarBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // The layout id is the only piece of this screen defined in the class.
        return R.layout.activity_unbind_car;
    }

}
