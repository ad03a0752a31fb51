/*
 * Draws the entries of b stacked in equal-height rows and maps a touch's y position to one of
 * those rows. Touching or dragging reports each newly entered letter once through the listener,
 * and highlights it in the chosen colour and fake bold. Lifting the finger or cancelling clears
 * the highlight without a callback. The colour and size setters call invalidate, so the next draw
 * uses the new values.
 */
package com.lorrirex.renaultiov.widget.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：A~Z 和 #，触摸时回调当前字母
 */
public class SideBar extends View {

    /**
     * 27 entries; both the row height and the touch index are derived from this length.
     */
    public static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted row, or -1 when none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    private int choseTextColor = Color.BLACK;
    private float textSize;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp converted to pixels, for example 36 px at a scaledDensity of 3.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setChoseTextColor(int choseTextColor) {
        this.choseTextColor = choseTextColor;
        invalidate();
    }

    /**
     * 字号，单位sp
     */
    public void setTextSize(float size) {
        this.textSize = size * getResources().getDisplayMetrics().scaledDensity;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // On a 540 px tall bar each row is 540 / 27 = 20 px.
        float singleHeight = height / (float) b.length;
        paint.setTextSize(textSize);
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? choseTextColor : textColor);
            paint.setFakeBoldText(i == choose);
            float xPos = width / 2f - paint.measureText(b[i]) / 2;
            // Centres the text vertically in its row: ascent is negative, so subtracting half of
            // descent plus ascent moves the baseline down from the row's middle.
            float yPos = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(b[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Turns touch y into a row index: y 205 on a 540 px bar gives 205 / 540 * 27 = 10.25,
        // truncated to 10, which is K. Indices outside 0..26, from touches well past either end,
        // are ignored below.
        final int c = (int) (event.getY() / getHeight() * b.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // The choose != c check makes a drag report each letter once, not on every move
                // event.
                if (choose != c && c >= 0 && c < b.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // The event is always consumed, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
