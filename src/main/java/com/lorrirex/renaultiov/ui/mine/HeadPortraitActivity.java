/*
 * Lets the user replace a profile picture: a title-bar tap or the view model's showPop flag opens
 * a photo popup, whose clicks the view model turns into gallery or camera requests. Each source is
 * first gated by a runtime permission check and then launched with startActivityForResult. Every
 * result is stored in mData and forwarded to the view model, which then signals which URI to crop.
 * Cropping writes a square JPEG into a folder on the first storage path. When the view model asks
 * for the upload, the crop output held in mData is turned into a File and handed back to it, so
 * this activity keeps the URIs and the last result intent between those steps.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityHeadPortraitBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.HeadPortraitViewModel;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.popupwindow.PhotoPopupWindow;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更换头像界面
 */

public class HeadPortraitActivity extends BaseActivity<HeadPortraitViewModel, ActivityHeadPortraitBinding> {

    /**
     * Request codes checked in onRequestPermissionsResult, where each one re-runs its matching
     * permission-gated picker.
     */
    private final int PERMISSION_REQUE_GALLERY = 10010;
    private final int PERMISSION_REQUE_CAMERA = 10011;

    /**
     * Public request codes; the first two are passed to startActivityForResult for the camera and
     * the gallery, and onActivityResult forwards whatever code comes back unchanged to the view
     * model.
     */
    public static final int RESULT_TAKE_PHOTO = 1;
    public static final int RESULT_GET_GALLERY_IMAGE = 2;
    public static final int RESULT_GET_PERMISSION = 3;

