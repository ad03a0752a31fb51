/*
 * A full-width popup with take-photo, choose-image and cancel items. All three clicks, cancel
 * included, go to the same listener, which must tell them apart by view id and dismiss the popup
 * itself. Nothing here closes it on a click.
 */
package com.lorrirex.renaultiov.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorrirex.renaultiov.R;

/**
 * 头像选择弹窗：拍照(tv_take_photo)、相册(tv_take_image)、取消(tv_cancle)，点击交给传入的监听
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_photo_popup, null, false);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_take_image).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_cancle).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
