/*
 * Edit screen for a custom insurance company. The name and phone arrive as Intent extras and
 * prefill two text fields. The title bar's right button hands whatever the fields then hold to the
 * view model's save method. initData runs right after the base onCreate, so the fields are filled
 * before the user can press save.
 */
package com.lorrirex.renaultiov.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityCustomCarInsuranceBinding;
import com.lorrirex.renaultiov.ui.service.viewmodel.CustomCarInsuranceCompanyViewModel;

/**
 * 自定义车险公司
 */

public class CustomCarInsuranceCompanyActivity extends BaseActivity<CustomCarInsuranceCompanyViewModel, ActivityCustomCarInsuranceBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onClickSvae(binding.etCompanyName.getText().toString(), binding.etCompanyPhone.getText().toString());
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            binding.etCompanyName.setText(intent.getStringExtra("name"));
            binding.etCompanyPhone.setText(intent.getStringExtra("phone"));
            // Puts the cursor after the prefilled name so typing appends to it instead of starting
            // at the front.
            binding.etCompanyName.setSelection(binding.etCompanyName.getText().length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_car_insurance;
    }
}
