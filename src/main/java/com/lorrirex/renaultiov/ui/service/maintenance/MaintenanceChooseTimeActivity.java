/*
 * Lets the user pick an appointment time slot for one dealer and returns it to the caller. The
 * dealer code comes from the "DlrCode" intent extra, and the date is today. The view model loads
 * the slots into a list that it shares by reference with the pager adapter and with the tab
 * strip's navigator adapter; the view model also holds both adapters and the ViewPager. The result
 * defaults to code 2 with no schedule. Tapping a slot switches it to code 1 with the slot under
 * RESULT_SCHEDULE, and the code and extra stand as they are when the screen closes.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityOrderTimeChooseBinding;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceTimePagerAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceGetOrderTimeViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;

import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MaintenanceChooseTimeActivity extends BaseActivity<MaintenanceGetOrderTimeViewModel, ActivityOrderTimeChooseBinding> {
    //返回预约时间结果
    public static final String RESULT_SCHEDULE = "schedule";
    private static final String[] CHANNELS = {"CUPCAKE", "DONUT", "ECLAIR", "GINGERBREAD", "HONEYCOMB",
            "ICE_CREAM_SANDWICH", "JELLY_BEAN", "KITKAT", "LOLLIPOP", "M", "NOUGAT"};

    private ViewPager mViewPager;
    private String chooseDate;  //所选的日期
    private String DlrCode;
    private List<ItemOrderTime.DayBean> hasHeaderIdList = null;
    private String chooseTime;
    private String chooseWeek;
    private Maintenance4sStoreListResponse.DlrBean orderStoreInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_time_choose;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    MaintenanceTimePagerAdapter mMaintenanceTimePagerAdapter;
    private List<ItemOrderTime2.DayBean> mDataList;

    private void initView() {
        // This takes the view model's list reference itself, not a copy, so the pager adapter,
        // getCount and the title views all read whatever the view model puts into it.
        mDataList = viewModel.mDataList;
        mMaintenanceTimePagerAdapter = new MaintenanceTimePagerAdapter(mDataList);
        viewModel.mMaintenanceTimePagerAdapter = mMaintenanceTimePagerAdapter;
        // The date is formatted as yyyy-MM-dd and is not reassigned anywhere in this class, so
        // every request, including resets, asks for today.
        chooseDate = DateUtil.format(new Date(), "yyyy-MM-dd");
        DlrCode = getIntent().getStringExtra("DlrCode");
        // Every slot tap reuses this one Intent. Code 2 is set up front so that leaving without a
        // choice still returns a defined result.
        Intent intent = new Intent();
        setResult(2, intent);
        mMaintenanceTimePagerAdapter.setmOnItemClickListener((s, integer) -> {
            // Each tap overwrites the extra and switches the result code to 1, so the last slot
            // tapped is what the caller receives.
            intent.putExtra(RESULT_SCHEDULE, s);
            setResult(1, intent);
        });
        binding.viewReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset view repeats the initial request with the same dealer code and date.
                viewModel.requestDlrOrderTime(DlrCode,chooseDate);
            }
        });
        viewModel.requestDlrOrderTime(DlrCode,chooseDate);

        initMagicIndicator1();
    }


    private void initMagicIndicator1() {
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(mMaintenanceTimePagerAdapter);
        // The view model keeps the pager so it can reach the pages and the current item.
        viewModel.mViewPager = mViewPager;
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows the shared slot list, so there is one title per day entry.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.yellow_FFD402));
                StringBuilder stringBuilder = new StringBuilder();
                // Each title has two lines. The first is the weekday, obtained by parsing the
                // entry's getTime string as yyyy-MM-dd and passing it to DateUtil.getDayOfWeek.
                // The second is the unchanged getTime string.
                stringBuilder.append(DateUtil.getDayOfWeek(DateUtil.formatStringToDate(mDataList.get(index).getTime(), "yyyy-MM-dd"))).append("\n").append(mDataList.get(index).getTime());
                // Without multi-line mode, the "\n" added above would not split the weekday and
                // the date onto separate lines.
                colorTransitionPagerTitleView.setSingleLine(false);
                colorTransitionPagerTitleView.setText(stringBuilder.toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. The opposite direction, from pager
                        // swipes to the indicator, comes from ViewPagerHelper.bind below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_WRAP_CONTENT the underline is as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.yellow_FFD402));
                // Converts 1dp to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                return indicator;
            }
        };
        // The tab strip only rebuilds its titles when this adapter is notified of a change, so the
        // view model keeps it alongside the slot list.
        viewModel.headAdapter = commonNavigatorAdapter;
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the indicator and title colours
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

}
