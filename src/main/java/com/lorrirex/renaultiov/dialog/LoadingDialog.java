/*
 * Full-screen loading spinner that counts overlapping show and dismiss calls through static state
 * shared by all instances. The first show() records the time, resets the count and displays the
 * dialog. Further show() calls while it is visible only increment numOfDialog, and dismiss()
 * decrements the count until it reaches zero, when the real dismiss happens. Cancel and dismiss
 * listeners clear the static isShowing flag, which getIsShowing exposes along with the show time
 * and the count.
 */
package com.lorrirex.renaultiov.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.lorrirex.renaultiov.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialog extends AppCompatDialog {

    private AnimatorSet animatorSet;
    private static boolean isShowing;
    private static long showTime;
    /**
     * Number of extra show() calls. Example: three show() calls leave it at 2, so the third
     * dismiss() closes the dialog.
     */
    private static int numOfDialog;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //设置点击外部不可消失
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isShowing = false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowing = false;
                // Stops the endless rotation when the dialog goes away; show() restarts it if it
                // is not running.
                animatorSet.cancel();
            }
        });
        setAnimation();
    }

    private void setAnimation() {
        List<Animator> animators = new ArrayList<>();
        // One full turn every 1500 ms, linear and repeating forever; it starts at construction,
        // before show().
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(findViewById(R.id.imageview_wheel), "rotation", 0, 360);
        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnim.setDuration(1500);
        rotationAnim.setInterpolator(new LinearInterpolator());
        animators.add(rotationAnim);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    @Override
    public void show() {
        // Checks this instance's Dialog.isShowing(), while the static field is only written here
        // for getIsShowing.
        if (!isShowing()) {
            showTime = System.currentTimeMillis();
            numOfDialog = 0;
            this.isShowing = true;
            if (!animatorSet.isStarted()) {
                animatorSet.start();
            }
            super.show();
        } else {
            numOfDialog++;
        }
    }

    @Override
    public void dismiss() {
        if (numOfDialog == 0) {
            super.dismiss();
        } else {
            numOfDialog--;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On back release this returns false without calling the base onKeyUp, where Dialog
        // cancels on back, so the back key does not close the spinner.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    public static boolean getIsShowing() {
        return isShowing;
    }

    public static long getShowTime() {
        return showTime;
    }

    public static int getNumOfDialog() {
        return numOfDialog;
    }
}
