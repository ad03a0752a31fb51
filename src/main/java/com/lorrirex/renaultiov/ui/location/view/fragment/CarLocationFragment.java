/*
 * Shows the car's reported position in a panel that shares its ViewModel with the parent fragment.
 * When carLocationLiveData delivers coordinates, the fragment moves the map camera and adds a car
 * marker. It then reverse-geocodes the point to fill in the address and may check whether that
 * address is collected. It also starts a one-second poll that writes the distance once the user's
 * own position is known. Clicks copy values into the shared ViewModel and set childSelectPager to
 * switch sibling pages. The panel's measured height goes to viewModel.height, and it is sent again
 * when the fragment is shown.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentCarLocationBinding;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.view.TrackActivity;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.CarTypeUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.securitycode.SecurityCodeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * VIEW-爱车位置
 */

public class CarLocationFragment extends BaseFragment<LocationFragmentViewModel, FragmentCarLocationBinding> {

    /**
     * Bottom edge of the address text view, in pixels, measured once after the first layout; it
     * stays 0 until then, so onHiddenChanged does not publish it.
     */
    private int mPanelHeight;
    /**
     * Short place name from reverse geocoding: the building name if there is one, otherwise the
     * formatted address. It is null until the first result arrives, which blocks sharing and
     * collecting.
     */
    private String address;
    /**
     * Record id of the collected address for the current car position; 0 means none is known, and
     * a delete is then skipped.
     */
    private int collectId;
    /**
     * Holds the current distance poll so that a newer car location can remove the earlier poll
     * from compositeDisposable.
     */
    private CompositeDisposable distanceDisposable;
    private final String TAG = "CarLocationFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so sibling fragments share this instance and see the
        // fields written here, such as carLat and childSelectPager.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_location;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only a positive measured height is sent again, so the parent gets this panel's height
        // back after switching to it.
        if (!hidden && mPanelHeight > 0)
            viewModel.height.setValue(mPanelHeight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // getBottom is 0 before layout, so this listener waits for the first global layout pass
        // and then removes itself, keeping later layouts from overwriting the value.
        binding.tvCarAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPanelHeight = binding.tvCarAddress.getBottom();
                viewModel.height.setValue(mPanelHeight);
                //关掉监听，不再监听了
                binding.tvCarAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        super.onViewCreated(view, savedInstanceState);
        initEvent();
    }

