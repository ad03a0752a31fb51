/*
 * Gives a view a short press effect by shrinking it about its centre and then restoring it.
 */
package com.lorrirex.renaultiov.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 点击缩放动画
 */
public class AnimationUtil {

    /**
     * 以中心缩小到0.9再恢复
     */
    public static void ScaleAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Takes 100 ms to reach 0.9, then one reversed repeat returns to 1.0, about 200 ms in
        // total.
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
