/*
 * Holds one diagnosis result: the score and counts, plus a per-item list, as received, and three
 * fields the app sets itself. Received fields have getters only. vin has both a setter and a
 * getter, while repairOrder and repairState can be set but not read back through this class. Both
 * this class and its nested item class are Serializable, so the whole result, list included, can
 * be serialized.
 */
package com.lorrirex.renaultiov.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：车况诊断结果
 * The last result is kept through SPHelper with the car's vin and the state of its repair booking.
 */
public class DiagnoseDataBean implements Serializable {

    private int score;          //诊断分数，100 表示全部正常
    private int total;          //检测项数
    private int faults;         //异常项数
    private int invalids;       //无效项数
    private String collectTime; //诊断时间
    private List<DetectionResultListBean> detectionResultList;

    private String vin;         //本地：诊断的车辆
    private String repairOrder; //本地：维修预约单号
    private int repairState;    //本地：维修预约状态

    public int getScore() {
        return score;
    }

    public int getTotal() {
        return total;
    }

    public int getFaults() {
        return faults;
    }

    public int getInvalids() {
        return invalids;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public List<DetectionResultListBean> getDetectionResultList() {
        return detectionResultList;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setRepairOrder(String repairOrder) {
        this.repairOrder = repairOrder;
    }

    public void setRepairState(int repairState) {
        this.repairState = repairState;
    }

    public static class DetectionResultListBean implements Serializable {
        private String icon;        //图标地址
        private String name;        //检测项
        private String remark;      //说明
        private int status;         //0-无效 1-正常 2、3-异常
        private String statusName;  //状态名称

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Returns the raw code without any range check, so callers must handle values outside 0 to
         * 3 themselves.
         */
        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
