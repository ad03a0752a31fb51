/*
 * Saves or edits a home or company address built from a LocationSearchModel. The result is
 * published through mutableLiveData as a DestinationModel that pairs the numeric type with the
 * same model. Each method passes the API call to the inherited request, and only the observer's
 * onSuccess shows a toast and publishes a value. Both methods write to the one field, so an
 * observer cannot tell an add from an edit.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.lorrirex.renaultiov.api.HomeAndCompanyApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;

public class SelectAddressViewModel extends BaseViewModel {
    /**
     * Set only on success, and it holds the caller's own LocationSearchModel rather than data
     * parsed from the server response.
     */
    public MutableLiveData<DestinationModel> mutableLiveData = new MutableLiveData<>();

    /*
     * 设置家庭公司地址
     */
    public void addHomeAndCompanyAddress(LocationSearchModel locationSearchModel, String type) {
        // The coordinates are stringified with + "" to match the API's string parameters.
        request(HomeAndCompanyApi.addHomeAndCompanyAddress(locationSearchModel.getAddress(),
                locationSearchModel.getDetailAddress(), locationSearchModel.getLat() + "", locationSearchModel.getLng() + "", type, locationSearchModel.getPoiId()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // Any type other than "1" is treated as the company address; a null type throws
                // here.
                if (type.equals("1")) {
                    showToast("设置家庭地址成功");
                } else {
                    showToast("设置公司地址成功");
                }

                // parseInt requires a numeric type; for example, "2" publishes 2 with the model.
                mutableLiveData.setValue(new DestinationModel(Integer.parseInt(type),locationSearchModel));
            }
        });
    }

    /*
     * 编辑家庭公司地址
     */
    public void updateHomeAndCompanyAddress(LocationSearchModel locationSearchModel, String type) {
        request(HomeAndCompanyApi.updateHomeAndCompanyAddress(locationSearchModel.getAddress(),
                locationSearchModel.getDetailAddress(), locationSearchModel.getLat() + "", locationSearchModel.getLng() + "", type, locationSearchModel.getPoiId()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                if (type.equals("1")) {
                    showToast("设置家庭地址成功");
                } else {
                    showToast("设置公司地址成功");
                }
                mutableLiveData.setValue(new DestinationModel(Integer.parseInt(type),locationSearchModel));
            }
        });
    }
}
