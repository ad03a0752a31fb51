package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

/**
 * 认证成功
 */
public class SubmitCertificateSuccessViewModel extends BaseViewModel {
}
