/*
 * Parses the help number list, where each row has a group code, an organisation id, a name and a
 * phone.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Help numbers: rescue ("10"), insurer ("3") and the public numbers by orgId (1-4: 110/119/120/122).
 */
public class NeedHelpResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Text, unlike the int orgId, so match it with "10".equals(type) rather than a numeric
         * compare.
         */
        private String type;     //10-道路救援 3-保险公司
        private int orgId;
        private String orgName;
        private String orgTel;

        public String getType() {
            return type;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgTel() {
            return orgTel;
        }
    }
}
