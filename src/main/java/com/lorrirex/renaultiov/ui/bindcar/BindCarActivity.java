/*
 * Screen for binding a car in one of two modes, chosen with a radio group: scanning or typing a
 * code. Changing the radio choice swaps the visible panel and records the mode in
 * viewModel.checkType. Text typed into the box editor is mirrored into viewModel.et_text. The scan
 * action asks for the camera permission first.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityBindCarBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.BindCarViewModel;
import com.lorrirex.renaultiov.ui.home.ScanActivity;
import com.lorrirex.renaultiov.ui.view.BoxEditText;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * @Title: BindCarActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 绑定爱车
 */
public class BindCarActivity extends BaseActivity<BindCarViewModel, ActivityBindCarBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, and the listeners it sets use the inherited binding and
        // viewModel fields.
        init();
    }

    private void init() {
        // Each change in the box editor is copied into et_text, so the view model holds the
        // current string without having to read the view.
        binding.boxEdt.setOnTextChangeListener(new BoxEditText.TextChangeListener() {
            @Override
            public void textChange(String str) {
                viewModel.et_text.set(str);
            }
        });

        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_scan maps to checkType 1 and shows only the scan panel. Any other checked id
                // maps to 2 and shows only the input panel.
                if (checkedId == R.id.rb_scan) {
                    binding.llScan.setVisibility(View.VISIBLE);
                    binding.llInput.setVisibility(View.GONE);
                    viewModel.checkType.set(1);
                } else {
                    binding.llScan.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.VISIBLE);
                    viewModel.checkType.set(2);
                }
            }
        });
    }

    //扫码绑定
    public void onClickScan(View view) {
        // When isFastClick() reports true the tap is ignored, so a quick double tap does not start
        // two permission requests.
        if (isFastClick()) {
            return;
        }
        // ScanActivity opens only from the granted callback. A denial only shows a toast that
        // points the user to system settings.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startActivity(ScanActivity.class);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.show("相机权限未开启，请前往系统设置中打开相机权限开关");
                    }
                })
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_car;
    }
}