    private void initEvent() {

        // The track button appears only for car type 1.
        if (CarTypeUtils.getCarType() == 1) {
            binding.tvTrack.setVisibility(View.VISIBLE);
        } else {
            binding.tvTrack.setVisibility(View.GONE);
        }


        binding.tvTrack.setOnClickListener(v -> {

            // Each action handler begins with checkUserStatus and does nothing if it returns
            // false.
            if (!checkUserStatus()) return;

            Intent intent = new Intent(getActivity(), TrackActivity.class);
            intent.putExtra("lat", viewModel.carLat);
            intent.putExtra("lng", viewModel.carLng);
            // When the command password flag is 1, the track screen opens only after
            // SecurityCodeUtil calls back.
            if (Constants.cache.loginResponse.user.cmdPwdIsOpen == 1)
                SecurityCodeUtil.start(getActivity(), viewModel, 0, null, () -> {
                    startActivity(intent);
                });
            else
                startActivity(intent);
        });

        binding.etSearch.setOnClickListener((v) -> {
            // Search starts from the user's own position by copying it into the nearby coordinates
            // before switching to child page 2.
            viewModel.nearbyLng = viewModel.myLng;
            viewModel.nearbyLat = viewModel.myLat;
            viewModel.childSelectPager.setValue(2);

        });

        binding.imgWalkCar.setOnClickListener(v -> {

            if (!checkUserStatus()) return;

            // A latitude or longitude of 0 counts as no car location yet.
            if (viewModel.carLat == 0 || viewModel.carLng == 0) return;

            float distance = MapUtils.getDistance(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(viewModel.carLat, viewModel.carLng));
            // Distances above 100000, as returned by MapUtils.getDistance, show a toast instead of
            // planning a route.
            if (distance > 100000) {
                ToastUtil.show("距离较远，暂无法规划路线");
                return;
            }
            // The car becomes the destination, formType is reset to 0 and child page 10 is
            // selected.
            viewModel.destinationLat = viewModel.carLat;
            viewModel.destinationLng = viewModel.carLng;
            viewModel.formType = 0;
            viewModel.childSelectPager.setValue(10);
        });
        binding.tvShare.setOnClickListener(view -> {

            if (!checkUserStatus()) return;

            // Sharing needs both coordinates and a geocoded address.
            if (viewModel.carLat == 0 || viewModel.carLng == 0 || address == null) return;

            viewModel.shareAddress.share(new LatLng(viewModel.carLat, viewModel.carLng), viewModel.addressDetail, address);
        });


        viewModel.checkLiveData.observe(this, checkCollectModel -> {

            if (!checkUserStatus()) return;

            // Only results whose type is 0, the value this fragment passes to its collect calls,
            // update the button. A null model still falls through and resets the button to "not
            // collected".
            if (checkCollectModel != null && checkCollectModel.getType() != 0) return;

            if (checkCollectModel == null || checkCollectModel.getRows() == null) {
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            } else {
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId = checkCollectModel.getRows().getCollAddrId();
            }
            showLoadingDialog(false);
        });
        //收藏
        binding.tvCollect.setOnClickListener(v -> {

            if (!checkUserStatus()) return;

            // The selected state doubles as the "collected" flag: when selected, tapping deletes
            // by collectId; otherwise it adds the current address.
            if (binding.tvCollect.isSelected()) {
                if (collectId == 0) return;
                viewModel.deleteCollect(collectId, 0);
            } else {

                if (TextUtils.isEmpty(address)) return;
                if (TextUtils.isEmpty(viewModel.addressDetail)) return;

                viewModel.addCollect(address, viewModel.addressDetail, viewModel.carLat, viewModel.carLng, "", 0);
            }
        });

        viewModel.addLiveData.observe(this, addCollectModel -> {
            if (addCollectModel == null || addCollectModel.getType() != 0) return;
            binding.tvCollect.setSelected(true);
            collectId = addCollectModel.getRows().getCollAddrId();
            binding.tvCollect.setText("已收藏");
        });

        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {

            // Only a type-0 result with a non-null response clears the id and unselects the
            // button.
            if (deleteCollectModel.getType() != 0) return;
            if (deleteCollectModel.getResponse() == null) return;
            collectId = 0;
            binding.tvCollect.setSelected(false);
            binding.tvCollect.setText("收藏位置");
        });
        viewModel.carLocationLiveData.observe(this, carLocationModel -> {

            if (carLocationModel == null || carLocationModel.getRows() == null) {
                showLoadingDialog(false);
                return;
            }
            // Coordinates arrive as strings; a non-numeric string makes parseDouble throw
            // NumberFormatException.
            viewModel.carLat = Double.parseDouble(carLocationModel.getRows().getLatitude());
            viewModel.carLng = Double.parseDouble(carLocationModel.getRows().getLongitude());

            viewModel.mapManager.moveCamera(new LatLng(viewModel.carLat, viewModel.carLng));
            // Queries within radius 100 of the car's point, using AMap's coordinate type string.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(viewModel.carLat, viewModel.carLng), 100, "autonavi");

            viewModel.mapManager.addCarMarker(new LatLng(viewModel.carLat, viewModel.carLng));

            RegeocodeObservable regeocodeObservable = new RegeocodeObservable(regeocodeQuery, getActivity());

            // The geocode subscription joins the inherited compositeDisposable.
            compositeDisposable.add(regeocodeObservable
                    .subscribe(result -> {
                        if (TextUtils.isEmpty(result.getRegeocodeAddress().getBuilding())) {
                            address = result.getRegeocodeAddress().getFormatAddress();
                        } else {
                            address = result.getRegeocodeAddress().getBuilding();
                        }
                        viewModel.addressDetail = result.getRegeocodeAddress().getFormatAddress();
                        viewModel.formType = 0;
                        binding.tvCarAddress.setText(viewModel.addressDetail);

                        // Collected state is checked only while child page 0 is selected and the
                        // experience flag is 0.
                        if (viewModel.childSelectPager.getValue() == 0 && Constants.cache.isExperience == 0)
                            viewModel.checkCollectedNoToast(address, viewModel.addressDetail, viewModel.carLat, viewModel.carLng, "", 0);

                    }, e -> {
                        LoggerUtils.i(TAG, "initEvent: " + e.getMessage());
                        binding.tvCarAddress.setText("解析位置失败");
                        showLoadingDialog(false);
                    }));
            // CompositeDisposable.remove also disposes the removed item, so the previous car
            // location's poll stops before a new one starts.
            if (distanceDisposable != null)
                compositeDisposable.remove(distanceDisposable);
            CompositeDisposable disposable = new CompositeDisposable();
            distanceDisposable = disposable;
            compositeDisposable.add(disposable);
            // Ticks every second, and the filter drops ticks until the user's position is nonzero.
            // The first tick that passes writes the distance, and clear() then ends the interval,
            // so the distance is written once per car location. For example, if the user's
            // position arrives at 3.4 s, the tick at 4 s writes it.
            Observable.interval(1, TimeUnit.SECONDS).filter(new Predicate<Long>() {
                @Override
                public boolean test(Long aLong) throws Exception {
                    return viewModel.myLat != 0 && viewModel.myLng != 0;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The interval's subscription is stored in this poll's own container so that
                    // onNext can stop it.
                    if (d != null)
                        disposable.add(d);

                }

                @Override
                public void onNext(Long aLong) {
                    // Text is the distance prefix followed by MapUtils' description of the
                    // distance between the two points.
                    binding.tvCarDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(viewModel.carLat, viewModel.carLng)));
                    disposable.clear();
                }

                @Override
                public void onError(Throwable e) {
                    showLoadingDialog(false);
                }

                @Override
                public void onComplete() {
                    showLoadingDialog(false);
                }
            });
        });
    }

    /**
     * Checks the collected state again, but only when the experience flag is 0, both address
     * strings are known and carLat is nonzero. Unlike the geocode path, it calls checkCollected
     * and does not require page 0.
     */
    public void refreshCollectState() {
        if (Constants.cache.isExperience == 0 && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(viewModel.addressDetail) && viewModel.carLat != 0)
            viewModel.checkCollected(address, viewModel.addressDetail, viewModel.carLat, viewModel.carLng, "", 0);
    }

}
