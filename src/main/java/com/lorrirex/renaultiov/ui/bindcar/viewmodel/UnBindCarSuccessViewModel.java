/*
 * Submits the reason for a finished vehicle unbinding, together with the VIN, to the server. On
 * success it shows the server message and restarts MainActivity as a fresh, cleared task. The
 * bound text field feeds reason only while showEdStr is 1; otherwise reason must already have been
 * set by the caller, and a blank one only raises a toast.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;

import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class UnBindCarSuccessViewModel extends BaseViewModel {

    public final ObservableField<String> edReason = new ObservableField<>("");
    public final ObservableField<Integer> showEdStr = new ObservableField<>(1);
    public String reason;
    public String vin;
    public void onClickGoHome(){
        if (isFastClick())
            return;
        // In text mode, a null or empty entry falls back to the fixed default reason, so this
        // branch never leaves reason blank.
        if (showEdStr.get() == 1){
            if (edReason.get() != null && !"".equals(edReason.get())){
                reason = edReason.get();
            }else {
                reason = "其他原因";
            }
        }
        if (reason !=null && !"".equals(reason)) {
            request(BindCarApi.unbindCarReasonSubmit(vin, reason), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse data) {
                    if (data != null){
                        showToast(data.msg);
                        starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }
            });
        }else {
            ToastUtil.show("请选择解绑原因");
        }
    }
}
