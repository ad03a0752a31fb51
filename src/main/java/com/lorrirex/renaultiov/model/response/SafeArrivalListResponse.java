/*
 * Parses the safe-arrival reminders, each with its place, its switch state and a list of contacts.
 * Its types differ from SafeArrivalBean: the id is an int, the coordinates are doubles and the
 * switch is an int, so each value needs converting when one is built from the other.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Safe-arrival reminders of the car. arrivedSafety is 1 when the reminder is on; a contact's
 * category 1 is the owner.
 */
public class SafeArrivalListResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int safeAddrId;
        private String safeAddrName;
        private String addrInfo;
        /**
         * Compare it with 1 to get SafeArrivalBean's boolean check.
         */
        private int arrivedSafety;
        /**
         * A double stays 0.0 when the value is absent.
         */
        private double lat;
        private double lng;
        private List<ContactsBean> contacts;

        public int getSafeAddrId() {
            return safeAddrId;
        }

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public int getArrivedSafety() {
            return arrivedSafety;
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

        /**
         * These fields differ from ContactResponse rows: the phone is contactTel and the picture
         * is picture.
         */
        public static class ContactsBean {
            private String contactName;
            private String contactTel;
            private int category;     //1-车主 2-紧急联系人
            /**
             * Declared as Object, so cast it or call toString only after a null check.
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
