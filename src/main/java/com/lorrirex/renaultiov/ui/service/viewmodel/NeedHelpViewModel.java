/*
 * Backs the help screen. On creation it loads a directory from the server that fills the service
 * hotline, the chosen insurer and the four emergency numbers. For a logged-in user with a bound
 * vehicle, it also fetches the car's position. Taps set showCallDialog with a number to call, set
 * getCurrentLocation while my_location shows a locating text, or open the insurer list with
 * request code 0x110. That list returns result code 0x110 together with the picked company's name
 * and phone.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.NeedHelpApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetCarLocationResponse;
import com.lorrirex.renaultiov.model.response.NeedHelpResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.CarInsuranceListActivity;
import com.lorrirex.renaultiov.utils.TansObservableField;

public class NeedHelpViewModel extends BaseViewModel {

    /**
     * Receives the number to call; it is set only for non-empty numbers.
     */
    public TansObservableField<String> showCallDialog = new TansObservableField<>();

    public ObservableField<String> service_name = new ObservableField<>("雷诺客服");

    public ObservableField<String> service_phone_one = new ObservableField<>("");

    public ObservableField<String> service_phone_two = new ObservableField<>("");

    public ObservableField<String > insurance_name = new ObservableField<>("");

    public ObservableField<String> insurance_phone = new ObservableField<>("");


    public ObservableField<String> my_location = new ObservableField<>("正在定位...");

    public ObservableField<String> car_location = new ObservableField<>("登录绑定后获取");


    /**
     * Receives the car's coordinates on success; that path does not change the text in
     * car_location.
     */
    public MutableLiveData<LatLonPoint> getCarLocationSuccess = new MutableLiveData<>();

    public ObservableBoolean getCurrentLocation = new ObservableBoolean(false);

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);

    public ObservableField<String> phone_110 = new ObservableField<>("110");

    public ObservableField<String> phone_119 = new ObservableField<>("119");

    public ObservableField<String> phone_120 = new ObservableField<>("120");

    public ObservableField<String> phone_122 = new ObservableField<>("122");

    @Override protected void onCreate() {
        super.onCreate();
        // Login state is read once here from the cached login response.
        isLogin.set(Constants.cache.loginResponse != null);
        requestGetHelpHome();
        requestCarLocation();
    }

    private void requestGetHelpHome() {
        request(NeedHelpApi.getHelpHome(), new DialogObserver<NeedHelpResponse>() {
            @Override protected void onSuccess(NeedHelpResponse response) {
                if (response.getRows()!=null){
                    // Rows are read in server order. Example: types 10, 10, 3, then a row with
                    // orgId 1 give the service name and first phone from row one, the second phone
                    // from row two and the insurer from row three. phone_110 keeps "110", because
                    // the break on type 3 stops the loop before the fourth row.
                    for (NeedHelpResponse.RowsBean rowsBean:response.getRows()){
                        //紧急救援
                        if (rowsBean.getType().equals("10")&&TextUtils.isEmpty(service_phone_one.get())){
                            service_name.set(rowsBean.getOrgName());
                            service_phone_one.set(rowsBean.getOrgTel());
                        }else if (rowsBean.getType().equals("10")&&!TextUtils.isEmpty(service_phone_one.get())&&TextUtils.isEmpty(service_phone_two.get())){
                            service_phone_two.set(rowsBean.getOrgTel());
                        //指定保险公司的 只能设置一个
                        }else if (rowsBean.getType().equals("3")){
                            insurance_name.set(rowsBean.getOrgName());
                            insurance_phone.set(rowsBean.getOrgTel());
                            break;
                        }else if (rowsBean.getOrgId()==1){
                            phone_110.set(rowsBean.getOrgTel());
                        }else if (rowsBean.getOrgId()==2){
                            phone_119.set(rowsBean.getOrgTel());
                        }else if (rowsBean.getOrgId()==3){
                            phone_120.set(rowsBean.getOrgTel());
                        }else if (rowsBean.getOrgId()==4){
                            phone_122.set(rowsBean.getOrgTel());
                        }
                    }

                }
            }
        });
    }


    private void requestCarLocation() {
        // Without a login or a bound vehicle nothing is requested, and car_location keeps its
        // current text.
        if (Constants.cache.loginResponse == null || !Constants.cache.loginResponse.user.bindVehicle) {
            return;
        }
        car_location.set("正在定位...");
        request(NeedHelpApi.getCarLocation(), new BaseObserver<GetCarLocationResponse>() {
            @Override protected void onSuccess(GetCarLocationResponse response) {
                if (response.getRows() != null && response.getRows().getLatitude() != null) {
                    // LiveData.setValue must run on the main thread; both coordinate strings are
                    // parsed to doubles here.
                    getCarLocationSuccess.setValue(new LatLonPoint(Double.valueOf(response.getRows().getLatitude()), Double.valueOf(response.getRows().getLongitude())));
                }else {
                    car_location.set(LanyouApp.instance.getResources().getString(R.string.locate_error));
                }
            }

            // A server-side failure, a transport error and a reply without a latitude all end with
            // the same locate_error text.
            @Override protected void onFailure(GetCarLocationResponse response, JsonObject errorJson) {
                super.onFailure(response, errorJson);
                car_location.set(LanyouApp.instance.getResources().getString(R.string.locate_error));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                car_location.set(LanyouApp.instance.getResources().getString(R.string.locate_error));
            }
        });
    }


    /**
     * 界面交互事件
     */
    public void onClickEmergencyCall(String phone) {
        if (isFastClick()) {
            return;
        }
        if (!TextUtils.isEmpty(phone)){
            showCallDialog.set(phone);
        }

    }

    /**
     * ObservableBoolean notifies only when its value changes, so a second tap triggers nothing
     * unless the flag was set back to false in between.
     */
    public void onClickMyLocation() {
        if (isFastClick()) {
            return;
        }
        my_location.set("正在定位...");
        getCurrentLocation.set(true);
    }

    public void onClickCarLocation() {
        if (isFastClick()) {
            return;
        }
        requestCarLocation();
    }

    public void onClickCarInsurance() {
        startActivityForResult(CarInsuranceListActivity.class,null,0x110);
    }

    public void onClickInsuranceNumber(){
        if (!TextUtils.isEmpty(insurance_phone.get())){
            showCallDialog.set(insurance_phone.get());
        }else{
            onClickCarInsurance();
        }
    }

}
