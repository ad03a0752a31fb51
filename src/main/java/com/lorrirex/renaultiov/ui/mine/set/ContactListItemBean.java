/*
 * Serializable holder for one contact row that can be passed between screens with its name,
 * number, picture url, category and edit flag. The photo bitmap is kept out of serialization.
 */
package com.lorrirex.renaultiov.ui.mine.set;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 联系人列表项。category："0" 手机联系人，"1" 车主，"2" 服务器上的紧急联系人。
 * picFromNetwrok："1" 头像是本地 bitmap，"2" 头像是网络地址 picture。
 * editStatus：0 普通，1 显示删除按钮。
 */
public class ContactListItemBean implements Serializable {

    private String contactName;
    private String contactTel;
    private String picture;
    private String category;
    /**
     * This field has a setter but no getter, so ContactListAdapter picks the avatar by checking
     * the bitmap and then the picture, not by this flag.
     */
    private String picFromNetwrok;
    /**
     * Starts at 0, so a new bean shows no delete button until it is set to 1.
     */
    private int editStatus;
    /**
     * Not serialized: a bitmap only lives with the screen that read it from the phone.
     */
    private transient Bitmap bitmap;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPicFromNetwrok(String picFromNetwrok) {
        this.picFromNetwrok = picFromNetwrok;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    /**
     * Null for any bean that has been deserialized, because the field is transient. Readers then
     * fall back to picture or the default image.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
