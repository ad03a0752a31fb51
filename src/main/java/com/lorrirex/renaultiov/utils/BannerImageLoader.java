/*
 * Loader that the Banner widget calls for each slide, filling its ImageView through Glide with a
 * centre crop.
 */
package com.lorrirex.renaultiov.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.renaultiov.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 4S店详情 Banner 图片加载（Glide），加载中和失败时显示店铺默认图
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path goes to Glide as given, so it can be any model Glide accepts, such as a url string
        // or a resource id.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_store_head)
                        .error(R.mipmap.ic_store_head))
                .into(imageView);
    }
}
