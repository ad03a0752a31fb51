/*
 * Draws one of two bitmaps according to a checked flag; nothing in it handles touches, so the
 * state changes only through setChecked. The constructor reads both bitmaps and the starting state
 * from attributes. init then derives the natural size from the bitmaps plus padding. onMeasure
 * offers that size, and onDraw draws the chosen bitmap unscaled at the padding offset.
 */
package com.lorrirex.renaultiov.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lorrirex.renaultiov.R;

public class ToggleButton extends View {


    private BitmapDrawable srcOff;
    private BitmapDrawable srcOn;


    private int mWidth;
    private int mHeight;
    private Paint mPaint;

    private boolean mChecked;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both drawables must be present and must be bitmap drawables, because the casts and init
        // read their bitmaps directly. Index 2 gives the starting state, unchecked by default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
        srcOn = (BitmapDrawable) a.getDrawable(1);
        srcOff = (BitmapDrawable) a.getDrawable(0);
        mChecked = a.getBoolean(2, false);
        a.recycle();

        init();
    }

    private void init() {
        // Width comes from the on bitmap and height from the off bitmap, so the two are expected
        // to match in size. Padding is read only here, so a later setPadding does not change the
        // natural size.
        mWidth = srcOn.getBitmap().getWidth() + getPaddingLeft() + getPaddingRight();
        mHeight = srcOff.getBitmap().getHeight() + getPaddingTop() + getPaddingBottom();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    /**
     * resolveSize returns the offered size under EXACTLY, the smaller of natural and offered size
     * under AT_MOST, and the natural size when unspecified. The bitmap is never scaled, so a
     * smaller result crops it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resolves from the natural size each time, so later measures start from the bitmap
        // size.
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec),
                resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mChecked) {
            canvas.drawBitmap(srcOn.getBitmap(), getPaddingLeft(), getPaddingTop(), mPaint);
        } else {
            canvas.drawBitmap(srcOff.getBitmap(), getPaddingLeft(), getPaddingTop(), mPaint);
        }
    }

    public void setChecked(boolean isChecked) {
        // Redraws only on a real change; setting the same state again does nothing.
        if (mChecked != isChecked) {
            mChecked = isChecked;
            invalidate();
        }
    }

    public boolean isChecked() {
        return mChecked;
    }
}
