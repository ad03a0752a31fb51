/*
 * Shows the home dashboard for the logged-in car: mileage, fuel use, update time, a scrolling list
 * of alert notices, and lock and whistle controls, all fed by car status messages from a shared
 * socket connection. Each message, whether live or replayed from local storage, goes through
 * refreshCarBatteryStatus, which saves it, publishes it on the bus and writes formatted values
 * into the view model. refreshConnectCar runs on resume and whenever viewModel.status changes; it
 * compares the held vin with the logged-in car's vin and, on a change, reloads the stored check
 * result and reconnects the socket. initView must run before any message arrives, because the
 * message handler uses lockControl.
 */
package com.lorrirex.renaultiov.ui.home;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentHomeSyntheticalBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.ui.home.iwidget.LockControlIwidget;
import com.lorrirex.renaultiov.ui.home.iwidget.WhistleControlIwidget;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.SPHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeSyntheticalFragment extends MainBaseFragment<HomeSyntheticalModel, FragmentHomeSyntheticalBinding> implements OnRefreshListener {
    /**
     * Static, so one connection is shared by every instance; initCarWebSocket disconnects the
     * previous one before replacing it, and onDestroy disconnects whichever is current.
     */
    public static CarWebSocket mCarWebSocket;
    /**
     * Notices built from the latest message; compared with oldInfo so the marquee restarts only
     * when the list actually changes, including its order.
     */
    private List<String> newInfo;
    /**
     * Vin of the car whose data is on screen; "" means no car is being shown, and
     * refreshConnectCar uses it to detect a switch of car.
     */
    private String vin = "";
    private List<String> oldInfo = new ArrayList<>();
    /**
     * Used only for totals of 10000 or more, shown with two decimals after dividing by 10000.
     */
    private DecimalFormat towFormater = new DecimalFormat("0.00");
    private DecimalFormat oneFormater = new DecimalFormat("0.0");
    private DecimalFormat noFormater = new DecimalFormat("0");
    private LockControlIwidget lockControl;
    private WhistleControlIwidget whistleControl;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView comes first because it binds lockControl, which the socket message handler
        // needs.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initCarWebSocket();
    }

    private void initCarWebSocket() {
        if (mCarWebSocket != null) {
            mCarWebSocket.disConnect();
        }
        mCarWebSocket = new CarWebSocket(new CarWebSocket.CarWebSocketResult() {
            @Override
            public void onMessage(CarWebSocketResponse carWebSocketResponse) {
                // Messages with no response or no rows are dropped before anything is stored or
                // shown.
                if (carWebSocketResponse == null) return;
                if (carWebSocketResponse.getRows() == null) return;
                refreshCarBatteryStatus(carWebSocketResponse);
            }

            @Override
            public void onDisconnect() {

            }
        });
        // On a fresh instance vin is still "", so the first connect comes from refreshConnectCar
        // once a car vin is known.
        if (!vin.equals("")) {
            mCarWebSocket.connect();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_synthetical;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the status check so a car switched while the fragment was away is picked up
        // first.
        refreshConnectCar();
        //真实账号获取用车数据
        if (viewModel.status.get() == 3) {
            showCurrentCarTypeImg();
            // The PM data fetch is skipped on the first resume only; isFirstOpen is cleared after
            // this block, so every later resume with status 3 fetches again.
            if (viewModel.isFirstOpen == false) {
                viewModel.fetchPmData();
            }
        }
        viewModel.isFirstOpen = false;
    }

    private void showCurrentCarTypeImg() {
        // The same drawable stands in while loading, on load error, and when the image URL is
        // null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_car_home_state)
                .error(R.drawable.ic_car_home_state)
                .fallback(R.drawable.ic_car_home_state);
        Glide.with(this).load(Constants.cache.loginResponse.getCarInfo().getCarTypeImg()).apply(options).into(binding.carTypeImg);
    }


    //判断当前连接车辆的vin是否和之前本地存储的一样
    //一样就去查询本地数据
    //不同就去网络请求最新的数据
    private void refreshConnectCar() {
        //真实账号
        if (viewModel.status.get() == 3) {
            // Everything below runs only when the logged-in car differs from the one on screen, so
            // repeated resumes for the same car do no extra work.
            if (!vin.equals(Constants.cache.loginResponse.carInfo.vin)) {
                binding.layoutMarquee.setVisibility(View.GONE);
                // Clearing oldInfo means the first message for the new car is never treated as
                // unchanged, so its notices are shown.
                if (oldInfo == null) {
                    oldInfo = new ArrayList<>();
                } else {
                    oldInfo.clear();
                }
                vin = Constants.cache.loginResponse.carInfo.vin;
                //优先查本地
                DiagnoseDataBean diagnoseDataBeanNative = SPHelper.getInstance().getTarget(DiagnoseDataBean.class);
                // A stored check result is reused only if it belongs to this vin; otherwise a new
                // check is requested.
                if (diagnoseDataBeanNative != null && vin.equals(diagnoseDataBeanNative.getVin())) {
                    viewModel.carCheckResponse = diagnoseDataBeanNative;
                    viewModel.isReady = 1;
                    viewModel.showResult(true);
                } else {
                    //没有体检结果就去请求接口获取
                    viewModel.carCheck();
                }
                CarWebSocketResponse carWebSocketResponse = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
                // Replays the last saved socket message for this vin so values appear before the
                // reconnected socket delivers one.
                if (carWebSocketResponse != null && carWebSocketResponse.getRows() != null && vin.equals(carWebSocketResponse.getVin())) {
                    refreshCarBatteryStatus(carWebSocketResponse);
                }

                // Disconnect before connect so the socket reconnects for the new car.
                mCarWebSocket.disConnect();
                mCarWebSocket.connect();
            }
        } else {
            // With any other status, a held vin means a car was shown; the screen and socket are
            // reset so a later status 3 counts as a car change.
            if (!vin.equals("")) {
                if (oldInfo == null) {
                    oldInfo = new ArrayList<>();
                } else {
                    oldInfo.clear();
                }
                binding.layoutMarquee.setVisibility(View.GONE);
                vin = "";
                mCarWebSocket.disConnect();
            }
        }

    }

    //刷新车的基本信息数据
    private void refreshCarBatteryStatus(CarWebSocketResponse carWebSocketResponse) {
        // Saving before display lets refreshConnectCar replay this message the next time the same
        // vin is loaded.
        SPHelper.getInstance().setTarget(carWebSocketResponse);
        LiveDataBus.get().with("CarWebSocketResponse").setValue(carWebSocketResponse);
        // Truncating instead of rounding: a dis_tot of "9876.9" shows as "9876". A value that is
        // not a number makes the parse calls below throw NumberFormatException.
        noFormater.setRoundingMode(RoundingMode.DOWN);
        if (!TextUtils.isEmpty(carWebSocketResponse.getRows().getDis_tot())) {
            // Example: "123456" is at least 10000, so 123456 / 10000 = 12.3456, which truncates to
            // "12.34" and is shown as "12.34W".
            if (Float.parseFloat(carWebSocketResponse.getRows().getDis_tot()) >= 10000) {
                towFormater.setRoundingMode(RoundingMode.DOWN);
                double totalMile = Double.parseDouble(carWebSocketResponse.getRows().getDis_tot()) / 10000;
                viewModel.totalMile.set(towFormater.format(totalMile) + "W");
            } else {
                viewModel.totalMile.set(noFormater.format(Double.parseDouble(carWebSocketResponse.getRows().getDis_tot())));
            }
        }
        if (!TextUtils.isEmpty(carWebSocketResponse.getRows().getDis_remain())) {
            viewModel.remainMile.set(noFormater.format(Double.parseDouble(carWebSocketResponse.getRows().getDis_remain())));
        }
        if (!TextUtils.isEmpty(carWebSocketResponse.getRows().getAvgOil())) {
            oneFormater.setRoundingMode(RoundingMode.DOWN);
            double doubleAvgOil = Double.parseDouble(carWebSocketResponse.getRows().getAvgOil());
            // Readings below 0 or above 102.2 show "--"; otherwise "6.789" truncates to "6.7".
            if (doubleAvgOil < 0 || doubleAvgOil > 102.2) {
                viewModel.avgOil.set("--");
            } else {
                viewModel.avgOil.set(oneFormater.format(doubleAvgOil));
            }
        }

        if (!TextUtils.isEmpty(carWebSocketResponse.getRows().getCollect_time())) {
            viewModel.sockettime.set("数据更新于：" + carWebSocketResponse.getRows().getCollect_time());
        }

        // The list is rebuilt from scratch on each message; notices not repeated in a new message
        // disappear.
        if (newInfo == null) {
            newInfo = new ArrayList<>();
        } else {
            newInfo.clear();
        }
        if (carWebSocketResponse.getRows().getFront_left_door_status() != null && "2".equals(carWebSocketResponse.getRows().getFront_left_door_status())) {
            newInfo.add("左前门未关");
        }
        if (carWebSocketResponse.getRows().getRear_left_door_status() != null && "2".equals(carWebSocketResponse.getRows().getRear_left_door_status())) {
            newInfo.add("左后门未关");
        }
        if (carWebSocketResponse.getRows().getFront_right_door_status() != null && "2".equals(carWebSocketResponse.getRows().getFront_right_door_status())) {
            newInfo.add("右前门未关");
        }
        if (carWebSocketResponse.getRows().getRear_right_door_status() != null && "2".equals(carWebSocketResponse.getRows().getRear_right_door_status())) {
            newInfo.add("右后门未关");
        }

        // The low and high beam checks share one notice; the contains check stops it from being
        // added twice when both are "1".
        if (carWebSocketResponse.getRows().getLow_beam_request() != null && "1".equals(carWebSocketResponse.getRows().getLow_beam_request())) {
            if (!newInfo.contains("车灯未关"))
                newInfo.add("车灯未关");
        }
        if (carWebSocketResponse.getRows().getHigh_beam_request() != null && "1".equals(carWebSocketResponse.getRows().getHigh_beam_request())) {
            if (!newInfo.contains("车灯未关"))
                newInfo.add("车灯未关");
        }
        // A lock_fl of "0" sets the control to open, "1" sets it to closed, and any other value
        // leaves it as it was.
        if ("0".equals(carWebSocketResponse.getRows().getLock_fl())) {
            lockControl.changeOpen();
        } else if ("1".equals(carWebSocketResponse.getRows().getLock_fl())) {
            lockControl.changeClose();
        }
        if (carWebSocketResponse.getRows().getLock_fl() != null && "0".equals(carWebSocketResponse.getRows().getLock_fl())) {
            if (!newInfo.contains("车门未上锁"))
                newInfo.add("车门未上锁");
        }
        // Any of the four tyre flags set to "1" adds the tyre notice, and it appears only once
        // however many are set.
        if (carWebSocketResponse.getRows().getTpw_fl() != null && "1".equals(carWebSocketResponse.getRows().getTpw_fl())) {
            if (!newInfo.contains("胎压存在异常")) {
                newInfo.add("胎压存在异常");
            }
        }
        if (carWebSocketResponse.getRows().getTpw_fr() != null && "1".equals(carWebSocketResponse.getRows().getTpw_fr())) {
            if (!newInfo.contains("胎压存在异常")) {
                newInfo.add("胎压存在异常");
            }
        }
        if (carWebSocketResponse.getRows().getTpw_rl() != null && "1".equals(carWebSocketResponse.getRows().getTpw_rl())) {
            if (!newInfo.contains("胎压存在异常")) {
                newInfo.add("胎压存在异常");
            }
        }
        if (carWebSocketResponse.getRows().getTpw_rr() != null && "1".equals(carWebSocketResponse.getRows().getTpw_rr())) {
            if (!newInfo.contains("胎压存在异常")) {
                newInfo.add("胎压存在异常");
            }
        }
        if (carWebSocketResponse.getRows().getHood() != null && "1".equals(carWebSocketResponse.getRows().getHood())) {
            newInfo.add("发动机舱未关");
        }
        if (carWebSocketResponse.getRows().getBack_door_status() != null && "2".equals(carWebSocketResponse.getRows().getBack_door_status())) {
            newInfo.add("行李厢未关");
        }
        if (oldInfo == null) {
            oldInfo = new ArrayList<>();
        }

        // An unchanged notice list leaves the marquee alone, so it is not restarted on every
        // message.
        if (oldInfo.equals(newInfo)) return;
        oldInfo.clear();
        oldInfo.addAll(newInfo);

        // An empty list hides the marquee; otherwise it restarts with the new notices and is made
        // visible.
        if (newInfo.size() == 0) {
            binding.layoutMarquee.setVisibility(View.GONE);
        } else {
            binding.marqueeView.startWithList(newInfo);
            binding.layoutMarquee.setVisibility(View.VISIBLE);
        }


    }

    protected void initView() {
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off until the status callback sees status 3 or 4.
        binding.smartRefreshLayout.setEnableRefresh(false);
        lockControl = binding.getRoot().findViewById(R.id.lock_control);
        whistleControl = binding.getRoot().findViewById(R.id.whistle_control);
        lockControl.setViewModel(viewModel);
        whistleControl.setViewModel(viewModel);
        // Both controls start inactive and are set to idle only when status becomes 3.
        lockControl.inactive();
        whistleControl.inactive();
        // Fires on every status change, so the controls, connected car and refresh state follow
        // the account state.
        viewModel.status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // the remote controls work for a verified user with a car
                if (viewModel.status.get() == 3) {
                    lockControl.idle();
                    whistleControl.idle();
                } else {
                    lockControl.inactive();
                    whistleControl.inactive();
                }
                refreshConnectCar();
                //真实账号
                if (viewModel.status.get() == 3) {
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    // autoRefresh starts a refresh, which ends up in onRefresh.
                    binding.smartRefreshLayout.autoRefresh();
                    binding.tvExperience.setVisibility(View.GONE);
                } else if (viewModel.status.get() == 4) {
                    //体验模式
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    binding.smartRefreshLayout.autoRefresh();
                    binding.tvExperience.setVisibility(View.VISIBLE);
                    // In status 4 a check is requested on every status change, even though
                    // refreshConnectCar has cleared the vin.
                    viewModel.carCheck();
                } else {
                    binding.tvExperience.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        viewModel.refresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the refresh animation once the view model sets refresh back to false.
                if (!viewModel.refresh.get()) {
                    binding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.showLogoutDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Shown on every change of showLogoutDialog, whatever the Boolean value; only the
                // right button leads to handleLogout.
                new TansDialog.Builder(getContext())
                        .setTitle("确定要退出登录?")
                        .setTextLeft("取消")
                        .setTextRight("确定")
                        .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                            @Override
                            public void OnClickListener() {
                                viewModel.handleLogout();
                            }
                        }).show();
            }
        });
        // In experience mode the fixed sample values are filled in at once.
        if (Constants.cache.isExperience == 1) {
            viewModel.isBindObser.set(true);
            showExperiencePattern(false);
        }
    }

    public void showExperiencePattern(boolean isRefresh) {
        try {
            // Switches between two fixed sets of sample values, chosen by whether the total
            // currently reads "6868", so each call shows the other set.
            if ("6868".equals(viewModel.totalMile.get())) {
                viewModel.totalMile.set("5000");
                viewModel.remainMile.set("20");
                viewModel.avgOil.set("6.4");
            } else {
                viewModel.totalMile.set("6868");
                viewModel.remainMile.set("50");
                viewModel.avgOil.set("6.0");
            }

        } catch (Exception e) {
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, the real-name status is refreshed and the socket is asked for
        // the current car status.
        if (!hidden) {
            viewModel.updateRealNameStatus();
            mCarWebSocket.getCarStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the shared static socket, even if another instance has replaced it since.
        mCarWebSocket.disConnect();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh.set(true);
        // With isExperience 0 the refresh fetches real data; otherwise it waits 2000 ms, sets
        // refresh to false (which ends the animation through the refresh callback) and switches
        // the sample values.
        if (Constants.cache.isExperience == 0) {
            viewModel.fetchPmData();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.refresh.set(false);
                    showExperiencePattern(true);
                }
            }, 2000);
        }
    }
}
