/*
 * Shows the page for a failed scan; BaseActivity, the layout and the view model type supply
 * everything apart from the layout id.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityScanFailBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.ScanFailViewModel;

/**
 * @Title: ScanFailActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 */
public class ScanFailActivity extends BaseActivity<ScanFailViewModel, ActivityScanFailBinding> {
    @Override
    public int getLayoutId() {
        // This layout id is the only member the class overrides.
        return R.layout.activity_scan_fail;
    }
}
