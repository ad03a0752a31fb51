/*
 * A bottom-anchored popup with two picture sources and a cancel button. The shared pick handler
 * marks the choice, closes the popup and passes the clicked view to onPopClick. The dismiss
 * listener calls onPopDismiss only for closes without a pick, such as cancel, a touch outside or
 * back. showPopUpWindow resets the flag before each showing.
 */
package com.lorrirex.renaultiov.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorrirex.renaultiov.R;

/**
 * 选择图片弹窗：相册(tv_choose_from_phone)、拍照(tv_photograph)交给 onPopClick；
 * 没选就关闭（取消、点外面、返回）时回调 onPopDismiss
 */
public class ChoosePicturePopUpWindow extends PopupWindow {

    private final Activity activity;
    private boolean picked;

    public ChoosePicturePopUpWindow(Activity activity, OnPopClickListener listener) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.widget_choose_picture_popup, null, false);
        View.OnClickListener pick = v -> {
            // picked must be set before dismiss() because the dismiss listener runs during that
            // call; set afterwards, a pick would also report onPopDismiss.
            picked = true;
            dismiss();
            listener.onPopClick(v);
        };
        view.findViewById(R.id.tv_choose_from_phone).setOnClickListener(pick);
        view.findViewById(R.id.tv_photograph).setOnClickListener(pick);
        view.findViewById(R.id.widget_tv_choose_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(() -> {
            if (!picked) {
                listener.onPopDismiss();
            }
        });
    }

    public void showPopUpWindow(View parent) {
        // Resetting here stops a pick from an earlier showing from hiding the dismiss report of
        // this one.
        picked = false;
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnPopClickListener {
        void onPopClick(View v);

        void onPopDismiss();
    }
}
