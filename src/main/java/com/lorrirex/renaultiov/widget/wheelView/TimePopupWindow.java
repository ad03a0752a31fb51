/*
 * Builds a popup of five wheels for year, month, day, hour and minute, fills them with zero-padded
 * numbers and preselects the current moment from Calendar. The cancel and confirm views get the
 * same caller-supplied listener, which must tell them apart by view id and read the choices
 * through the wheel getters. The day wheel lists 01 to 31 for every month, and the year wheel
 * offers only the current year and the next.
 */
package com.lorrirex.renaultiov.widget.wheelView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorrirex.renaultiov.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年、月、日、时、分五个滚轮的时间选择弹窗，默认选中当前时间；取消(R.id.left)、确定(R.id.right)交给调用者处理
 */
public class TimePopupWindow extends PopupWindow {

    private WheelView mWheelView01;
    private WheelView mWheelView02;
    private WheelView mWheelView03;
    private WheelView mWheelView04;
    private WheelView mWheelView05;

    public TimePopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        // Inflated with no parent, because the popup supplies its own container through
        // setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_time_popup, null, false);
        view.findViewById(R.id.left).setOnClickListener(onClickListener);
        view.findViewById(R.id.right).setOnClickListener(onClickListener);
        mWheelView01 = view.findViewById(R.id.widget_wheel_year);
        mWheelView02 = view.findViewById(R.id.widget_wheel_month);
        mWheelView03 = view.findViewById(R.id.widget_wheel_day);
        mWheelView04 = view.findViewById(R.id.widget_wheel_hour);
        mWheelView05 = view.findViewById(R.id.widget_wheel_minute);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Two entries: the current year and the one after it.
        mWheelView01.setItems(numbers(year, year + 1));
        mWheelView02.setItems(numbers(1, 12));
        mWheelView03.setItems(numbers(1, 31));
        mWheelView04.setItems(numbers(0, 23));
        mWheelView05.setItems(numbers(0, 59));
        // The year is selected by its text; since the list starts at the current year, this always
        // lands on index 0.
        mWheelView01.setSelectItem(String.valueOf(year));
        // Calendar.MONTH is zero-based, so it is already the index into the 01..12 list: January,
        // 0, selects "01".
        mWheelView02.setCurrentItem(now.get(Calendar.MONTH));
        // DAY_OF_MONTH is one-based, so 1 is subtracted: the 15th selects index 14, which is "15".
        mWheelView03.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        // The hour and minute lists start at 0, so each value is also its own index.
        mWheelView04.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        mWheelView05.setCurrentItem(now.get(Calendar.MINUTE));

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside can dismiss the popup; it is fully
        // transparent, so the layout's own look shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** Two-digit numbers from start to end, e.g. "01" to "12"; years stay four digits. */
    private static List<String> numbers(int start, int end) {
        List<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public WheelView getmWheelView01() {
        return mWheelView01;
    }

    public WheelView getmWheelView02() {
        return mWheelView02;
    }

    public WheelView getmWheelView03() {
        return mWheelView03;
    }

    public WheelView getmWheelView04() {
        return mWheelView04;
    }

    public WheelView getmWheelView05() {
        return mWheelView05;
    }
}
