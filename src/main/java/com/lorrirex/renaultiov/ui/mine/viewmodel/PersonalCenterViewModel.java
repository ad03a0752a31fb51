/*
 * Backs the personal center screen. On every resume it loads profile, car and saved addresses
 * through PersonalCenterApi into observable fields. It then uses init() to set the button text,
 * certification label and plate-row visibility from the cached login state in Constants.cache. The
 * click handlers open edit screens, either with startActivityForResult using the request codes
 * below or with plain startActivity. They also route bind, unbind and real-name certification by
 * the cached bindVehicle flag and verifyStatus. The certification route fetches an H5 link before
 * opening a web view.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.PersonInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.UnBindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.view.HomeAndCompanyActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.mine.CarNumberActivity;
import com.lorrirex.renaultiov.ui.mine.EditNicknameActivity;
import com.lorrirex.renaultiov.ui.mine.HeadPortraitActivity;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.TansObservableField;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.List;

/**
 * 个人中心的ViewModel
 * 
 */
public class PersonalCenterViewModel extends BaseViewModel {
    
    /**
     * Request codes passed to startActivityForResult so the result handler can tell which edit
     * screen returned: 1001 nickname, 1002 avatar, 1003 plate number.
     */
    public static int REQUEST_MODIFY_NICK_NAME = 1001;

    public static int REQUEST_MODIFY_AVTAR = 1002;

    public static int REQUEST_MODIFY_CAR_NUM = 1003;
    
    public final ObservableField<String> nickName = new ObservableField<>("");
    
    public final ObservableField<String> homeAddr = new ObservableField<>("");
    
    public final ObservableField<String> companyAddr = new ObservableField<>("");
    
    public final ObservableField<String> carVin = new ObservableField<>("");
    public final ObservableField<String> showCarVin = new ObservableField<>("");//显示的vin码
    
    public final ObservableField<String> carBrand = new ObservableField<>("");
    
    public final ObservableField<String> carNum = new ObservableField<>("");
    
    /**
     * Holds a View visibility constant; init() sets VISIBLE when a vehicle is bound and GONE when
     * none is.
     */
    public final ObservableInt carNumIsShow = new ObservableInt(View.GONE);
    
    public final ObservableField<String>  picurl= new ObservableField<>("");

    public final ObservableField<String>  certifiedStatus= new ObservableField<>("");//认证状态
    
    public final ObservableField<String>  carSeries= new ObservableField<>("");//车系名称

    public final ObservableField<String>  carType= new ObservableField<>("");//车型名称

    public final ObservableField<String>  currentCar= new ObservableField<>("");//当前车辆
    public final ObservableField<String>  engineNum= new ObservableField<>("");//发动机号

    /**
     * This field is a counter the view watches to show the "unbind after real-name" dialog.
     * unBindOrBind adds 1 per click, so each click stores a new value (1, 2, 3…) rather than
     * repeating the same one.
     */
    public TansObservableField<Integer> showRelieveRealNameDialog = new TansObservableField<>(1);
    
    public final ObservableField<String> button_txt = new ObservableField<>();


    
    @Override
    protected void onCreate() {
        super.onCreate();
    }
    

