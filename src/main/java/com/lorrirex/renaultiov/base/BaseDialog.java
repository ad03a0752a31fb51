/*
 * Dialog built from a caller's view and style resource, keeping the context for subclasses.
 */
package com.lorrirex.renaultiov.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定内容视图和样式创建的对话框
 */
public class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context, View content, int style) {
        super(context, style);
        mContext = context;
        setContentView(content);
    }
}
