/*
 * Runs a place search screen on AMap's POI search and shows the results in a RecyclerView through
 * LocationSearchAdapter. It first reverse-geocodes the shared view model's current position to get
 * a city code. Debounced text edits, the Enter key and the adapter's load-more callback then each
 * start a POI search limited to that city. When the box is empty, it lists the logged-in user's
 * saved history from an ObjectBox box, newest first. Picking a result publishes it through the
 * LocationFragmentViewModel shared with the parent fragment and records it in that history, capped
 * at ten entries per user.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentLocationSearchBinding;
import com.lorrirex.renaultiov.ui.location.adapter.LocationSearchAdapter;
import com.lorrirex.renaultiov.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel_;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.objectbox.Box;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchLocationFragment extends BaseFragment<LocationFragmentViewModel, FragmentLocationSearchBinding> implements View.OnClickListener {
    /**
     * Told when the search box is tapped; stays null, and is skipped, until
     * setOnSlideChangeListener is called.
     */
    private OnSlideChangeListener onSlideChangeListener;
    private View homeAndCompanyView;
    private View nearbyView;
    /**
     * ObjectBox store of history entries, opened in initData.
     */
    private Box<LocationSearchModel> box;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter only
     * sees changes after notifyDataSetChanged.
     */
    private List<LocationSearchModel> list;
    private LocationSearchAdapter adapter;
    /**
     * One-based page of the current POI query; reset to 1 by each new search and incremented by
     * load-more.
     */
    private int pageNumber = 1;
    /**
     * Page size; a page returning fewer than this many POIs is treated as the last page.
     */
    private int pageCount = 10;
    /**
     * City code from the latest reverse geocode; stays empty until a lookup succeeds, and every
     * POI query uses it as its city.
     */
    private String cityCode = "";
    /**
     * Panel height in pixels computed at first layout; zero until then, and onHiddenChanged only
     * republishes it once it is positive.
     */
    private int mpanelHeight;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so this fragment and its siblings share one instance and
        // its height, pager and destination values.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LoggerUtils.i("String", "onHiddenChanged:隐藏 1111");
        if(!hidden){
            if(mpanelHeight>0&&viewModel.height.getValue() != mpanelHeight){
                viewModel.height.setValue(mpanelHeight);
                LoggerUtils.i("LocationFragment", "onHiddenChanged: SearchLocationFragment" + mpanelHeight);
            }
        }
        // The 100 is the search radius in metres around the current latitude and longitude.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, GeocodeSearch.AMAP);
        RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(observable.subscribe(result -> {
            cityCode = result.getRegeocodeAddress().getCityCode();
        }, throwable -> {
        }));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener waits until tvCancel has been laid out and removes itself after the first
        // call, so the height is computed and published once per view.
        binding.tvCancel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Bottom of the cancel button plus 216 dp converted to pixels; for example, a
                // bottom of 150 px on a 3x density screen gives 150 + 648 = 798.
                mpanelHeight = binding.tvCancel.getBottom() + DensityUtils.dip2px(getActivity(),216.0f);
                viewModel.height.setValue(mpanelHeight);
                LoggerUtils.i("LocationFragment", "onGlobalLayout: SearchLocationFragment" + mpanelHeight);
                binding.tvCancel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // initData creates the box, list and adapter that the initEvent listeners use; the first
        // text event is held back by the 400 ms debounce until after this call returns.
        initEvent();
        initData();

    }

    /**
     * Starts a city-code lookup, opens the history box, and builds the adapter with its load-more,
     * send-to-car and item-click handlers. It also adds the header of nearby-category buttons.
     */
    private void initData() {
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, GeocodeSearch.AMAP);
        RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(observable.subscribe(result -> {
            cityCode = result.getRegeocodeAddress().getCityCode();
        }, throwable -> {
        }));
        box = LanyouApp.instance.getBoxStore().boxFor(LocationSearchModel.class);
        list = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocationSearchAdapter(getActivity(), list,true);
        adapter.setLoadingView(R.layout.load_loading_list);
        // Load-more increments pageNumber before querying, so after a full first page of 10 the
        // next request asks for page 2 with the current text and cityCode.
        adapter.setOnLoadMoreListener(view -> {
            pageNumber++;
            PoiSearch.Query query1 = new
                    PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
            query1.setPageSize(pageCount);// 设置每页最多返回多少条poiitem
            query1.setPageNum(pageNumber);// 设置查询页码
            PoiSearch poiSearch = new PoiSearch(getActivity(), query1);
            PoiSearchObservable poiSearchObservable = new PoiSearchObservable(poiSearch);
            Observer<PoiResult> poiResultObserver = new Observer<PoiResult>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Added to the shared composite so the request is disposed along with the
                    // fragment's other subscriptions.
                    if (d != null) {
                        compositeDisposable.add(d);
                    }
                }

                @Override
                public void onNext(PoiResult result) {
                    // This local list shadows the field; only the new page is handed to
                    // setLoadMoreData, which appends it.
                    List<LocationSearchModel> list = new ArrayList<>();
                    LocationSearchModel model = null;
                    for (PoiItem poiItem : result.getPois()) {
                        model = new LocationSearchModel(poiItem.getTitle(),
                                poiItem.getLatLonPoint().getLatitude(),
                                poiItem.getLatLonPoint().getLongitude(),
                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(),
                                TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId());
                        list.add(model);
                    }

                    // A short page ends paging, for example 4 POIs on page 3 with a page size of
                    // 10; the end view is shown and no further loads are requested.
                    if (list.size() < pageCount) {
                        adapter.setLoadEndView(R.layout.item_load_end);
                        adapter.loadEnd();
                    }
                    adapter.setLoadMoreData(list);

                }

                @Override
                public void onError(Throwable e) {
                    // On failure, loading stops and the items already shown remain.
                    adapter.loadEnd();
                }

                @Override
                public void onComplete() {

                }
            };
            poiSearchObservable.subscribe(poiResultObserver);
        });
        adapter.setOnSendToCarListener((rLatitude, rLongitude, address, placeName) -> {
            // Sending to the car is skipped whenever checkUserStatus returns false.
            if(!checkUserStatus()){
                return;
            }
            viewModel.sendToCar(rLatitude, rLongitude, address, placeName);
        });
        // Header of category buttons, each routed to onClick; it is shown while the box is empty
        // and hidden once a search returns results.
        nearbyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_nearby_head, binding.recyclerView, false);
        adapter.addHeaderView(nearbyView);
        nearbyView.findViewById(R.id.tv_food).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_hotel).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_scenic).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_4_s).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_parking_lot).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_shopping).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_government).setOnClickListener(this);
        nearbyView.findViewById(R.id.tv_hospital).setOnClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Position 1 selects a place: the destination is published, the pager is switched, the
        // keyboard is hidden, and the history is updated for a logged-in user. Position 2 re-runs
        // a saved search, and any other position with a positive clickType clears the history.
        adapter.setOnMultiItemClickListener((holder, item, clickType, reallyPosition) -> {
            if (reallyPosition == 1) {
                viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3, item));
                viewModel.childSelectPager.setValue(6);
                hintKb();
                if (Constants.cache.loginResponse != null) {
                    // The comparator never returns zero and puts larger dates first, so the
                    // history is newest first and the last element is the oldest.
                    List<LocationSearchModel> models = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                            .sort((o1, o2) -> {
                                if (o1.getDate() > o2.getDate()) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }).build().find();
                    // A new place with ten or more saved entries evicts the oldest, keeping the
                    // total at ten after the put. For example, 10 entries plus a new pick gives 9
                    // + 1 = 10.
                    if (!models.contains(item)) {
                        if (models.size() >= 10) {
                            box.remove(models.get(models.size() - 1));
                        }
                    } else {
                        // A place already in the history is deleted by its exact latitude and
                        // longitude (tolerance 0), so re-saving it moves it instead of duplicating
                        // it.
                        List<LocationSearchModel> temp = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                .equal(LocationSearchModel_.lat, item.getLat(), 0)
                                .equal(LocationSearchModel_.lng, item.getLng(), 0)
                                .build().find();
                        box.remove(temp);
                    }
                    box.put(item);
                }
            } else if (reallyPosition == 2) {
                // Setting the text fires the text-change pipeline, which searches for the saved
                // name after the debounce.
                binding.etSearch.setText(item.getSearchName());
            } else {
                if (clickType > 0) {
                    // Clears every saved entry of the current user, then leaves the list holding a
                    // single blank item, the same trailing item the empty-text branch adds.
                    List<LocationSearchModel> temp = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                            .build().find();
                    box.remove(temp);
                    list.clear();
                    list.add(new LocationSearchModel());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        binding.tvCancel.setOnClickListener(v -> {
            LoggerUtils.i("String", "initEvent: 搜索取消");
            // Cancel switches the shared pager to 101 and hides the keyboard.
            viewModel.childSelectPager.setValue(101);
            hintKb();
        });
        binding.etSearch.setOnClickListener(v -> {
            if(null!=onSlideChangeListener){
                onSlideChangeListener.change(true);
            }
        });
        // Debounce emits only after the text has been unchanged for 400 ms, so typing three
        // letters quickly yields one emission. groupBy splits emissions into key 0 for empty text
        // and key 1 for non-empty text, and each group's handler is set up once.
        RxTextView.textChanges(binding.etSearch).debounce(400, TimeUnit.MILLISECONDS).groupBy(v -> {
            if (TextUtils.isEmpty(v.toString())) return 0;
            else return 1;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupedObservable -> {
            // The adapter's coordinates are refreshed only when a group first appears, not on each
            // later emission.
            adapter.setLatLng(viewModel.myLat,viewModel.myLng);
            if (groupedObservable.getKey() == 0) {
                // Empty text shows the header and replaces the list with the user's history plus
                // one blank trailing item, with load-more off; nothing changes when no user is
                // logged in.
                groupedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(s1 -> {
                    adapter.isShowHeaderView(true);
                    if (Constants.cache.loginResponse != null) {
                        List<LocationSearchModel> temp = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                .sort((o1, o2) -> {
                                    if (o1.getDate() > o2.getDate()) {
                                        return -1;
                                    } else {
                                        return 1;
                                    }
                                }).build().find();
                        temp.add(new LocationSearchModel());
                        list.clear();
                        list.addAll(temp);
                        adapter.setOpenLoadMore(false);
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // switchMap drops an in-flight search when newer non-empty text arrives, so only
                // the latest query's results reach the list; each new text restarts at page 1.
                groupedObservable.switchMap(s -> {
                    PoiSearch.Query query = new
                            PoiSearch.Query(s.toString(), "", cityCode);
                    pageNumber = 1;
                    query.setPageSize(pageCount);// 设置每页最多返回多少条poiitem
                    query.setPageNum(pageNumber);// 设置查第一页
                    PoiSearch poiSearch = new PoiSearch(getActivity(), query);
                    return new PoiSearchObservable(poiSearch);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            LoggerUtils.i("String", "initEvent: " + result.getPois().size());
                            adapter.setOpenLoadMore(true);
                            list.clear();
                            // The header is hidden only when there are results; an empty result
                            // leaves its visibility unchanged.
                            if (result.getPois() != null && result.getPois().size() > 0) {
                                adapter.isShowHeaderView(false);
                            }
                            for (PoiItem poiItem : result.getPois()) {
                                list.add(new LocationSearchModel(poiItem.getTitle(),
                                        poiItem.getLatLonPoint().getLatitude(),
                                        poiItem.getLatLonPoint().getLongitude(),
                                        poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(),
                                        TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId()));
                            }
                            adapter.notifyDataSetChanged();
                            // Fewer than pageCount results means no more pages, so loading stops
                            // with no end view. A full page restores the loading view so load-more
                            // can fetch page 2.
                            if (list.size() < pageCount) {
                                adapter.setLoadEndView(null);
                                adapter.loadEnd();
                            } else {
                                adapter.setLoadingView(R.layout.load_loading_list);
                            }
                            adapter.notifyDataSetChanged();
                        }, throwable -> {
                            LoggerUtils.i("String", "initEvent: " + throwable.getMessage());
                        });
            }
        }, throwable -> {
            LoggerUtils.i("String", "initEvent: ");
        });
        // Acts only on the Enter key's ACTION_DOWN, so one press searches once; that event is
        // consumed even when the text is empty, and every other key event passes through.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    hintKb();
                    if (Constants.cache.loginResponse != null) {
                        List<LocationSearchModel> history = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                .sort((o1, o2) -> {
                                    if (o1.getDate() > o2.getDate()) {
                                        return -1;
                                    } else {
                                        return 1;
                                    }
                                }).build().find();
                        // Search-text history uses the same ten-entry cap, matching by the text
                        // alone; a repeated text has its old entries removed by searchName before
                        // the new entry is put.
                        if (!history.contains(new LocationSearchModel(binding.etSearch.getText().toString()))) {
                            if (history.size() >= 10) {
                                box.remove(history.get(history.size() - 1));
                            }
                        } else {
                            List<LocationSearchModel> temp = box.query().equal(LocationSearchModel_.userId, Constants.cache.loginResponse.user.userId)
                                    .equal(LocationSearchModel_.searchName, binding.etSearch.getText().toString()).build().find();
                            box.remove(temp);
                        }
                        box.put(new LocationSearchModel(binding.etSearch.getText().toString()));
                    }
                    // Enter searches immediately for page 1 without waiting for the debounce, and
                    // the results replace the list.
                    PoiSearch.Query query = new
                            PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
                    pageNumber = 1;
                    query.setPageSize(pageCount);// 设置每页最多返回多少条poiitem
                    query.setPageNum(pageNumber);// 设置查第一页
                    PoiSearch poiSearch = new PoiSearch(getActivity(), query);
                    PoiSearchObservable poiSearchObservable = new PoiSearchObservable(poiSearch);
                    Observer<PoiResult> poiResultObserver = new Observer<PoiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (d != null) {
                                compositeDisposable.add(d);
                            }
                        }

                        @Override
                        public void onNext(PoiResult result) {
                            adapter.setOpenLoadMore(true);
                            list.clear();
                            for (PoiItem poiItem : result.getPois()) {
                                list.add(new LocationSearchModel(poiItem.getTitle(),
                                        poiItem.getLatLonPoint().getLatitude(),
                                        poiItem.getLatLonPoint().getLongitude(),
                                        poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(),
                                        TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId()));
                            }
                            adapter.notifyDataSetChanged();
                            if (list.size() < pageCount) {
                                adapter.setLoadEndView(null);
                                adapter.loadEnd();
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.setLoadingView(R.layout.load_loading_list);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        // On failure the list is emptied, loading stops and a toast is shown.
                        @Override
                        public void onError(Throwable e) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            adapter.loadEnd();
                            ToastUtil.show("搜索失败");
                        }
                    };
                    poiSearchObservable.subscribe(poiResultObserver);

                }

                return true;
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_search;
    }

    /**
     * Each header button maps to a fixed category keyword that is published to searchNearbyType;
     * an unmatched id publishes the empty string. The pager switches to 7 only when a position is
     * known.
     */
    @Override
    public void onClick(View v) {
        String value = "";
        switch (v.getId()){
            case R.id.tv_food:
                value = "美食";
                break;
            case R.id.tv_hotel:
                value = "酒店";
                break;
            case R.id.tv_scenic:
                value = "景点";
                break;
            case R.id.tv_4_s:
                value = "4s店";
                break;
            case R.id.tv_parking_lot:
                value = "停车场";
                break;
            case R.id.tv_shopping:
                value = "购物";
                break;
            case R.id.tv_government:
                value = "政府机构";
                break;
            case R.id.tv_hospital:
                value = "医院";
                break;
        }
        viewModel.searchNearbyType.setValue(value);
        // A latitude of exactly 0 is taken to mean no current position has been obtained, so a
        // toast is shown instead.
        if(viewModel.myLat!=0){
            viewModel.childSelectPager.setValue(7);
        }else{
            ToastUtil.show("未获取到当前位置");
        }
    }

    /**
     * Replaces any earlier listener; passing null disables the tap callback.
     */
    public void setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }
}
