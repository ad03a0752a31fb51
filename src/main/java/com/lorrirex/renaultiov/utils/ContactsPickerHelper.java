/*
 * Reads one contact's photo from the contacts provider into a byte array. Every failure path
 * returns null, and the stream is closed whenever it was opened.
 */
package com.lorrirex.renaultiov.utils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 通讯录联系人
 */
public class ContactsPickerHelper {

    /**
     * 联系人头像（优先高清图），没有头像或读取失败返回null
     */
    public static byte[] getPhotoByte(Context context, String contactId) {
        InputStream in = null;
        try {
            // contactId must be a decimal number; otherwise parseLong throws and the method
            // returns null.
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
            in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri, true);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the stream in 4 KB chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // An empty stream gives null, the same as having no photo.
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (Exception e) {
            LoggerUtils.e("ContactsPickerHelper", "getPhotoByte: " + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
