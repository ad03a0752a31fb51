/*
 * Saves or edits a home or company address from address fields passed in as separate strings. On
 * success it shows a toast and publishes the detailed address through mutableLiveData. Each method
 * passes the API call to the inherited request, and nothing is published when onSuccess is not
 * reached. The add and edit paths share the one field.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.lorrirex.renaultiov.api.HomeAndCompanyApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;

public class SelectMapAddressViewModel extends BaseViewModel {

    /**
     * Carries only the detailed address string, not the server response or the coordinates.
     */
    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    /*
     * 设置家庭公司地址
     */
    public void addHomeAndCompanyAddress(String address,
                                         String detailedAddress, String lat, String lng, String type,
                                         String poiId) {
        // The strings are forwarded as given, with no checking or conversion.
        request(HomeAndCompanyApi.addHomeAndCompanyAddress(address, detailedAddress,
                lat, lng, type, poiId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // "1" selects the home toast and any other value the company toast; type must be
                // non-null.
                if (type.equals("1")) {
                    showToast("设置家庭地址成功");
                } else {
                    showToast("设置公司地址成功");
                }

                // Publishes the caller's detailedAddress as it was passed in.
                mutableLiveData.setValue(detailedAddress);
            }
        });
    }

    /*
     * 编辑家庭公司地址
     */
    public void updateHomeAndCompanyAddress(String address,
                                            String detailedAddress, String lat, String lng, String type,
                                            String poiId) {
        request(HomeAndCompanyApi.updateHomeAndCompanyAddress(address, detailedAddress,
                lat, lng, type, poiId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                if (type.equals("1")) {
                    showToast("设置家庭地址成功");
                } else {
                    showToast("设置公司地址成功");
                }
                mutableLiveData.setValue(detailedAddress);
            }
        });
    }
}
