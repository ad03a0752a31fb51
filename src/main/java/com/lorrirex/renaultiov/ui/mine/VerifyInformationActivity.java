/*
 * Shows a verify-information form that is submitted from the title bar's right button, with the
 * submission handled by VerifyInformationViewModel.handleSubmit.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityVerifyInformationBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.VerifyInformationViewModel;

public class VerifyInformationActivity extends BaseActivity<VerifyInformationViewModel, ActivityVerifyInformationBinding> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, so a double tap cannot submit the form twice.
                if (isFastClick()){
                    return;
                }
                viewModel.handleSubmit();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_information;
    }

}
