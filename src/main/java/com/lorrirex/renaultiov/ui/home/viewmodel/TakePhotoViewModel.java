/*
 * Adds nothing to BaseViewModel; all its behaviour comes from the base class.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

public class TakePhotoViewModel extends BaseViewModel {
}
