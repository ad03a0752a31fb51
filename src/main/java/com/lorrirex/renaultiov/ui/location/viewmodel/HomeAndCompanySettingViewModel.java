/*
 * Deletes a saved home or company address on the server. On success it shows a toast, posts null
 * to mutableLiveData and broadcasts a DestinationModel built from the type on the "homeAndCompany"
 * LiveDataBus channel.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.lorrirex.renaultiov.api.HomeAndCompanyApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.utils.LiveDataBus;

public class HomeAndCompanySettingViewModel extends BaseViewModel {
    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public void delete(String type) {
        request(HomeAndCompanyApi.deleteHomeAndCompanyAddress(type), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                showToast("删除成功");
                mutableLiveData.setValue(null);
                // type must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException; by then the toast and the null post have already run.
                LiveDataBus.get().with("homeAndCompany").setValue(new DestinationModel(Integer.parseInt(type)));
            }
        });
    }
}
