/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when that icon is tapped. It registers itself as its own focus
 * listener and text watcher. Both callbacks feed setClearIconVisible, which swaps only the right
 * drawable in or out. An outside focus listener must be set through setOnMyFocusChangeListener,
 * which is called after the icon is updated.
 */
package com.lorrirex.renaultiov.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditext extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFoucs;
    private OnFocusChangeListener onMyFocusChangeListener;

    public ClearEditext(Context context) {
        this(context, null);
    }

    public ClearEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right drawable. An icon given in XML is used; otherwise a default gray
        // icon is loaded.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.location_ic_clear_text_gray);
        }
        setBounds();
        setClearIconVisible(false);
        // The widget takes the standard focus-listener slot itself; replacing it with
        // setOnFocusChangeListener would stop the icon from reacting to focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 设置清除图标
     */
    public void setDrawbleRes(int resId) {
        mClearDrawable = ContextCompat.getDrawable(getContext(), resId);
        setBounds();
        setClearIconVisible(hasFoucs && getText() != null && getText().length() > 0);
    }

    /**
     * 焦点变化时回调（清除图标自己也要监听焦点）
     */
    public void setOnMyFocusChangeListener(OnFocusChangeListener listener) {
        this.onMyFocusChangeListener = listener;
    }

    private void setBounds() {
        if (mClearDrawable != null) {
            // setCompoundDrawables draws a drawable at its own bounds, so every icon gets its
            // intrinsic size here before it is shown.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap counts only while the icon is shown, which is when the right drawable is
        // non-null.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone runs from where the icon area starts to where the inner padding begins.
            // For example, with width 600, total right padding 80 and padding 20, x must lie
            // strictly between 520 and 580.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (touchable) {
                setText("");
            }
        }
        // super still runs after a clear, so normal cursor and focus handling go ahead.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (onMyFocusChangeListener != null) {
            onMyFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are put back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text changes made while the view is not focused, such as a setText from code, leave the
        // icon as it is.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
