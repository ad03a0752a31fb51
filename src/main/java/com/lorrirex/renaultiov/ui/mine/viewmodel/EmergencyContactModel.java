/*
 * Wraps one emergency-contact bean in a data-binding observable so layouts can bind to its fields.
 * The bound getters read straight through to the nested bean, whose setters raise no change
 * events. A layout refreshes only when a whole new bean is passed to setEmergencyContactItemBean,
 * which calls notifyChange so every bound property is read again. Both types are Serializable, so
 * the bean's fields must stay serializable too.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class EmergencyContactModel extends BaseObservable implements Serializable {

    @Bindable
    private EmergencyContactItemBean emergencyContactItemBean;
    /**
     * The bean must be non-null before any bound getter runs, since each getter dereferences it
     * directly.
     */
    public EmergencyContactModel(EmergencyContactItemBean emergencyContactItemBean) {
        this.emergencyContactItemBean = emergencyContactItemBean;
    }

    public EmergencyContactItemBean getEmergencyContactItemBean() {
        return this.emergencyContactItemBean;
    }

    public void setEmergencyContactItemBean(EmergencyContactItemBean emergencyContactItemBean) {
        this.emergencyContactItemBean = emergencyContactItemBean;
        // notifyChange is used rather than a single property id because every bound value comes
        // from the replaced bean.
        notifyChange();
    }

    @Bindable
    public boolean isShowDeleteBtn(){
        return this.emergencyContactItemBean.isShowDeleteBtn();
    }

    @Bindable
    public String getContactId(){
        return this.emergencyContactItemBean.getContactId();
    }

    @Bindable
    public String getContactName(){
        return this.emergencyContactItemBean.getContactName();
    }

    @Bindable
    public String getContactTel(){
        return this.emergencyContactItemBean.getContactTel();
    }

    @Bindable
    public int getCategory(){
        return this.emergencyContactItemBean.getCategory();
    }
    public void itemOnClick(){}


    /**
     * Plain holder filled through its setters; changing a field here shows in the UI only after
     * the bean is handed to the outer model again.
     */
    public static class EmergencyContactItemBean implements Serializable {
        private String contactId;
        private boolean showDeleteBtn;
        private String contactName;
        private String contactTel;
        private int category;
        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public boolean isShowDeleteBtn() {
            return showDeleteBtn;
        }

        public void setShowDeleteBtn(boolean showDeleteBtn) {
            this.showDeleteBtn = showDeleteBtn;
        }

        /**
         * Returns the same flag as isShowDeleteBtn under a get-prefixed name.
         */
        public boolean getShowDeleteBtn(){
            return showDeleteBtn;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }

}