    /**
     * onResume中请求数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on each resume, so returning from the nickname, avatar, plate or address
        // screens shows fresh values.
        getPersonInfo();
    }
    private void init() {
        // init() reads the cached login response, not the fresh profile, so button and label
        // reflect the state cached at login. With no cached user, nothing changes.
        if(null != Constants.cache.loginResponse && null != Constants.cache.loginResponse.user) {
            if (!Constants.cache.loginResponse.user.bindVehicle) {
                button_txt.set("绑定车辆");
                carNumIsShow.set(View.GONE);
            } else {
                // Maps status codes to labels: 0 pending, 1 certified, 2 failed, 3 released, 4 not
                // certified. Any other value leaves the previous label.
                int userVerifyStatus = Constants.cache.loginResponse.user.verifyStatus;
                if (userVerifyStatus == 0) {
                    certifiedStatus.set("认证中");
                } else if (1 == userVerifyStatus) {
                    certifiedStatus.set("已认证");
                } else if (2 == userVerifyStatus) {
                    certifiedStatus.set("认证失败");
                } else if(3 == userVerifyStatus) {
                    certifiedStatus.set("已解除");
                } else if(4 == userVerifyStatus) {
                    certifiedStatus.set("未认证");
                }
                carNumIsShow.set(View.VISIBLE);
                button_txt.set("解除绑定");
            }

        }
    }
    /**
     * 获取个人中心信息
     */
    private void getPersonInfo(
    ) {
        request(PersonalCenterApi.getPersonInfo(), new DialogObserver<PersonInfoResponse>() {
            @Override
            protected void onSuccess(PersonInfoResponse data) {
                //显示数据
                nickName.set(data.getRows().getNickName());

                picurl.set(data.getRows().getPicUrl());
                if(data.getRows().getCarInfo()!=null){
                    // A VIN that is empty or the literal text "null" keeps the previous carVin
                    // rather than overwriting it.
                    carVin.set(TextUtils.isEmpty(data.getRows().getCarInfo().vin)||data.getRows().getCarInfo().vin.equals("null")?carVin.get():data.getRows().getCarInfo().vin);

                    // The masked VIN must be recomputed after carVin is updated, since getShowVin
                    // reads that field.
                    showCarVin.set(getShowVin());
                    carBrand.set(data.getRows().getCarInfo().brandName);

                    carNum.set(data.getRows().getCarInfo().carNo);

                    carSeries.set(data.getRows().getCarInfo().carSeriesName);

                    carType.set(data.getRows().getCarInfo().carTypeName);

                    engineNum.set(data.getRows().getCarInfo().getEnginNo() == null ? "" : data.getRows().getCarInfo().getEnginNo());

                }

                // Builds the current-car label from brand and type: "X" and "Y" give "X-Y", brand
                // only gives "X", type only gives "Y", neither gives "". This runs even without
                // carInfo, using the values left from earlier loads.
                if(TextUtils.isEmpty(carBrand.get())){
                    if(!TextUtils.isEmpty(carType.get())){
                        currentCar.set(carType.get());
                    }else{
                        currentCar.set("");
                    }
                }else{
                    if(!TextUtils.isEmpty(carType.get())){
                        currentCar.set(carBrand.get()+"-"+carType.get());
                    }else{
                        currentCar.set(carBrand.get());
                    }

                }

                // Addresses are matched by their custom name, "公司" for company and "家" for home. A
                // later entry with the same name overwrites an earlier one, and other names are
                // ignored. If no entry matches, the old value stays.
                List<PersonInfoResponse.RowsBean.AddressBean> addressBeans = data.getRows().getAddress();
                if(addressBeans!=null && addressBeans.size()>0){
                    for (int i=0;i<addressBeans.size();i++){
                        if("公司".equals(addressBeans.get(i).getCustom_name())){
                            companyAddr.set(addressBeans.get(i).getName());
                        }else if("家".equals(addressBeans.get(i).getCustom_name())){
                            homeAddr.set(addressBeans.get(i).getName());
                        }
                    }
                }
                //判断按钮文字
                init();
            }

            @Override
            protected void onFailure(PersonInfoResponse data, JsonObject jsonObject) {
                super.onFailure(data, jsonObject);
            }
        });
    }
    /**
    *修改昵称
     */
    public void modifyNickname() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        // The nickname key is added only when non-empty, so the edit screen gets no key at all for
        // a blank name.
        if (!TextUtils.isEmpty(nickName.get())) {
            bundle.putString("nickName", nickName.get());
        }
        startActivityForResult(EditNicknameActivity.class,bundle,REQUEST_MODIFY_NICK_NAME);
    }

    /**
     * 添加家的地址
     */
    public void  setHomeAddr(){
        if (isFastClick()) return;//防止快速点击
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);//添加家的地址
        // When a home address exists, the search screen opens in update mode with a
        // LocationSearchModel holding only the detail address; otherwise update is false. Type 1
        // marks home, while the company handler below uses 2.
        if (homeAddr.get()!= null && !"".equals(homeAddr.get())){//修改
            bundle.putBoolean("update",true);//跳转更新
            LocationSearchModel model = new LocationSearchModel();
            model.setDetailAddress(homeAddr.get());
            bundle.putSerializable("locationSearchModel",model);
        }else{
            bundle.putBoolean("update",false);
        }
        startActivity(HomeAndCompanyActivity.class,bundle);
    }

    /**
     * 添加公司的地址
     */
    public void setCompanyAddr(){
        if (isFastClick()) return;//防止快速点击
        Bundle bundle = new Bundle();

        bundle.putInt("type",2); //添加公司的地址
        if (companyAddr.get()!= null && !"".equals(companyAddr.get())){//修改
            bundle.putBoolean("update",true);
            LocationSearchModel model = new LocationSearchModel();
            model.setDetailAddress(companyAddr.get());
            bundle.putSerializable("locationSearchModel",model);
        }else{
            bundle.putBoolean("update",false);
        }
        startActivity(HomeAndCompanyActivity.class,bundle);
    }

    /**
     *修改头像
     */
    public void modifyAvatar() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        // The current picture URL is passed even when empty, so the avatar screen always receives
        // the key.
        bundle.putString("picUrl",picurl.get());
        startActivityForResult(HeadPortraitActivity.class,bundle,REQUEST_MODIFY_AVTAR);
    }

    /**
     *修改车辆车牌号
     */
    public void modifyCarNum() {
        if (isFastClick()) return;
        // The plate editor opens only when the cached user has a bound vehicle; otherwise the
        // click does nothing. A null plate is sent as "".
        if(Constants.cache.loginResponse.user.bindVehicle){//有车辆的 车牌号
            Bundle bundle = new Bundle();
            if (carNum.get() == null){
                bundle.putString("carNum","");
            }else{
                bundle.putString("carNum",carNum.get().toString());
            }
            startActivityForResult(CarNumberActivity.class,bundle,REQUEST_MODIFY_CAR_NUM);
        }

    }

    /**
     * Routes the certification row. No cached login opens login, and no bound vehicle opens
     * binding. Status 1 does nothing, statuses 2, 3 and 4 fetch the certification link, and 0
     * toasts that review is in progress.
     */
    public void onClickRealNameStatus(){
        if(isFastClick())return;
        if(null == Constants.cache.loginResponse){
            startActivity(LoginActivity.class);
        } else {
            if(!Constants.cache.loginResponse.user.bindVehicle){
                startActivity(BindCarActivity.class);
                return;
            }
            if(Constants.cache.loginResponse.user.verifyStatus == 1){
                return;
            } else if(Constants.cache.loginResponse.user.verifyStatus == 3 ||Constants.cache.loginResponse.user.verifyStatus == 4
                    ||Constants.cache.loginResponse.user.verifyStatus == 2) {
                getRealNameLink();
            } else if(Constants.cache.loginResponse.user.verifyStatus == 0){
                ToastUtil.show("您的实名认证信息正在审核，暂不能解绑车辆");
            }
        }

    }
    
    /**
     * Routes the bind/unbind button. No bound vehicle opens binding. Status 1 bumps the dialog
     * counter, statuses 2, 3 and 4 open the unbind screen, and 0 toasts. With no cached login the
     * click does nothing.
     */
    public void unBindOrBind() {
        if (null != Constants.cache.loginResponse) {
            if (!Constants.cache.loginResponse.user.bindVehicle) {
                startActivity(BindCarActivity.class);
            } else {
                if (Constants.cache.loginResponse.user.verifyStatus == 1) {
                    showRelieveRealNameDialog.set(showRelieveRealNameDialog.get() + 1);
                    // 弹窗显示实名认证后解绑车辆
                } else if (Constants.cache.loginResponse.user.verifyStatus == 3
                        || Constants.cache.loginResponse.user.verifyStatus == 4
                        ||Constants.cache.loginResponse.user.verifyStatus == 2) {
                    startActivity(UnBindCarActivity.class);       
                } else if (Constants.cache.loginResponse.user.verifyStatus == 0) {
                    ToastUtil.show("您的实名认证信息正在审核，暂不能解绑车辆");
                }
            }
        }
        
    }
    /**
     * Binding adapter for the android:url attribute. Glide loads the image only for a non-empty
     * URL, so a null or empty URL leaves the ImageView as it is.
     */
    @BindingAdapter(value = {"android:url"}, requireAll = false)
    public static void loadUrl(ImageView view, String url) {
        if(!TextUtils.isEmpty(url)){
            Glide.with(view.getContext()).load(url).into(view);      
        }

    }

    /**
     * 获取实名认证跳转链接
     * type为1的时候请求url
     * 成功时，跳转到实名认证WebView
    */
    private void getRealNameLink() {
        // Link type "1" is the real-name certification page.
        request(H5Api.getLink("1"),
                new DialogObserver<GetLinkResponse>() {
                    
                    @Override
                    protected void onSuccess(GetLinkResponse data) {
                        // An empty or null row list opens nothing. Otherwise the first row's URL
                        // gets BaseApi.appendUrlArgument() and "&vin=" plus the cached car VIN
                        // appended, and opens in WebViewActivity.
                        if(null != data.getRows() && data.getRows().size() > 0){
                            Bundle bundle = new Bundle();
                            String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument()
                                    + "&vin=" +Constants.cache.loginResponse.carInfo.getVin();
                            bundle.putString("**title**", "实名认证");
                            bundle.putString("**url**", url);
                            startActivity(WebViewActivity.class,bundle); 
                        }
                        
                        
                    }
                });
    }
    
    /**
     * 车辆vin码格式
     * vin码第一位至第三位和最后四位。中间用*替代
     */
    public String getShowVin() {
        // Keeps the first three and last four characters with ten asterisks between them. For
        // example, "ABCDEFGHJ12345678" gives "ABC**********5678". When StringUtil reports the VIN
        // blank, the result is "".
        return StringUtil.isNotBlank(carVin.get()) ? carVin.get().substring(0,3) + "**********" + carVin.get().substring(
                carVin.get().length() - 4) : "";
    }

}
