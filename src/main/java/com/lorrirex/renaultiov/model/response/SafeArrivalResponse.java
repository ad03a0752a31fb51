/*
 * Holds the reply for one safe-arrival reminder: the destination's name and coordinates in rows,
 * plus the contacts to notify about it. The fields have getters only and no setters.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * One safe-arrival reminder with its contacts (category 1 = owner).
 */
public class SafeArrivalResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String safeAddrName;
        private double lat;
        private double lng;
        private List<ContactsBean> contacts;

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public List<ContactsBean> getContacts() {
            return contacts;
        }

        public static class ContactsBean {
            private String contactName;
            private String contactTel;
            /**
             * The owner and emergency contacts share one list, so a caller that wants only one
             * kind must filter on category.
             */
            private int category;     //1-车主 2-紧急联系人
            /**
             * picture is typed Object, so its runtime type has to be checked before it is used as
             * an image address.
             */
            private Object picture;   //头像地址

            public String getContactName() {
                return contactName;
            }

            public String getContactTel() {
                return contactTel;
            }

            public int getCategory() {
                return category;
            }

            public Object getPicture() {
                return picture;
            }
        }
    }
}
