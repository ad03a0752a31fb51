/*
 * Shows a searchable list of points of interest around the view model's nearby coordinates,
 * mirrored as map markers through the shared mapManager. Text in the search field is debounced and
 * split by key: empty text loads the logged-in user's saved history from the ObjectBox box, and
 * other text runs a distance-sorted AMap POI search within 30000 m. Pressing Enter also runs a
 * search and records the text in history, and reaching the list end fetches the next page. The
 * list field is shared by the adapter and every callback, so each full-result path clears and
 * refills it before notifying.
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
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentSearchNearbyDetailBinding;
import com.lorrirex.renaultiov.ui.location.adapter.SearchNearbyAdapter;
import com.lorrirex.renaultiov.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.model.SearchNearbyModel;
import com.lorrirex.renaultiov.ui.location.model.SearchNearbyModel_;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import io.objectbox.Box;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchNearbyDetailFragment extends BaseFragment<LocationFragmentViewModel, FragmentSearchNearbyDetailBinding> {

    /**
     * Panel height in pixels, measured once after layout; it stays 0 until then, which is why
     * onHiddenChanged only republishes a positive value.
     */
    private int mPainelHeight;
    private Box<SearchNearbyModel> box;
    private List<SearchNearbyModel> list;
    private SearchNearbyAdapter adapter;
    private OnSlideChangeListener onSlideChangeListener;
    /**
     * 1-based page of the current query; each new search resets it to 1 and each load-more
     * increments it first.
     */
    private int pageNumber = 1;
    /**
     * Page size; a page returning fewer items than this is treated as the last one.
     */
    private int pageCount = 10;
    /**
     * Filled asynchronously by reverse geocoding, so a search started before the first result
     * passes null as the city.
     */
    private String cityCode;

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so height, childSelectPager, coordinates and mapManager
        // are shared with the parent and sibling fragments.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_nearby_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Height is only known after layout; the listener publishes it once and removes itself. If
        // the list top is 200 px and the 70 dp offset converts to 210 px, the height is 410.
        binding.recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        mPainelHeight = binding.recyclerView.getTop() + DensityUtils.dip2px(getActivity(), 70);
                        viewModel.height.setValue(mPainelHeight);
                        binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // initData must come first: init's observers use the box, list and adapter that initData
        // creates.
        initData();
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On re-show the measured height is republished, cityCode is refreshed from the current
        // nearby point, and markers are redrawn from the list; hiding clears them.
        if (!hidden) {
            if (mPainelHeight > 0) {
                viewModel.height.setValue(mPainelHeight);
            }
            // Reverse geocode within 100 m of the nearby point; errors are swallowed, so cityCode
            // keeps its previous value.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.nearbyLat, viewModel.nearbyLng), 100, "autonavi");
            RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
            compositeDisposable.add(observable.subscribe(regeocodeResult -> {
                cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));
            // The adapter comes from initData, so this assumes onViewCreated has already run.
            adapter.setLatLng(viewModel.myLat, viewModel.myLng);

            if (list != null) {
                viewModel.mapManager.addSearchNearbyMark(list, binding.etSearch.getText().toString());
            }
        } else {
            viewModel.mapManager.clearSearchNearbyMark();
        }
    }

    @SuppressLint("CheckResult")
    private void init() {
        binding.tvCancel.setOnClickListener(v -> {
            // Same page value the category fragment's close button sets.
            viewModel.childSelectPager.setValue(101);
            hintKb();
        });
        binding.etSearch.setOnClickListener(v -> {
            if (onSlideChangeListener != null) {
                onSlideChangeListener.change(true);
            }
        });

        binding.etSearch.setOnMyFocusChangeListener((v, hasFocus) -> {

            if (onSlideChangeListener != null) {
                onSlideChangeListener.change(true);
            }

        });
        // A category chosen in the other fragment empties the list, then sets the text; the
        // textChanges stream below picks up that text after its debounce and searches for it.
        viewModel.searchNearbyType.observe(this, s -> {
            list.clear();
            adapter.notifyDataSetChanged();
            binding.etSearch.setText(s);

        });
        // empty text (key 0) shows the search history, other text (key 1) runs a nearby POI search
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .groupBy(t -> {
                    // groupBy calls this key function for every debounced text, so emptying the
                    // field clears the markers even when the history group already exists.
                    if (TextUtils.isEmpty(t.toString())) {
                        viewModel.mapManager.clearSearchNearbyMark();

                        return 0;
                    }
                    return 1;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(poiItemObservable -> {
                    // groupBy emits each key's group once, so this runs when a group is first
                    // created, at most twice per stream, not on every text change.
                    adapter.setOpenLoadMore(false);

                    if (poiItemObservable.getKey() == 0) {
                        poiItemObservable.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(charSequence -> {
                                    // Without a login nothing happens and the previous rows stay
                                    // on screen.
                                    if (Constants.cache.loginResponse != null) {

                                        // Newest first; the comparator never returns 0, so entries
                                        // with equal dates keep no fixed order.
                                        List<SearchNearbyModel> locationSearchModelList = box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1).build().find();
                                        // An empty model is appended as a final row after the
                                        // history; the click handler's last branch is what clears
                                        // history and leaves only such a row.
                                        locationSearchModelList.add(new SearchNearbyModel());
                                        list.clear();
                                        list.addAll(locationSearchModelList);

                                        viewModel.mapManager.addSearchNearbyMark(locationSearchModelList, binding.etSearch.getText().toString());
                                        adapter.setOpenLoadMore(false);
                                        adapter.notifyDataSetChanged();
                                    }

                                });


                    } else {
                        poiItemObservable.switchMap(charSequence -> {


                            // Each response replaces the whole list. A newer text drops the
                            // pending request of the older one.
                            PoiSearch.Query query = new PoiSearch.Query(charSequence.toString(), "", cityCode);
                            // Resetting here lets load-more continue with page 2 of this query.
                            pageNumber = 1;
                            query.setDistanceSort(true);

                            // 设置查一页
                            query.setPageSize(pageCount);
                            // 设置查询页码
                            query.setPageNum(pageNumber);
                            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
                            // Results are limited to 30000 m around the nearby point and sorted by
                            // distance.
                            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(viewModel.nearbyLat, viewModel.nearbyLng), 30000));
                            return new PoiSearchObservable(poiSearch);
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(poiResult -> {
                                    // A new result replaces the list and markers wholesale, unlike
                                    // load-more, which appends.
                                    adapter.setOpenLoadMore(true);
                                    list.clear();
                                    viewModel.mapManager.clearSearchNearbyMark();

                                    for (PoiItem poiItem : poiResult.getPois()) {
                                        list.add(new SearchNearbyModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId()));
                                    }

                                    adapter.notifyDataSetChanged();
                                    viewModel.mapManager.addSearchNearbyMark(list, binding.etSearch.getText().toString());

                                    // E.g. 7 results with pageCount 10 show the end view and stop
                                    // paging; exactly 10 keep the loading view so page 2 can be
                                    // requested.
                                    if (list.size() < pageCount) {
                                        adapter.setLoadEndView(null);
                                        adapter.loadEnd();
                                    } else {
                                        adapter.setLoadingView(R.layout.load_loading_list);
                                    }

                                }, throwable -> LoggerUtils.i("String", "initEvent: " + throwable.getMessage()));
                    }

                }, throwable -> {
                    // An error here ends the whole text stream, after which typing no longer
                    // triggers searches.
                    LoggerUtils.i("String", "initEvent: ");
                });
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {

            // Only the Enter key-down is consumed; the key-up and all other keys return false so
            // the field handles them normally.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {

                    hintKb();
                    if (Constants.cache.loginResponse != null) {
                        // History keeps the newest entries first. An existing equal entry is
                        // deleted so the put below makes it newest; otherwise, with 10 or more
                        // stored, the oldest (last) is removed, so 10 entries stay 10.
                        List<SearchNearbyModel> locationSearchModelList = box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1).build().find();
                        if (locationSearchModelList.contains(new SearchNearbyModel(binding.etSearch.getText().toString()))) {
                            box.remove(box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).equal(SearchNearbyModel_.searchName, binding.etSearch.getText().toString()).build().find());
                        } else {
                            if (locationSearchModelList.size() >= 10) {
                                box.remove(locationSearchModelList.get(locationSearchModelList.size() - 1));
                            }

                        }
                        box.put(new SearchNearbyModel(binding.etSearch.getText().toString()));

                    }


                    // Unlike the typed-text path, this query sets no search bound or distance
                    // sort.
                    PoiSearch.Query query = new PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
                    pageNumber = 1;
                    // 设置查一页
                    query.setPageSize(pageCount);
                    // 设置查询页码
                    query.setPageNum(pageNumber);
                    PoiSearch poiSearch = new PoiSearch(getActivity(), query);
                    PoiSearchObservable poiSearchObservable = new PoiSearchObservable(poiSearch);
                    poiSearchObservable.subscribe(new Observer<PoiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                            if (d != null) {
                                // Tracked in compositeDisposable together with the other
                                // subscriptions.
                                compositeDisposable.add(d);
                            }
                        }

                        @Override
                        public void onNext(PoiResult poiResult) {
                            adapter.setOpenLoadMore(true);
                            list.clear();
                            viewModel.mapManager.clearSearchNearbyMark();

                            for (PoiItem poiItem : poiResult.getPois()) {
                                list.add(new SearchNearbyModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId()));
                            }

                            adapter.notifyDataSetChanged();
                            viewModel.mapManager.addSearchNearbyMark(list, binding.etSearch.getText().toString());
                            // Same last-page rule as the typed-text path.
                            if (list.size() < pageCount) {
                                adapter.setLoadEndView(null);
                                adapter.loadEnd();
                            } else {
                                adapter.setLoadingView(R.layout.load_loading_list);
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
                return true;
            }
            return false;

        });

    }


    private void initData() {


        // Same reverse geocode as onHiddenChanged, giving cityCode its first value.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.nearbyLat, viewModel.nearbyLng), 100, "autonavi");

        RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());

        compositeDisposable.add(observable.subscribe(regeocodeResult -> {
            cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();


        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));

        box = LanyouApp.instance.getBoxStore().boxFor(SearchNearbyModel.class);
        list = new ArrayList<>();
        // The fragment mutates this list and then notifies the adapter, so the field must keep
        // referring to the same list object.
        adapter = new SearchNearbyAdapter(getActivity(), list, true, viewModel.myLat, viewModel.myLng);
        adapter.setOnMultiItemClickListener((holder, data, position, viewType) -> {
            // A tapped result becomes a type-3 destination and the view moves to page 6; it is
            // then recorded in history by the same newest-first rule, matching on coordinates
            // instead of name.
            if (viewType == 1) {

                viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3, data));

                viewModel.childSelectPager.setValue(6);
                hintKb();


                if (Constants.cache.loginResponse != null) {

                    List<SearchNearbyModel> locationSearchModelList = box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).sort((o1, o2) -> o1.getDate() > o2.getDate() ? -1 : 1).build().find();
                    if (locationSearchModelList.contains(data)) {
                        // Tolerance 0.0 makes both coordinate comparisons exact.
                        box.remove(box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).equal(SearchNearbyModel_.lat, data.getLat(), 0.0).equal(SearchNearbyModel_.lng, data.getLng(), 0.0).build().find());
                    } else {
                        if (locationSearchModelList.size() >= 10) {
                            box.remove(locationSearchModelList.get(locationSearchModelList.size() - 1));
                        }
                    }
                    box.put(data);
                }
            } else if (viewType == 2) {
                // Setting the text re-enters the textChanges stream, so tapping a history entry
                // searches for it.
                binding.etSearch.setText(data.getSearchName());

            } else if (position > 0) {
                List<SearchNearbyModel> models = box.query().equal(SearchNearbyModel_.userId, Constants.cache.loginResponse.user.userId).build().find();
                box.remove(models);

                list.clear();
                list.add(new SearchNearbyModel());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setLoadingView(R.layout.load_loading_list);
        adapter.setOnLoadMoreListener(isReload -> {
            // Empty text means the list shows history, which has no further pages.
            if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                return;
            }
            // Incremented before the request: after a first search on page 1, the first load-more
            // asks for page 2.
            pageNumber++;
            PoiSearch.Query query1 = new PoiSearch.Query(binding.etSearch.getText().toString(), "", cityCode);
            // 设置查一页
            query1.setPageSize(pageCount);
            // 设置查询页码
            query1.setPageNum(pageNumber);
            PoiSearch poiSearch1 = new PoiSearch(getActivity(), query1);
            poiSearch1.setBound(new PoiSearch.SearchBound(new LatLonPoint(viewModel.nearbyLat, viewModel.nearbyLng), 30000));
            PoiSearchObservable poiSearchObservable1 = new PoiSearchObservable(poiSearch1);
            poiSearchObservable1.subscribe(new Observer<PoiResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (d != null) {
                        compositeDisposable.add(d);
                    }
                }

                @Override
                public void onNext(PoiResult poiResult) {

                    List<SearchNearbyModel> dataList = new ArrayList<>();

                    for (PoiItem poiItem : poiResult.getPois()) {
                        dataList.add(new SearchNearbyModel(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(), TextUtils.isEmpty(poiItem.getPoiId()) ? "" : poiItem.getPoiId()));

                    }
                    // New items are appended and their markers added on top of the existing ones;
                    // a short page also shows the end view so paging stops.
                    if (dataList.size() < pageCount) {
                        adapter.setLoadMoreData(dataList);
                        viewModel.mapManager.addSearchNearbyMark(dataList, binding.etSearch.getText().toString());
                        adapter.setLoadEndView(null);
                        adapter.loadEnd();
                    } else {
                        adapter.setLoadMoreData(dataList);
                        viewModel.mapManager.addSearchNearbyMark(dataList, binding.etSearch.getText().toString());

                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        });
        adapter.setOnSendToCarListener((lat, lng, startText, endText) -> {
            // Sends only when checkUserStatus() returns true.
            if (!checkUserStatus()) return;
            viewModel.sendToCar(lat, lng, startText, endText);

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }

    public void clickMarker(LatLng latLng) {
        for (SearchNearbyModel model : list) {
            // Coordinates are compared with exact double equality; the first match is handled like
            // tapping that result, and no match does nothing.
            if (model.getLat() == latLng.latitude && model.getLng() == latLng.longitude) {

                viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3, model));

                viewModel.childSelectPager.setValue(6);
                hintKb();
                break;
            }
        }
    }

    public void setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }
}
