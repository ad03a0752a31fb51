/*
 * Settings screen for logout confirmation, the fingerprint-login switch, the security-code switch,
 * and the contact count returned from another screen. State lives in SettingViewModel observables.
 * Constants.cache.loginResponse holds the logged-in user, and SPHelper's LongCacheBean holds data
 * persisted on the device. The fingerprint entry is made visible only when there is a login and
 * fingerprint hardware. The security-code switch is made visible only when the car's dcmType
 * matches. Both switch actions must pass isFastClick and then viewModel.checkUserStatus before
 * doing anything.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.SecureCodeApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivitySettingBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SettingViewModel;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.fingerprint.TansFingerprintIdentify;
import com.lorrirex.renaultiov.widget.securitycode.SecurityCodeDialog;

public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {

    private TansFingerprintIdentify tansFingerprintIdentify;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tansFingerprintIdentify = new TansFingerprintIdentify(this);
        // Every value posted to showLogoutDialog opens the confirmation dialog; the Boolean itself
        // is never read.
        viewModel.showLogoutDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                new TansDialog.Builder(SettingActivity.this).setTitle("确定要退出登录?").
                        setTextLeft("取消").setTextRight("确定").setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        // After the logout request, the push alias is rebuilt from a fixed prefix,
                        // the device id and a trailing "1", and that alias is unbound from this
                        // device.
                        viewModel.apiLogout();

                        // 解除推送别名绑定
                        String alias = "VENUCIA" + AndroidUtil.getInstance().getDeviceId(SettingActivity.this) + "1";
                        PushManager.getInstance().unBindAlias(SettingActivity.this, alias, false);
                    }
                }).show();

            }
        });

        //指纹识别 入口是否显示
        if (Constants.cache.loginResponse != null && tansFingerprintIdentify.isHardwareEnable()) {
            viewModel.fingerVisible.set(View.VISIBLE);
        }

        //hje 类型车机显示安全码开关
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && "hje".equalsIgnoreCase(Constants.cache.loginResponse.carInfo.dcmType)) {
            viewModel.secureVisible.set(View.VISIBLE);
        }


        binding.switchsecurecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchSecureCode();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh helper is made on each resume, so fingerprint enrollment changes made in system
        // settings while the user was away are checked anew.
        tansFingerprintIdentify = new TansFingerprintIdentify(this);
        // If the hardware exists but no fingerprint is enrolled, an open fingerprint login cannot
        // work any more. It is switched off, the off state is recorded under numUserName in
        // LongCacheBean, and the bean is written back through SPHelper.
        if (tansFingerprintIdentify.isHardwareEnable() && !tansFingerprintIdentify.isRegisteredFingerprint() && viewModel.fingerIsOpen.get()) {
            viewModel.fingerIsOpen.set(false);
            //缓存手机上的相关信息
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            longCacheBean.isFingerprintOpenHistory.set(longCacheBean.numUserName, false);
            SPHelper.getInstance().setTarget(longCacheBean);
        }
    }

    /**
     * 指纹登录开关
     *
     * @param view
     */
    public void switchFingerprint(View view) {
        if (isFastClick()) {
            return;
        }

        // 查询用户状态
        if (viewModel.checkUserStatus()) {
            // The switch is blocked, whatever its current state, until the system has at least one
            // fingerprint enrolled.
            if (!tansFingerprintIdentify.isRegisteredFingerprint()) {
                ToastUtil.show("请先在手机系统设置中录入指纹");
                return;
            }
            viewModel.switchFingerprint();
        }
    }

    /**
     * 安全码开关
     */
    public void switchSecureCode() {
        if (isFastClick()) {
            return;
        }

        if (viewModel.checkUserStatus()) {

            // When the switch is off (0), enabling it is a direct server call with "1". Only a
            // result of "1" updates the view model, the cached user and the saved cache. Any other
            // result leaves all three unchanged and shows the server's message.
            if (viewModel.cmdPwdIsOpen.get() == 0) {
                viewModel.request(SecureCodeApi.setCmdPswIsOpen(String.valueOf(Constants.cache.loginResponse.user.userId), "1"), new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseBean) {
                        if (baseBean.result.equals("1")) {
                            viewModel.cmdPwdIsOpen.set(1);
                            Constants.cache.loginResponse.user.cmdPwdIsOpen = 1;
                            Constants.cache.saveCache();
                        } else {
                            ToastUtil.show(baseBean.msg);
                        }
                    }
                });
            } else {
                // When the view model says the switch is on, the security-code dialog opens only
                // if the cached user also has the value 1; once the dialog completes,
                // changeCarCode runs. If the two values disagree, the tap does nothing.
                if (Constants.cache.loginResponse.user.cmdPwdIsOpen == 1) {
                    new SecurityCodeDialog(this, viewModel, 0, null, () -> {
                        viewModel.changeCarCode();
                    }).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries the contact count in "totalCount". Only a positive count replaces
        // the label: for example, 3 becomes "3人", while 0 keeps the old text.
        if (resultCode == 1) {
            int numContact = data.getIntExtra("totalCount", 0);
            if (numContact > 0) {
                viewModel.numContact.set(numContact + "人");
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
