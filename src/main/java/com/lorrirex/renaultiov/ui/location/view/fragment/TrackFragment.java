/*
 * Drives the vehicle-tracking panel: it shows the TCU status as text and turns taps on that text
 * into wake-up, status-check or tracking requests, according to the last status code received. It
 * shares its view model with the parent fragment and its sibling fragments, which provides the map
 * manager, both coordinate pairs and the status listener. Tracking starts the request, then counts
 * down 180 seconds while polling the car location every third second, redrawing the line from the
 * user to the car on each new result. All tracking subscriptions live in one disposable container,
 * which is cleared whenever the panel is hidden, stopped or destroyed.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.CarLocationApi;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.databinding.FragmentTrackBinding;
import com.lorrirex.renaultiov.network.NetworkService;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.ui.location.model.CarLocationModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 车辆跟踪 Fragment
 */
public class TrackFragment extends BaseFragment<LocationFragmentViewModel, FragmentTrackBinding> {
    private final String TAG = TrackFragment.class.getSimpleName();
    /**
     * Last status code pushed by the view model's listener, 1 to 6; the tap handler reads it to
     * pick an action.
     */
    private int type = 1;// tcu状态
    /**
     * Measured height of the top panel, 0 until the first layout pass has run.
     */
    private int mpanelHeight;
    /**
     * Holds the running tracking chain, so one clear() stops the countdown, the polling and any
     * pending location request.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoping the view model to the parent fragment gives this fragment the same instance, and
        // so the same map and coordinates, as its siblings.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Re-publishes the stored height when the panel is shown again, because the layout
            // listener has already removed itself and will not fire a second time.
            if (mpanelHeight > 0) viewModel.height.setValue(mpanelHeight);
            initData();
        } else {
            // Hiding stops any tracking in progress and removes the track line, so no polling runs
            // for an invisible panel.
            compositeDisposable.clear();
            viewModel.mapManager.clearTrackLine();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reads the panel height after the first layout, when it is known, then unregisters so the
        // value is pushed to the view model only once.
        binding.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mpanelHeight = binding.topView.getHeight();
                viewModel.height.setValue(mpanelHeight);
                binding.topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        super.onViewCreated(view, savedInstanceState);
        initData();
        initEvent();
    }

    private void initEvent() {
        // Stores each new status before updating the label, so the next tap acts on the current
        // state; codes outside 1 to 6 are stored but leave the text as it was.
        viewModel.setStatueChangeListener(type -> {
            this.type = type;
            switch (type) {
                case 1:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_dormancy));
                    break;
                case 2:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arousing));
                    break;
                case 3:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arouse_failure));
                    break;
                case 4:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_start_track));
                    break;
                case 5:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking));
                    break;
                case 6:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_track_failure));
                    break;
            }
        });
        binding.tvTrack.setOnClickListener(view -> {
            // Codes 1 and 3 ask for a wake-up, 4 and 6 start tracking, 5 stops tracking and
            // re-checks the status, and 2 (wake-up in progress) does nothing.
            switch (type) {
                case 1:
                    viewModel.arouseTcu();
                    break;
                case 2:
                    break;
                case 3:
                    viewModel.arouseTcu();
                    break;
                case 4:
                    startTrack();
                    break;
                case 5:
                    compositeDisposable.clear();
                    viewModel.checkTcuStatu();
                    break;
                case 6:
                    startTrack();
                    break;
            }
        });

    }

    private void initData() {
        viewModel.checkTcuStatu();
        viewModel.mapManager.addTrackLine(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(viewModel.carLat, viewModel.carLng));
    }

    /**
     * 开始跟踪
     */
    @SuppressLint("CheckResult")
    private void startTrack() {
        // Repeated quick taps are dropped, so only one tracking chain starts per burst.
        if (isFastClick()) return;
        RetrofitManager.createApi(NetworkService.class)
                .request(CarLocationApi.startTrack())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<JsonObject, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(JsonObject jsonObject) throws Exception {
                        // A result of "1" means tracking started; any other value reports status 6
                        // and completes the chain with no ticks.
                        String result = jsonObject.get("result").getAsString();
                        LoggerUtils.i(TAG, "apply: " + result);
                        if ("1".equals(result)) {
                            viewModel.statueChangeListener.change(5);
                            // Emits 1 through 180, the first at once and then one per second,
                            // giving the 180-second tracking window.
                            return Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS);
                        } else {
                            viewModel.statueChangeListener.change(6);
                            return Observable.empty();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // Shows the seconds left: tick 1 shows 179s and tick 180 shows 0s.
                        binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking) + "(" +
                                (180 - aLong) + "s)");
                        // On the last tick the status is checked again, so the label leaves the
                        // tracking state when the window ends.
                        if (aLong == 180) {
                            viewModel.checkTcuStatu();
                        }
                        // Only ticks 3, 6, …, 180 pass, which is 60 location polls, one every
                        // three seconds.
                        return aLong % 3 == 0;
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<Long, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(Long aLong) throws Exception {
                        LoggerUtils.i(TAG, "apply: " + aLong);
                        return RetrofitManager.createApi(NetworkService.class).request(CarLocationApi.getCaLocation());
                    }
                })
                .filter(new Predicate<JsonObject>() {
                    @Override
                    public boolean test(JsonObject jsonObject) throws Exception {
                        String result = jsonObject.get("result").getAsString();
                        // Replies whose result is not "1" are skipped, so a failed poll leaves the
                        // line where it was.
                        return ("1".equals(result));
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastObserver<CarLocationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (d != null) {
                            // Registering the subscription here is what lets clear() cancel the
                            // whole chain later.
                            compositeDisposable.add(d);
                        }
                    }

                    @Override
                    protected void onSuccess(CarLocationModel carLocationModel) {
                        LoggerUtils.i(TAG, "onSuccess: " + carLocationModel.getRows().getLatitude() + "$$" + carLocationModel.getRows().getLongitude());
                        // The line is redrawn from the user's stored position to the car
                        // coordinates parsed from the reply strings.
                        viewModel.mapManager.addTrackLine(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(Double.parseDouble(carLocationModel.getRows().getLatitude()), Double.parseDouble(carLocationModel.getRows().getLongitude())));
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cleared before super runs, so no tick or reply can reach views that are being torn down.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_track;
    }
}
