package com.lorrirex.renaultiov.model.bean;

import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceTimeViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：门店可预约时间表，按天分组
 * Discounts are sent as text, "10" meaning none (e.g. "8.5" = 8.5折).
 */
public class ItemOrderTime2 {

    private List<DayBean> day;

    public List<DayBean> getDay() {
        return day;
    }

    public static class DayBean {
        private String time;                 //日期 yyyy-MM-dd
        private List<ScheduleBean> schedule; //当天的时间段

        public String getTime() {
            return time;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        /**
         * One bookable period; passed back to the order page as a Serializable extra.
         */
        public static class ScheduleBean implements Serializable {
            private String start;          //开始时间 HH:mm
            private String end;            //结束时间 HH:mm
            private int num;               //可预约数
            private String partDiscount;   //配件折扣
            private String laborDiscount;  //工时折扣

            public String time;            //本地：选中的日期和开始时间
            private String dicount;        //本地：该时段的优惠说明
            private ItemMaintenanceTimeViewModel model;  //本地：列表项的 ViewModel

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getNum() {
                return num;
            }

            public String getPartDiscount() {
                return partDiscount;
            }

            public String getLaborDiscount() {
                return laborDiscount;
            }

            /**
             * 工时折扣说明，例如 "工时8.5折"
             */
            public String getlDiscounts() {
                return "工时" + laborDiscount + "折";
            }

            /**
             * 配件折扣说明，例如 "配件9折"
             */
            public String getpDisCounts() {
                return "配件" + partDiscount + "折";
            }

            public String getDicount() {
                return dicount;
            }

            public void setDicount(String dicount) {
                this.dicount = dicount;
            }

            /** Made on first use: the time screen marks the default slot before its row is bound. */
            public ItemMaintenanceTimeViewModel getModel() {
                if (model == null) {
                    model = new ItemMaintenanceTimeViewModel();
                }
                return model;
            }

            public void setModel(ItemMaintenanceTimeViewModel model) {
                this.model = model;
            }
        }
    }
}
