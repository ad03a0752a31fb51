// Stand-in for SmartRefreshLayout's classic header: a line of text that shows the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉刷新");
        setVisibility(GONE);
    }

    /**
     * Shown while refreshing, hidden otherwise.
     */
    public void onRefreshState(boolean refreshing) {
        setText(refreshing ? "正在刷新..." : "刷新完成");
        setVisibility(refreshing ? VISIBLE : GONE);
    }
}
