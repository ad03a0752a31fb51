/*
 * Checks that a company name and a phone were typed, then saves them as a custom insurance company
 * on the server and closes the screen after a success toast.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.text.TextUtils;

import com.lorrirex.renaultiov.api.NeedHelpApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class CustomCarInsuranceCompanyViewModel extends BaseViewModel {

    /**
     * TextUtils.isEmpty treats null and "" alike. Name is checked before phone, so only the first
     * missing field is reported, and no request is sent.
     */
    public void onClickSvae(String name, String phone){
       if (TextUtils.isEmpty(name)){
           ToastUtil.show("请输入公司名称");
           return ;
       }
        if (TextUtils.isEmpty(phone)){
            ToastUtil.show("请输入电话");
            return ;

        }
        request(NeedHelpApi.saveCustomSafe(name,phone), new DialogObserver<BaseResponse>() {
            @Override protected void onSuccess(BaseResponse response) {
                ToastUtil.show("保存成功");
                finish();
            }
        });
    }
}
