/*
 * A popup that lists the 31 province abbreviations as a grid of tappable cells and keeps at most
 * one of them selected. Tapping a cell highlights it and stores its text. Confirm passes the
 * stored text to the listener, and cancel calls onCancel. Neither button dismisses the popup, so
 * the listener must do that. The selection stays across showings of the same instance.
 */
package com.lorrirex.renaultiov.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

/**
 * 车牌省份简称选择弹窗：点选一个省份后确定，回调 onConfirm(省份)；未选时 onConfirm("")
 */
public class CarPlatePopupWindow extends PopupWindow {

    private static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
            "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤",
            "青", "藏", "川", "宁", "琼"};
    private static final int COLOR_SELECTED = 0xFFFFD402;

    private CarPlatePopListener listener;
    /**
     * Starts empty, so confirming before any tap passes "".
     */
    private String selected = "";
    private TextView selectedView;

    public CarPlatePopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.widget_car_plate_popup, null, false);
        GridLayout grid = view.findViewById(R.id.widget_plate_grid);
        // Each cell is an equal share of the screen width; with 8 columns on a 1080 px screen it
        // is 135 px wide. Cells are 44dp tall.
        int width = activity.getResources().getDisplayMetrics().widthPixels / grid.getColumnCount();
        int height = (int) (44 * activity.getResources().getDisplayMetrics().density);
        for (String province : PROVINCES) {
            TextView item = new TextView(activity);
            item.setText(province);
            item.setTextSize(16);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(Color.WHITE);
            item.setOnClickListener(v -> select((TextView) v));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            params.height = height;
            grid.addView(item, params);
        }
        view.findViewById(R.id.widget_plate_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        view.findViewById(R.id.widget_plate_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(selected);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void select(TextView item) {
        // The old cell is turned back to white before the new one is highlighted, which keeps the
        // selection to a single cell.
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.WHITE);
        }
        selectedView = item;
        selected = item.getText().toString();
        item.setBackgroundColor(COLOR_SELECTED);
    }

    public void setListener(CarPlatePopListener listener) {
        this.listener = listener;
    }

    public interface CarPlatePopListener {
        void onCancel();

        void onConfirm(String str);
    }
}
