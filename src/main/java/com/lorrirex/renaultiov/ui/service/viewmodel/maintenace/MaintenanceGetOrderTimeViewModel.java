/*
 * Loads a dealer's bookable time slots and puts them into one list of days, which the day header
 * adapter and the pager adapter both draw from. After a load it picks a slot. It reuses the
 * indices stored in MaintenanceOrderViewModel.dayX and dayY when they still point into the new
 * data. Otherwise it picks the first slot with room. The picked slot goes back to the caller
 * through setResult(1) with a "schedule" extra. mViewPager, headAdapter and
 * mMaintenanceTimePagerAdapter must be set before a response arrives, since the success path calls
 * all three without null checks.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.support.v4.view.ViewPager;

import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceTimePagerAdapter;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/***
 * 选择预约时间
 */

public class MaintenanceGetOrderTimeViewModel extends BaseViewModel {
    /**
     * Each entry is one page of the pager, and its index is the value kept in dayX.
     */
    public List<ItemOrderTime2.DayBean> mDataList = new ArrayList<>();//所有的数据,一个fragment包含一天所有数据
    public MaintenanceTimePagerAdapter mMaintenanceTimePagerAdapter;
    public ViewPager mViewPager;
    public CommonNavigatorAdapter headAdapter;
    /**
     * Holds the number of days loaded. A null response sets it to 0; a response with a null day
     * list leaves it unchanged.
     */
    public ObservableInt listnum = new ObservableInt(0);

    /**
     * Only closes the screen, because the chosen slot was already passed to setResult while the
     * data loaded.
     */
    public void onClickEnter() {
        finish();

    }

