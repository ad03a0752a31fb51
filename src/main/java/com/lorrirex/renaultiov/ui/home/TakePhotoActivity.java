/*
 * Opens the camera app to capture a photo into a new file and hands that file's Uri back to the
 * caller. onCreate starts the capture only on a fresh start. On recreation it restores the target
 * Uri that onSaveInstanceState saved, so onActivityResult can still return it. The activity
 * finishes once the camera answers its request or cannot be started, with either RESULT_OK plus
 * the Uri or RESULT_CANCELED.
 */
package com.lorrirex.renaultiov.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityTakePhotoBinding;
import com.lorrirex.renaultiov.ui.home.viewmodel.TakePhotoViewModel;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.io.File;

/**
 * 拍照：打开系统相机，成功后以 RESULT_OK 返回照片的 Uri（intent.getData()）
 */
public class TakePhotoActivity extends BaseActivity<TakePhotoViewModel, ActivityTakePhotoBinding> {

    /**
     * This is the request code for the capture; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int RESULT_TAKE_PHOTO = 1;
    private static final String KEY_PHOTO_URI = "photoUri";

    private Uri photoUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera app may outlive this activity; the target Uri is kept across recreation.
            photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI);
        } else {
            takePhoto();
        }
    }

    private void takePhoto() {
        File zpPath = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!zpPath.exists()) {
            zpPath.mkdirs();
        }
        // The name is the current time in milliseconds, so each capture gets its own file in
        // DCIM/Camera.
        File zpFile = new File(zpPath.getPath() + "/" + System.currentTimeMillis() + ".jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.lorrirex.renaultiov.fileprovider", zpFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            photoUri = Uri.fromFile(zpFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        try {
            startActivityForResult(intent, RESULT_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("无法打开摄像头");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PHOTO_URI, photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_TAKE_PHOTO) {
            // photoUri can be null here if it was never set or restored, and then the caller gets
            // RESULT_CANCELED as if the photo had been abandoned.
            if (resultCode == RESULT_OK && photoUri != null) {
                Intent intent = new Intent();
                intent.setData(photoUri);
                // This passes read access to the content Uri on to the activity that receives the
                // result.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo;
    }
}
