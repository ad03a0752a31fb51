/*
 * Feeds a ViewPager with one page per day of bookable maintenance time slots, each page a
 * three-column grid driven by MaintenanceTimeAdapter. setmDataList first builds each slot's
 * discount text, which showDiscount later puts into the page's hint view. The selected slot is
 * tracked across all pages through the static dayX and dayY fields of MaintenanceOrderViewModel.
 * Picking a slot on one page clears the earlier pick on another, and getItemPosition uses dayX to
 * decide which pages the pager rebuilds. Each pick is reported with its formatted time to the
 * registered OnItemClickListener.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.List;

import static com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel.dayX;
import static com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel.dayY;

/**
 * 保养下单Adpater
 *
 * @Package: com.lorrirex.renaultiov.ui.service.adapter
 */
public class MaintenanceTimePagerAdapter extends PagerAdapter {
    private OnItemClickListener mOnItemClickListener;
    private List<ItemOrderTime2.DayBean> mDataList;
    /**
     * Reassigned by every instantiateItem call, so it only refers to the grid adapter of the most
     * recently built page.
     */
    MaintenanceTimeAdapter adapter;

    public List<ItemOrderTime2.DayBean> getmDataList() {
        return mDataList;
    }

    /**
     * Stores the list and fills each slot's dicount text from its two discount strings, which must
     * parse as doubles or parseDouble throws. Days with a null schedule are skipped, and a null
     * list throws at size(). Example: labor "8" and part "9" give lDiscounts + "，" + pDisCounts;
     * labor "10" and part "9" give only pDisCounts; both equal to 10 give an empty string.
     */
    public void setmDataList(List<ItemOrderTime2.DayBean> mDataList) {
        this.mDataList = mDataList;
        for (int dateIndex = 0; dateIndex < mDataList.size(); dateIndex++) {
            if (mDataList.get(dateIndex).getSchedule() != null) {
                for (int timeIndex = 0; timeIndex < mDataList.get(dateIndex).getSchedule().size(); timeIndex++) {
                    if (Double.parseDouble(mDataList.get(dateIndex).getSchedule().get(timeIndex).getPartDiscount()) == 10 &&
                            Double.parseDouble(mDataList.get(dateIndex).getSchedule().get(timeIndex).getLaborDiscount()) == 10) {
                        mDataList.get(dateIndex).getSchedule().get(timeIndex).setDicount("");
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        ItemOrderTime2.DayBean.ScheduleBean scheduleBean = mDataList.get(dateIndex).getSchedule().get(timeIndex);
                        // Labor text comes first, and the part text is joined after it with a
                        // full-width comma only when both values differ from 10.
                        if (Double.parseDouble(mDataList.get(dateIndex).getSchedule().get(timeIndex).getLaborDiscount()) != 10) {
                            stringBuffer.append(scheduleBean.getlDiscounts());
                            if (Double.parseDouble(mDataList.get(dateIndex).getSchedule().get(timeIndex).getPartDiscount()) != 10) {
                                stringBuffer.append("，" + scheduleBean.getpDisCounts());
                            }
                        } else {
                            if (Double.parseDouble(mDataList.get(dateIndex).getSchedule().get(timeIndex).getPartDiscount()) != 10) {
                                stringBuffer.append(scheduleBean.getpDisCounts());
                            }
                        }
                        mDataList.get(dateIndex).getSchedule().get(timeIndex).setDicount(stringBuffer.toString());
                    }
                }
            }
        }
    }

    /**
     * Keeps the list as given without building discount text; call setmDataList when the slots
     * need their dicount values filled.
     */
    public MaintenanceTimePagerAdapter(List<ItemOrderTime2.DayBean> dataList) {
        mDataList = dataList;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list shows zero pages.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.activity_maintenance_location_grilview, null, false);
        // The tag holds the page index so getItemPosition can later compare it with dayX.
        view.setTag(position);
        RecyclerView rcList = view.findViewById(R.id.rc_list);
        //温馨提示
        TextView discount = view.findViewById(R.id.discount);

