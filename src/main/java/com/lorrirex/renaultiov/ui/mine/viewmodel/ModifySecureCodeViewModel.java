/*
 * Runs a two-step flow for setting a six-digit security code. buttonType, setSecureStep and
 * buttonCanClick move together, so one button works as "next" on the first step and "confirm" on
 * the second. Only after both entries match is the code sent through SecureCodeApi.addCmdPsw,
 * using the cached login user's id. The screen closes only when the server call succeeds. The
 * forget entry opens identity verification in place of this screen.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.SecureCodeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.VerifyInformationActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * 设置/修改安全码
 * 
 */
public class ModifySecureCodeViewModel extends BaseViewModel {
    
    public ObservableField<Integer> secureType = new ObservableField<>(1);
    // 1 - 下一步
    // 2 - 确定
    public ObservableField<Integer> buttonType = new ObservableField<>(1);
    // 按钮是否可以点击
    public ObservableField<Boolean> buttonCanClick = new ObservableField<>(false);
    
    // 第一步在此输入安全码
    public ObservableField<String> setSecure = new ObservableField<>("");
    // 第二步再次输入
    public ObservableField<String> setSecureAgain = new ObservableField<>("");
    // 设置安全码分步骤，1和2
    public ObservableField<Integer> setSecureStep = new ObservableField<>(1);
    
    public ObservableField<String> secureCode = new ObservableField<>("");
    
    public ObservableField<String> modifySecure = new ObservableField<>("");
    public ObservableField<String> modifySecureAgain = new ObservableField<>("");
    // 修改安全码分步骤，1和2
    public ObservableField<Integer> modifySecureStep = new ObservableField<>(1);
    
    public ObservableField<String> setNewSecure = new ObservableField<>();
    public ObservableField<String> setNewSecureAgain = new ObservableField<>();
    // 设置新安全码分步骤，1和2
    public ObservableField<Integer> setNewSecureStep = new ObservableField<>(1);
    
    @Override
    protected void onCreate() {
        super.onCreate();
    }
    
    /**
     * 下一步/确定
     */
    public void onClickButton() {
        // buttonType is the step marker for the flow. Value 1 checks the first entry, value 2
        // checks the repeat, and any other value does nothing.
        if (1 == (buttonType.get())) {
            // 输入安全码
            if (setSecure.get().length() < 6) {
                // The check only rejects lengths below 6, so a five-character entry toasts here
                // and stays on step 1.
                ToastUtil.show("请输入6位安全码");
            } else {
                // The button is disabled again as the flow moves to the second entry. All three
                // fields switch together so the view shows step 2 with the confirm label.
                buttonCanClick.set(false);
                setSecureStep.set(2);
                buttonType.set(2);
            }
        } else if (2 == (buttonType.get())) {
            // 再次输入安全码
            if (setSecureAgain.get().length() < 6) {
                ToastUtil.show("请输入6位安全码");
            } else {
                // The two entries must match exactly. For example, "123456" and "123465" toast a
                // mismatch and the flow stays on step 2 without any request.
                if (setSecure.get().equals(setSecureAgain.get())) {
                    // 请求
                    if (null == Constants.cache.loginResponse || null == Constants.cache.loginResponse.user) {
                        // With no cached login user there is no id to send, so this returns
                        // silently, with no toast and no request.
                        return;
                    }
                    // The user id is turned into a string and the repeated entry is sent; equality
                    // was checked just above, so either entry would carry the same code.
                    request(SecureCodeApi.addCmdPsw(String.valueOf(Constants.cache.loginResponse.user.userId),
                            setSecureAgain.get()),
                            new DialogObserver<JsonObject>() {
                                @Override
                                protected void onSuccess(JsonObject data) {
                                    ToastUtil.show("设置成功");
                                    // The screen closes only on success; a failed request is left
                                    // to DialogObserver's default handling and the user stays on
                                    // step 2.
                                    finish();
                                }
                            });
                } else {
                    ToastUtil.show("两次安全码不一致");
                }
            }
        }
    }
    
    /**
     * 忘记安全码
     */
    public void onClickForget() {
        if (isFastClick()) return;
        startActivity(VerifyInformationActivity.class);
        // This screen closes after starting verification, so pressing back from verification does
        // not return to this flow.
        finish();
    }
}
