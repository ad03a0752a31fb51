/*
 * Wraps the rows list of a tag response, and each RowsBean gives a tag name and an icon address.
 * With no setters, every field stays null unless set by reflection, as reflection-based JSON
 * parsers do.
 */
package com.lorrirex.renaultiov.model.bean;

import java.util.List;

/**
 * 功能：行程目的地标签(最多 7 个)
 */
public class AddMarchSelectTagBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String lookup_value_name;  //标签名称
        private String remark;             //标签图标地址

        public String getLookup_value_name() {
            return lookup_value_name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
