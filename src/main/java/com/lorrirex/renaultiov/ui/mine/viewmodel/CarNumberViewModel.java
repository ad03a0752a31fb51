/*
 * Edits the car's plate number. The user picks a province prefix and types the rest, then
 * uploadChange sends the combined plate for the current car's vin. On success the plate is stored
 * in the login cache and published through success.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * description 车牌号viewModel
 */

public class CarNumberViewModel extends BaseViewModel {
    final String TAG="CarNumberViewModel";
    public ObservableField<String > success =new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> carNum = new ObservableField<>("");
    /**
     * The value is only a change signal; startToProvinces flips it to ask the view to show the
     * province picker.
     */
    public ObservableField<Boolean> needShowPop=new ObservableField<>(false);



    /**
     * Fast repeated taps are ignored, so the picker is not toggled twice.
     */
    public void startToProvinces() {
        if(isFastClick())
            return;
        needShowPop.set(!needShowPop.get());
        LoggerUtils.d(TAG,"needShowPop:"+String.valueOf(needShowPop.get()));
    }


    public void clear() {
        carNum.set("");
    }

    /**
     * Stores the chosen province as the plate prefix.
     */
    public void setForCarPlate(String provinces) {
        name.set(provinces);
    }

    public void uploadChange() {
        // Both parts are required, and the number is judged after trimming, so spaces alone count
        // as empty.
        if(name.get()==null||"".equals(name.get())){
            ToastUtil.show("请选择挂牌省份");
            return;
        }
        if((carNum.get().trim())==null||"".equals((carNum.get().trim()))){
            ToastUtil.show("请填写车牌号");
            return;
        }
        // Prefix plus the trimmed number in upper case, e.g. prefix X and " ab123 " give XAB123.
        final String carNo=(name.get()+carNum.get().trim()).toUpperCase();
        request(PersonalCenterApi.updateCarNum(carNo, Constants.cache.loginResponse.carInfo.getVin()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                ToastUtil.showThread("车牌修改成功");
                // Taken from the plate that was sent, so edits made while the request ran
                // do not end up in the cache.
                Constants.cache.loginResponse.carInfo.carNo=carNo;
                Constants.cache.saveCache();
                // Observers receive the plate that was saved.
                CarNumberViewModel.this.success.set(carNo);
            }

            @Override
            protected void onFailure(BaseResponse data, JsonObject json) {
                super.onFailure(data, json);
                // Shown after the base failure handling in DialogObserver has run.
                ToastUtil.showThread("车牌修改失败");
            }
        });

    }
}
