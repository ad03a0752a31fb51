/*
 * Shows PM2.5 readings for the user's car: the current inside and outside values with a level
 * label and colored badge, the data update time, and a seven-slot history chart. Pull-to-refresh
 * stays disabled until the view model's status reaches 3. At that point the fragment
 * auto-refreshes: onRefresh sets the refresh flag and calls fetchPmData. The resulting PmResponse
 * arrives through LiveData and goes to parsePmData, which writes view model fields and binding
 * views. The spinner stops when the refresh flag turns false again. On each resume the car image
 * reloads and a one-time protocol dialog may appear, gated by a static flag on MainViewModel.
 */
package com.lorrirex.renaultiov.ui.home;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentHomePmBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.PM25Protocol;
import com.lorrirex.renaultiov.model.response.PmResponse;
import com.lorrirex.renaultiov.model.response.PmResponse.RowsBean;
import com.lorrirex.renaultiov.model.response.PmResponse.RowsBean.HistoryBean;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeViewPmModel;
import com.lorrirex.renaultiov.utils.ArraysUtils;
import com.lorrirex.renaultiov.utils.CollectionUtils;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HomePmFragment extends MainBaseFragment<HomeViewPmModel, FragmentHomePmBinding> implements OnRefreshListener {
    /**
     * Last response handed to parsePmData, used to spot an identical repeat; it is stored even
     * when its rows turn out null.
     */
    private PmResponse mPmBean;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the image and hint follow whatever login data is cached at that
        // moment.
        showCurrentCarTypeImg();
        showPMHint();
    }

    private void showPMHint() {
        // The hint needs the static flag still set, a cached user, and a bound vehicle.
        if (MainViewModel.isShowPmHint
                && Constants.cache.loginResponse != null
                && Constants.cache.loginResponse.getUser() != null
                && Constants.cache.loginResponse.getUser().bindVehicle
        ) {
            viewModel.request(HomeApi.getProtocol(), new DialogObserver<PM25Protocol>() {
                @Override
                protected void onSuccess(PM25Protocol data) {
                    // Only the first row of the protocol is shown, as its title and content on
                    // separate lines.
                    new TansDialog.Builder(getActivity())
                            .setContenIsLeft(true)
                            .setContent(data.getRows().get(0).getTitle() + "\n" + data.getRows().get(0).getContent())
                            .setCanBeCancledOutside(false)
                            .setTextLeft("知道了")
                            .show();
                }
            });
            // The flag is cleared as soon as the request is issued, not on success, so a failed
            // request is not retried on later resumes.
            MainViewModel.isShowPmHint = false;
        }
    }

    private void showCurrentCarTypeImg() {
        RequestOptions options = new RequestOptions();
        // Without car info no load is started, and the image view keeps its current content.
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null) {
            options.placeholder(R.drawable.ic_car_home_state)
                    .error(R.drawable.ic_car_home_state)
                    .fallback(R.drawable.ic_car_home_state);
            Glide.with(this)
                    .load(Constants.cache.loginResponse.getCarInfo().getCarTypeImg())
                    .apply(options).into(binding.carTypeImg);
        }
    }

    protected void initView() {
        // Load-more is never used, and refresh is held off until the status callback below enables
        // it.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setEnableRefresh(false);
        viewModel.status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any status of 3 or more enables refresh and starts an auto refresh, which calls
                // onRefresh. Each further change while at 3 or above starts another one. Lower
                // values disable refresh.
                if (viewModel.status.get() >= 3) {
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    binding.smartRefreshLayout.autoRefresh();
                } else {
                    binding.smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        viewModel.refresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the change to false ends the spinner; onRefresh sets it to true first.
                if (!viewModel.refresh.get()) {
                    binding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.mPmResponseMutableLiveData.observe(this, new Observer<PmResponse>() {
            @Override
            public void onChanged(@Nullable PmResponse pmResponse) {
                // A response equal to the previous one only shows a toast and is not parsed again.
                // The first response always passes because mPmBean is still null.
                if (mPmBean != null && mPmBean.equals(pmResponse)) {
                    ToastUtil.show("未检测到车辆数据变化");
                    return;
                }
                parsePmData(pmResponse);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment becomes visible again, the view model re-checks the real-name
            // status.
            viewModel.updateRealNameStatus();
        }
    }

    private void parsePmData(PmResponse body) {
        if (body == null) return;
        mPmBean = body;
        RowsBean rows = body.getRows();
        if (rows == null) return;
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null) {
            // The not-supported notice appears only when conf is 0 and the DCM type is "hzh",
            // compared without case.
            if (rows.getConf() == 0 && "hzh".equalsIgnoreCase(Constants.cache.loginResponse.getCarInfo().getDcmType())) {
                viewModel.isShowNotSupportInSidePm.set(true);
                viewModel.noSupportInSidePmText.set("车型暂不支持车内PM2.5监控");
            } else {
                viewModel.isShowNotSupportInSidePm.set(false);
                viewModel.noSupportInSidePmText.set("");
            }
            // Seven chart slots, with index 3 as today. Slots never filled stay at 0, and their
            // labels stay null until the loop at the end.
            float[] outData = new float[7];
            float[] inData = new float[7];
            String[] date = new String[7];
            String[] subDate = new String[7];
            // The server time is in seconds; the long literal keeps the millisecond product in
            // long.
            long currentTime = rows.getCurrentTime() * 1000L;
            String strIn = rows.getInside();
            String strOut = rows.getOutside();
            if (currentTime != 0) {// 实况时间不为0时，实况PM数据才会显示
                date[3] = DateUtil.format(new Date(currentTime), "MM-dd");
                subDate[3] = "今天";

                if (!TextUtils.isEmpty(strIn)) {
                    // The raw text is shown first and cleared again below if it fails validation.
                    viewModel.currentPmInDate.set(strIn);
                    try {
                        float aFloat = Float.parseFloat(strIn);
                        // Current values are accepted from 0 to 999. For example, "56" is shown
                        // with level "良" and the good badge, while "1200" or "abc" clears and
                        // hides the reading.
                        if (aFloat >= 0.0f && aFloat <= 999.0f) {
                            viewModel.isShowCurrentPmIn.set(true);
                            viewModel.currentPmInStatus.set(getPmLevel(aFloat));
                            binding.insideState.setBackgroundResource(getPmColor(aFloat));
                        } else {
                            viewModel.currentPmInDate.set("");
                            viewModel.isShowCurrentPmIn.set(false);
                        }
                    } catch (NumberFormatException e) {
                        viewModel.currentPmInDate.set("");
                        viewModel.isShowCurrentPmIn.set(false);
                    }
                } else {
                    viewModel.currentPmInDate.set("");
                    viewModel.isShowCurrentPmIn.set(false);
                }

                if (!TextUtils.isEmpty(strOut)) {
                    // Same validation as the inside reading, applied to the outside value and its
                    // badge.
                    viewModel.currentPmOutDate.set(strOut);
                    try {
                        float aFloat = Float.parseFloat(strOut);
                        if (aFloat >= 0.0f && aFloat <= 999.0f) {
                            viewModel.isShowCurrentPmOut.set(true);
                            viewModel.currentPmOutStatus.set(getPmLevel(aFloat));
                            binding.outsideState.setBackgroundResource(getPmColor(aFloat));
                        } else {
                            viewModel.currentPmOutDate.set("");
                            viewModel.isShowCurrentPmOut.set(false);
                        }
                    } catch (NumberFormatException e) {
                        viewModel.currentPmOutDate.set("");
                        viewModel.isShowCurrentPmOut.set(false);
                    }
                } else {
                    viewModel.currentPmOutDate.set("");
                    viewModel.isShowCurrentPmOut.set(false);
                }
            }

            long collectTime = rows.getCollectTime();
            // A zero collect time hides the update line entirely instead of showing the epoch.
            if (collectTime != 0) {
                viewModel.isUpdateTimeVisible.set(View.VISIBLE);
                viewModel.updateTime.set("数据更新时间：" + DateUtil.format(new Date(collectTime * 1000L), "yyyy-MM-dd HH:mm"));
            } else {
                viewModel.isUpdateTimeVisible.set(View.GONE);
            }

            if (rows != null) {
                List<HistoryBean> history = rows.getHistory();
                if (history != null) {
                    // Sorts oldest first, in place on the response's list, so slot 0 is the
                    // earliest day.
                    Collections.sort(history, new Comparator<HistoryBean>() {
                        @Override
                        public int compare(HistoryBean bean, HistoryBean t1) {
                            return bean.getTimestamp() > t1.getTimestamp() ? 1
                                    : bean.getTimestamp() < t1.getTimestamp() ? -1 : 0;
                        }
                    });
                }
                if (!CollectionUtils.isEmpty(history)) {
                    for (int i = 0; i < history.size(); i++) {
                        HistoryBean bean = history.get(i);
                        // At most seven history entries fill slots 0 to 6; later entries are
                        // ignored.
                        if (i >= 7) break;
                        String mInData = bean.getValueInside() == null ? "" : bean.getValueInside();
                        String mOutData = bean.getValueOutside() == null ? "" : bean.getValueOutside();
                        long timestamp = bean.getTimestamp() * 1000L;
                        // Slot 3 keeps the date label from the current time, with "今天", instead of
                        // the history timestamp.
                        if (i != 3) {
                            date[i] = DateUtil.format(new Date(timestamp), "MM-dd");
                            subDate[i] = DateUtil.getDayOfWeek(new Date(timestamp));
                        }
                        // Inside values fill only slots 0 to 3, so the inside line ends at today,
                        // while outside values fill all seven.
                        if (i <= 3) {
                            try {
                                float inFloat = Float.parseFloat(mInData);
                                // History values outside 0 to 210, or unparsable ones, leave the
                                // slot at 0. For example, "230" is charted as 0.
                                if (inFloat >= 0.0f && inFloat <= 210.0f) {
                                    inData[i] = inFloat;
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                        try {
                            float outFloat = Float.parseFloat(mOutData);
                            if (outFloat >= 0.0f && outFloat <= 210.0f) {
                                outData[i] = outFloat;
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }

                // Each x label becomes the weekday, or "今天", above the MM-dd date. A missing part
                // becomes empty, so an unfilled slot shows only "\n".
                for (int i = 0; i < date.length; i++) {
                    subDate[i] = (subDate[i] == null ? "" : subDate[i]) + "\n" + (date[i] == null ? "" : date[i]);
                }
                // When ArraysUtils.hasData rejects an array, an empty array is passed so the chart
                // gets no points for that series.
                float[] finalInData = ArraysUtils.hasData(inData) ? inData : new float[]{};
                float[] finalOutData = ArraysUtils.hasData(outData) ? outData : new float[]{};
                // The outside series is passed first and the inside series second.
                binding.brokenLineView
                        .setTxtX(subDate)
                        .drawBrokenLine(finalOutData, finalInData);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting the flag before fetching lets the refresh callback end the spinner once the view
        // model sets it back to false.
        viewModel.refresh.set(true);
        viewModel.fetchPmData();
    }

    /**
     * Maps a current reading to a badge: under 35 excellent, under 75 good, under 115 middle,
     * under 150 medium, under 250 weight, else serious. For example, 120 gives bg_pm_medium.
     */
    private int getPmColor(float aFloat) {
        if (aFloat < 35) {
            return R.drawable.bg_pm_excellent;
        } else if (aFloat < 75) {
            return R.drawable.bg_pm_good;
        } else if (aFloat < 115) {
            return R.drawable.bg_pm_middle;
        } else if (aFloat < 150) {
            return R.drawable.bg_pm_medium;
        } else if (aFloat < 250) {
            return R.drawable.bg_pm_weight;
        } else {
            return R.drawable.bg_pm_serious;
        }
    }

    private String getPmLevel(float aFloat) {
        // Uses the same thresholds as getPmColor so the label matches the badge. For example,
        // 249.9 gives "重度污染" and 250 gives "严重污染".
        return aFloat < 35 ? "优" : aFloat < 75 ? "良" : aFloat < 115 ? "轻度污染"
                : aFloat < 150 ? "中度污染" : aFloat < 250 ? "重度污染" : "严重污染";
    }

    @Override
    public int getLayoutId() {
        // The layout that backs FragmentHomePmBinding, including the refresh layout, state badges,
        // car image and chart used above.
        return R.layout.fragment_home_pm;
    }
}
