/*
 * Backs the personal-centre tab. On create and on every resume it reads the shared Constants.cache
 * (login response and experience flag) and fills observable fields for nickname, avatar, car
 * series, real-name status and three activity counts. When a login response exists, onResume also
 * calls requestData, whose server reply overwrites the status and counts and saves a changed
 * status back into the cache. Every click handler first returns early when isFastClick reports
 * true. Handlers then route by mode: several refuse experience mode with a toast, no login leads
 * to LoginActivity, and a logged-in user reaches the target screen, in two cases after fetching a
 * web link first.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.MineApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.RemindInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.mine.AboutActivity;
import com.lorrirex.renaultiov.ui.mine.CarManagerActivity;
import com.lorrirex.renaultiov.ui.mine.MarchManagerActivity;
import com.lorrirex.renaultiov.ui.mine.PersonalCenterActivity;
import com.lorrirex.renaultiov.ui.mine.SafeArrivalRemindActivity;
import com.lorrirex.renaultiov.ui.mine.SettingActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceHistoryOrderActivity;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * @描述: 底部导航-个人中心
 */
public class MineFragmentViewModel extends BaseViewModel {
    public final ObservableField<String> picUrl = new ObservableField<>("");
    public final ObservableField<String> nickText = new ObservableField<>("未登录");
    public final ObservableField<String> carSeriesText = new ObservableField<>("- -");
    public final ObservableBoolean isShow = new ObservableBoolean(false);
    //实名认证
    public final ObservableInt isRealNameIdentify = new ObservableInt(-1);
    public final ObservableField<String> realNameIdentifyText = new ObservableField<>("未认证");
    public final ObservableField<String> scheduleText = new ObservableField<>("-");
    public final ObservableField<String> safeArriveText = new ObservableField<>("-");
    public final ObservableField<String> repairTotalText = new ObservableField<>("-");
    public final ObservableBoolean isLogin = new ObservableBoolean(false);
    /**
     * Set in onResume from carInfo.dcmType, compared case-insensitively, so "HJE" also gives 0.
     */
    public final ObservableInt carType = new ObservableInt(0);// 0：hje 1：其他类型 默认0