    private PhotoPopupWindow mPopupWindow;
    /**
     * Folder for cropped output, set in init from the first storage path; cropRawPhoto creates it
     * when it is missing.
     */
    private String imagePath;
    /**
     * Last intent received in onActivityResult; the upload observer reads UCrop's output URI from
     * it, so it must hold the crop result by the time uploadFileChoose fires.
     */
    private Intent mData;
    /**
     * Camera output URIs written by takePhoto: mUri is a file URI set below API 24, and
     * mProviderUri is a FileProvider content URI set on 24 and up. Only one of them is assigned
     * per capture, and the other keeps whatever value it had before.
     */
    private Uri mUri;
    private Uri mProviderUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Wires the title bar and each view-model LiveData to the picker, crop and upload steps, then
     * sets the default image and loads the data. The crop folder is the first storage path plus
     * /renault_pictures, e.g. /storage/emulated/0/renault_pictures when the first path is
     * /storage/emulated/0.
     */
    private void init() {
        //裁剪之后图片的保存地址
        imagePath = getSDCardPaths().get(0) + "/renault_pictures";

        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPhotoPopWindow();
            }
        });

        viewModel.showPop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is unboxed: true builds and shows a fresh popup, and false dismisses
                // the current one.
                if (aBoolean) {
                    initPhotoPopWindow();
                } else {
                    hidePop();
                }
            }
        });

        //打开相册
        viewModel.chooseFromGallery.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean fromGallery) {
                if (fromGallery) {
                    getGalleryImage();
                }
            }
        });
        //调用照相机拍照
        viewModel.chooseFromCamera.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean cropPhoto) {
                if (cropPhoto) {
                    getImageFromCamera();
                }
            }
        });
        //裁剪Uri数据 mUri有两个值，所以记录下二者中哪一个，在进行裁剪的时候用那个值，来区分
        viewModel.cropPhoto.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 1 crops the file URI saved below API 24 and 2 crops the FileProvider URI saved
                // on 24 and up; any other value does nothing.
                switch (integer) {
                    case 1:
                        cropRawPhoto(mUri);
                        break;
                    case 2:
                        cropRawPhoto(mProviderUri);
                        break;
                }
            }
        });
        //在其它Activity中获取到相册中选取的图片路径，裁剪这些图
        viewModel.cropPhotoData.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(@Nullable Uri uri) {
                cropRawPhoto(uri);
            }
        });
        //从裁剪的图片中获取到图片需要上传的File图片文件
        viewModel.uploadFileChoose.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // file stays null when the code matches neither case or when URI parsing fails,
                // and upImage receives it either way.
                File file = null;
                // Reads the crop output URI that UCrop placed in the last result intent.
                Uri resultUri = UCrop.getOutput(mData);
                switch (integer) {
                    case 1:
                        // Case 1 goes through uri2File, which handles both file: and content:
                        // URIs.
                        file = uri2File(resultUri);
                        break;
                    case 2:
                        try {
                            // Case 2 converts through java.net.URI, and File accepts this only for
                            // an absolute file: URI, such as the crop destination built in
                            // cropRawPhoto.
                            file = new File(new URI(resultUri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                viewModel.upImage(file);
            }
        });
        //设置默认的头像
        viewModel.setDefalutImage(AppCompatResources.getDrawable(this, R.drawable.ic_defaul_camare));
        //设置数据
        viewModel.initData();
    }

    private void initPhotoPopWindow() {
        // A new popup is built on every call and replaces the reference that hidePop dismisses;
        // its clicks go to the view model's listener.
        mPopupWindow = new PhotoPopupWindow(this, viewModel.chooseClickListener);
        mPopupWindow.showAtLocation(binding.headPortraitLayout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void hidePop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 从相册里面获取图片
     */
    private void getGalleryImage() {
        // Requests the storage permissions at runtime and launches the system image picker only
        // once they are granted; the pick returns with RESULT_GET_GALLERY_IMAGE.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permission -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, RESULT_GET_GALLERY_IMAGE);
                })
                .onDenied(permission -> {
                    ToastUtil.show("读写权限未开启，请开启相应的权限再使用");
                })
                .start();
    }

    /**
     * 从照相机获取图片
     */
    private void getImageFromCamera() {
        // Asks for storage and camera permissions together; a grant leads to takePhoto and a
        // denial shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .onGranted(permission -> {
                    takePhoto();
                })
                .onDenied(permission -> {
                    ToastUtil.show("读写权限或相机权限未开启，请开启相应的权限再使用");
                })
                .start();
    }

    private void takePhoto() {
        // Creates the camera folder if it is absent so the capture target can be written, and the
        // file is named after the current millisecond, e.g. <millis>.jpeg.
        File zpPath = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!zpPath.exists()) {
            zpPath.mkdirs();
        }
        File zpFile = new File(zpPath.getPath() + "/" + System.currentTimeMillis() + ".jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 on, passing a file: URI in an intent throws FileUriExposedException, so the
        // path is shared through the FileProvider authority with read permission granted; older
        // versions get the plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            mProviderUri = FileProvider.getUriForFile(this, "com.lorrirex.renaultiov.fileprovider", zpFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(zpFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }
        try {
            // ActivityNotFoundException means no app handles image capture, and the user gets a
            // toast instead of a crash.
            startActivityForResult(intent, RESULT_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("无法打开摄像头");
        }
    }

    /**
     * @param imageUri 裁剪图片，需要进行裁剪的图片Uri类
     */
    public void cropRawPhoto(Uri imageUri) {
        // Configures UCrop with the app colours, hidden bottom controls, freestyle cropping and
        // JPEG output at quality 100.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle("裁剪头像");
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        //必须有一个只是可以，至少有一个
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //是否隐藏底部的选择按钮
        options.setHideBottomControls(true);
        //设置压缩图片的格式和质量
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        //设置图片是否可以自由的裁剪
        options.setFreeStyleCropEnabled(true);
        //设置裁剪保存之后的地址
        if (!(new File(imagePath).exists())) {
            new File(imagePath).mkdirs();
        }
        // Output goes to a new millisecond-named .jpg in imagePath. The 1:1 ratio with an 800x800
        // cap gives a square no larger than 800 pixels a side, e.g. a 3000x3000 crop comes back at
        // 800x800. UCrop reports back through onActivityResult, which stores the result in mData.
        UCrop.of(imageUri, Uri.fromFile(new File(imagePath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)//n：1 比例
                .withMaxResultSize(800, 800)//设置裁剪图片的压缩大小
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-enters the matching picker when one of this class's own permission codes comes back.
        if (requestCode == PERMISSION_REQUE_GALLERY) {
            getGalleryImage();
        }
        if (requestCode == PERMISSION_REQUE_CAMERA) {
            getImageFromCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The intent is kept for the upload observer, and all three values are then forwarded
        // unchanged to the view model.
        mData = data;
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_portrait;
    }

    @Override
    public HeadPortraitViewModel createModel() {
        return super.createModel();
    }

    /**
     * Uri数据类型转化为File类型的数据
     *
     * @param uri uri
     * @return File
     */
    private File uri2File(Uri uri) {
        // A file: URI maps straight to its path. Any other URI is queried through the content
        // resolver for the MediaStore DATA column of the first row, and the cursor is closed in
        // finally whether or not the lookup throws.
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(column_index);
        } finally {
            cursor.close();
        }
        return new File(img_path);
    }

    /**
     * 获取SDcard的路径
     */
    public List<String> getSDCardPaths() {
        // Returns every volume path from the reflective call when it succeeds; if reflection
        // throws, it returns a one-element list holding the primary external storage path.
        StorageManager mStorageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
        // The primary external storage path comes last, so the list holds it even when the reflective
        // call fails.
        List<String> pathList = new ArrayList<>();
        try {
            // StorageManager.getVolumePaths 是隐藏方法，通过反射调用
            Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
            getVolumePathsMethod.setAccessible(true);
            Object invoke = getVolumePathsMethod.invoke(mStorageManager);
            return Arrays.asList((String[]) invoke);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        pathList.add(Environment.getExternalStorageDirectory().getPath());
        return pathList;
    }
}
