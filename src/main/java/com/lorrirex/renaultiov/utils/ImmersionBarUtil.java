package com.lorrirex.renaultiov.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：白色字体配深色状态栏，黑色字体配白色状态栏
 */
public class ImmersionBarUtil {

    private Activity activity;
    // 软键盘弹出时是否调整布局
    private boolean adjustResize = true;

    public ImmersionBarUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 弹出软键盘时不再调整布局
     */
    public ImmersionBarUtil closeAdjustResize() {
        adjustResize = false;
        return this;
    }

    /**
     * 清除之前设置的状态栏样式
     */
    public ImmersionBarUtil reset() {
        if (activity == null) return this;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        adjustResize = true;
        return this;
    }

    public ImmersionBarUtil initWhiteFontImmersionBar() {
        init(Color.BLACK, false);
        return this;
    }

    public ImmersionBarUtil initBlackFontImmersionBar() {
        init(Color.WHITE, true);
        return this;
    }

    private void init(int statusBarColor, boolean darkFont) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 黑色字体在6.0以下不可用时，状态栏改为灰色保证可读
            if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                statusBarColor = Color.GRAY;
            }
            window.setStatusBarColor(statusBarColor);
        }
        StatusBarUtils.setMiuiStatusBarDarkMode(activity, darkFont);
        StatusBarUtils.setMeizuStatusBarDarkIcon(activity, darkFont);
        StatusBarUtils.setAndroidMStatusBarMode(activity, darkFont);
        if (adjustResize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void destroy() {
        activity = null;
    }
}
