/*
 * Backs the combined home screen with bindable fields and click handlers that route the user, by
 * the inherited status value and cache flags, to login, car binding, real-name verification,
 * scanning, messages or trip pages. fetchPmData loads main-page data, fills the trip fields and
 * the shared static fence flag, and keeps the response for skipMarchManager. A car check runs a
 * 101-tick progress animation alongside a detect request. Both end in showResult, which uses
 * isReady to wait for the second of the two before publishing the score and summary. The fence
 * switch either flips locally in experience mode or asks the server first, and then announces the
 * new state on the fence_status bus channel.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.MainPageDataResponse;
import com.lorrirex.renaultiov.model.response.RailStateResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.home.DiagnoseSyntheticalActivity;
import com.lorrirex.renaultiov.ui.home.MessageCenterActivity;
import com.lorrirex.renaultiov.ui.home.ScanActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.ui.mine.MarchManagerActivity;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeSyntheticalModel extends MainFragmentBaseViewModel {
    /**
     * Set to true by exitExperience; observers of this LiveData react to the true value.
     */
    public MutableLiveData<Boolean> showLogoutDialog = new MutableLiveData<>();
    /**
     * Starts true and is cleared when the main-page request finishes, whether it succeeded or not,
     * so a bound refresh indicator stops.
     */
    public final ObservableBoolean refresh = new ObservableBoolean(true);
    public boolean isFirstOpen = true;


    /**
     * 车况检测
     * */
    //标记按钮还是报告
    public ObservableBoolean isCarCheckCanTouch=new ObservableBoolean(false);
    //车况检测按钮文字
    public ObservableField<String> carCheckButtonText=new ObservableField<>("立即诊断");
    /**
     * Labels cycled through by the check animation; their count sets the divisor in carCheck, so
     * adding or removing entries changes how many percent each label covers.
     */
    private String[] nameCarCheckItem={"左前轮胎压","右前轮胎压",
            "左后轮胎压","右后轮胎压",
            "ABS系统","EBV制动力系统",
            "EPS电子助力转向系统","水温"};
    public int isReady=0;//detect类：返回值设为：0或(1和2)。0：默认值。1：正常。2：有错误
    /**
     * Last detect result, tagged with the cached VIN; showResult reads it for the summary and
     * skipCarCheckPage passes it whole to the report page.
     */
    public DiagnoseDataBean carCheckResponse;
    public final ObservableField<String> detectionScore=new ObservableField<>("");

    //车况检测详情
    public final ObservableField<String> detectionDescribe=new ObservableField<>("");

    //车况检测结果
    public ObservableField<String> carCheckText=new ObservableField<>("");
    /**
     * mainpage
     * */
    public final ObservableField<String> totalMile = new ObservableField<>("--");
    public final ObservableField<String> remainMile = new ObservableField<>("--");
    public final ObservableField<String> avgOil = new ObservableField<>("--");

    public final ObservableField<String> journeyName =new ObservableField<>("暂无行程安排");
    public final ObservableField<String> journeyTime=new ObservableField<>("");
    public final ObservableField<String> journeyRemark=new ObservableField<>("");
    /**
     * Static, so every instance of this model and its bindings share one fence state; it is set
     * from main-page data and flipped by setRailSwitch.
     */
    public static ObservableBoolean tfence=new ObservableBoolean(false);
    public ObservableField<String> sockettime=new ObservableField<>("");

    /**
     * Kept from the last main-page fetch, possibly null, so skipMarchManager can tell whether a
     * next route exists.
     */
    private MainPageDataResponse mMainPageDataResponse;

    /**
     * Requests the camera permission at runtime and opens the scanner only when it is granted; a
     * denial shows a toast pointing to system settings.
     */
    public void toScan() {
        AndPermission.with(LanyouApp.instance)
                .permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> startActivity(ScanActivity.class))
                .onDenied(permissions -> ToastUtil.show("相机权限未开启，请前往系统设置中打开相机权限开关"))
                .start();
    }

    /**
     * 未登录时跳转登录页
     * 登录了未绑车时，跳转绑车页面
     * 登录且绑车了时，进入实名认证
     */
    public void onClickStateFaction() {
        if (isFastClick()) {
            return;
        }
        // Dispatches on the inherited status value; for -1 the real-name dialog field is set to
        // the cached verify status so a bound dialog can show it, and any value outside -1..2 does
        // nothing.
        switch (status.get()) {
            case -1:
                showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
                break;
            case 0:
                startActivity(LoginActivity.class);
                break;
            case 1:
                startActivity(BindCarActivity.class);
                break;
            case 2:
                realName();
                break;
            default:
                break;
        }
    }

    /**
     * 实名认证
     */
    private void realName() {
        // Fetches link type "1"; the page URL is the first row's URL plus the common query
        // arguments and the cached VIN, and an empty or missing row list opens nothing.
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse data) {
                if (data.getRows() != null && !data.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.getVin();
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    //获取mainpagedata
    public void fetchPmData() {
        request(HomeApi.getMainData(), new BaseObserver<MainPageDataResponse>() {
            @Override
            protected void onSuccess(MainPageDataResponse data) {
                // Stored before the null check so skipMarchManager sees the newest response even
                // when it carries no rows.
                mMainPageDataResponse = data;
                if (data != null && data.getRows() != null) {
                    // Only the string "1" turns the fence flag on; any other value, including
                    // null, turns it off.
                    if ("1".equals(data.getRows().getTfence())) {
                        tfence.set(true);
                    } else {
                        tfence.set(false);
                    }
                    // A missing next route or an empty route id resets all three trip fields to
                    // the no-trip text, so values from an earlier fetch do not linger.
                    if (data.getRows().getNextRoute() == null || TextUtils.isEmpty(data.getRows().getNextRoute().getRouteId())) {
                        journeyName.set("暂无行程安排");
                        journeyTime.set("");
                        journeyRemark.set("");
                    } else {
                        if (!TextUtils.isEmpty(data.getRows().getNextRoute().getAddr())) {
                            journeyName.set("目的地: " + data.getRows().getNextRoute().getAddr());
                        } else {
                            journeyName.set("目的地:--");
                        }
                        // The timestamp is turned into a string and reformatted as month, day and
                        // time for display.
                        journeyTime.set("出发时间: " + DateUtil.transferFormatData(data.getRows().getNextRoute().getTimeStamp() + "",
                                "MM月dd日 HH:mm"));
                        if (!TextUtils.isEmpty(data.getRows().getNextRoute().getRemark())) {
                            journeyRemark.set(data.getRows().getNextRoute().getRemark());
                        } else {
                            journeyRemark.set("");
                        }
                    }
                }
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Done in onFinished so the refresh indicator stops on success and on failure
                // alike.
                refresh.set(false);
            }
        });

    }
    //点击扫一扫
    public void onClickScan() {
        if (isFastClick()) {
            return;
        }
        // Status 4 blocks scanning with a toast; -1 and 2 show the real-name dialog instead; other
        // values go on to the permission check.
        if (status.get()==4) {//体验模式
            ToastUtil.show("");
            ToastUtil.show("体验模式下不可用，请先登录");
        } else if (status.get() == -1 || status.get() == 2) {
            showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
        } else {
            toScan();
        }
    }

    public void onClickMsg() {
        if (isFastClick()) {
            return;
        }
        // Experience mode and logged-in users both reach the message center; only a non-experience
        // user with no cached login is sent to login.
        if(Constants.cache.isExperience==1){
            startActivity(MessageCenterActivity.class);
        }else if(Constants.cache.isExperience==0&&Constants.cache.loginResponse==null){
            startActivity(LoginActivity.class);
        }else{
            startActivity(MessageCenterActivity.class);
        }
    }

    //点击车况检测
    public void onclickCarCheck(){
        if (isFastClick()) {
            return;
        }
        // User checks apply only outside experience mode, so experience users can start a check
        // without them.
        if(Constants.cache.isExperience == 0){
            if(!checkUserStatus()){
                return;
            }
        }
        // carCheck sets this running text in onSubscribe, so the comparison keeps a second tap
        // from starting another check while one is running.
        if("正在诊断...".equals(carCheckButtonText.get())){
            return;
        }
        carCheck();
    }

    //车况检测
    public void carCheck(){
        // Resetting isReady and disabling the report link before starting lets showResult count
        // the two completions of this run from zero.
        isReady=0;
        isCarCheckCanTouch.set(false);
        // Emits 0 through 100 every 40 ms, about four seconds in all, on a new thread, and
        // delivers each tick on the main thread.
        Observable.interval(0,40, TimeUnit.MILLISECONDS)
                .take(101)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // With eight items this is 100/8+1 = 13, so ticks 0-12 show the first label
                    // and tick 99 gives 99/13 = 7, the last index; no tick below 100 goes out of
                    // range.
                    int divisor=100/nameCarCheckItem.length+1;
                    @Override
                    public void onSubscribe(Disposable d) {
                        carCheckButtonText.set("正在诊断...");
                        // The detect request starts as soon as the animation is subscribed, so
                        // request and animation run in parallel and each reports to showResult.
                        request(HomeApi.detect(), new NoToastObserver<DiagnoseDataBean>() {
                            @Override
                            protected void onSuccess(DiagnoseDataBean carCheckResponse) {
                                if(Constants.cache.loginResponse!=null&&Constants.cache.loginResponse.carInfo!=null){
                                    carCheckResponse.setVin(Constants.cache.loginResponse.carInfo.vin);
                                }
                                HomeSyntheticalModel.this.carCheckResponse=carCheckResponse;
                                // The VIN-tagged result is stored through SPHelper before it is
                                // shown.
                                SPHelper.getInstance().setTarget(HomeSyntheticalModel.this.carCheckResponse);
                                showResult(true);
                            }

                            @Override
                            protected void onFailure(DiagnoseDataBean carCheckResponse, JsonObject element) {
                                super.onFailure(carCheckResponse, element);
                                // A server failure and a transport error both report a failed run,
                                // which makes showResult show the retry text.
                                showResult(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showResult(false);
                            }

                        });
                    }

                    @Override
                    public void onNext(Long value) {
                        // The last tick ends the animation half of the join; earlier ticks show
                        // the current item label and the percent.
                        if(value==100) {
                            showResult(true);
                        }else{
                            carCheckText.set("正在诊断："+nameCarCheckItem[value.intValue()/divisor]+" "+value+"%");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    //检测请求与进度动画都结束后才显示结果
    public void showResult(boolean ispass){
        // The first caller (animation end or request end) only records its outcome and returns,
        // and the second one displays. E.g. the request fails first, so isReady becomes 2; the
        // animation then calls with true, and the stored 2 still selects the failure text.
        if(isReady==0){
            isReady=ispass?1:2;
            return;
        }else if(!ispass){
            isReady=2;
        }
        if(isReady==2){
            carCheckText.set("诊断未正常完成，请重新诊断");
            // The failure text is cleared after two seconds on the main thread.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long value) {
                            carCheckText.set("");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else {
            // Builds the summary. With total 8, faults 2 and invalids 1 it reads 共8项，存在2个异常，1个无效;
            // the comma after the faults count is added only when invalids follow.
            String result = "共" + carCheckResponse.getTotal() + "项，存在";
            if (carCheckResponse.getFaults() > 0) {
                if (carCheckResponse.getInvalids() > 0) {
                    result += carCheckResponse.getFaults() + "个异常，";
                } else {
                    result += carCheckResponse.getFaults() + "个异常";
                }
            }
            if (carCheckResponse.getInvalids() > 0) {
                result += carCheckResponse.getInvalids()+"个无效";
            }
            // Only a successful run enables the report link used by skipCarCheckPage.
            isCarCheckCanTouch.set(true);
            // A score of exactly 100 shows the all-normal text and the collect time; any other
            // score shows the fault summary.
            if(carCheckResponse.getScore()==100){
                carCheckText.set("一切正常，查看详情");
                detectionDescribe.set("上次诊断: "+carCheckResponse.getCollectTime()+" 查看详情");
                detectionScore.set(carCheckResponse.getScore()+"");
            }else {
                carCheckText.set(result + "查看详情");
                detectionDescribe.set(result);
                detectionScore.set(carCheckResponse.getScore()+"");
            }
        }
        // Reached on both outcomes of the second call; replacing the running text also lets
        // onclickCarCheck start a new check.
        carCheckButtonText.set("重新诊断");
    }

    //车况检测点击至车况检测报告
    public void skipCarCheckPage(){
        if (isFastClick()) {
            return;
        }
        // The report opens only after a successful check, carrying the whole result as a
        // Serializable extra.
        if(isCarCheckCanTouch.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DiagnoseDataBean", carCheckResponse);
            startActivity(DiagnoseSyntheticalActivity.class,bundle);
        }
    }

    //跳转至行程管理或行程输入
    public void skipMarchManager() {
        if (isFastClick()) {
            return;
        }
        if(!checkUserStatus()){return;}
        // A next route with a non-empty id opens the trip manager; otherwise the add-trip page
        // opens.
        if (mMainPageDataResponse != null && mMainPageDataResponse.getRows() != null && mMainPageDataResponse.getRows().getNextRoute() != null &&
                !TextUtils.isEmpty(mMainPageDataResponse.getRows().getNextRoute().getRouteId())) {
            startActivity(MarchManagerActivity.class);
        } else {
            startActivity(AddMarchActivity.class);
        }
    }
    //切换电子围栏开关
    public void setRailSwitch(){
        if(isFastClick())
            return;
        if(!checkUserStatusNoExperience())return;
        // In experience mode the switch flips locally with a toast and broadcasts 1 or 0 on
        // fence_status without any request.
        if(Constants.cache.isExperience != 0) {
            tfence.set(!tfence.get());
            if (tfence.get()) {
                ToastUtil.show("电子围栏已开启");
                LiveDataBus.get().with("fence_status").setValue(1);
            } else {
                ToastUtil.show("电子围栏已关闭");
                LiveDataBus.get().with("fence_status").setValue(0);
            }
            return;
        }
        // The requested state is the opposite of the current one: "0" when the fence is on, "1"
        // when it is off. Nothing is sent when the cached login or car info is missing.
        String isEnable=tfence.get()?"0":"1";
        if(Constants.cache.loginResponse!=null&&Constants.cache.loginResponse.carInfo!=null){
            request(HomeApi.setRailState(Constants.cache.loginResponse.carInfo.dcmNo, isEnable), new DialogObserver<RailStateResponse>() {
                @Override
                protected void onSuccess(RailStateResponse data1) {
                    // On success the bus gets the new state before the flag flips, so it publishes
                    // the inverse of the current value; the server message is shown when present.
                    if(tfence.get()){
                        LiveDataBus.get().with("fence_status").setValue(0);
                    }else{
                        LiveDataBus.get().with("fence_status").setValue(1);
                    }
                    tfence.set(!tfence.get());
                    if(!TextUtils.isEmpty(data1.getMsg())){
                        ToastUtil.show(data1.getMsg());
                    }
                }
            });
        }
    }

    //设置电子围栏
    public void skipRailPage(){
        if (isFastClick()) {
            return;
        }
        if(!checkUserStatusNoExperience())return;
        // Posts 11 on the location channel for whatever observes it; no page is opened here.
        LiveDataBus.get().with("location").setValue(11);
    }

    public void exitExperience(){
        if (isFastClick()) {
            return;
        }
        // Only raises the request through showLogoutDialog; this method ends nothing itself.
        showLogoutDialog.setValue(true);
    }
}
