/*
 * Runs the home screen's start-up dialogs as a chain keyed on the view model's showseQuence value:
 * 1 checks the user protocols, 2 refreshes real-name status, and 4 shows the home advert. On the
 * first launch of the process the chain instead starts with an app download, and every download or
 * install outcome callback sets the sequence back to 1. Observers are attached in onViewCreated
 * and the chain is started from onResume, so the listeners exist before onResume sets any value.
 * State shared between steps lives in the view model, LanyouApp static flags, Constants.cache and
 * SPHelper, and the update manager is unregistered in onDestroy.
 */
package com.lorrirex.renaultiov.ui.home;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.AdApi;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.dialog.HomeAdDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.APKInfoResponse;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.CheckUserProtocolsResponse;
import com.lorrirex.renaultiov.model.response.GetHomeAdResponse;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.network.download.UpdataAppManager;
import com.lorrirex.renaultiov.network.download.UpdataCallback;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.home.viewmodel.MainFragmentBaseViewModel;
import com.lorrirex.renaultiov.utils.InstallApkManager;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.io.File;

/**
 * Implements the install-failure and download callbacks itself, so the update flow hands control
 * straight back to the dialog chain.
 */
public class MainBaseFragment<T extends MainFragmentBaseViewModel,K extends ViewDataBinding> extends BaseFragment<T, K> implements InstallApkManager.FailureInstall, UpdataCallback {
    /**
     * Kept across calls so the same security-code dialog is shown again when hidden, rather than a
     * new one being stacked.
     */
    private TansDialog mSecurityCodeDialog;
    private TansDialog.Builder mSecurityCodeDialogBuilder;
    private UserProtocolManager mUserProtocolManager;
    private InstallApkManager mInstallApkManager;
    /**
     * Stays null unless an update was offered; onDestroy only unregisters it when it was created.
     */
    private UpdataAppManager updataAppManager;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化弹窗的判断条件
        initObservable();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen re-evaluates the dialogs after
        // the view model status is reset.
        viewModel.initStatus();
        starDialog();
    }

    private void starDialog() {
        // The static flag is cleared right after the download check, so later resumes in the same
        // process go through the sequence branches instead.
        if (LanyouApp.isFristOpenAPP) {//第一次打开app时检查下载app
            viewModel.downLoadApk();
            LanyouApp.isFristOpenAPP = false;
        } else if (viewModel.showseQuence.get() == 0) {
            viewModel.showseQuence.set(1);
        } else {
            viewModel.updateRealNameStatus();//如果不是0，直接更新个人信息。
        }
    }

    private void initObservable() {
        //展示app更新弹窗
        viewModel.showUpdateDialog.observe(this, new Observer<APKInfoResponse>() {
            @Override
            public void onChanged(@Nullable APKInfoResponse apkInfo) {
                // A new manager is made per update event and replaces the field, so onDestroy
                // unregisters only the latest one.
                updataAppManager = new UpdataAppManager(MainBaseFragment.this);
                updataAppManager.starDownLoad(getActivity(), apkInfo);
            }
        });

        //按顺序展示相应弹窗：协议，实名信息，广告；并监听实名认证失败和安全码弹窗。
        viewModel.showseQuence.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Values other than 1, 2 and 4 fall through with no action here.
                switch (viewModel.showseQuence.get()) {
                    case 1:
                        requestUserProtocols();
                        break;
                    case 2:
                        viewModel.updateRealNameStatus();
                        break;
                    case 4:
                        // The flag is cleared before the request, so any later arrival at step 4
                        // skips the advert even when the request fails.
                        if (LanyouApp.isShowAd) {//广告只展示一次
                            LanyouApp.isShowAd = false;
                            initAd();
                        }
                        break;
                }
            }
        });
        // registered once, before the sequence can ask for them
        //实名认证失败弹窗
        viewModel.isShowRealFailure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Shows the dialog on each change notification without reading the new value.
                showRealNameFailedDialog();
            }
        });


        //判断设置安全密码
        viewModel.showSecurityCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.showSecurityCode.get()) {
                    showSecurityCodeDialog();
                    // Resetting to false lets a later set(true) produce a new change notification
                    // and show the dialog again.
                    viewModel.showSecurityCode.set(false);
                }
            }
        });
    }

    //实名认证失败弹窗
    private void showRealNameFailedDialog() {
        new TansDialog.Builder(getActivity())
                .setTitle("实名认证失败")
                .setContent(Constants.cache.loginResponse.user.verifyFailedReason)
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setLeftOnClickListener(() -> {
                    // Choosing cancel skips the remaining steps and moves straight to the advert
                    // step.
                    viewModel.showseQuence.set(4);
                })
                .setTextRight("重新认证")
                .setRightOnClickListener(() -> {
                    ((MainActivity) getActivity()).realNameUrl(getActivity());
                })
                .show();
    }

    /**
     * 安全码弹窗的展示和销毁
     */
    private void showSecurityCodeDialog() {
        // The dialog is shown only for a verified user (verifyStatus 1) who has no command
        // password yet; in every other case a visible dialog is cancelled.
        if (Constants.cache.loginResponse.user.verifyStatus == 1
                && !Constants.cache.loginResponse.user.isSetCmdPsw) {//已实名认证且未设置安全密码
            // The builder is created once; outside taps and the back key are disabled, so the only
            // way out is the settings button or a later call that cancels it.
            if (mSecurityCodeDialogBuilder == null) {
                mSecurityCodeDialogBuilder = new TansDialog.Builder(getActivity())
                        .setTitle("设置安全码")
                        .setContent("因涉及到车辆管理等隐私功能，请设置安全码以保障您的隐私安全。")
                        .setTextLeft("立即设置")
                        .setLeftOnClickListener(() -> {
                            startActivity(SecurityCodeSettingActivity.class);
                        })
                        .setCanBeCancledOutside(false)
                        .setBackKeyEnable(false);
            }

            // The first call creates the dialog from the builder; later calls only re-show it if
            // it has been hidden.
            if (mSecurityCodeDialog == null) {
                mSecurityCodeDialog = mSecurityCodeDialogBuilder.show();
            } else {
                if (mSecurityCodeDialog != null && !mSecurityCodeDialog.isShowing()) {
                    mSecurityCodeDialog.show();
                }
            }
        }else {
            if (mSecurityCodeDialog != null && mSecurityCodeDialog.isShowing()) {
                mSecurityCodeDialog.cancel();
            }
        }
    }

    private void initAd() {
        if (Constants.cache.isExperience == 0) {//是体验用户不需要
            viewModel.request(AdApi.getHomeAd(), new NoToastObserver<GetHomeAdResponse>() {
                @Override
                protected void onSuccess(GetHomeAdResponse getHomeAdResponse) {
                    if (getHomeAdResponse.rows == null) {
                        return;
                    }
                    // An empty image address means there is no advert to show, so nothing is
                    // cached or displayed.
                    if (!TextUtils.isEmpty(getHomeAdResponse.rows.adInfoAddr)) {
                        //展示广告页
                        GetHomeAdResponse homeAdResponse = SPHelper.getInstance().getTarget(GetHomeAdResponse.class);
                        if (homeAdResponse.rows != null) {
                            // With a cached md5 of "a", a new md5 of "a" and popTimes "0", the
                            // method returns; a new md5 of "b" skips this check and the advert is
                            // shown.
                            if (homeAdResponse.rows.md5.equals(getHomeAdResponse.rows.md5)) {
                                if (homeAdResponse.rows.popTimes.equals("0") || homeAdResponse.rows.isRead) {//弹窗次数为零，或者已经读取
                                    return;
                                }
                            }
                        }

                        // The new response overwrites the cached one before the image loads, so
                        // the next comparison uses this advert's md5.
                        SPHelper.getInstance().setTarget(getHomeAdResponse);
                        // The dialog is built only after Glide delivers the drawable, so an image
                        // that fails to load shows no advert.
                        Glide.with(getActivity()).load(getHomeAdResponse.rows.adInfoAddr)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                        HomeAdDialog homeAdDialog = new HomeAdDialog(getActivity(), viewModel, getHomeAdResponse, drawable);
                                        homeAdDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {

                                            }
                                        });
                                        homeAdDialog.show();
                                    }
                                });
                    }
                }

                @Override
                protected void onFailure(GetHomeAdResponse rawResponse, JsonObject jsonObject) {
                    super.onFailure(rawResponse, jsonObject);
                }
            });
        }
    }


    /**
     * 用户隐私协议
     */
    public void requestUserProtocols() {
        // Already handled in this process, or nobody is logged in: skip the request and jump to
        // step 2, or to step 4 when there is no login.
        if (MainFragmentBaseViewModel.hasRequestUserProtocols || Constants.cache.loginResponse == null) {
            if (Constants.cache.loginResponse == null) {
                viewModel.showseQuence.set(4);
            } else {
                viewModel.showseQuence.set(2);
            }
            return;
        }
        viewModel.request(HomeApi.getAgreemente(), new NoToastObserver<CheckUserProtocolsResponse>() {
            @Override
            protected void onSuccess(CheckUserProtocolsResponse checkUserProtocolsBean) {

                // The server reports no protocol update, so the chain moves on without a dialog.
                if (checkUserProtocolsBean != null && !checkUserProtocolsBean.isBupdate()) {
                    viewModel.showseQuence.set(2);
                    return;
                }

                if (checkUserProtocolsBean.getClickDetails() != null &&
                        checkUserProtocolsBean.getClickDetails().size() > 0) {
                    // Set only when a dialog is actually shown, so later resumes skip the request
                    // through the check at the top of this method.
                    MainFragmentBaseViewModel.hasRequestUserProtocols = true;
                    handleUserProtocol(checkUserProtocolsBean);
                } else {
                    viewModel.showseQuence.set(2);
                }
            }

            @Override
            protected void onFailure(CheckUserProtocolsResponse rawResponse, JsonObject jsonObject) {
                super.onFailure(rawResponse, jsonObject);
                // A failed request still advances the chain, so a network problem never blocks the
                // later dialogs.
                viewModel.showseQuence.set(2);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewModel.showseQuence.set(2);
            }
        });
    }

    public boolean handleUserProtocol(CheckUserProtocolsResponse checkUserProtocolsBean) {
        // The shared manager instance shows the dialog first, and the listener is attached
        // afterwards.
        mUserProtocolManager = UserProtocolManager.getInstance();
        mUserProtocolManager.showProtocolDialog(getActivity(), checkUserProtocolsBean);
        mUserProtocolManager.setOnClickProtocolBtnListener(new UserProtocolManager.OnClickProtocolBtnListener() {
            @Override
            public void onAgree() {
                //同意之后请求接口
                agreeProtocols();
                // The dialog closes and the chain advances at once, without waiting for the agree
                // request; its success handler closes the dialog again.
                mUserProtocolManager.closeDialog();
                viewModel.showseQuence.set(2);
            }

            @Override
            public void onDisagree() {
                // Declining logs the user out and does not advance the sequence.
                viewModel.handleLogout();
                mUserProtocolManager.closeDialog();
            }

            @Override
            public void onClickProtocol(String title, String url) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", title);
                // The protocol URL gets the shared query arguments from BaseApi appended before it
                // opens in the web view.
                bundle.putString("**url**", url + BaseApi.appendUrlArgument());
                startActivity(WebViewActivity.class, bundle);
            }
        });
        // Always returns true regardless of what the user later chooses.
        return true;
    }

    public void agreeProtocols() {
        viewModel.request(HomeApi.agreeProtocols(), new NoToastObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                mUserProtocolManager.closeDialog();
            }
        });
    }

    @Override
    public void cancelDownLoadDialog() {
        // Dismissing the download dialog goes on to the protocol step.
        viewModel.showseQuence.set(1);

    }

    @Override
    public void onCompleteDownLoad(File appFile, String mSavePath) {
        mInstallApkManager = new InstallApkManager();
        mInstallApkManager.setOnFailureInstall(MainBaseFragment.this);
        // The install starts and the chain restarts at step 1 straight away, without waiting for
        // the install result.
        mInstallApkManager.installApk(getActivity(), appFile, mSavePath, 110);
        viewModel.showseQuence.set(1);
    }

    @Override
    public void onFailureInstal() {

        // An install failure also restarts the chain at the protocol step, then tells the user to
        // download again.
        viewModel.showseQuence.set(1);
        ToastUtil.show("版本更新失败，请重新下载");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever the update manager registered during the download.
        if (updataAppManager != null) {
            updataAppManager.unRegister();
        }
    }
}
