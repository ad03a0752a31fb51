/*
 * Shows the page for a successful certificate submission; apart from the layout id, the behaviour
 * comes from BaseActivity and the view model type.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivitySubmitCertificateSuccessBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.SubmitCertificateSuccessViewModel;

/**
 * @Title: SubmitCertificateSuccessActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 */
public class SubmitCertificateSuccessActivity extends BaseActivity<SubmitCertificateSuccessViewModel, ActivitySubmitCertificateSuccessBinding> {
    @Override
    public int getLayoutId() {
        // The layout resource is the only thing that sets this screen apart from the other simple
        // pages.
        return R.layout.activity_submit_certificate_success;
    }
}
