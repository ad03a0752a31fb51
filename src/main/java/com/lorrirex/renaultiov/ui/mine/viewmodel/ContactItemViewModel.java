/*
 * Wraps one contact entry for data binding in a list row.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;

/**
 * 添加联系人的item
 */
public class ContactItemViewModel extends BaseObservable {
    @Bindable
    public ContactListItemBean contactListItemBean;

    public ContactItemViewModel(ContactListItemBean bean) {
        contactListItemBean = bean;
    }

    public ContactListItemBean getContactListItemBean() {
        return contactListItemBean;
    }

    /**
     * notifyChange refreshes every binding on this object; assigning the public field directly
     * skips that.
     */
    public void setContactListItemBean(ContactListItemBean contactListItemBean) {
        this.contactListItemBean = contactListItemBean;
        notifyChange();
    }

    public void itemOnClick() {

    }
}
