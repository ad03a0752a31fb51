/*
 * Empty subclass of BaseViewModel that adds no fields or methods.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import com.lorrirex.renaultiov.base.BaseViewModel;

public class BindCarExplainViewModel extends BaseViewModel {
}
