/*
 * Confirmation screen for logging in to the car unit from the app, fed entirely by intent extras.
 * The "PAGE" extra picks which other extras are copied into the view model: a QR code for page
 * "1", and the DA_ID and DA_CLIENT_ID pair for any other page value.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityLoginCarMachineByScanBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.LoginCarMachineByScanViewModel;

/**
 * @Title: LoginCarMachineAffirmActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 用APP登录车机之操作车机
 */
public class LoginCarMachineAffirmActivity extends BaseActivity<LoginCarMachineByScanViewModel, ActivityLoginCarMachineByScanBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // If the extras bundle or PAGE is missing, none of the view model fields are set.
        if (bundle != null) {
            viewModel.page = bundle.getString("PAGE");

            if (viewModel.page != null) {
                // For example, PAGE "1" stores only QRCODE in qrCode, while PAGE "2" stores DA_ID
                // and DA_CLIENT_ID and leaves qrCode untouched.
                if ("1".equals(viewModel.page)) {
                    //页面为扫描网页二维码登录车机页面，
                    viewModel.qrCode = bundle.getString("QRCODE");
                } else {
                    //页面为登录车机之操作车机页面
                    viewModel.da_id = bundle.getString("DA_ID");
                    viewModel.da_client_id = bundle.getString("DA_CLIENT_ID");
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_car_machine_by_scan;
    }
}
