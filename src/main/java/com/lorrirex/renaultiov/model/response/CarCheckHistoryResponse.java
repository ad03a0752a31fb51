package com.lorrirex.renaultiov.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Car check history: one entry per day with the icons of the faults found. The first page is
 * passed to CarCheckHistoryActivity as a Serializable extra.
 */
public class CarCheckHistoryResponse extends BaseResponse {

    public int records;   //总条数
    public int pages;     //总页数
    public List<ExceptionListBean> exceptionList;

    public static class ExceptionListBean implements Serializable {
        public String date;                 //检测日期 y-M-d
        public List<IconListBean> iconList;

        public static class IconListBean implements Serializable {
            public String icon;   //图标地址
            public String name;   //故障名称
        }
    }
}
