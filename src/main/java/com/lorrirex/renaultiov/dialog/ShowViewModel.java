/*
 * Holds three observable strings; a view bound to any of them updates when its set() is called
 * with a new value.
 */
package com.lorrirex.renaultiov.dialog;

import android.databinding.ObservableField;

/**
 * ShowDialogFragment 的标题、内容和关闭按钮文字
 */
public class ShowViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> close = new ObservableField<>();
}
