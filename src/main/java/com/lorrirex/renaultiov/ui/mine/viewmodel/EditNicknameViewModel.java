/*
 * Changes the user's nickname. handleSubmit rejects blank-like input, then uploadChange sends the
 * name. On success it publishes the name through success and stores it in the cached login data.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.ToastUtil;

//修改昵称
public class EditNicknameViewModel extends BaseViewModel {
    public ObservableField<String> success = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");

    /**
     * Placeholder text that isEmpty treats as no input.
     */
    final String PLEASE_SELECT = "请选择...";

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    public void handleSubmit(final String nickName) {
        if (isEmpty(nickName)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        uploadChange(nickName);

    }

    private void uploadChange(final String nickName) {
        request(PersonalCenterApi.uploadNickName(nickName), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // The cache is updated only after the server accepts the name.
                success.set(nickName);
                Constants.cache.loginResponse.user.nickName=nickName;
                Constants.cache.saveCache();
            }

            @Override
            protected void onFailure(BaseResponse data, JsonObject json) {
                super.onFailure(data, json);
                ToastUtil.show("修改失败");
            }
        });

    }

    /**
     * After trimming, counts as empty: null, blank text, "null" or "undefined" in any case, the
     * placeholder, and a string of two double quotes, e.g. "  NULL " is empty.
     */
    private boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }

        if ("".equals(obj.toString().trim())) {
            return true;
        }

        if ("null".equalsIgnoreCase(obj.toString().trim())) {
            return true;
        }

        if ("undefined".equalsIgnoreCase(obj.toString().trim())) {
            return true;
        }

        if (PLEASE_SELECT.equals(obj.toString().trim())) {
            return true;
        }

        if ("\"\"".equals(obj.toString().trim())) {
            return true;
        }
        return false;
    }

}
