/*
 * Manages up to three emergency contacts next to the owner's picture. Contacts are picked in
 * GetEmergencyContactActivity, given a photo in handleContactInfo, and added to the view model.
 * The view model's updateList callback then refreshes the horizontal adapter. On save, the shown
 * head images are written to files and their paths passed to viewModel.save. The saveSucces
 * callback returns the notify count and closes.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityEmergencyContactBinding;
import com.lorrirex.renaultiov.ui.mine.set.ContactListAdapter;
import com.lorrirex.renaultiov.ui.mine.viewmodel.EmergencyContactViewModel;
import com.lorrirex.renaultiov.utils.BindingUtil;
import com.lorrirex.renaultiov.utils.BitmapUtil;
import com.lorrirex.renaultiov.utils.ContactsPickerHelper;
import com.lorrirex.renaultiov.widget.CircleImageView;

/**
 * 紧急联系人：车主加最多3位手机联系人。保存成功后以结果码 1 返回 "totalCount"（通知人数）。
 */
public class EmergencyContactActivity extends BaseActivity<EmergencyContactViewModel, ActivityEmergencyContactBinding> {

    public static final int RESULT_SAVE = 1;

    /**
     * Must be created before viewModel.init runs, because the updateList callback uses it.
     */
    private ContactListAdapter mContactListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked at start because savePic writes bitmaps to storage.
        getWritePermission();

        binding.titlebar.setRightText("保存");
        binding.titlebar.setViewRightVisibility(View.VISIBLE);
        binding.titlebar.setRightOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }
            // Head images are saved first, so the view model receives file paths with the contact
            // data.
            viewModel.save(savePic());
        });
        viewModel.updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mContactListAdapter.updateList(viewModel.contactList);
            }
        });
        viewModel.saveSucces.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                intent.putExtra("totalCount", viewModel.getNotifyNum());
                setResult(RESULT_SAVE, intent);
                finish();
            }
        });

        // Each delete view's tag holds the contact index, which is passed to deleteContact.
        mContactListAdapter = new ContactListAdapter(this, v -> viewModel.deleteContact((Integer) v.getTag()));
        binding.contactList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.contactList.setAdapter(mContactListAdapter);

        // init comes after the adapter is attached, so an immediate updateList change finds it
        // ready.
        viewModel.init();
        // loginResponse and its user must be present here. The default head drawable covers both
        // loading and failure.
        BindingUtil.loadImage(binding.owerImg, Constants.cache.loginResponse.user.picUrl,
                getResources().getDrawable(R.drawable.set_head_selected), getResources().getDrawable(R.drawable.set_head_selected));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries the contact picked in GetEmergencyContactActivity.
        if (requestCode == viewModel.REQUEST_CODE_GET_CONTACT && resultCode == GetEmergencyContactActivity.RESULT_CONTACT && data != null) {
            handleContactInfo(data);
        }
    }

    /**
     * Photo lookup order: ContactsPickerHelper, then the contact's photo row, then the default
     * head drawable.
     */
    private void handleContactInfo(Intent intent) {
        String phone = intent.getStringExtra("phone");
        String name = intent.getStringExtra("name");
        // -1 means the picker sent no id, and then both photo lookups are skipped.
        int contactId = intent.getIntExtra("contactId", -1);
        byte[] bitPhoto = null;
        if (-1 != contactId) {
            // The helper is tried first. getPhotoById is used only when it returns null.
            bitPhoto = ContactsPickerHelper.getPhotoByte(this, "" + contactId);
            if (bitPhoto == null) {
                bitPhoto = getPhotoById(contactId);
            }
        }
        Bitmap b;
        if (bitPhoto != null) {
            b = BitmapFactory.decodeByteArray(bitPhoto, 0, bitPhoto.length);
        } else {
            // Contacts without any photo bytes get the default head drawable, so addContact always
            // receives a bitmap.
            b = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.set_head_selected));
        }
        viewModel.addContact(name, phone, b);
    }

    private byte[] getPhotoById(long contactId) {
        byte[] photoData = null;
        Uri contacturi = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        // Builds the contact's photo sub-path, for example contacts/<id>/photo, which holds at
        // most the thumbnail row.
        Uri uri = Uri.withAppendedPath(contacturi, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read. A contact with no photo leaves photoData null.
                if (cursor.moveToFirst()) {
                    photoData = cursor.getBlob(0);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the blob throws.
                cursor.close();
            }
        }
        return photoData;
    }

    /**
     * Saves the head image of each shown contact to a file; slot i holds contact i's picture,
     * unused slots stay null.
     */
    private String[] savePic() {
        String[] path = new String[3];
        // Loops over attached RecyclerView children, at most three, so slot order follows the
        // order of the child views.
        for (int i = 0; i < binding.contactList.getChildCount() && i < path.length; i++) {
            View item = binding.contactList.getChildAt(i);
            CircleImageView cv = (CircleImageView) item.findViewById(R.id.iv_select_contact_head);
            Drawable drawable = cv.getDrawable();
            // An item with no drawable leaves its slot null.
            if (drawable != null) {
                path[i] = BitmapUtil.saveBitmap(this, BitmapUtil.drawable2Bitmap(drawable));
            }
        }
        return path;
    }

    private void getWritePermission() {
        //申请存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_contact;
    }
}