    /***
     * 获取门店的预约时间信息
     */
    public void requestDlrOrderTime(String dealerCode, String days) {

        // dealerCode and days go to the timetable API unchanged.
        request(MaintenanceApi.getTimeTable(dealerCode,
                days),
                new DialogObserver<ItemOrderTime2>() {
                    @Override
                    protected void onSuccess(ItemOrderTime2 response) {
                        if (response != null) {
                            // With a null day list nothing is cleared or refreshed, so the
                            // previous days stay on screen.
                            if (response.getDay() != null) {
                                mDataList.clear();
                                mDataList.addAll(response.getDay());
                                headAdapter.notifyDataSetChanged();
                                // The pager shares mDataList, so it must hear of the new count before a page is selected.
                                mMaintenanceTimePagerAdapter.notifyDataSetChanged();
                                listnum.set(response.getDay().size());
                                // An empty day list returns here, before the setmDataList call
                                // further down.
                                if (response.getDay().size() == 0) {
                                    ToastUtil.show("门店可预约时间为空");
                                    return;
                                } else {
                                    // The pair -2/-2 is what chooseDefault leaves after it finds
                                    // only full slots. In that case the first page is shown with
                                    // the empty notice.
                                    if (MaintenanceOrderViewModel.dayX == -2 && MaintenanceOrderViewModel.dayY == -2) {
                                        mViewPager.setCurrentItem(0);
                                        ToastUtil.show("门店可预约时间为空");
                                    } else {

                                        // Reuse needs both indices set (not -1) and inside the new
                                        // lists. For example, dayX=1 and dayY=3 with two days,
                                        // where day 1 has four slots, is reused. If day 1 now has
                                        // three slots, chooseDefault runs instead.
                                        if (MaintenanceOrderViewModel.dayX != -1 && MaintenanceOrderViewModel.dayY != -1
                                                && MaintenanceOrderViewModel.dayX < mDataList.size()
                                                && mDataList.get(MaintenanceOrderViewModel.dayX) != null
                                                && MaintenanceOrderViewModel.dayY < mDataList.get(MaintenanceOrderViewModel.dayX).getSchedule().size()) {
                                            // dayX and dayY that no longer fit the newly loaded
                                            // lists fall back to the default choice.
                                            if (mDataList.get(MaintenanceOrderViewModel.dayX) != null) {
                                                ItemOrderTime2.DayBean dayBean = mDataList.get(MaintenanceOrderViewModel.dayX);
                                                // num is the slot's remaining capacity. When it is 0
                                                // or less, the slot's time is replaced with the
                                                // prompt text and returned, so the caller shows a
                                                // prompt instead of a time. No item is marked and
                                                // the page does not change.
                                                if (dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY).getNum() <= 0) {
                                                    ToastUtil.show("所选时间段已满，请重新选择");
                                                    Intent intent = new Intent();
                                                    dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY).time = "请选择预约时间";
                                                    intent.putExtra("schedule", dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY));
                                                    setResult(1, intent);
                                                } else {
                                                    // Setting the observable flag lets the bound slot
                                                    // view show as selected.
                                                    dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY).getModel().isChoose.set(true);
                                                    Intent intent = new Intent();
                                                    // The label joins the day's time and the slot start
                                                    // with a space. For example, day text "Mon" and
                                                    // start "09:00" give "Mon 09:00".
                                                    dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY).time = mDataList.get(MaintenanceOrderViewModel.dayX).getTime() + " " + dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY).getStart();
                                                    intent.putExtra("schedule", dayBean.getSchedule().get(MaintenanceOrderViewModel.dayY));
                                                    setResult(1, intent);
                                                    mViewPager.setCurrentItem(MaintenanceOrderViewModel.dayX);
                                                }
                                            }
                                        } else {
                                            chooseDefault();
                                        }
                                    }
                                }
                                // Hands the pager adapter the same list object again and refreshes
                                // it after the selection flags were set.
                                mMaintenanceTimePagerAdapter.setmDataList(mDataList);
                                mMaintenanceTimePagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            listnum.set(0);
                        }
                    }
                });
    }

    /***
     * 遍历所有的时间数据,找到第一个不为0的数据并设置它为默认的数据,
     *
     */
    private void chooseDefault() {
        // x and next are declared outside their loops so that their values at the labelled break
        // are the chosen day and slot indices.
        int x = 0;
        // The label lets the inner loop's break end the whole scan at the first free slot.
        out:
        for (; x < mDataList.size(); x++) {


            if (mDataList.get(x) != null) {
                ItemOrderTime2.DayBean dayBean = mDataList.get(x);

                int next = 0;
                if (dayBean.getSchedule() != null) {
                    for (; next < dayBean.getSchedule().size(); next++) {
                        // Example: day 0 has slot nums [0,0] and day 1 has [0,2]. The first three
                        // slots each reset the pair to -2, then day 1 slot 1 is chosen, so dayX=1
                        // and dayY=1.
                        if (dayBean.getSchedule().get(next).getNum() >= 1) {
                            dayBean.getSchedule().get(next).getModel().isChoose.set(true);
                            Intent intent = new Intent();
                            dayBean.getSchedule().get(next).time = mDataList.get(x).getTime() + " " + dayBean.getSchedule().get(next).getStart();
                            intent.putExtra("schedule", dayBean.getSchedule().get(next));
                            setResult(1, intent);
                            // These static fields are what the next load reads back to restore the
                            // selection.
                            MaintenanceOrderViewModel.dayX = x;
                            MaintenanceOrderViewModel.dayY = next;
                            mViewPager.setCurrentItem(x);
                            break out;
                        } else {
                            // Every full slot passed rewrites -2, so the pair is still -2 after
                            // the loop only if no slot had room. Days with a null or empty
                            // schedule leave the pair untouched.
                            MaintenanceOrderViewModel.dayX = -2;
                            MaintenanceOrderViewModel.dayY = -2;
                        }
                    }
                }
            }
        }
        if (MaintenanceOrderViewModel.dayX == -2 && MaintenanceOrderViewModel.dayY == -2) {
            mViewPager.setCurrentItem(0);
            ToastUtil.show("门店可预约时间为空");
        }
    }
}
