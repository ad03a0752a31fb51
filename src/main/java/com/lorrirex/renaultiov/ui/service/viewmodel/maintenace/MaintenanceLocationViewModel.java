/*
 * Backs a city picker for repair locations. It fetches the city list, sorts it by an
 * initial-letter code on an io thread, marks the first city of each letter as a header, and shows
 * the result through the adapter. A search fills a separate filtered list for the same adapter. Up
 * to three recently used cities are kept in SPHelper storage with the newest first. Picking a
 * recent city returns result 1001 with its name, city id and province id. Choosing the located
 * city returns 1002 with an empty intent.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.CityBean;
import com.lorrirex.renaultiov.model.bean.ProvinceBean;
import com.lorrirex.renaultiov.model.bean.UsesCityBean;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceLocationAdapter;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.Pinyin4jUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 * 维修地点选择页面 ViewModel
 */
public class MaintenanceLocationViewModel extends BaseViewModel {
    /**
     * Tag used in the log line written after sorting.
     */
    String TAG = "TEST";
    UsesCityBean usesCity;
    String cityId;
    public String cityName;
    /**
     * Province id used until loadProvinceData finds a province name contained in provinceName.
     */
    String provinceId = "1";
    String provinceName = "";
    public MaintenanceLocationAdapter adapter;//适配器
    /**
     * Status text that the failure handlers of the province and city requests set to the failure
     * message.
     */
    public String location = "正在定位";

    /**
     * charNum of the last city given a header. Starting at -1 makes the first city get a header.
     */
    private int tmpNum = -1;
    public final ObservableField<String> longitude = new ObservableField<>();//当前经度
    public final ObservableField<String> latitude = new ObservableField<>();//当前纬度

    /**
     * The three recent-city labels show "1" until initUsesPlace fills them; slots beyond the saved
     * count keep it.
     */
    public final ObservableField<String> first = new ObservableField<>("1");
    public final ObservableField<String> second = new ObservableField<>("1");
    public final ObservableField<String> third = new ObservableField<>("1");
    public final ObservableField<String> locationCity = new ObservableField<>();//当前城市

    /**
     * True when a saved recent-city record existed at the last getUsesCity call.
     */
    public final ObservableBoolean haveUsesCity = new ObservableBoolean(false);
    /**
     * Full sorted city list. listfind holds only the current search matches.
     */
    public List<CityBean.AllCityListBean> list = new ArrayList<>();
    public List<CityBean.AllCityListBean> listfind = new ArrayList<>();

    /***
     * 缓存常用城市,最多保留三个,最近使用的排在最前
     */
    public UsesCityBean getUsesCity(CityBean.AllCityListBean list) {
        // Reads the saved record on every call, so haveUsesCity reflects storage before any change
        // made here.
        usesCity = SPHelper.getInstance().getTargetOrNull(UsesCityBean.class);
        boolean hasCity = false;
        if (usesCity != null) {
            haveUsesCity.set(true);
        } else {
            haveUsesCity.set(false);
            usesCity = new UsesCityBean();
        }
        if (list != null) {
            if (usesCity != null) {
                // Scans up to three saved entries for the same cityId and moves a match to the
                // front. For example, [A,B,C] with C picked becomes [C,A,B].
                for (int i = 0; i < 3; i++) {
                    if (usesCity.citylist.size() > i)
                        if (usesCity.citylist.get(i).getCityId().equals(list.getCityId())) {
                            usesCity.citylist.remove(i);
                            usesCity.citylist.add(0, list);
                            hasCity = true;
                        }
                }
                // A new city is put first and the fourth entry is dropped. For example, [A,B,C]
                // plus D gives [D,A,B,C], then [D,A,B].
                if (!hasCity) {
                    usesCity.citylist.add(0, list);
                    if (usesCity.citylist.size() >= 4) {
                        usesCity.citylist.remove(3);
                    }
                }
            }
            // Storage is written only when a city is passed, so getUsesCity(null) just reads.
            SPHelper.getInstance().setTarget(usesCity);
        }
        return usesCity;
    }

    public void onClickCity(int position) {
        // position indexes the saved list in the order that first, second and third display.
        usesCity = SPHelper.getInstance().getTargetOrNull(UsesCityBean.class);

        if (usesCity != null) {
            Intent intent = new Intent();
            intent.putExtra("address", usesCity.citylist.get(position).getCityName());
            intent.putExtra("cityId", usesCity.citylist.get(position).getCityId());
            intent.putExtra("provinceId", usesCity.citylist.get(position).getProvinceId());
            // Result 1001 carries the picked city. Its position in the recent list is then
            // refreshed before the screen closes.
            setResult(1001, intent);

            getUsesCity(usesCity.citylist.get(position));

            finish();

        }

    }

