/*
 * Wraps a cleaned-up phone contact for data binding in the A–Z list. Name, number and index letter
 * are exposed as bindable getters that read straight from the wrapped bean. Two nested beans hold
 * contact data: ContactBean for a raw phone record with an id, and FilterContactItemBean for the
 * form the rows display.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Bindable row of the A–Z contact list, wrapping one FilterContactItemBean.
 */
public class GetEmergencyContactModel extends BaseObservable {

    private FilterContactItemBean filterContactItemBean;

    public GetEmergencyContactModel(FilterContactItemBean filterContactItemBean) {
        this.filterContactItemBean = filterContactItemBean;
    }

    @Bindable
    public String getName() {
        // Nothing is copied, because the getters delegate to the bean on each call. Nothing here
        // calls notifyChange, so edits to the bean show only when the row is bound again.
        return filterContactItemBean.getName();
    }

    @Bindable
    public String getNumber() {
        return filterContactItemBean.getNumber();
    }

    @Bindable
    public String getSortLetters() {
        return filterContactItemBean.getSortLetters();
    }

    public int getContactId() {
        return filterContactItemBean.getContactId();
    }

    /**
     * 通讯录中的一条电话记录
     */
    public static class ContactBean {
        private int id;
        private String name;
        private String number;

        /**
         * The fields are set only here and there are no setters, so a record cannot change after
         * it is created.
         */
        public ContactBean(int id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * 整理后的联系人：号码去掉 +86 和分隔符，sortLetters 为拼音首字母或 "#"
     */
    public static class FilterContactItemBean {
        /**
         * Fields start as null or 0 until they are set. The setters store values unchanged, so
         * stripping the number and choosing sortLetters is up to the code that fills the bean.
         */
        private int contactId;
        private String name;
        private String number;
        private String sortLetters;

        public int getContactId() {
            return contactId;
        }

        public void setContactId(int contactId) {
            this.contactId = contactId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
