/*
 * Draws a score ring. A translucent full circle sits underneath, an arc runs clockwise from twelve
 * o'clock in proportion to value out of 100, and the whole-number value is centred in the middle.
 * setValue clamps the value and requests a redraw, and onDraw fits the ring into the largest
 * centred square of the view.
 */
package com.lorrirex.renaultiov.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 体检得分圆环：灰色底环上画出 value/100 的弧，中间显示分数
 */
public class CircleProgress extends View {

    private static final float MAX_VALUE = 100f;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stays within 0 to 100 once set through setValue. It starts at 0, which draws no arc and the
     * text "0".
     */
    private float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp stroke and 36 sp text are turned into pixels by screen density; at density 3,
        // for example, the stroke is 24 px.
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(8 * density);
        bgPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFD402);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(36 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValue(float value) {
        // Clamps into range: -5 becomes 0, 130 becomes 100, and 72.6 is kept as it is.
        this.value = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is inset by half the stroke so the stroke stays inside the view. Example: a
        // 300×200 view with a 24 px stroke gives size 200, half 12, left 62, top 12 and rect 62,12
        // to 238,188.
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        rect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // A start angle of -90 is the top of the ring, and the sweep is 360*value/100; for
        // example, 75 sweeps 270 degrees.
        canvas.drawArc(rect, -90, 360 * value / MAX_VALUE, false, arcPaint);
        // The cast truncates, so 72.9 shows "72". Shifting the baseline by half of descent plus
        // ascent centres the glyphs vertically.
        canvas.drawText(String.valueOf((int) value), getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
