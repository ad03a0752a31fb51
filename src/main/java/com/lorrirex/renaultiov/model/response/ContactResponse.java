package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Emergency contacts. owner.oWnerIsEmer is 1 when the car owner's phone is notified too.
 */
public class ContactResponse extends BaseResponse {

    private OwnerBean owner;
    private List<RowsBean> rows;

    public OwnerBean getOwner() {
        return owner;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class OwnerBean {
        private int oWnerIsEmer;

        public int getOWnerIsEmer() {
            return oWnerIsEmer;
        }
    }

    public static class RowsBean {
        private String contactName;
        private String contactPhone;
        /**
         * Picture address; may be null or the text "null".
         */
        private Object contactPicture;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public Object getContactPicture() {
            return contactPicture;
        }
    }
}
