/*
 * Runs a home-screen control tile that sends a whistle command to the vehicle and lets the user
 * cancel it while it runs. Each step swaps the tile's click listener. idle() sets up the start
 * action. openWhistle() and closeWhistle() set status to 2 and, while their request is in flight,
 * install a listener that only shows a toast. When the request ends, the result picks the next
 * listener, unless status has meanwhile become 0 or 1.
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

public class WhistleControlIwidget extends BaseControlIwidget {
    /**
     * Stays true until a security-code check succeeds once, and it belongs to this widget
     * instance. A check that does not succeed leaves it true, so the next tap asks again.
     */
    private boolean isFirst = true;
    public WhistleControlIwidget(Context context) {
        super(context);
    }

    public WhistleControlIwidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhistleControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Sets the grey and coloured icons and the title, and hands 10 to the base class's
        // backwards countdown, which startBackwards runs after a successful start.
        setIconAndTitle(R.drawable.ic_home_control_whistle_grey,R.drawable.ic_home_control_whistle, "鸣笛");
        setBackwardsSecond(10);
    }

    @Override
    public void idle() {
        super.idle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isFirst is true, openWhistle runs only from the security-code success
                // callback; later taps start the whistle straight away.
                if (isFirst){
                    SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ic_home_control_whistle_golden, "鸣笛", new SecurityCodeUtil.SecurityCodeUtilResult() {
                        @Override
                        public void onSuccess() {
                            isFirst = false;
                            openWhistle();
                        }
                    });
                }else {
                    openWhistle();
                }
            }
        });
    }

    private void openWhistle(){
        // While the start request runs, taps only show a toast saying the action cannot be
        // cancelled.
        status = 2;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("正在执行，不能取消");
            }
        });
        // command 5 with action 2 starts the whistle
        viewModel.request(ControlApi.ctrl(5, 2), new BaseObserver<JsonObject>() {
            // Only onSuccess of this request sets this, so every call starts from false, and a
            // request without success leads back to idle().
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
                        // If status was moved to 0 or 1 during the request, that newer state owns
                        // the tile and nothing here is applied.
                        if (status == 0 || status == 1)return;
                        if (isSuccess){
                            // On success the tile first becomes a cancel button. Then come the
                            // toast, the countdown that returns to idle() when it ends, and the
                            // fingerprint offer.
                            setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeWhistle();
                                }
                            });
                            ToastUtil.show("已鸣笛");
                            startBackwards(new AfterLoadingListener() {
                                @Override
                                public void afterLoading() {
                                    idle();
                                }
                            });
                            showOpenFingerprintDialog();
                        }else {
                            idle();
                        }

                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                isSuccess = true;
            }
        });
    }

    private void closeWhistle(){
        status = 2;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("正在执行取消操作");
            }
        });
        // Sends the same command with action 1 instead of 2, and hides the countdown text while
        // the cancel request runs.
        textViewBackwards.setVisibility(INVISIBLE);
        viewModel.request(ControlApi.ctrl(5, 1), new BaseObserver<JsonObject>() {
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
                        if (status == 0 || status == 1)return;
                        // On success the tile goes straight back to idle(). Otherwise it stays a
                        // cancel button and shows the countdown text again, so the user can retry.
                        if (isSuccess){
                            idle();
                        }else {
                            setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeWhistle();
                                }
                            });
                            textViewBackwards.setVisibility(VISIBLE);
                        }

                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                isSuccess = true;
            }
        });
    }
}
