/*
 * Loads a page of collected places, deletes a collected place, and saves or edits the home or
 * company address. Each result is published through a public LiveData field that the observing
 * screen watches. Every method passes an API call to the inherited request together with an
 * observer, and only that observer's onSuccess publishes a value, so a failed call leaves the
 * LiveData unchanged. The add and edit address paths both write to mutableLiveData, so an observer
 * cannot tell which of the two produced a value.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.lorrirex.renaultiov.api.CollectApi;
import com.lorrirex.renaultiov.api.HomeAndCompanyApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.DeleteCollectModel;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class MyCollectViewModel extends BaseViewModel {

    /**
     * Holds only the most recent page; each successful getCollectInfo call replaces it instead of
     * appending to it.
     */
    public MutableLiveData<CollectModel> collectMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DeleteCollectModel> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<DestinationModel> mutableLiveData = new MutableLiveData<>();

    public void getCollectInfo(int pageNo, int pageSize) {
        request(CollectApi.getCollectInfo(pageNo, pageSize), new BaseObserver<CollectModel>() {
            @Override
            protected void onSuccess(CollectModel data) {
                collectMutableLiveData.setValue(data);
            }
        });
    }

    /**
     * deleteType is never sent to the server; it is carried back inside DeleteCollectModel with
     * the response so the observer receives it alongside the result.
     */
    public void deleteCollect(int id, int deleteType) {
        request(CollectApi.deleteCollect(id), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                ToastUtil.show("取消收藏");
                deleteLiveData.setValue(new DeleteCollectModel(deleteType, data));
            }
        });
    }

    /*
     * 设置家庭公司地址
     */
    public void addHomeAndCompanyAddress(LocationSearchModel locationSearchModel, String type) {
        // Latitude and longitude are turned into strings by appending "" because the API takes
        // strings; type is passed through unchanged.
        request(HomeAndCompanyApi.addHomeAndCompanyAddress(locationSearchModel.getAddress(),
                locationSearchModel.getDetailAddress(), locationSearchModel.getLat() + "", locationSearchModel.getLng() + "", type, locationSearchModel.getPoiId()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // Only "1" selects the home-address toast; every other value gets the
                // company-address toast. type must not be null, because equals is called on it.
                if (type.equals("1")) {
                    showToast("设置家庭地址成功");
                } else {
                    showToast("设置公司地址成功");
                }

                // type must be a numeric string, such as "1" giving 1; a non-numeric value throws
                // NumberFormatException after the toast has already been shown.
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

    public void sendToCar() {

    }
}
