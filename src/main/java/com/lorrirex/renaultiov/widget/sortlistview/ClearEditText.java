/*
 * Subclass of ClearEditext that adds nothing of its own. It has only the two-argument constructor,
 * so it can be inflated from layout XML but cannot be built in code from a context alone.
 */
package com.lorrirex.renaultiov.widget.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrirex.renaultiov.widget.ClearEditext;

/**
 * 通讯录搜索框，带清除按钮
 */
public class ClearEditText extends ClearEditext {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
