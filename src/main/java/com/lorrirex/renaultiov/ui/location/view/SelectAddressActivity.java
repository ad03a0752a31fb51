/*
 * Lets the user pick an address from three sources: the current GPS position, a per-user search
 * history kept in ObjectBox, or AMap POI search results. The chosen address is either returned to
 * the caller or saved as a home or company address. Text in the search box is debounced and split
 * into two branches: an empty box shows history, and a non-empty box runs page one of a POI
 * search. Scrolling then appends later pages to the same adapter. Every rebuild of the shared list
 * starts with locationModel at index 0, and the location callback overwrites that row once a fix
 * arrives.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivitySelectAddressBinding;
import com.lorrirex.renaultiov.ui.location.adapter.SelectAddressAdapter;
import com.lorrirex.renaultiov.ui.location.livedata.LocationLiveData;
import com.lorrirex.renaultiov.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel_;
import com.lorrirex.renaultiov.ui.location.viewmodel.SelectAddressViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ReverseGeocodingUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import io.objectbox.Box;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * intent    type
 *     3、4：返回所选地址    其他：保存家或公司地址 ，   update  true:编辑    false  新增
 */
public class SelectAddressActivity extends BaseActivity<SelectAddressViewModel, ActivitySelectAddressBinding> {
    private final String TAG = "SelectAddressActivity";
    private SelectAddressAdapter adapter;
    /**
     * Rows shown by the adapter. This same instance is handed to SelectAddressAdapter, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<LocationSearchModel> list;
    /**
     * ObjectBox store for history entries. Every query on it filters by the logged-in user's id.
     */
    private Box<LocationSearchModel> box;
    /**
     * City code taken from the latest location fix or reverse geocode. It stays empty until one
     * arrives and is passed as the city of every POI query.
     */
    private String cityCode = "";
    /**
     * Current POI page. Each new search resets it to 1, and each load-more request increments it
     * before querying.
     */
    private int pageNumber = 1;
    /**
     * Page size for POI queries, and also the count below which a result is treated as the last
     * page.
     */
    private int pageCount = 10;
    /**
     * Row 0 of the list. It starts as an empty model, and clicks on row 0 are ignored until a
     * location fix gives it a longitude or an address.
     */
    private LocationSearchModel locationModel = new LocationSearchModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }


    @Override
    protected void initImmersionBar() {
        immersionBarUtil = new ImmersionBarUtil(this)
                .initBlackFontImmersionBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getData runs after init because its subscribers fill list and notify adapter, and both
        // are created in init.
        super.onCreate(savedInstanceState);
        initLocation();
        init();
        getData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    private void init() {
        binding.etSearch.setDrawbleRes(R.drawable.location_ic_clear_text_gray);
        box = LanyouApp.instance.getBoxStore().boxFor(LocationSearchModel.class);
        binding.tvCancel.setOnClickListener((view) -> {


            // The keyboard is hidden first so it does not stay up over the previous screen.
            hintKb();
            finish();
        });
        binding.tvSelectAddress.setOnClickListener((view) -> {
            // The map picker and the collection screen both receive this screen's type and update
            // extras. Their results come back through onActivityResult.
            Intent intent = new Intent(this, SelectMapAddressActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            intent.putExtra("update", getIntent().getExtras().getBoolean("update"));
            startActivityForResult(intent, 102);
        });
        binding.tvCollect.setOnClickListener((view) -> {
            Intent intent = new Intent(this, MyCollectActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            intent.putExtra("update", getIntent().getExtras().getBoolean("update"));
            startActivityForResult(intent, 102);
        });
        // Handles models the view model posts. Each model is broadcast on the homeAndCompany
        // LiveDataBus channel, and its detail address is returned under result code 102 before
        // closing.
        viewModel.mutableLiveData.observe(this, (observableModel) -> {
            if (observableModel != null) {
                LiveDataBus.get().with("homeAndCompany").setValue(observableModel);
                Intent intent = new Intent();
                intent.putExtra("addressName", observableModel.getSearchModel().getDetailAddress());
                setResult(102, intent);

                finish();
            }

        });
        list = new ArrayList<>();
        adapter = new SelectAddressAdapter(this, list, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Click types work as follows: 1 picks a row, and 2 copies a history entry's search name
        // into the box, which then triggers the debounced search in getData. Any other type at a
        // position above 1 clears the user's history.
        adapter.setOnMultiItemClickListener((holder, model, position, type) -> {
            if (type == 1) {
                hintKb();
                if (Constants.cache.loginResponse != null) {
                    // Row 0 is the current location, so it is never recorded in history.
                    if (position != 0) {
                        // The user's history sorted newest first by date. The comparator never
                        // returns 0, so entries with equal dates have no fixed order.
                        List<LocationSearchModel> list = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId).sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1).build().find();
                        // contains relies on LocationSearchModel's equals. A new entry evicts the
                        // oldest when ten are already stored, so ten remain after the put. An
                        // existing entry is first deleted by exact latitude and longitude match
                        // (tolerance 0) and then put again, so it is stored only once.
                        if (!list.contains(model)) {
                            if (list.size() >= 10) {
                                box.remove(list.get(list.size() - 1));
                            }
                        } else {
                            box.remove(box.query()
                                    .equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                    .equal(LocationSearchModel_.lat, model.getLat(), 0)
                                    .equal(LocationSearchModel_.lng, model.getLng(), 0)
                                    .build()
                                    .find());
                        }
                        box.put(model);
                    }

                }
                // Row 0 has nothing to submit until the location callback fills locationModel, so
                // the click stops here.
                if (position == 0 && locationModel.getLng() == 0 && TextUtils.isEmpty(locationModel.getAddress())) {
                    return;
                }
                setAddress(model);
            } else if (type == 2) {
                binding.etSearch.setText(model.getSearchName());
            } else if (position > 1) {
                // Deletes every history record of the user. The list is then reduced to the
                // location row plus the blank model that also ends the history list in getData.
                List<LocationSearchModel> list = box.query()
                        .equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                        .build()
                        .find();
                box.remove(list);
                this.list.clear();
                this.list.add(locationModel);
                this.list.add(new LocationSearchModel());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setLoadingView(R.layout.item_loding_more);
        // Fetches the next page for the current search text. For example, after page 1 filled ten
        // rows, a scroll requests page 2. If page 2 returns 7 POIs, 7 < 10, so the end view is
        // shown and paging stops.
        adapter.setOnLoadMoreListener(isReload -> {
            pageNumber++;
            PoiSearch.Query query = new PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
            query.setPageSize(pageCount);
            query.setPageNum(pageNumber);
            PoiSearch poiSearch = new PoiSearch(this, query);
            new PoiSearchObservable(poiSearch).subscribe(new Observer<PoiResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The request's disposable joins the activity's compositeDisposable alongside
                    // the other subscriptions.
                    if (d != null)
                        compositeDisposable.add(d);
                }

                @Override
                public void onNext(PoiResult poiResult) {
                    List<LocationSearchModel> list = new ArrayList<>();
                    for (PoiItem poiItem : poiResult.getPois()) {
                        // Each POI becomes a row titled by its name, with province + city +
                        // snippet as the address and an empty string in place of a missing POI id.
                        LocationSearchModel model = new LocationSearchModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(),
                                poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId());
                        list.add(model);
                    }
                    // Only this page's items are appended, so the size check below counts POIs
                    // alone, without the location row.
                    adapter.setLoadMoreData(list);
                    if (list.size() < pageCount) {
                        adapter.setLoadEndView(R.layout.item_load_end);
                        adapter.loadEnd();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed page ends paging with the load-end view, and there is no retry.
                    adapter.setLoadEndView(R.layout.item_load_end);
                    adapter.loadEnd();
                }

                @Override
                public void onComplete() {
                }
            });
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // RxTextView.textChanges emits the current text on subscribe, so the initially empty box
        // shows history once the 400 ms debounce passes. groupBy makes two long-lived groups: key
        // 0 for empty text and key 1 for anything else. Each group is subscribed to once here.
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .groupBy(s -> TextUtils.isEmpty(s.toString()) ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((groupObservable) -> {
                    if (groupObservable.getKey() == 0) {//如果搜索框的值为空
                        groupObservable
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((s) -> {
                                    // Only logged-in users have history; otherwise the list is
                                    // left as it is. The rebuilt list holds the location row, then
                                    // history newest first, then a trailing blank model, with load
                                    // more turned off because history is not paged.
                                    if (Constants.cache.loginResponse != null) {
                                        List<LocationSearchModel> list = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId).sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1).build().find();
                                        list.add(new LocationSearchModel());
                                        this.list.clear();
                                        this.list.add(locationModel);
                                        this.list.addAll(list);
                                        adapter.setOpenLoadMore(false);
                                        adapter.notifyDataSetChanged();
                                    }

                                });
                    } else {
                        groupObservable
                                .switchMap((s) -> {
                                    PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", cityCode);
                                    pageNumber = 1;
                                    query.setPageSize(pageCount);
                                    query.setPageNum(pageNumber);
                                    PoiSearch poiSearch = new PoiSearch(this, query);
                                    return new PoiSearchObservable(poiSearch);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((poiResult) -> {
                                    LoggerUtils.i("String", "initEvent: " + poiResult.getPois().size());
                                    adapter.setOpenLoadMore(true);
                                    list.clear();
                                    list.add(locationModel);
                                    for (PoiItem poiItem : poiResult.getPois()) {
                                        LocationSearchModel model = new LocationSearchModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(),
                                                poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId());
                                        list.add(model);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The size includes the location row. For example, 9 POIs make
                                    // 10 rows, which is not below pageCount, so load more stays
                                    // on; 8 POIs make 9 rows and turn it off.
                                    if (list.size() < pageCount) {
                                        adapter.setOpenLoadMore(false);
                                    } else {
                                        adapter.setLoadingView(R.layout.item_loding_more);
                                    }
                                    adapter.notifyDataSetChanged();
                                }, (e) -> LoggerUtils.i("String", "initEvent: " + e.getMessage()));
                    }


                }, e -> LoggerUtils.i("String", "initEvent: "));
        // Enter on key-down submits at once, skipping the debounce. The typed term is stored in
        // history under the same ten-entry rule but matched by searchName, and then page 1 is
        // searched. The key-down is consumed even when the box is empty, while every other key and
        // action returns false.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        hintKb();
                        if (Constants.cache.loginResponse != null) {
                            List<LocationSearchModel> list = box.query()
                                    .equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                    .sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1)
                                    .build()
                                    .find();
                            // The history entry here is built from the text alone, unlike the
                            // coordinate-based entries saved on row clicks.
                            if (!list.contains(new LocationSearchModel(binding.etSearch.getText().toString()))) {
                                if (list.size() >= 10) {
                                    box.remove(list.get(list.size() - 1));
                                }
                            } else {
                                box.remove(box.query()
                                        .equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                        .equal(LocationSearchModel_.searchName, binding.etSearch.getText().toString())
                                        .build()
                                        .find());
                            }

                            box.put(new LocationSearchModel(binding.etSearch.getText().toString()));
                        }
                        PoiSearch.Query query = new PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
                        pageNumber = 1;
                        query.setPageSize(pageCount);
                        query.setPageNum(pageNumber);
                        PoiSearch poiSearch = new PoiSearch(this, query);
                        new PoiSearchObservable(poiSearch)
                                .subscribe(new Observer<PoiResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (d != null)
                                            compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(PoiResult poiResult) {
                                        adapter.setOpenLoadMore(true);
                                        list.clear();
                                        list.add(locationModel);

                                        for (PoiItem poiItem : poiResult.getPois()) {
                                            LocationSearchModel model = new LocationSearchModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(),
                                                    poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId());
                                            list.add(model);
                                        }
                                        adapter.notifyDataSetChanged();
                                        // The same off-by-one as the debounced path applies,
                                        // because the location row is counted. A short first page
                                        // ends loading with no end view, unlike the load-more
                                        // path, which shows item_load_end.
                                        if (list.size() < pageCount) {
                                            adapter.setLoadEndView(null);
                                            adapter.loadEnd();
                                        } else {
                                            adapter.setLoadingView(R.layout.item_loding_more);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The failure is logged, and paging closes with the
                                        // load-end view.
                                        LoggerUtils.i("String", "initEvent: " + e.getMessage());
                                        adapter.setLoadEndView(R.layout.item_load_end);
                                        adapter.loadEnd();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                    return true;
                }
            }
            return false;
        });
    }

    private void initLocation() {
        // Location is observed only after the fine-location permission is granted. A denial shows
        // a toast, and row 0 stays as the empty placeholder.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(permissions -> {
                    LocationLiveData.getInstance().init(this);
                    LocationLiveData.getInstance().observe(this, aMapLocation -> {
                        if (aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                // The adapter receives the coordinates of every successful fix,
                                // even one without an address.
                                adapter.setLatlng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                // When the fix carries an address, row 0 and cityCode come
                                // straight from it. Otherwise, coordinates that are both non-zero
                                // are reverse geocoded to obtain them.
                                if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                                    locationModel = new LocationSearchModel(aMapLocation.getDescription(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAddress(), "");
                                    cityCode = aMapLocation.getCityCode();
                                    // Index 0 is replaced when the list already has a row.
                                    // Otherwise the location model is appended.
                                    if (this.list.size() > 0) {
                                        this.list.set(0, locationModel);
                                    } else {
                                        this.list.add(locationModel);
                                    }

                                    adapter.notifyDataSetChanged();

                                } else {
                                    // A latitude or longitude of exactly 0 is treated as no usable
                                    // position, so nothing is looked up.
                                    if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0)
                                        new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                                            @Override
                                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                                // On a failed lookup, locationModel and cityCode
                                                // keep their previous values, but row 0 is still
                                                // rewritten with that model below.
                                                if (i == AMapException.CODE_AMAP_SUCCESS) {
                                                    locationModel = new LocationSearchModel(regeocodeResult.getRegeocodeAddress().getFormatAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), regeocodeResult.getRegeocodeAddress().getFormatAddress(), "");
                                                    cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                                                }
                                                // Mirrors the row-0 update above, because this
                                                // callback may run after a search or history load
                                                // has already filled the list.
                                                if (list.size() > 0) {
                                                    list.set(0, locationModel);
                                                } else {
                                                    list.add(locationModel);
                                                }
                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                                            }
                                        }, this, new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                }
                            }
                        }
                    });
                })
                .onDenied(permissions -> ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关"))
                .start();
    }

    private void setAddress(LocationSearchModel model) {
        // Any type other than 3 and 4, including the default 0 when no type is given, saves a home
        // or company address through the view model. The type is passed as a string, so 1 becomes
        // "1". The observer registered in init handles whatever the view model posts to
        // mutableLiveData.
        if (getIntent().getIntExtra("type", 0) != 3 && getIntent().getIntExtra("type", 0) != 4) {
            // The update extra selects editing an existing address over adding a new one, and it
            // defaults to false, meaning add.
            if (getIntent().getBooleanExtra("update", false)) {
                viewModel.updateHomeAndCompanyAddress(model, getIntent().getExtras().getInt("type") + "");
            } else {
                viewModel.addHomeAndCompanyAddress(model, getIntent().getExtras().getInt("type") + "");
            }
        } else {
            // Types 3 and 4 return the same extras and differ only in result code: type 3 uses
            // TAG_SELECT_ADDRESS and type 4 uses 4.
            if (getIntent().getIntExtra("type", 0) == 3) {
                Intent intent = new Intent();
                intent.putExtra("address", model.getAddress());
                intent.putExtra("detaileAddress", model.getDetailAddress());
                // Coordinates are sent as strings through concatenation, so a longitude of 114.3
                // becomes "114.3". The extra keys must stay spelled exactly as written for the
                // caller to read them.
                intent.putExtra("adressLng", model.getLng() + "");
                intent.putExtra("adressLat", model.getLat() + "");
                setResult(AddMarchViewModel.TAG_SELECT_ADDRESS, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("address", model.getAddress());
                intent.putExtra("detaileAddress", model.getDetailAddress());
                intent.putExtra("adressLng", model.getLng() + "");
                intent.putExtra("adressLat", model.getLat() + "");
                setResult(4, intent);
                finish();
            }

        }

    }
}