    @Override
    protected void onCreate() {
        super.onCreate();
        // Only the cached status is used here, and codes outside 0 to 4 leave realNameIdentifyText
        // at its default; requestData later replaces both with the server value.
        if (Constants.cache.loginResponse != null) {
            //实名认证
            int status = Constants.cache.loginResponse.getUser().verifyStatus;
            isRealNameIdentify.set(status);
            if (status == 0) {
                realNameIdentifyText.set("认证中");
            } else if (1 == status) {
                realNameIdentifyText.set("已认证");
            } else if (2 == status) {
                realNameIdentifyText.set("认证失败");
            } else if (3 == status) {
                realNameIdentifyText.set("已解除");
            } else if (4 == status) {
                realNameIdentifyText.set("未认证");
            }

        }
        // Placeholder counts with a dash; requestData replaces them once its reply arrives, and
        // they stay as placeholders when there is no login.
        scheduleText.set("共 - 个行程");
        safeArriveText.set("共 - 个提醒");
        repairTotalText.set("共 - 个订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Experience mode is tested first, so it decides the car text even if a login response is
        // also cached.
        if (Constants.cache.isExperience != 0) {
            carSeriesText.set("雷诺 Renault");
        } else {
            if (Constants.cache.loginResponse == null) {
                carSeriesText.set("未登录");
            } else {
                picUrl.set(Constants.cache.loginResponse.getUser().picUrl);
                if (Constants.cache.loginResponse.getUser().bindVehicle) {
                    // Brand and series names are joined with no separator and null parts are
                    // skipped: brand "A" with series null gives "A", both null leaves "" and falls
                    // back to "- -".
                    String sar = "";
                    if (null != Constants.cache.loginResponse.carInfo.getBrandName()) {
                        sar += Constants.cache.loginResponse.carInfo.getBrandName();
                    }
                    if (null != Constants.cache.loginResponse.carInfo.getCarSeriesName()) {
                        sar += Constants.cache.loginResponse.carInfo.getCarSeriesName();
                    }
                    if (!TextUtils.isEmpty(sar)) {
                        carSeriesText.set(sar);
                    } else {
                        carSeriesText.set("- -");
                    }
                    if ("hje".equalsIgnoreCase(Constants.cache.loginResponse.carInfo.dcmType)) {
                        carType.set(0);
                    } else {
                        carType.set(1);
                    }
                } else {
                    // A logged-in user without a bound vehicle gets this notice, and carType keeps
                    // whatever value it had.
                    carSeriesText.set("未绑定车辆");
                }
            }
        }
        // Here login is tested before experience mode: logged-in users get live data from the
        // server, while experience mode only shows the section with status 1.
        if (Constants.cache.loginResponse != null) {
            isShow.set(true);
            requestData();
        } else if (Constants.cache.isExperience != 0) {
            isShow.set(true);
            isRealNameIdentify.set(1);
        } else {
            isShow.set(false);
        }
        if (Constants.cache.loginResponse != null) {
            nickText.set(Constants.cache.loginResponse.getUser().nickName);
            picUrl.set(Constants.cache.loginResponse.getUser().picUrl);
            isLogin.set(true);
        } else if (Constants.cache.isExperience != 0) {
            realNameIdentifyText.set("已认证");

            scheduleText.set("共 - 个行程");
            safeArriveText.set("共 - 个提醒");
            repairTotalText.set("共 - 个订单");
            isLogin.set(true);
            isShow.set(true);
            carSeriesText.set("东风雷诺");
            nickText.set("100*****0000");
        } else {
            isLogin.set(false);
        }
    }

    public void requestData() {
        request(MineApi.getRemindInfo(), new NoToastObserver<RemindInfoResponse>() {
            @Override
            protected void onSuccess(RemindInfoResponse response) {
                // The reply carries the status as a string, parsed to int here. Only when it
                // differs from the cached value are the cached status and failure reason updated
                // and saved, so the next onCreate starts from the server value.
                int verifyStatus = Integer.valueOf(response.getRows().getVerifyStatus());
                if (verifyStatus != Constants.cache.loginResponse.getUser().verifyStatus) {
                    Constants.cache.loginResponse.getUser().verifyStatus = verifyStatus;
                    Constants.cache.loginResponse.getUser().verifyFailedReason =
                            response.getRows().getFailedReason();
                    Constants.cache.saveCache();
                }
                isRealNameIdentify.set(verifyStatus);
                if (verifyStatus == 0) {
                    realNameIdentifyText.set("认证中");
                } else if (1 == verifyStatus) {
                    realNameIdentifyText.set("已认证");
                } else if (2 == verifyStatus) {
                    realNameIdentifyText.set("认证失败");
                } else if (3 == verifyStatus) {
                    realNameIdentifyText.set("已解绑");
                } else if (4 == verifyStatus) {
                    realNameIdentifyText.set("未认证");
                }
                // Counts are inserted without spaces, e.g. an arrive total of 3 gives 共3个提醒,
                // unlike the spaced placeholders from onCreate.
                safeArriveText.set("共" + response.getRows().getArriveTotal() + "个提醒");
                scheduleText.set("共" + response.getRows().getTripTotal() + "个行程");
                repairTotalText.set("共" + response.getRows().getRepairTotal() + "个订单");
            }

            @Override
            protected void onFailure(RemindInfoResponse response, JsonObject resultData) {
                super.onFailure(response, resultData);
            }
        });
    }

    /**
     * 点击头像
     */
    public void onclickHead() {
        if (isFastClick()) return;
        // Experience mode is refused before login is checked, so a demo user never reaches the
        // login screen from here.
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
        } else {
            if (Constants.cache.loginResponse == null) {
                //未登录，跳转登录页
                startActivity(LoginActivity.class);
            } else { //个人信息
                startActivity(PersonalCenterActivity.class);
            }
        }
    }

