/*
 * Builds, in code, a horizontal bar of four equal-width text tabs, each with a coloured circle
 * drawn above its label. Tabs are numbered 1 to 4. A click or a call to setCurrentSelectItem
 * records the number, recolours every tab through showSelected and notifies the listener.
 * currentItem starts at 0, so no tab is highlighted until the first selection.
 */
package com.lorrirex.renaultiov.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航栏：首页、位置、服务、我的四个tab，位置从1开始
 */
public class BottomBar extends LinearLayout {

    private static final String[] TITLES = {"首页", "位置", "服务", "我的"};
    private static final int COLOR_SELECTED = 0xFFFFD402;
    private static final int COLOR_NORMAL = 0xFF999999;

    private final TextView[] tabs = new TextView[TITLES.length];
    private OnItemClickListener onItemClickListener;
    private int currentItem;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        // This is 5dp in pixels (15 px at density 3), used as vertical padding; half of it
        // separates the icon from the text.
        int pad = (int) (5 * density);
        for (int i = 0; i < TITLES.length; i++) {
            // position is one-based, so the third tab (i = 2) reports 3.
            final int position = i + 1;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTextSize(11);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setCompoundDrawablePadding(pad / 2);
            tab.setOnClickListener(v -> setCurrentSelectItem(position));
            // A width of 0 with weight 1 splits the bar into four equal shares.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
        showSelected(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getCurrentSelectItem() {
        return currentItem;
    }

    /**
     * 选中第position个tab（1~4），并通知监听；已选中的tab不再通知，免得同一页再开一次切换
     */
    public void setCurrentSelectItem(int position) {
        if (position == currentItem) return;
        currentItem = position;
        showSelected(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    private void showSelected(int position) {
        // A new 22dp circle is made for every tab on each call. setBounds is required because
        // setCompoundDrawables draws a drawable at its own bounds.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            // i + 1 is compared with the one-based position, so position 0 or any value outside
            // 1..4 leaves every tab gray.
            int color = i + 1 == position ? COLOR_SELECTED : COLOR_NORMAL;
            GradientDrawable icon = new GradientDrawable();
            icon.setShape(GradientDrawable.OVAL);
            icon.setColor(color);
            icon.setSize(size, size);
            icon.setBounds(0, 0, size, size);
            tabs[i].setCompoundDrawables(null, icon, null, null);
            tabs[i].setTextColor(color);
            tabs[i].setSelected(i + 1 == position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
