package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.APKInfoResponse;
import com.lorrirex.renaultiov.model.response.FirstlistResponse;
import com.lorrirex.renaultiov.model.response.RealNameStateResponse;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.ui.home.MessageCenterActivity;
import com.lorrirex.renaultiov.utils.SPHelper;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Home page state. Callers read status (-1..4), showseQuence and the visibility flags.
 */
public class MainFragmentBaseViewModel extends BaseViewModel {
    //首页显示状态 -1 :正在认证中；  0:注册/登录 ;     1 :绑定车辆;  2 :立即实名认证 ;     3 :恢复显示;     4:隐藏
    public ObservableInt status = new ObservableInt(0);
    //控制按序弹窗的显示：1：升级弹窗 ；    4:隐私政策协议刷新
    public final ObservableInt showseQuence = new ObservableInt(0);

    private int FILETYPE = 3;//文件类型 3:预装机安卓应用(Android)

    private int ADAPTATIONTYPE = 780;//适配车型(取【车型代码】字典条目值)

    public MutableLiveData<APKInfoResponse> showUpdateDialog = new MutableLiveData<>();

    //查看应用新版本
    public void downLoadApk() {
        // versionCode is sent as a string. Only the field shown here feeds it.
        request(PersonalCenterApi.getAPKInfo(FILETYPE, ADAPTATIONTYPE, versionCode + ""),
                new NoToastObserver<APKInfoResponse>() {

                    @Override
                    protected void onSuccess(APKInfoResponse result) {
                        // On success the dialog decision is left to the observer of
                        // showUpdateDialog. The sequence step is not advanced here.
                        showUpdateDialog.setValue(result);
                    }

                    @Override
                    protected void onFailure(APKInfoResponse result, JsonObject messageJson) {
                        // Failure and error both move the sequence to step 1, so the later dialogs
                        // still show when the update check fails.
                        super.onFailure(result, messageJson);
                        //升级请求失败后弹出隐私政策协议
                        showseQuence.set(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //升级请求失败后弹出隐私政策协议
                        showseQuence.set(1);
                    }
                });
    }

    //    后台查看实名认证状态
    public ObservableBoolean showSecurityCode = new ObservableBoolean(false);//是否显示安全码设置 actity
    public ObservableBoolean isShowRealFailure = new ObservableBoolean(false);//是否显示实名认证失败 actity
    public ObservableBoolean isScanShow = new ObservableBoolean(false);//右上角消息，扫描控件等等的显示

    /**
     * Decides the next prompt after login. It asks the server only when the cached user is not yet
     * verified.
     */
    public void updateRealNameStatus() {
        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.getUser() == null
                || Constants.cache.isExperience == 1) {
            // Not logged in, no user, or experience mode: skip straight to the privacy-policy
            // step.
            showseQuence.set(4);
            return;
        }
        // Status 1 is trusted from the cache, so no request is made.
        if (Constants.cache.loginResponse.getUser().verifyStatus == 1) {//已经验证通过
            if (!Constants.cache.loginResponse.getUser().isSetCmdPsw) {
                showSecurityCode.set(true);
            } else {
                showseQuence.set(4);
            }
            return;
        }
        request(HomeApi.checkRealNameStatus(), new NoToastObserver<RealNameStateResponse>() {
            @Override
            protected void onSuccess(RealNameStateResponse result) {
                if (result == null || result.getRows() == null || result.getRows().getVerifyStatus() == null) {
                    return;
                }
                // parseInt throws on a non-numeric status string.
                int t_verifyStatus = Integer.parseInt(result.getRows().getVerifyStatus());
                // The cache is rewritten and the header recomputed only when the server status
                // differs, so repeated polls with no change do not save.
                if (t_verifyStatus != Constants.cache.loginResponse.getUser().verifyStatus) {
                    Constants.cache.loginResponse.getUser().verifyStatus = t_verifyStatus;
                    Constants.cache.loginResponse.getUser().verifyFailedReason = result.getRows().getFailedReason();
                    Constants.cache.saveCache();
                    initStatus();
                }
                // Status 2 raises the failure page. The flag check means it is set only once while
                // it stays true.
                if (t_verifyStatus == 2 && !isShowRealFailure.get()) {
                    isShowRealFailure.set(true);
                }
                if (t_verifyStatus == 1 && !Constants.cache.loginResponse.user.isSetCmdPsw) {
                    showSecurityCode.set(true);
                }
            }

            @Override
            protected void onFailure(RealNameStateResponse result, JsonObject messageJson) {
                super.onFailure(result, messageJson);
                showseQuence.set(4);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showseQuence.set(4);
            }
        });
    }