    /**
     * 点击维修保养历史
     */
    public void onclickMaintenanceHistory() {
        if (isFastClick()) return;
        //完善用户信息
        if (!checkUserStatus()) {
            return;
        }
        // After checkUserStatus passes, a blank dcmNo on the cached car blocks the screen with a
        // toast; onclickSchedule and onclickSafeArrive use the same two gates in the same order.
        if (!StringUtil.isNotBlank(Constants.cache.loginResponse.carInfo.getDcmNo())) {
            ToastUtil.show("没有车辆信息，或者还未绑定车辆");
            return;
        }
        startActivity(MaintenanceHistoryOrderActivity.class);
    }

    /**
     * 点击我的行程
     */
    public void onclickSchedule() {
        if (isFastClick()) return;
        //完善用户信息
        if (!checkUserStatus()) {
            return;
        }
        if (!StringUtil.isNotBlank(Constants.cache.loginResponse.carInfo.getDcmNo())) {
            ToastUtil.show("没有车辆信息，或者还未绑定车辆");
            return;
        }
        startActivity(MarchManagerActivity.class);
    }

    /**
     * 点击平安抵达提醒
     */
    public void onclickSafeArrive() {
        if (isFastClick()) return;
        if (!checkUserStatus()) {
            return;
        }
        if (!StringUtil.isNotBlank(Constants.cache.loginResponse.carInfo.getDcmNo())) {
            ToastUtil.show("没有车辆信息，或者还未绑定车辆");
            return;
        }
        startActivity(SafeArrivalRemindActivity.class);
    }

    /**
     * 点击管理车辆
     */
    public void onclickManagementCar() {
        if (isFastClick()) return;
        // Same routing as onclickHead: experience mode refused, no login sends to login, otherwise
        // the car manager opens.
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if (Constants.cache.loginResponse == null) {//未登录
            startActivity(LoginActivity.class);
        } else {
            startActivity(CarManagerActivity.class);
        }
    }

    /**
     * 点击新手指南
     */
    public void startToGuide() {
        if (isFastClick()) return;
        // No login or mode check here, so the guide opens in any state. The first row's url plus
        // BaseApi.appendUrlArgument() becomes the page address, passed with the title in the
        // bundle.
        request(H5Api.getLink("7"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**",
                        "新手指南");
                bundle.putString("**url**",
                        response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument());
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 点击帮助与反馈
     */
    public void onclickHelpAndFeedBack() {
        if (isFastClick()) return;
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        // Unlike the guide, this link is only requested for a real login.
        if (Constants.cache.loginResponse == null) {
            startActivity(LoginActivity.class);
            return;
        }
        request(H5Api.getLink("6"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**",
                        "帮助与反馈");
                String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                // dcmType is added as an extra query parameter only when car info has one, e.g.
                // dcmType hje turns the address into url + "&dcmType=hje"; the cache is checked
                // again because this runs later, inside the request callback.
                String arg = "";
                if (Constants.cache.loginResponse != null &&
                        Constants.cache.loginResponse.carInfo != null &&
                        !TextUtils.isEmpty(Constants.cache.loginResponse.carInfo.dcmType)) {
                    arg = "&dcmType=" + Constants.cache.loginResponse.carInfo.dcmType;
                }
                bundle.putString("**url**",
                        url + arg);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 点击设置
     */
    public void onclickSetting() {
        if (isFastClick()) return;
        // Settings is reachable in experience mode or when logged in; only the case with neither
        // goes to login.
        if (Constants.cache.isExperience != 0 || Constants.cache.loginResponse != null) {
            startActivity(SettingActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * 关于雷诺APP
     */
    public void onclickAbout() {
        if (isFastClick()) return;
        // About needs no login or mode check, only the fast-click guard.
        startActivity(AboutActivity.class);
    }
}
