/*
 * Data binding adapters for ImageView: one sets a drawable resource id, the other loads a url
 * through Glide with optional placeholder and error drawables.
 */
package com.lorrirex.renaultiov.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 数据绑定用的适配方法
 */
public class BindingUtil {

    @BindingAdapter("resId")
    public static void setResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * With requireAll false, any of the three attributes can be set alone and the missing ones
     * arrive as null. ContactListAdapter also calls this method directly.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