        adapter = new MaintenanceTimeAdapter(container.getContext());
        adapter.setList(mDataList.get(position).getSchedule());
        rcList.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        // When dayX is -2 the hint keeps its inflated visibility; otherwise only the page of the
        // selected day shows the discount for slot dayY, and every other page hides it.
        if (dayX != -2) {
            if (dayX == position) {
                showDiscount(discount, mDataList.get(position), dayY);
            } else {
                discount.setVisibility(View.GONE);
            }
        }
        adapter.setmOnItemClickListener(new MaintenanceTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Y, View view) {
                // Y is the slot index within this page's schedule.
                ItemOrderTime2.DayBean.ScheduleBean dataItem = mDataList.get(position).getSchedule().get(Y);

                if (dataItem.getModel() != null) {
                    // Slots whose num is zero or less are not selected, but as long as a model
                    // exists their time is still formatted and passed to the listener.
                    if (dataItem.getNum() > 0) {
                        // Tapping an already chosen slot changes nothing here. When another slot
                        // was held, its model is unchecked before dayX and dayY move, so only the
                        // newest pick stays chosen. For example, holding day 0 slot 1 and tapping
                        // day 2 slot 4 clears day 0 slot 1 and stores dayX 2 and dayY 4;
                        // notifyDataSetChanged then rebuilds every page except page 2.
                        if (!dataItem.getModel().isChoose.get()) {
                            //新选择的数据
                            dataItem.getModel().isChoose.set(true);
                            //如果保存的是默认的值，重新赋值索引
                            if (dayX == -1 && dayY == -1) {
                                dayX = position;
                                dayY = Y;
                            } else {
                                //把原先保存的数据重置，并且保存新数据的索引
                                mDataList.get(dayX).getSchedule().get(dayY).getModel().isChoose.set(false);
                                dayX = position;
                                dayY = Y;
                            }
                            //通知adapter，item改变
                            notifyDataSetChanged();
                        }
                    }
                    //格式化时间
                    dataItem.time = mDataList.get(position).getTime() + " " + dataItem.getStart();
                    // The listener is called without a null check, so it must be set before a slot
                    // with a model is tapped.
                    mOnItemClickListener.onItemClick(dataItem, view);
                }
                //显示折扣情况
                showDiscount(discount, mDataList.get(position), Y);
            }
        });

        rcList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        container.addView(view);
        return view;
    }

    /**
     * 显示折扣情况
     */
    public void showDiscount(TextView textViews, ItemOrderTime2.DayBean dayBean, int position) {
        // position here is a slot index in the day's schedule, not a page index; the hint appears
        // only when that slot's dicount is not blank.
        if (textViews != null) {
            if (StringUtil.isNotBlank(dayBean.getSchedule().get(position).getDicount())) {
                textViews.setVisibility(View.VISIBLE);
                textViews.setText("该时段" + dayBean.getSchedule().get(position).getDicount() + "，具体优惠以到店时间为准。");
            } else {
                textViews.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        //通知刷新
        if (mDataList != null && mDataList.size() == 0) {
            // An empty list makes the pager drop every page.
            return POSITION_NONE;
        } else {
            if (object != null) {
                // Only the page whose tagged index equals dayX keeps its view. All others report
                // POSITION_NONE and are rebuilt, which refreshes their slot checks and hint text
                // after a new pick.
                return ((View) object).getTag().equals(dayX) ? POSITION_UNCHANGED : POSITION_NONE;
            } else {
                return POSITION_NONE;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page titles are the day's time string, the same value that onItemClick puts before a
        // slot's start time.
        return mDataList.get(position).getTime();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface OnItemClickListener {
        void onItemClick(ItemOrderTime2.DayBean.ScheduleBean dataItem, View view);
    }
}
