/*
 * Lists the user's cars and switches the current one. The list is fetched again on every resume,
 * so returning from the add-car screen shows any new car. Switching rewrites the cached login data
 * and restarts MainActivity in a fresh task.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.lorrirex.renaultiov.api.CarManagerApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.CarListResponse;
import com.lorrirex.renaultiov.model.response.ChangeCurrCarResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;

public class CarManagerViewModel extends BaseViewModel {

    /**
     * Replaced as a whole on each fetch, not merged.
     */
    public ObservableArrayList<CarListResponse.RowsBean> data = new ObservableArrayList<>();
    /**
     * Receives the vin once a switch succeeds.
     */
    public MutableLiveData<String> changeVin = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestCarList();
    }

    private void requestCarList() {
        request(CarManagerApi.getCaIfList(), new DialogObserver<CarListResponse>() {
            @Override
            protected void onSuccess(CarListResponse data) {
                CarManagerViewModel.this.data.clear();
                CarManagerViewModel.this.data.addAll(data.getRows());
            }
        });
    }

    public void requestChangeCar(final String vin) {
        request(CarManagerApi.changeCurrCar(vin), new DialogObserver<ChangeCurrCarResponse>() {
            @Override
            protected void onSuccess(ChangeCurrCarResponse data) {
                // An incomplete response is ignored, leaving the cache and the screen as they
                // were.
                if (data == null || data.getRows() == null || data.getRows().getCurrCarInfo() == null) {
                    return;
                }
                changeVin.setValue(vin);
                Constants.cache.loginResponse.carInfo = data.getRows().getCurrCarInfo();
                // apiPre and verifyStatus change only when a verify status is present; otherwise
                // the old values stay.
                if (data.getRows().getVerifyApipreInfo() != null && !TextUtils.isEmpty(data.getRows().getVerifyApipreInfo().getVerifyStatus())) {
                    Constants.cache.loginResponse.apiPre = data.getRows().getVerifyApipreInfo().getApiPre();
                    Constants.cache.loginResponse.user.verifyStatus = Integer.valueOf(data.getRows().getVerifyApipreInfo().getVerifyStatus());
                }
                // Saves before restarting so the new main screen reads the switched car; the task
                // flags clear every earlier screen from the back stack.
                Constants.cache.saveCache();
                starActivityWithSetTask(MainActivity.class,Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        });
    }

    public void onClickAddCar() {
        startActivity(BindCarActivity.class);
    }
}
