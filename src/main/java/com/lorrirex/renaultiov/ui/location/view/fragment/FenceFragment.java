/*
 * Drives the geofence panel of the location screen: it shows whether a circular safety fence
 * around the car is on, lets the user pick its radius from five fixed distances, and draws or
 * clears that circle on the shared map. State flows through a LocationFragmentViewModel scoped to
 * the parent fragment, so the panel height, map manager, car coordinates and fence data are shared
 * with that parent's other children. In experience mode (Constants.cache.isExperience non-zero)
 * every change stays local and the on state is kept in Constant.EXPERIENCE_FENCE_OPEN_STATUS.
 * Otherwise the fence arrives through fenceLiveData, and changes go out through updateFence or
 * addFence, for new positions after reverse geocoding the car. The radius chooser is a
 * SelectDialog laid over this panel.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseDialog;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentFenceBinding;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.model.FenceModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.Constant;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.functions.Consumer;

public class FenceFragment extends BaseFragment<LocationFragmentViewModel, FragmentFenceBinding> {

    /**
     * Selectable fence radii in meters; distanceSelectPosition indexes into this array, and the
     * label code shows the first two as meters and the rest as whole kilometers.
     */
    private int[] distance = {300, 500, 1000, 2000, 5000};
    private int[] time = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    /**
     * Starts at index 1, so a fence switched on before any choice uses 500 m.
     */
    private int distanceSelectPosition = 1;
    private int timeSelectPosition;
    private FenceModel model;

    /**
     * Measured root height of this panel, 0 until the first layout pass; it is pushed to
     * viewModel.height and also sizes SelectDialog.
     */
    private int mPanelHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fence;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment rather than this one, so this panel reads and writes the
        // same ViewModel instance as its parent.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On becoming visible again the panel re-announces its height and reloads fence state,
        // since the map may have been changed while it was hidden.
        if (!hidden) {
            // Skipped while still 0, so a not-yet-measured height never overwrites the shared
            // value.
            if (mPanelHeight > 0) {
                viewModel.height.setValue(mPanelHeight);
            }
            initData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Height is only known after layout, so a one-shot global layout listener reads it and
        // then removes itself; left attached it would fire on every later layout pass.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPanelHeight = binding.getRoot().getHeight();
                viewModel.height.setValue(mPanelHeight);
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initData();
        initEvent();
    }

    private void initEvent() {
        binding.imgClose.setOnClickListener(v -> {
            // 101 is the page value this panel sends to the shared ViewModel to close itself.
            viewModel.childSelectPager.setValue(101);
        });
        binding.tvRange.setOnClickListener(view -> {
            initPopupWindow("安全范围", distance);
        });
        binding.tvRangeDistance.setOnClickListener(view -> {
            initPopupWindow("安全范围", distance);
        });
        // Server fence state: a fence counts as on only when it exists ("1") and arrivedSafety is
        // "1"; every other combination, including an existing fence with arrivedSafety "0", is
        // shown as off.
        viewModel.fenceLiveData.observe(this, model -> {
            this.model = model;
            if ("1".equals(model.getIsExist()) && "1".equals(model.getRows().getArrivedSafety())) {
                viewModel.mapManager.addCircle(new LatLng(model.getRows().getLat(), model.getRows().getLng()), model.getRows().getRadius());
                binding.switchBottom.setChecked(true);
                //下主页电子围栏按钮图标点亮
                HomeSyntheticalModel.tfence.set(true);
                // Polling is started only in the on branch.
                viewModel.pollingFence();
                // Finds the stored radius in the fixed list to sync the selection and label; for
                // example radius 2000 gives i = 3 and "2km", and 500 gives i = 1 and "500m". A
                // radius not in the list leaves both unchanged.
                for (int i = 0; i < distance.length; i++) {
                    if (distance[i] == model.getRows().getRadius()) {
                        distanceSelectPosition = i;
                        if (i <= 1) {
                            binding.tvRangeDistance.setText(distance[i] + "m");
                        } else {
                            binding.tvRangeDistance.setText(distance[i] / 1000 + "km");
                        }
                        binding.tvRange.setTextColor(getResources().getColor(R.color.white));
                        binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            } else {
                viewModel.mapManager.clearCircle();
                binding.switchBottom.setChecked(false);
                //下主页电子围栏按钮图标变灰
                HomeSyntheticalModel.tfence.set(false);
                // The off state still shows the last chosen radius, greyed, so the next switch-on
                // uses it; 1000 becomes "1km" by integer division.
                if (distance[distanceSelectPosition] >= 1000) {
                    binding.tvRangeDistance.setText(distance[distanceSelectPosition] / 1000 + "km");
                } else {
                    binding.tvRangeDistance.setText(distance[distanceSelectPosition] + "m");
                }
                binding.tvRange.setTextColor(getResources().getColor(R.color.grey));
                binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.grey));
            }
        });
        binding.switchBottom.setOnClickListener(view -> {
            // Experience mode only draws on the map and flips local flags, then returns before any
            // network path below runs.
            if (Constants.cache.isExperience != 0) {
                // When the switch reads unchecked here, the fence is drawn at the car position
                // with the current radius and the switch is set checked; when it reads checked,
                // the circle is cleared and the switch unchecked.
                if (!binding.switchBottom.isChecked()) {
                    viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                    // The search always matches at distanceSelectPosition itself because the radii
                    // are distinct, so this loop only formats the label.
                    for (int i = 0; i < distance.length; i++) {
                        if (distance[i] == distance[distanceSelectPosition]) {
                            distanceSelectPosition = i;
                            if (i <= 1) {
                                binding.tvRangeDistance.setText(distance[i] + "m");
                            } else {
                                binding.tvRangeDistance.setText(distance[i] / 1000 + "km");
                            }
                            break;
                        }
                    }
                    binding.tvRange.setTextColor(getResources().getColor(R.color.white));
                    binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.white));
                    binding.switchBottom.setChecked(true);
                    // Saved so initData can restore the experience-mode switch after the panel is
                    // hidden and shown again.
                    Constant.EXPERIENCE_FENCE_OPEN_STATUS = true;
                    HomeSyntheticalModel.tfence.set(true);//下主页电子围栏按钮图标点亮
                } else {
                    viewModel.mapManager.clearCircle();
                    binding.switchBottom.setChecked(false);
                    binding.tvRange.setTextColor(getResources().getColor(R.color.grey));
                    binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.grey));
                    Constant.EXPERIENCE_FENCE_OPEN_STATUS = false;
                    HomeSyntheticalModel.tfence.set(false);//下主页电子围栏按钮图标变灰
                }
                return;
            }
            // Switch reads checked: the existing fence is sent back with its stored id, name,
            // address and coordinates, the current radius and false as the last argument, which
            // the switch-on paths below pass as true.
            if (binding.switchBottom.isChecked()) {
                viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(),
                        model.getRows().getAddrInfo(), model.getRows().getLat(), model.getRows().getLng(),
                        distance[distanceSelectPosition], false);
            } else {
                // An existing fence that is not armed (arrivedSafety "0") is re-centered on the
                // car under its own id; with no fence, or no model yet, a new fence is added
                // instead.
                if (model != null && "1".equals(model.getIsExist()) && "0".equals(model.getRows().getArrivedSafety())) {
                    // Reverse-geocodes the car position within 100 m using the AMap "autonavi"
                    // coordinate type.
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.carLat,
                            viewModel.carLng), 100, "autonavi");
                    RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
                    compositeDisposable.add(observable.subscribe(new Consumer<RegeocodeResult>() {
                        @Override
                        public void accept(RegeocodeResult result) throws Exception {
                            // The fence name is the building name when one is returned, else the
                            // formatted address; the formatted address is always sent as the
                            // address detail.
                            String address = TextUtils.isEmpty(result.getRegeocodeAddress()
                                    .getBuilding()) ? result.getRegeocodeAddress()
                                    .getFormatAddress()
                                    : result.getRegeocodeAddress().getBuilding();
                            viewModel.updateFence(model.getRows().getSafeAddrId(), address, result.getRegeocodeAddress().getFormatAddress(),
                                    viewModel.carLat, viewModel.carLng, distance[distanceSelectPosition], true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On a geocoding failure nothing is sent and only a retry toast
                            // appears, so the switch state is not pushed to the server.
                            ToastUtil.show("获取地址失败，请重试");
                        }
                    }));
                } else {
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.carLat,
                            viewModel.carLng), 100, "autonavi");
                    RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
                    compositeDisposable.add(observable.subscribe(new Consumer<RegeocodeResult>() {
                        @Override
                        public void accept(RegeocodeResult result) throws Exception {
                            String address = TextUtils.isEmpty(result.getRegeocodeAddress()
                                    .getBuilding()) ? result.getRegeocodeAddress()
                                    .getFormatAddress()
                                    : result.getRegeocodeAddress().getBuilding();
                            viewModel.addFence(address, result.getRegeocodeAddress().getFormatAddress(),
                                    viewModel.carLat, viewModel.carLng, distance[distanceSelectPosition], true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.show("获取地址失败，请重试");
                        }
                    }));
                }
            }
        });
    }

    /**
     * Called from onViewCreated and on every unhide, so each step here must be safe to repeat.
     */
    private void initData() {
        if (Constants.cache.isExperience != 0) {
            // Experience mode restores the switch and circle from the static flag instead of
            // asking the server.
            binding.switchBottom.setChecked(Constant.EXPERIENCE_FENCE_OPEN_STATUS);
            if (Constant.EXPERIENCE_FENCE_OPEN_STATUS) {
                viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                for (int i = 0; i < distance.length; i++) {
                    if (distance[i] == distance[distanceSelectPosition]) {
                        distanceSelectPosition = i;
                        if (i <= 1) {
                            binding.tvRangeDistance.setText(distance[i] + "m");
                        } else {
                            binding.tvRangeDistance.setText(distance[i] / 1000 + "km");
                        }
                        break;
                    }
                }
                binding.tvRange.setTextColor(getResources().getColor(R.color.white));
                binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvRange.setTextColor(getResources().getColor(R.color.grey));
                binding.tvRangeDistance.setTextColor(getResources().getColor(R.color.grey));
            }
        } else {
            // Outside experience mode the panel asks the ViewModel for fence info.
            viewModel.getFenceInfo();
        }

        // 体验模式下按主页开关状态显示或清除围栏（默认半径300）
        LiveDataBus.get().with("open_status", Integer.class).removeObservers(this);
        // Observers are removed right before this, so repeated initData calls leave exactly one
        // "open_status" observer registered by this fragment.
        LiveDataBus.get().with("open_status", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer openStatus) {
                if (Constants.cache.isExperience != 0) {
                    // Value 0 clears the circle and unchecks the switch, value 1 draws a fixed 300
                    // m circle and checks it; any other value or null changes nothing. Neither
                    // case touches distanceSelectPosition or the label.
                    if (openStatus != null && 0 == openStatus) {
                        viewModel.mapManager.clearCircle();
                        binding.switchBottom.setChecked(false);
                    }
                    if (openStatus != null && 1 == openStatus) {
                        viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), 300);
                        binding.switchBottom.setChecked(true);
                    }
                } else {
                    viewModel.getFenceInfo();
                }
            }
        });
    }

    /**
     * Opens the chooser only while the fence switch is checked; otherwise a tap on the range texts
     * does nothing.
     */
    private void initPopupWindow(String name, int[] data) {
        if (!binding.switchBottom.isChecked()) {
            return;
        }
        // SelectDialog builds its own wheel, labels and buttons from name and data, and owns the
        // choice.
        SelectDialog dialog = new SelectDialog(getActivity(), name, data);
        dialog.show();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_fence, null, false);
        TextView tv_cancel, tv_name, tv_complete;
        WheelView select_view;
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_complete = contentView.findViewById(R.id.tv_complete);
        tv_name = contentView.findViewById(R.id.tv_name);
        select_view = contentView.findViewById(R.id.select_view);
        select_view.setTextColorCenter(getResources().getColor(R.color.fence_pop_text_color));
        select_view.setTextColorOut(getResources().getColor(R.color.fence_pop_text_color));
        select_view.setTextSize(20);
        if (data.length == 5) {
            select_view.setCurrentItem(distanceSelectPosition);
        } else {
            select_view.setCurrentItem(timeSelectPosition);
        }
        select_view.setCyclic(false);
        select_view.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return data.length;
            }

            @Override
            public String getItem(int i) {
                if (data.length == 5) {
                    if (data[i] > 500) {
                        return data[i] / 1000 + "km";
                    } else {
                        return data[i] + "m";
                    }
                } else {
                    if (i == 0) {
                        return "无";
                    }
                    return data[i] + "小时";
                }
            }

            @Override
            public int indexOf(String o) {
                return 5;
            }
        });
        tv_name.setText(name);
        dialog.show();
        tv_cancel.setOnClickListener(view -> {

        });
        tv_complete.setOnClickListener(view -> {
            if (data.length == 5) {
                distanceSelectPosition = select_view.getCurrentItem();
                if (data[distanceSelectPosition] > 500) {
                    binding.tvRangeDistance.setText(data[distanceSelectPosition] / 1000 + "km");
                } else {
                    binding.tvRangeDistance.setText(data[distanceSelectPosition] + "m");
                }
                if (binding.switchBottom.isChecked()) {
                    if (Constants.cache.isExperience != 0) {
                        viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                    } else
                        viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(),
                                model.getRows().getAddrInfo(), model.getRows().getLat(), model.getRows().getLng(),
                                distance[distanceSelectPosition], true);
                }
            }
        });
    }

    /**
     * Popup chooser that sits over the fence panel; it reads and writes the fragment's selection
     * fields and binding directly, so it must only live while the fragment's view does.
     */
    private class SelectDialog extends BaseDialog {
        public SelectDialog(Context context, String name, int[] data) {
            // The inflated popup layout and the popup_anim style are handed to BaseDialog.
            super(context, LayoutInflater.from(FenceFragment.this.getActivity()).inflate(R.layout.popuwindow_fence, null, false), R.style.popup_anim);
            init(name, data);
        }

        private void init(String name, int[] data) {
            TextView tv_cancel, tv_name, tv_complete;
            WheelView select_view;
            tv_cancel = findViewById(R.id.tv_cancel);
            tv_complete = findViewById(R.id.tv_complete);
            tv_name = findViewById(R.id.tv_name);
            select_view = findViewById(R.id.select_view);
            select_view.setTextColorCenter(getResources().getColor(R.color.fence_pop_text_color));
            select_view.setTextColorOut(getResources().getColor(R.color.fence_pop_text_color));
            select_view.setTextSize(16);
            // A five-item array is taken to be the distance list, so the wheel starts at the
            // current radius; any other length starts at timeSelectPosition.
            if (data.length == 5) {
                select_view.setCurrentItem(distanceSelectPosition);
            } else {
                select_view.setCurrentItem(timeSelectPosition);
            }
            select_view.setCyclic(false);
            select_view.setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return data.length;
                }

                @Override
                public String getItem(int i) {
                    // Radii above 500 show as whole kilometers, others as meters: 300 and 500 give
                    // "300m" and "500m", 5000 gives "5km". For other lengths index 0 shows "无" and
                    // index i shows i followed by "小时".
                    if (data.length == 5) {
                        if (data[i] > 500) {
                            return data[i] / 1000 + "km";
                        } else {
                            return data[i] + "m";
                        }
                    } else {
                        if (i == 0) {
                            return "无";
                        }
                        return data[i] + "小时";
                    }
                }

                @Override
                public int indexOf(String o) {
                    return 5;
                }
            });
            tv_name.setText(name);
            tv_cancel.setOnClickListener(view -> {
                dismiss();
            });
            // Confirming stores the wheel position, updates the panel label and, while the switch
            // is checked, applies the radius at once: a redrawn circle in experience mode, or an
            // updateFence with the stored fence position and true otherwise.
            tv_complete.setOnClickListener(view -> {
                if (data.length == 5) {
                    distanceSelectPosition = select_view.getCurrentItem();
                    if (data[distanceSelectPosition] > 500) {
                        binding.tvRangeDistance.setText(data[distanceSelectPosition] / 1000 + "km");
                    } else {
                        binding.tvRangeDistance.setText(data[distanceSelectPosition] + "m");
                    }
                    if (binding.switchBottom.isChecked()) {
                        if (Constants.cache.isExperience != 0) {
                            viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                        } else
                            viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(),
                                    model.getRows().getAddrInfo(), model.getRows().getLat(), model.getRows().getLng(),
                                    distance[distanceSelectPosition], true);
                    }
                }
                // Dismisses after every confirm, including when the switch is off and only the
                // label changed.
                dismiss();
            });
        }

        @Override
        public void show() {
            // Window attributes are changed after super.show() so the dialog window they belong to
            // is already showing.
            super.show();
            // The cast needs the dialog's context to be an Activity; the fragment passes
            // getActivity().
            Activity activity = (Activity) mContext;
            Display mDisplay = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = mDisplay.getWidth();
            // Full display width and the measured panel height, with y taken from the panel root's
            // window position and TOP gravity, make the dialog cover the panel exactly; before the
            // first layout the height is still 0.
            params.height = mPanelHeight;
            int[] location = new int[2];
            binding.getRoot().getLocationInWindow(location);
            params.y = location[1];
            setCanceledOnTouchOutside(true);
            getWindow().setGravity(Gravity.TOP);
            getWindow().setAttributes(params);
        }
    }
}
