/*
 * A row container that slides sideways to show menu views hidden off its right edge. onMeasure
 * sizes the first visible child to the full width and the other visible children to their natural
 * widths, adds those widths up in menuWidth, and then fixes every child to the row height.
 * onLayout places them side by side from x = 0. Opening is done by scrolling the view: drags
 * scroll it directly, clamped to 0..menuWidth, and releases, taps and the public methods animate
 * the scroll through animateTo.
 */
package com.lorrirex.renaultiov.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单：第一个子View是内容，占满宽度，其余子View是菜单，排在内容右边，左滑露出
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * The system's minimum move in pixels before a gesture counts as a drag.
     */
    private final int touchSlop;
    private int menuWidth;
    /**
     * downX and downY mark where the gesture started; lastX is the previous move position, used
     * for per-event deltas.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (content == null) {
                content = child;
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // An UNSPECIFIED width lets each menu report its natural width. With two menus of
                // 200 and 160 px, menuWidth becomes 360.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menus match the row height.
        int rowHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first visible child stays exactly as wide as the row, and each menu keeps its
            // width from the first pass.
            int w = first ? width : child.getMeasuredWidth();
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            first = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children follow each other from x = 0, so the menus begin exactly at the row's right
            // edge and show only as the view scrolls.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The gesture is taken over only for a horizontal move larger than the slop that
                // is also more horizontal than vertical. Vertical moves stay with the children or
                // a scrolling parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // This stops a parent, such as a list, from taking back the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX() && !dragging) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes lastX - x positive and raises the scroll. Example:
                // scrollX 100, lastX 500, x 460 gives 140.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // On release the row opens when more than half the menu is showing. With menuWidth
                // 360, a scroll of 181 opens it and 180 closes it.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 展开菜单
     */
    public void smoothExpand() {
        // Both widths are 0 before the first layout, so the call is posted again until a size
        // exists.
        if (menuWidth == 0 && getWidth() == 0) {
            // Not laid out yet: open once the menu width is known.
            post(this::smoothExpand);
            return;
        }
        animateTo(menuWidth);
    }

    public void smoothClose() {
        animateTo(0);
    }

    /**
     * 立即关闭菜单
     */
    public void quickClose() {
        // The running animation is cancelled first; otherwise its next frame would scroll the row
        // open again.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        // Cancelling the previous animation keeps two animators from moving the row at once. A new
        // one runs from the current scroll to target in 200 ms.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
