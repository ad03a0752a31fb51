/*
 * Bitmap helpers: converting a Drawable to a Bitmap, writing a bitmap to a new JPEG in the app
 * cache, and capturing what a View currently shows. The two drawing helpers render onto a fresh
 * ARGB_8888 canvas of at least 1×1 pixels.
 */
package com.lorrirex.renaultiov.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具
 */
public class BitmapUtil {

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, so changes to the result also change the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, which reports -1 as a color drawable does, becomes
        // 1×1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存为缓存目录下的 JPEG，返回文件路径；失败返回null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // Time plus hash code keeps file names apart. Nothing here deletes the files later.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90; JPEG has no alpha channel, so transparency is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // The path is returned, and the finally block still closes the stream afterwards.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 截取控件当前显示的内容
     */
    public static Bitmap getScreenshotBitmap(View view) {
        // A view that has not been laid out, at 0×0, gives a blank 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Cancels the view's scroll offset so the visible region lands at the canvas origin.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }
}
