/*
 * Confirms a car-machine login. The page field picks the request: "1" sends qrCode to
 * loginCarMachine, and any other value, including null, sends da_id and da_client_id to
 * inputLoginSure. Both success paths toast and start MainActivity. Cancel goes to MainActivity
 * without a request. The public fields must be set before onClickLogin runs.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class LoginCarMachineByScanViewModel extends BaseViewModel{
    public String qrCode;
    public String page;
    public String da_id;
    public String da_client_id;

    public void onClickLogin() {
        if(isFastClick()) {
            return;
        }
        // Calling equals on the literal means a null page does not throw; it falls to the else
        // branch.
        if ("1".equals(page)) {
            request(BindCarApi.loginCarMachine(qrCode), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    ToastUtil.show("登录成功");
                    startActivity(MainActivity.class);
                }
            });
        } else {
            request(BindCarApi.inputLoginSure(da_id, da_client_id), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    ToastUtil.show("登录成功");
                    startActivity(MainActivity.class);

                }
            });
        }
    }

    public void onClickCancel() {
        if(isFastClick()) {
            return;
        }
        startActivity(MainActivity.class);
    }

}
