/*
 * Lock button built on BaseControlIwidget that sends control requests through the view model and
 * keeps its icon and title in line with the lock state in isLock. The public changeClose and
 * changeOpen update that state; idle installs the click handler that either asks for a security
 * code and then calls openLock, or calls closeLock. Both operations mark the button as executing,
 * run the loading animation while the request is pending and act on the result only after
 * quicklyloading finishes, swapping the click listener at each step so taps during a request only
 * show a message.
 */
package com.lorrirex.renaultiov.ui.home.iwidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.ControlApi;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.securitycode.SecurityCodeUtil;

public class LockControlIwidget extends BaseControlIwidget {
    /**
     * Selects which icon pair and title are shown; starts locked to match init, and only
     * changeClose and changeOpen change it.
     */
    private boolean isLock = true;

    public LockControlIwidget(Context context) {
        super(context);
    }

    public LockControlIwidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts with the locked grey and white icons and a 30-second countdown after unlocking.
     */
    @Override
    protected void init() {
        setIconAndTitle(R.drawable.ic_home_control_lock_close_grey, R.drawable.ic_home_control_lock_close, "已锁");
        setBackwardsSecond(30);
    }

    /**
     * Switches to the locked icons and title unless already locked. The icon is redrawn at once
     * only in states 0 and 1; while a request runs (status 2) the new ids wait for the next idle
     * or inactive call.
     */
    public void changeClose() {
        if (isLock) {
            return;
        }
        isLock = true;
        whiteImageId = R.drawable.ic_home_control_lock_close;
        greyImageId = R.drawable.ic_home_control_lock_close_grey;
        if (status == 0) {
            imageViewIcon.setImageResource(greyImageId);
        } else if (status == 1) {
            imageViewIcon.setImageResource(whiteImageId);
        }
        textViewTitle.setText("已锁");
    }

    /**
     * Mirror of changeClose for the unlocked icons and title.
     */
    public void changeOpen() {
        if (!isLock) {
            return;
        }
        isLock = false;
        whiteImageId = R.drawable.ic_home_control_lock_open;
        greyImageId = R.drawable.ic_home_control_lock_open_grey;
        if (status == 0) {
            imageViewIcon.setImageResource(greyImageId);
        } else if (status == 1) {
            imageViewIcon.setImageResource(whiteImageId);
        }
        textViewTitle.setText("未锁");
    }

    /**
     * The branch is chosen at click time from isLock, so a later changeOpen or changeClose
     * redirects taps without calling idle again.
     */
    @Override
    public void idle() {
        super.idle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLock) {
                    // Casts the context to Activity, so this button must sit in an Activity
                    // context; openLock runs only after the security code check reports success.
                    SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ic_home_control_lock_open_golden, "解锁"
                            , new SecurityCodeUtil.SecurityCodeUtilResult() {
                                @Override
                                public void onSuccess() {
                                    openLock();
                                }
                            });
                } else {
                    closeLock();
                }
            }
        });
    }

    /**
     * Sends the request built by ControlApi.ctrl(2, 1) with the loading animation running. On
     * success the button stays in status 2 with a tap-to-lock listener while the countdown runs,
     * and when the countdown ends it shows the auto-lock message and returns to idle; the
     * fingerprint offer appears right after the countdown starts.
     */
    private void openLock() {
        status = 2;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("正在执行，不能取消");
            }
        });
        viewModel.request(ControlApi.ctrl(2, 1), new BaseObserver<JsonObject>() {
            // Set by onSuccess and read only when the closing animation ends, so a failed request
            // leaves it false and the button returns to idle.
            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                quicklyloading(new AfterLoadingListener() {
                    @Override
                    public void afterLoading() {
                        // ignore the result if the widget was reset meanwhile
                        if (status == 1) return;
                        if (status == 0) return;

                        if (isSuccess) {
                            setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeLock();
                                }
                            });
                            ToastUtil.show("已解锁");
                            startBackwards(new AfterLoadingListener() {
                                @Override
                                public void afterLoading() {
                                    ToastUtil.show("已自动上锁");
                                    idle();
                                }
                            });
                            showOpenFingerprintDialog();
                        } else {
                            idle();
                        }
                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject data) {
                isSuccess = true;
            }
        });

    }

    /**
     * Locks from either the unlocked countdown or a retry after a failure. When status is already
     * 2, as during that countdown, taps during the request show the cancelling message; otherwise
     * they show the cannot-cancel message.
     */
    private void closeLock() {
        if (status == 2) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show("正在执行取消操作");
                }
            });
        } else {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show("正在执行，不能取消");
                }
            });
        }
        status = 2;
        // The countdown text is made INVISIBLE rather than GONE and its old visibility kept, so a
        // failed request can put it back as it was.
        final int visibilityBackwards = textViewBackwards.getVisibility();
        textViewBackwards.setVisibility(INVISIBLE);
        viewModel.request(ControlApi.ctrl(2, 2), new BaseObserver<JsonObject>() {
            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                quicklyloading(new AfterLoadingListener() {
                    @Override
                    public void afterLoading() {
                        // ignore the result if the widget was reset meanwhile
                        if (status == 1) return;
                        if (status == 0) return;

                        // On success idle followed by changeClose leaves the locked white icon in
                        // the ready state; on failure status stays 2 and the next tap retries
                        // closeLock.
                        if (isSuccess) {
                            ToastUtil.show("已上锁");
                            idle();
                            changeClose();
                        } else {
                            textViewBackwards.setVisibility(visibilityBackwards);
                            setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeLock();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject data) {
                isSuccess = true;
            }
        });
    }
}
