/*
 * Backs the location screen by holding map coordinates and page state, calling the car-location,
 * TCU, fence, charge-station, favourite, home/company and send-to-car APIs, and pushing the
 * results into MutableLiveData fields or into callback interfaces the fragment installs. Each call
 * goes through BaseViewModel.request, and the state changes happen in the observer's onSuccess,
 * onFailure, onError or onFinished. mapManager, statueChangeListener and chargeStationItem are set
 * from outside and used without null checks, so they must be assigned before the methods that use
 * them run. pollingFence starts a three-second fence check that runs until no active fence is
 * found, the user no longer qualifies, or the ViewModel is cleared.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.renaultiov.api.CarLocationApi;
import com.lorrirex.renaultiov.api.ChargeStationApi;
import com.lorrirex.renaultiov.api.CollectApi;
import com.lorrirex.renaultiov.api.FenceApi;
import com.lorrirex.renaultiov.api.HomeAndCompanyApi;
import com.lorrirex.renaultiov.api.SendToCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.ui.location.MapManager;
import com.lorrirex.renaultiov.ui.location.OnTrackStatueChangeListener;
import com.lorrirex.renaultiov.ui.location.model.AddCollectModel;
import com.lorrirex.renaultiov.ui.location.model.CarLocationModel;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationDetailsModel;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.DeleteCollectModel;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.FenceModel;
import com.lorrirex.renaultiov.ui.location.model.HomeAndCompanyModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.model.TcuStatuModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocationFragmentViewModel extends BaseViewModel {
    public MapManager mapManager;//高德地图管理工具
    public double myLat;//我的位置
    public double myLng;//我的位置
    public double destinationLat;//目的地
    public double destinationLng;//目的地
    public double carLat;//车辆位置
    public double carLng;//车辆位置
    public double nearbyLat;//附近搜索
    public double nearbyLng;//附近搜索
    /**
     * Starts at 8 and changes only in checkCarLocation, which sets it to 0 when the server returns
     * a car latitude.
     */
    public int locationState = 8;//车辆定位状态  0定位到车
    /**
     * The page shown when back navigation empties the page stack: 0 once the car has a position,
     * else 8, like locationState.
     */
    public int defaultPager = 8;
    public SlidingUpPanelLayout.PanelState state = SlidingUpPanelLayout.PanelState.COLLAPSED;//控件状态
    public MutableLiveData<LatLng> myLocationLiveData = new MutableLiveData<>();//我的位置
    public OnTrackStatueChangeListener statueChangeListener;
    public String addressDetail = "";//我的位置，详细地址
    public MutableLiveData<CarLocationModel> carLocationLiveData = new MutableLiveData<>();
    public MutableLiveData<FenceModel> fenceLiveData = new MutableLiveData<>();
    public MutableLiveData<DestinationModel> destinationModelMutableLiveData = new MutableLiveData<>();
    private CompositeDisposable fenceDisposable;//添加围栏轮询

    public int formType;
    public MutableLiveData<Integer> childSelectPager = new MutableLiveData<>();//0定位到车
    public MutableLiveData<Integer> height = new MutableLiveData<>();
    public MutableLiveData<ChargeStationDetailsModel> chargeStationData = new MutableLiveData<>();

    public MutableLiveData<String> searchNearbyType = new MutableLiveData<>();

    /**
     * Must be called before addCollect, deleteCollect, the camera branch of getCarLocation and the
     * fence polling, which all call mapManager without a null check.
     */
    public void setMapManager(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    public interface OnSlideStateChange {
        void onStateChange(SlidingUpPanelLayout.PanelState state);
    }

    public OnSlideStateChange onSlideStateChange;

    public CarWebSocketResponse response;

    public MutableLiveData<LocationSearchModel> homeLiveData = new MutableLiveData<>();//家
    public MutableLiveData<LocationSearchModel> companyLiveData = new MutableLiveData<>();//公司

    public MutableLiveData<CollectModel> collectMutableLiveData = new MutableLiveData<>();//地点收藏
    public MutableLiveData<AddCollectModel> checkLiveData = new MutableLiveData<>();//检测地点是否收藏
    public MutableLiveData<DeleteCollectModel> deleteLiveData = new MutableLiveData<>();//删除地点
    public MutableLiveData<AddCollectModel> addLiveData = new MutableLiveData<>();//增加收藏

    public interface ShareAddress {
        void share(LatLng latLng, @Nullable String name, String address);
    }

    public ShareAddress shareAddress;


    /**
     * 获取家和公司的地址信息
     */
    public void getHomeAndCompanyInfo() {
        // Rows are matched by custom name, and a later row with the same name overwrites an
        // earlier one. Rows with other names are ignored, and a label with no matching row keeps
        // its previous LiveData value. Only a null model or a null row list clears both home and
        // company to null.
        request(HomeAndCompanyApi.getHomeAndCompanyInfo(), new BaseObserver<HomeAndCompanyModel>() {
            @Override
            protected void onSuccess(HomeAndCompanyModel homeAndCompanyModel) {
                if (homeAndCompanyModel != null && homeAndCompanyModel.getRows() != null) {
                    for (HomeAndCompanyModel.RowsBean rowsBean : homeAndCompanyModel.getRows()) {
                        if ("家".equals(rowsBean.getCustom_name())) {
                            homeLiveData.setValue(new LocationSearchModel(rowsBean.getName(), rowsBean.getLat(),
                                    rowsBean.getLng(), rowsBean.getAddress(), rowsBean.getPoiid()));
                        } else if ("公司".equals(rowsBean.getCustom_name())) {
                            companyLiveData.setValue(new LocationSearchModel(rowsBean.getName(), rowsBean.getLat(),
                                    rowsBean.getLng(), rowsBean.getAddress(), rowsBean.getPoiid()));
                        }
                    }
                } else {
                    homeLiveData.setValue(null);
                    companyLiveData.setValue(null);
                }
            }
        });
    }

    /**
     * 发送至车机
     */
    public void sendToCar(double latitude, double longitude, String address, String addressDetail) {
        // The toast shows the server's msg text as returned.
        request(SendToCarApi.sendToCar(latitude, longitude, address, addressDetail), new DialogObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                showToast(baseResponse.msg);
            }
        });
    }

    public void getCollectInfo(int currentPage, int pageSize) {
        request(CollectApi.getCollectInfo(currentPage, pageSize), new BaseObserver<CollectModel>() {
            @Override
            protected void onSuccess(CollectModel collectModel) {
                collectMutableLiveData.setValue(collectModel);
            }
        });
    }

    public void addCollect(String collectAddr, String collectAddrDetail, double collectAddrLat, double collectAddrLng, String poiId, int type) {
        // type is not sent to the server; it is copied onto the response so addLiveData observers
        // can tell which caller asked. The map marker is registered under the returned collAddrId,
        // which is the id deleteCollect later uses to remove it.
        request(CollectApi.addCollect(collectAddr, collectAddrDetail, collectAddrLat, collectAddrLng, poiId), new DialogObserver<AddCollectModel>() {
            @Override
            protected void onSuccess(AddCollectModel addCollectModel) {
                ToastUtil.show("收藏成功");
                addCollectModel.setType(type);
                addLiveData.setValue(addCollectModel);
                mapManager.addCollectMark(new LatLng(collectAddrLat, collectAddrLng), addCollectModel.getRows().getCollAddrId());
            }
        });
    }

    public void deleteCollect(int id, int type) {
        request(CollectApi.deleteCollect(id), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                ToastUtil.show("取消收藏");
                // DeleteCollectModel pairs the caller's type with the raw response, and the marker
                // removed is the one addCollect registered under this id.
                deleteLiveData.setValue(new DeleteCollectModel(type, baseResponse));
                mapManager.clearCollectMark(id);
            }
        });
    }

    public void checkCollected(String collectAddr, String collectAddrDetail, double collectAddrLng, double collectAddrLat, String poiId, int type) {
        // Same request as checkCollectedNoToast, differing only in the observer (DialogObserver
        // here, NoToastObserver there). Both post to checkLiveData with the caller's type
        // attached. The longitude parameter comes before latitude.
        request(CollectApi.checkCollected(collectAddr, collectAddrDetail, collectAddrLng, collectAddrLat, poiId), new DialogObserver<AddCollectModel>() {
            @Override
            protected void onSuccess(AddCollectModel addCollectModel) {
                addCollectModel.setType(type);
                checkLiveData.setValue(addCollectModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void checkCollectedNoToast(String collectAddr, String collectAddrDetail, double collectAddrLng, double collectAddrLat, String poiId, int type) {
        request(CollectApi.checkCollected(collectAddr, collectAddrDetail, collectAddrLng, collectAddrLat, poiId), new NoToastObserver<AddCollectModel>() {
            @Override
            protected void onSuccess(AddCollectModel addCollectModel) {
                addCollectModel.setType(type);
                checkLiveData.setValue(addCollectModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public MutableLiveData<ChargeStationModel> chargeData = new MutableLiveData<>();//回调的充电站列表

    //获取充电站列表
    public void getChargeStationInfo(double latitude, double longitude, String keywordes, int currentPage, int pageSize) {
        // The API call takes pageSize before currentPage, the reverse of this method's parameter
        // order.
        request(ChargeStationApi.getChargeStation(latitude, longitude, keywordes, pageSize, currentPage), new BaseObserver<ChargeStationModel>() {
            @Override
            protected void onSuccess(ChargeStationModel chargeStationModel) {
                chargeData.setValue(chargeStationModel);
            }

            @Override
            protected void onFinished() {
                // onFinished, onError and onFailure each post null after the superclass handling.
                // chargeData observers therefore receive null at the end of a request and must
                // ignore it rather than treat it as a result.
                super.onFinished();
                chargeData.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                chargeData.setValue(null);

            }

            @Override
            protected void onFailure(ChargeStationModel chargeStationModel, JsonObject jsonObject) {
                super.onFailure(chargeStationModel, jsonObject);
                chargeData.setValue(null);
            }
        });
    }

    public ChargeStationModel.RowsBean chargeStationItem;//充电站item点击的item

    public void getChargeStationDetail(String addr_id) {
        // An empty or null addr_id means no detail request is made: the model is built from the
        // clicked list item, so chargeStationItem must be set first. Only name, address, fast and
        // slow totals, pay type and both opening times are filled; the other fields keep their
        // defaults.
        if (TextUtils.isEmpty(addr_id)) {
            ChargeStationDetailsModel model = new ChargeStationDetailsModel();
            model.setName(chargeStationItem.getName());
            model.setAddress(chargeStationItem.getAddress());
            model.setFast_total(chargeStationItem.getDeepNm_fast());
            model.setSlow_total(chargeStationItem.getDeepNum_slow());
            model.setPay_type(chargeStationItem.getDeepPay_type());
            model.setOpenTime(chargeStationItem.getOpentime());
            model.setOpenTime2(chargeStationItem.getDeepOpenTime2());
            chargeStationData.setValue(model);
            return;
        }
        request(ChargeStationApi.getChargeStationDetail(addr_id), new BaseObserver<ChargeStationDetailsModel>() {
            @Override
            protected void onSuccess(ChargeStationDetailsModel chargeStationDetailsModel) {
                chargeStationData.setValue(chargeStationDetailsModel);
            }
        });
    }

    /**
     * 获取车辆位置
     */
    public void getCarLocation(int type) {
        // The loading flag is raised here and lowered only in this observer's onFinished.
        showLoadingDialog.set(true);
        request(CarLocationApi.getCaLocation(), new BaseObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel carLocationModel) {
                // Rejects a missing row, an empty coordinate, or a coordinate equal to the string
                // "0.0". In that case it shows the toast and returns, leaving the LiveData, page
                // and car coordinates unchanged.
                if (carLocationModel.getRows() == null || TextUtils.isEmpty(carLocationModel.getRows().getLatitude()) || TextUtils.isEmpty(carLocationModel.getRows().getLongitude()) ||
                        carLocationModel.getRows().getLatitude().equals("0.0") || carLocationModel.getRows().getLongitude().equals("0.0")) {
                    ToastUtil.show("未定位到车辆位置");
                    return;
                }
                // If page 0 is already showing and type is 0, the page is kept and the camera
                // moves to the car. Otherwise the page switches to type and the camera stays put;
                // for example, page 8 with type 0 sets childSelectPager to 0. Both branches use
                // Double.parseDouble, which throws on non-numeric text.
                if (childSelectPager.getValue() != null && childSelectPager.getValue() == 0 && type == 0) {
                    carLocationLiveData.setValue(carLocationModel);
                    carLat = Double.parseDouble(carLocationModel.getRows().getLatitude());
                    carLng = Double.parseDouble(carLocationModel.getRows().getLongitude());
                    mapManager.moveCamera(new LatLng(carLat, carLng));
                } else {
                    // setValue dispatches synchronously, so observers of the page change run
                    // before the car location is posted.
                    childSelectPager.setValue(type);
                    carLocationLiveData.setValue(carLocationModel);
                    carLat = Double.parseDouble(carLocationModel.getRows().getLatitude());
                    carLng = Double.parseDouble(carLocationModel.getRows().getLongitude());
                }
            }

            @Override
            protected void onFailure(CarLocationModel carLocationModel, JsonObject jsonObject) {
                ToastUtil.show("未定位到车辆位置");
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                showLoadingDialog.set(false);
            }
        });
    }

    /**
     * 初始化车辆位置
     */
    public void checkCarLocation() {
        request(CarLocationApi.getCaLocation(), new DialogObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel carLocationModel) {
                // Only the latitude is checked here, and a success sets both locationState and
                // defaultPager to 0. childSelectPager becomes 0, or 8 on a missing location,
                // failure or error, only while it is still null, so this call never overrides a
                // page already chosen.
                if (carLocationModel.getRows() != null && !TextUtils.isEmpty(carLocationModel.getRows().getLatitude())) {
                    carLocationLiveData.setValue(carLocationModel);
                    locationState = 0;
                    defaultPager = 0;
                    if (childSelectPager.getValue() == null) {
                        childSelectPager.setValue(0);
                    }
                } else if (childSelectPager.getValue() == null) {
                    childSelectPager.setValue(8);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (childSelectPager.getValue() == null) {
                    childSelectPager.setValue(8);
                }
            }

            @Override
            protected void onFailure(CarLocationModel carLocationModel, JsonObject jsonObject) {
                super.onFailure(carLocationModel, jsonObject);
                if (childSelectPager.getValue() == null) {
                    childSelectPager.setValue(8);
                }
            }
        });
    }

    public void setStatueChangeListener(OnTrackStatueChangeListener statueChangeListener) {
        this.statueChangeListener = statueChangeListener;
    }

    /**
     * 检测TCU状态
     */
    public void checkTcuStatu() {
        // statueChangeListener must be set through setStatueChangeListener first. An online flag
        // of exactly "1" reports 4; any other flag, a failure or an error reports 1. getRows() is
        // dereferenced without a null check.
        request(CarLocationApi.checkTCUStatu(), new DialogObserver<TcuStatuModel>() {
            @Override
            protected void onSuccess(TcuStatuModel model) {
                if ("1".equals(model.getRows().getOnlineFlg())) {
                    statueChangeListener.change(4);
                } else {
                    statueChangeListener.change(1);
                }
            }

            @Override
            protected void onFailure(TcuStatuModel model, JsonObject jsonObject) {
                super.onFailure(model, jsonObject);
                statueChangeListener.change(1);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                statueChangeListener.change(1);
            }
        });
    }

    //获取围栏信息
    public void getFenceInfo() {
        // The response arrives as a raw JsonObject and is converted to FenceModel with Gson before
        // being posted.
        request(FenceApi.getFenceInfo(), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                Gson gson = new Gson();
                FenceModel model = gson.fromJson(jsonObject, FenceModel.class);
                fenceLiveData.setValue(model);
            }
        });
    }

    //修改围栏信息
    public void updateFence(int id, String name, String address, double lat, double lng, int radius, boolean arrivedsafety) {
        request(FenceApi.updateFence(id, name, address, lat, lng, radius, arrivedsafety), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                Gson gson = new Gson();
                FenceModel model = gson.fromJson(jsonObject, FenceModel.class);
                // Whatever the server returned, isExist is forced to "1" and arrivedSafety to "1"
                // or "0" from the submitted flag, so fenceLiveData shows the values just sent.
                // getRows() must be non-null for this to work. The server message is toasted only
                // when non-empty.
                if (arrivedsafety) {
                    model.setIsExist("1");
                    model.getRows().setArrivedSafety("1");
                } else {
                    model.setIsExist("1");
                    model.getRows().setArrivedSafety("0");
                }
                fenceLiveData.setValue(model);
                if (!TextUtils.isEmpty(model.getMsg())) {
                    ToastUtil.show(model.getMsg());
                }
            }
        });
    }

    //增加围栏
    public void addFence(String name, String address, double lat, double lng, int radius, boolean arrivedsafety) {
        request(FenceApi.addFence(name, address, lat, lng, radius, arrivedsafety), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                Gson gson = new Gson();
                FenceModel model = gson.fromJson(jsonObject, FenceModel.class);
                // Only isExist is forced to "1"; unlike updateFence, arrivedSafety stays as parsed
                // from the response.
                model.setIsExist("1");
                fenceLiveData.setValue(model);
                if (!TextUtils.isEmpty(model.getMsg())) {
                    ToastUtil.show(model.getMsg());
                }
            }
        });
    }

    /**
     * 远程唤醒tcu
     */
    public void arouseTcu() {
        // Reports 2 before the request is sent, then 4 on success or 3 on failure or error, so the
        // listener sees a start state and then an outcome.
        statueChangeListener.change(2);
        request(CarLocationApi.activateTCU(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                statueChangeListener.change(4);
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject jsonObject) {
                statueChangeListener.change(3);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                statueChangeListener.change(3);
            }
        });
    }

    /**
     * Stores the list reference as given; callers also read the public list field directly.
     */
    public void setChargeList(List<ChargeStationModel.RowsBean> list) {
        this.list = list;
    }

    public List<ChargeStationModel.RowsBean> list;//充电站列表

    public void setShareAddress(ShareAddress shareAddress) {
        this.shareAddress = shareAddress;
    }

    public interface AddMarch {
        void add(String name, String address, String lat, String lng);
    }

    public AddMarch addMarch;

    public void setAddMarch(AddMarch addMarch) {
        this.addMarch = addMarch;
    }

    public void pollingFence() {
        // Clearing the previous composite disposes its interval, so a repeated call replaces the
        // running loop instead of adding a second one.
        if (fenceDisposable != null) {
            fenceDisposable.clear();
            fenceDisposable = null;
        }
        // The local reference is captured so the fence callback below clears this loop's own
        // composite, even if the field later points to a newer one.
        final CompositeDisposable disposable = new CompositeDisposable();
        fenceDisposable = disposable;
        // The first tick comes 3 seconds after subscription, and ticks repeat every 3 seconds.
        // Each tick is delivered on the main thread, where the LiveData, map and request calls are
        // made.
        Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the interval's Disposable here is what lets clear() on the
                        // composite stop the ticks.
                        fenceDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Fence requests are made only for a non-experience session with a
                        // logged-in user who has a bound vehicle and verifyStatus 1. Otherwise the
                        // else branch clears the composite, and ticking stops.
                        if (Constants.cache.isExperience == 0 && Constants.cache.loginResponse != null
                                && Constants.cache.loginResponse.user.bindVehicle && Constants.cache.loginResponse.user.verifyStatus == 1) {
                            request(FenceApi.getFenceInfo(), new NoToastObserver<FenceModel>() {
                                @Override
                                protected void onSuccess(FenceModel fenceModel) {
                                    LoggerUtils.i("String", "onSuccess: 1111");
                                    // An existing fence with arrivedSafety "1" is drawn as a
                                    // circle of its radius, HomeSyntheticalModel.tfence is set to
                                    // true, and polling continues. Any other answer removes the
                                    // circle, sets tfence to false and clears this loop's
                                    // composite, so polling stops until pollingFence is called
                                    // again.
                                    if ("1".equals(fenceModel.getIsExist()) && "1".equals(fenceModel.getRows().getArrivedSafety())) {
                                        mapManager.addCircle(new LatLng(fenceModel.getRows().getLat(), fenceModel.getRows().getLng()), fenceModel.getRows().getRadius());
                                        HomeSyntheticalModel.tfence.set(true);
                                    } else {
                                        mapManager.clearCircle();
                                        disposable.clear();
                                        HomeSyntheticalModel.tfence.set(false);
                                    }
                                }
                            });
                        } else {
                            fenceDisposable.clear();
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

    public void setOnSlideStateChange(OnSlideStateChange onSlideStateChange) {
        this.onSlideStateChange = onSlideStateChange;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any fence polling loop when the ViewModel is cleared, so no further tick fires.
        if (fenceDisposable != null) {
            fenceDisposable.clear();
            fenceDisposable = null;
        }
    }
}
