/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

public class NavigationViewModel extends BaseViewModel {
}
