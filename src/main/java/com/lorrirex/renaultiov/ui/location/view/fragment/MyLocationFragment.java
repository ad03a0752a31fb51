/*
 * Shows the user's own position (myLat/myLng) on a map panel. It reverse-geocodes that position
 * with AMap, writes the formatted address into tvCarAddress and keeps a collect toggle in step
 * with the server. The view model is taken from the parent fragment, so the height, pager,
 * location and collect LiveData are shared with sibling panels, and collect results are filtered
 * by type 8 for this panel. address and detailAddress are filled by each successful geocode and
 * feed the collect, share and recheck paths, which do nothing until one has succeeded. collectId
 * keeps the saved entry's id so the toggle can delete it.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentMyLocationBinding;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import io.reactivex.functions.Consumer;

public class MyLocationFragment extends BaseFragment<LocationFragmentViewModel, FragmentMyLocationBinding> {
    /**
     * Bottom edge of tvCarAddress in pixels, captured by the one-time layout listener; 0 means not
     * measured yet, and onHiddenChanged then publishes nothing.
     */
    private int mPainelHeight;
    /**
     * Server id of the saved entry for this place; 0 means none is known, which makes an
     * un-collect click do nothing.
     */
    private int collectId; //单个的收藏ID

    /**
     * Short label for the place: the geocoded building name, or the formatted address when the
     * building is empty; null until a geocode succeeds, which blocks collect and share.
     */
    private String address;
    private String detailAddress;
    private String TAG = "MyLocationFragment";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_location;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so this panel and its siblings read and write the same
        // LiveData instances.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        //内部切换
        if (!hidden && mPainelHeight > 0) {
            LoggerUtils.i("LocationFragment", "onHiddenChanged:MyLocationFragment " + mPainelHeight);
            // Re-publishes the stored height when shown again, because siblings write their own
            // values to the same height LiveData while this panel is hidden.
            viewModel.height.setValue(mPainelHeight);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Measured once, like the car panel: the bottom of the address, published now and on
        // every reshow.
        binding.tvCarAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getBottom is relative to the parent view, so the height runs from that parent's
                // top to the end of the address line.
                mPainelHeight = binding.tvCarAddress.getBottom();
                viewModel.height.setValue(mPainelHeight);
                // Removed after the first pass so later layouts, such as a longer address, do not
                // publish again.
                binding.tvCarAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initEvent();
    }

    /**
     * Centres the map on myLat/myLng and geocodes them behind a loading dialog, which both the
     * success path and the error path close.
     */
    private void initLocation() {
        showLoadingDialog(true);
        viewModel.mapManager.moveCamera(new LatLng(viewModel.myLat, viewModel.myLng));
        // Reverse-geocode query with a 100-metre search radius in AMap's own coordinate type.
        final RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");

        RegeocodeObservable locationObservable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(locationObservable.subscribe(new Consumer<RegeocodeResult>() {
            @Override
            public void accept(RegeocodeResult result) throws Exception {
                //获取详细地址
                detailAddress = result.getRegeocodeAddress().getFormatAddress();
                binding.tvCarAddress.setText(detailAddress);
                // Example: a building of "" makes address the formatted address, and a non-empty
                // building name replaces it.
                if (TextUtils.isEmpty(result.getRegeocodeAddress().getBuilding())) {
                    address = result.getRegeocodeAddress().getFormatAddress();
                } else {
                    address = result.getRegeocodeAddress().getBuilding();
                }  //地址 / 建筑物

                // 查询收藏状态
                //8代表存储自身位置记录
                if (Constants.cache.loginResponse != null) {
                    // Unlike the first-fix path in initEvent, this check runs whatever page the
                    // pager shows; its answer arrives through checkLiveData.
                    viewModel.checkCollected(address, detailAddress, viewModel.myLat, viewModel.myLng, "", 8);
                }
                showLoadingDialog(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoggerUtils.i(TAG, "accept: ");
                // address and detailAddress keep their old values here, so collect and share still
                // act on the last resolved place.
                binding.tvCarAddress.setText("获取位置失败");
                showLoadingDialog(false);
            }
        }));

    }

    private void initEvent() {
        viewModel.myLocationLiveData.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(@Nullable LatLng latLng) {
                // Uses myLat/myLng from the view model, not the emitted latLng.
                viewModel.mapManager.moveCamera(new LatLng(viewModel.myLat, viewModel.myLng));
                //查询当前位置
                final RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");

                RegeocodeObservable locationObservable = new RegeocodeObservable(query, getActivity());
                compositeDisposable.add(locationObservable.subscribe(new Consumer<RegeocodeResult>() {
                    @Override
                    public void accept(RegeocodeResult result) throws Exception {

                        //获取详细地址
                        detailAddress = result.getRegeocodeAddress().getFormatAddress();
                        binding.tvCarAddress.setText(detailAddress);
                        if (TextUtils.isEmpty(result.getRegeocodeAddress().getBuilding())) {
                            address = result.getRegeocodeAddress().getFormatAddress();
                        } else {
                            address = result.getRegeocodeAddress().getBuilding();
                        }  //地址 / 建筑物

                        // 查询收藏状态
                        //8代表存储自身位置记录
                        if (Constants.cache.loginResponse != null && 8 == viewModel.childSelectPager.getValue()) {
                            viewModel.checkCollected(address, detailAddress, viewModel.myLat, viewModel.myLng, "", 8);
                        }
                        binding.tvCarAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.tvCarAddress.setText("获取位置失败");
                    }
                }));

                // Detaching after the first emission makes this one-shot: later location updates
                // neither move the camera nor geocode, and refreshData redoes both.
                viewModel.myLocationLiveData.removeObserver(this);
            }
        });
        binding.etSearch.setOnClickListener(v -> {
            // Copies the current position into the nearby coordinates before moving the pager to
            // 2, so whatever reads them next starts from here.
            viewModel.nearbyLat = viewModel.myLat;
            viewModel.nearbyLng = viewModel.myLng;
            viewModel.childSelectPager.setValue(2);
        });


        viewModel.checkLiveData.observe(this, myCollectModel -> {
            // Results of other types are ignored; a null result falls through and resets the
            // toggle to uncollected.
            if (myCollectModel != null && 8 != myCollectModel.getType()) {
                return;
            }

            if (myCollectModel != null && myCollectModel.getRows() != null) {
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId = myCollectModel.getRows().getCollAddrId();
            } else {
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });
        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            // A zero latitude or longitude is treated as no position yet.
            if (viewModel.myLat == 0 || viewModel.myLng == 0) {
                return;
            }
            if (binding.tvCollect.isSelected()) {
                //点击了收藏按钮
                if (collectId == 0) {
                    return;
                }
                // Type 0 is the value the deleteLiveData observer below filters on.
                viewModel.deleteCollect(collectId, 0);
            } else {
                // 收藏
                if (address != null) {
                    viewModel.addCollect(address, detailAddress, viewModel.myLat, viewModel.myLng, "", 8);
                }
            }
        });
        binding.tvShare.setOnClickListener(v -> {
            LoggerUtils.i("String", "initEvent:1111 ");
            if (!checkUserStatus()) {
                return;
            }
            if (address != null) {
                viewModel.shareAddress.share(new LatLng(viewModel.myLat, viewModel.myLng), detailAddress, address);
            }
        });
        viewModel.addLiveData.observe(this, myCollectModel -> {
            // Only type-8 adds update the toggle; other results leave it unchanged.
            if (myCollectModel != null && myCollectModel.getType() == 8) {
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId = myCollectModel.getRows().getCollAddrId();
            }
        });
        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {
            // Only type-0 deletes, the type this fragment sends, are handled; a null response
            // leaves the toggle and collectId as they were.
            if (deleteCollectModel.getType() == 0) {
                if (deleteCollectModel.getResponse() == null) {
                    return;
                }
                collectId = 0;
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshData() {
        initLocation();
    }

    /**
     *  刷新 收藏状态
     */
    public void recheckCollectState() {
        // Skips when not logged in, before a geocode has filled both addresses, or while latitude
        // is 0; the answer comes back through checkLiveData.
        if (Constants.cache.loginResponse != null
            && !TextUtils.isEmpty(address)
            && !TextUtils.isEmpty(detailAddress)) {
            if (viewModel.myLat == 0) {
                return;
            }

            viewModel.checkCollected(address, detailAddress, viewModel.myLat, viewModel.myLng, "", 8);
        }
    }

}
