/*
 * Checks a typed code with judgeDACode(code, 1). On success it opens LoginCarMachineAffirmActivity
 * with a bundle holding PAGE "2" and the DA id and client id from the response.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.JudgeVinResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.LoginCarMachineAffirmActivity;

public class LoginCarMachineByinputCodeViewModel extends BaseViewModel {
    public ObservableField<String> et_text = new ObservableField<>();

    public void onClickLogin() {
        if(isFastClick()) return;

        // No emptiness check is made here, unlike in BindCarViewModel, so a null or empty et_text
        // value is sent as is.
        request(BindCarApi.judgeDACode(et_text.get(), 1), new DialogObserver<JudgeVinResponse>() {
            @Override
            protected void onSuccess(JudgeVinResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("PAGE", "2");
                bundle.putString("DA_ID", response.getDAId());
                bundle.putString("DA_CLIENT_ID", response.getDAclientId());
                startActivity(LoginCarMachineAffirmActivity.class, bundle);
            }
        });
    }
}