    /**
     * Header button text. It is only updated for states 0, 1, -1 and 2; states 3 and 4 keep the
     * previous text.
     */
    public final ObservableField<String> userStateText = new ObservableField<>("注册/登录");

    /**
     * Maps the cached login to status. The order matters: experience mode, then not logged in,
     * then unbound, then verifying, then not verified, then done.
     */
    public void initStatus() {
        if (Constants.cache.isExperience != 0) {//如果是体验模式
            status.set(4);
            isScanShow.set(false);
        } else {
            if (Constants.cache.loginResponse == null) {//未登录
                status.set(0);
                userStateText.set("注册/登录");
                isScanShow.set(false);
                // Returns early, so a logged-out user gets no message count and no track reset.
                return;
            } else {
                if (!Constants.cache.loginResponse.user.bindVehicle) {//未绑定车辆
                    status.set(1);
                    userStateText.set("绑定车辆");
                    isScanShow.set(true);
                } else if (Constants.cache.loginResponse.user.verifyStatus == 0) {//正在认证
                    status.set(-1);
                    userStateText.set("认证中");
                    isScanShow.set(true);
                } else if (Constants.cache.loginResponse.user.verifyStatus != 1) {//未实名认证
                    status.set(2);
                    userStateText.set("立即实名认证");
                    isScanShow.set(true);
                } else {
                    status.set(3);
                    isScanShow.set(true);
                }
            }
        }
        // Compares to 1, not 0. An isExperience value other than 0 or 1 sets status 4 and still
        // fetches messages.
        if (Constants.cache.isExperience != 1) {//如果不是体验模式
            getMsgCount();

            isBindObser.set(isBind());
            // Reaching here with status below 3 means -1, 1 or 2. No track is shown for an unbound
            // or unverified user.
            if (status.get() < 3) {
                isShowCurrentPmOut.set(false);
                isShowCurrentPmIn.set(false);
                currentPmOutDate.set("--");
                currentPmInDate.set("--");
            }
        }

    }

    //获取消息列表并统计未读数
    public void getMsgCount() {
        request(HomeApi.firstlist(), new NoToastObserver<FirstlistResponse>() {
            @Override
            protected void onSuccess(FirstlistResponse result) {
                // The full list is cached first. MessageCenterViewModel and MessageListViewModel
                // read it back through SPHelper.
                SPHelper.getInstance().setTarget(result);
                updateUnreadNum(result.rows);
            }
        });
    }

    public ObservableInt messageNum = new ObservableInt(0);

    //统计未读信息数量
    private void updateUnreadNum(List<FirstlistResponse.RowsBean> rowsList) {
        // Unbound users (status 1) keep the previous count unchanged.
        if (status.get()==1){
            return;
        }
        int messageNum_temp = 0;
        if (rowsList != null) {
            int[] types = MessageCenterActivity.getTypes();
            // Sums unread only for types listed by MessageCenterActivity.getTypes(). The break
            // counts each row once even if a type repeats. Example: rows {type 1, unread 2}, {type
            // 9, unread 5} with types {1, 2} give 2. A null list gives 0.
            for (FirstlistResponse.RowsBean item : rowsList) {
                for (int type : types) {
                    if (item.type == type) {
                        messageNum_temp += item.unread;
                        break;
                    }
                }
            }
        }
        messageNum.set(messageNum_temp);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Mirrors the count onto the launcher badge. ObservableInt only notifies when the value
        // actually changes.
        messageNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ShortcutBadger.applyCount(LanyouApp.instance, messageNum.get());
            }
        });
    }

    public final ObservableBoolean isBindObser = new ObservableBoolean(false);
    public final ObservableField<String> currentPmInDate = new ObservableField<>("--");//最近轨迹的开始时间
    public final ObservableField<String> currentPmOutDate = new ObservableField<>("--");//最近轨迹的结束时间
    public final ObservableBoolean isShowCurrentPmOut = new ObservableBoolean(false);//轨迹结束时间是否显示
    public final ObservableBoolean isShowCurrentPmIn = new ObservableBoolean(false);//轨迹开始时间是否显示

    /**
     * Static, so the flag is shared by every instance for the life of the process.
     */
    public static boolean hasRequestUserProtocols = false;//用户隐私服务条例是否已经申请过了
    private int versionCode;
}
