package com.lorrirex.renaultiov.ui.mine.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

/**
 * Declares no members, so it behaves exactly like BaseViewModel.
 */
public class WebViewViewModel extends BaseViewModel {
}