    /***
     * 选择当前定位城市并返回
     */
    public void onClickLocaitonCity() {

        // Returns without a result when isFastClick reports a repeated tap.
        if (isFastClick()) {

            return;
        }
        Intent intent = new Intent();
        setResult(1002, intent);
        finish();
    }

    /***
     * 获取使用历史城市数据并且显示在界面上
     */
    public void initUsesPlace() {
        // Passing null reads the saved list without changing it.
        usesCity = getUsesCity(null);
        if (usesCity != null) {
            for (int i = 0; i < usesCity.citylist.size(); i++) {
                if (i == 0)
                    first.set(usesCity.citylist.get(i).getCityName());
                if (i == 1)
                    second.set(usesCity.citylist.get(i).getCityName());
                if (i == 2)
                    third.set(usesCity.citylist.get(i).getCityName());
            }
        }
    }

    /***
     * 获取所属省份信息
     */
    public void loadProvinceData() {
        request(MaintenanceApi.getProvinceList(),
                new BaseObserver<ProvinceBean>() {
                    @Override
                    protected void onSuccess(ProvinceBean response) {
                        if (response.getRows() != null && !response.getRows().isEmpty()) {
                            for (ProvinceBean.ProvinceInfo info : response.getRows()) {
                                // Takes the first province whose name appears inside provinceName
                                // and stops.
                                if (provinceName.contains(info.getPROVINCE_NAME())) {
                                    provinceName = info.getPROVINCE_NAME();
                                    provinceId = info.getPROVINCE_ID();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(ProvinceBean response, JsonObject data) {
                        super.onFailure(response, data);
                        location = "定位失败";
                    }
                });
    }

    public void FindCity(String particularsname) {
        if (null != list) {
            listfind.clear();
            for (int j = 0; j < list.size(); j++) {
                // Matching is a plain substring test on the city name. Matches have their letter
                // header turned off, because the filtered list shows no headers.
                if (list.get(j).getCityName().contains(particularsname)) {
                    list.get(j).isShowPy = false;
                    listfind.add(list.get(j));
                }
            }

            // The adapter is switched to the filtered list, which replaces the full list on
            // screen.
            adapter.setList(listfind);
            adapter.notifyDataSetChanged();
        }

    }

    @SuppressLint("CheckResult")
    public void sortList(final CityBean result) {
        // Emits one item only to run the sort off the main thread, then update the adapter on the
        // main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        for (int i = 0; i < result.getAllCityList().size(); i++) {
                            // charNum comes from the city name's first character. Its head char is
                            // passed through getCnASCII, and the trimmed result is parsed as
                            // hexadecimal.
                            String pyAll = Pinyin4jUtil.getPinYinHeadChar(result.getAllCityList().get(i).getCityName().substring(0, 1));
                            String py = Pinyin4jUtil.getCnASCII(pyAll);
                            result.getAllCityList().get(i).charNum = Integer.parseInt(py.trim(), 16);
                            result.getAllCityList().get(i).fristPy = Pinyin4jUtil.getPinYinHeadChar(result.getAllCityList().get(i).getCityName().substring(0, 1));

                        }

                        // Sorts ascending by charNum. Collections.sort is stable, so cities with
                        // the same code keep their server order.
                        Collections.sort(result.getAllCityList(), (bean, t1) -> {
                            int diff = bean.charNum - t1.charNum;
                            if (diff > 0) {
                                return 1;
                            } else if (diff < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        });
                        // The full list is refilled on the io thread, and the adapter only
                        // receives it on the main thread in subscribe.
                        list.clear();
                        list.addAll(result.getAllCityList());
                        // 每个首字母的第一个城市显示字母标题
                        for (int i = 0; i < result.getAllCityList().size(); i++) {
                            // Comparing with the previous city only marks letter boundaries
                            // correctly because the list is already sorted by charNum.
                            if (tmpNum != list.get(i).charNum) {
                                tmpNum = list.get(i).charNum;
                                list.get(i).isShowPy = true;
                            }
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer integer) throws Exception {
                LoggerUtils.e(TAG, "After observeOn(AndroidSchedulers.mainThread())，Current sortList is " + Thread.currentThread().getName());
                // Points the adapter back at the full list, replacing any search result.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void loadCityData(String s1, String s2) {

        // s1 and s2 go to the city list API unchanged.
        request(MaintenanceApi.getCityList(s1, s2),
                new DialogObserver<CityBean>() {
                    @Override
                    protected void onSuccess(CityBean response) {
                        if (response != null) {
                            // A blank current city keeps the previous value of locationCity.
                            if (StringUtil.isNotBlank(response.getCurrentCity())) {
                                locationCity.set(response.getCurrentCity());
                            }
                            // Sorting and the adapter update run asynchronously after this handler
                            // returns.
                            sortList(response);
                        }

                    }

                    @Override
                    protected void onFailure(CityBean response, JsonObject data) {
                        super.onFailure(response, data);
                        location = "定位失败";
                    }
                });
    }
}
