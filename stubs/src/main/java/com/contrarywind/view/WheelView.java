// Stand-in for the contrarywind WheelView: a drawn wheel of the adapter's items; dragging turns it and it settles on the item in the centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float dragOffset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemsCount();
        if (count == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each full item height dragged moves the selection by one item.
                while (dragOffset > h / 2) {
                    if (!move(-1, count)) {
                        dragOffset = Math.min(dragOffset, h / 2);
                        break;
                    }
                    dragOffset -= h;
                }
                while (dragOffset < -h / 2) {
                    if (!move(1, count)) {
                        dragOffset = Math.max(dragOffset, -h / 2);
                        break;
                    }
                    dragOffset += h;
                }
                invalidate();
                return true;
            // Release snaps straight to the centred item with no fling or settling animation,
            // unlike the library, which keeps scrolling with the finger's speed and then eases
            // onto an item.
            case MotionEvent.ACTION_UP:
                // A tap above or below the centre moves one item towards it.
                if (Math.abs(event.getY() - lastY) < 1 && dragOffset == 0) {
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / h);
                    while (steps > 0 && move(1, count)) steps--;
                    while (steps < 0 && move(-1, count)) steps++;
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Changes the selection without notifying anyone, unlike the library, which tells its
     * item-selected listener when the wheel stops on an item.
     */
    private boolean move(int step, int count) {
        int next = currentItem + step;
        if (cyclic) {
            currentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) {
            return false;
        }
        currentItem = next;
        return true;
    }
}
