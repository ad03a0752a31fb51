/*
 * Shows a pageable list of charging stations near the car, or near the user if the car has no
 * position, and puts matching markers on the map through the LocationFragmentViewModel shared with
 * the parent fragment. getData picks a position, reverse-geocodes it to a city with
 * RegeocodeObservable and then asks the view model for page 1. If no position is known yet, it
 * first polls once a second. Results come back through the chargeData LiveData observer, which
 * fills the adapter, markers and load-more footer. The page field ties together the load-more
 * listener, getData and that observer.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.base.adapter.OnLoadMoreListener;
import com.lorrirex.renaultiov.databinding.FragmentChargeStationBinding;
import com.lorrirex.renaultiov.ui.location.adapter.ChargeStationAdapter;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeStationFragment extends BaseFragment<LocationFragmentViewModel, FragmentChargeStationBinding> {
    /**
     * Page numbers start at 1: getData resets the page to 1, load-more increments it before
     * requesting, and the chargeData observer reads it to choose between replacing and appending.
     */
    private int page = 1, pageSize = 10;
    private List<ChargeStationModel.RowsBean> list;
    private ChargeStationAdapter adapter;

    /**
     * Coordinates of the current query, chosen in getData: the car position when carLat is
     * non-zero, otherwise the user's. Load-more reuses them together with city.
     */
    double lat, lng;
    private String city;
    /**
     * Stays 0 until the global-layout listener has measured the panel, so onHiddenChanged only
     * republishes a real measurement.
     */
    private int mPainelHeight;
    /**
     * Holds only the one-second polling subscription; it is cleared once a city has been resolved,
     * and again in onDestroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_station;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // The view model is scoped to the parent fragment, so sibling fragments share one
        // instance, its map manager and its LiveData.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (mPainelHeight > 0 && viewModel.height.getValue() != mPainelHeight)
                viewModel.height.setValue(mPainelHeight);
            getData();
        } else {
            // Markers survive being hidden only while childSelectPager is 4, the value an item
            // click sets before asking for station details.
            if (viewModel.childSelectPager.getValue() != 4) {
                viewModel.mapManager.clearChargeStationMarker();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    private void init() {
        list = new ArrayList<>();
        adapter = new ChargeStationAdapter(getActivity(), list, true);
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRefresh) {
                // The page is advanced before the request; if the response comes back null, the
                // chargeData observer decrements it again.
                page++;
                viewModel.getChargeStationInfo(lat, lng, city, page, pageSize);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.tvLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Panel height is tvLine's bottom plus the first row's height plus 28dp, or plus a
                // fixed 128dp before any row exists. Example: bottom 200px, row 300px, density 2
                // gives 200 + 300 + 56 = 556px.
                if (binding.recyclerView.getChildAt(0) == null) {
                    mPainelHeight = binding.tvLine.getBottom() + DensityUtils.dip2px(getActivity(), 128);
                } else {
                    mPainelHeight = binding.tvLine.getBottom() + (binding.recyclerView.getChildAt(0).getHeight() + DensityUtils.dip2px(getActivity(), 28));
                }
                viewModel.height.setValue(mPainelHeight);
                // Removing the listener keeps this to a single measurement; left in place, every
                // later layout pass would overwrite the height.
                binding.tvLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.imgClose.setOnClickListener(view -> viewModel.childSelectPager.setValue(101));

        adapter.setLoadingView(R.layout.load_loading_list);

        adapter.setOnMultiItemClickListener((holder, data, position, viewType) -> {
            viewModel.chargeStationItem = data;
            viewModel.getChargeStationDetail(data.getId());
            viewModel.childSelectPager.setValue(4);
        });

        adapter.setOnSendToCarListener((lat, lng, name, address) -> viewModel.sendToCar(lat, lng, name, address));


        viewModel.chargeData.observe(this, (data) -> {
            showLoadingDialog(false);
            // On a null response the loading dialog is dismissed and a failed load-more page is
            // rolled back; the list and markers keep their previous state.
            if (data == null || data.getRows() == null) {
                if (page > 1) {
                    page--;
                }
                return;
            }
            // Page 1 is a fresh query, so the old markers and marker list are cleared first. Later
            // pages only add markers, so markers build up across pages.
            if (page == 1) {
                viewModel.mapManager.clearChargeStationMarker();
                viewModel.mapManager.clearChargeStationsMarkerList();
            }
            viewModel.mapManager.addChargeStationMarker(data.getRows());
            if (page == 1) {
                list.clear();
                list.addAll(data.getRows());
                adapter.notifyDataSetChanged();
                viewModel.setChargeList(list);
            } else {
                adapter.setLoadMoreData(data.getRows());
                LoggerUtils.i("String", "init: " + list.size());
                viewModel.setChargeList(list);
            }
            // A short page marks the end. With pageSize 10, 7 rows switch the footer to the end
            // layout; exactly 10 rows keep the loading footer, so one more request is needed to
            // find out nothing is left.
            if (data.getRows().size() < pageSize) {
                adapter.setLoadEndView(R.layout.item_load_end);
                adapter.loadEnd();
            } else {
                //设置加载更多的view
                adapter.setLoadingView(R.layout.load_loading_list);
            }
        });
        getData();
    }

    private void getData() {
        // The dialog is dismissed by the chargeData observer, or by the geocode and polling error
        // handlers.
        showLoadingDialog(true);
        page = 1;
        // A latitude of exactly 0 counts as "no position" here and in the polling branch.
        if (viewModel.carLat != 0) {
            lat = viewModel.carLat;
            lng = viewModel.carLng;
        } else if (viewModel.myLat != 0) {
            lat = viewModel.myLat;
            lng = viewModel.myLng;
        } else {
            // No position yet: poll every second until the location state is known
            Observable.interval(1, TimeUnit.SECONDS)
                    .filter(new Predicate<Long>() {
                        @Override
                        public boolean test(Long aLong) throws Exception {
                            // Ticks are dropped while locationState is -1. The first tick after
                            // that takes the car position if set, otherwise the user's, even if
                            // the user's position is still 0.
                            return viewModel.locationState != -1;
                        }
                    })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (viewModel.carLat != 0) {
                                lat = viewModel.carLat;
                                lng = viewModel.carLng;
                            } else {
                                lat = viewModel.myLat;
                                lng = viewModel.myLng;
                            }
                            // Reverse geocoding uses a 100-metre radius with the "autonavi"
                            // coordinate type; only the city of the result is kept.
                            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 100, "autonavi");
                            RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
                            compositeDisposable.add(observable.subscribe(result -> {
                                city = result.getRegeocodeAddress().getCity();
                                viewModel.getChargeStationInfo(lat, lng, city, page, pageSize);
                                // Clearing the composite disposes the interval, so polling stops
                                // once a city has been found and the first page requested.
                                disposable.clear();
                            }, throwable -> {
                                showLoadingDialog(false);
                                LoggerUtils.i("String", "accept: " + throwable.getMessage());
                            }));
                        }

                        @Override
                        public void onError(Throwable e) {
                            showLoadingDialog(false);
                            LoggerUtils.i("String", "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // The return makes the direct geocode below run only when a position was already
            // available.
            return;
        }

        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 100, "autonavi");
        RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(observable.subscribe(result -> {
            city = result.getRegeocodeAddress().getCity();
            viewModel.getChargeStationInfo(lat, lng, city, page, pageSize);
        }, throwable -> showLoadingDialog(false)));

    }

}
