/*
 * Drives the profile-picture screen by turning taps and activity results into LiveData signals
 * that the hosting screen observes to open the camera, the gallery or the UCrop cropper.
 * handleActivityResult maps each request code to one signal, and the screen then calls upImage
 * with the cropped file. The upload is a signed multipart POST, and on success it writes the
 * returned image path into headPicUrl and the shared login cache so it persists.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.model.response.PersonalImageResponse;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class HeadPortraitViewModel extends BaseViewModel {
    public static final int CHOOSE_BELOW_SDK_INT = 1;//拍照裁剪，系统版本低于7.0
    public static final int CHOOSE_ABOVE_SDK_INT = 2;//拍照裁剪，系统版本不低于7.0
    public static final int CHOOSE_UPLOAD_MZ = 1;//裁剪结果为content:地址
    public static final int CHOOSE_UPLOAD_XM = 2;//裁剪结果为file:地址
    /**
     * Held for the screen through setDefalutImage and returned unchanged by getHeaderDrawable;
     * nothing else here reads it.
     */
    Drawable defalutImage;
    /**
     * 个人客户头像
     */
    public final ObservableField<String> headPicUrl = new ObservableField<>("");
    /**
     * One-shot signals for the screen: showPop false closes the chooser popup, the Boolean flags
     * ask it to launch camera or gallery, cropPhoto and cropPhotoData start cropping, and
     * uploadFileChoose says how to read the crop result.
     */
    public MutableLiveData<Boolean> showPop = new MutableLiveData<>();
    public MutableLiveData<Boolean> chooseFromGallery = new MutableLiveData<>();
    public MutableLiveData<Boolean> chooseFromCamera = new MutableLiveData<>();
    public MutableLiveData<Integer> cropPhoto = new MutableLiveData<>();
    public MutableLiveData<Uri> cropPhotoData = new MutableLiveData<>();
    public MutableLiveData<Integer> uploadFileChoose = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills headPicUrl from the cache at creation, so the current avatar shows before any
        // upload.
        initData();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cropper failure stops here without posting a signal; other non-OK results, such as a
        // cancel, also post nothing.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    //剪裁后回调
                    Uri uri = UCrop.getOutput(data);
                    // The output URI's scheme picks the upload mode: a content: URI posts 1, a
                    // file: URI posts 2, and any other scheme posts nothing.
                    if (uri.toString().startsWith("content:")) {
                        uploadFileChoose.setValue(CHOOSE_UPLOAD_MZ);
                    }
                    if (uri.toString().startsWith("file:")) {
                        uploadFileChoose.setValue(CHOOSE_UPLOAD_XM);
                    }
                    break;
                case 2:
                    /**
                     * 选择图片后回调
                     */
                    cropPhotoData.setValue(data.getData());
                    break;
                case 1:
                    /**
                     * 拍照回调，拍照后直接剪切
                     */
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        cropPhoto.setValue(CHOOSE_BELOW_SDK_INT);
                    } else {
                        cropPhoto.setValue(CHOOSE_ABOVE_SDK_INT);
                    }

                    break;
            }

        }
    }

    public void initData() {
        // Keeps the empty-string default when the cached user has no picture URL.
        if (Constants.cache.loginResponse.user.picUrl != null) {
            headPicUrl.set(Constants.cache.loginResponse.user.picUrl);
        }
    }

    public View.OnClickListener chooseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every choice closes the popup first; only the two picture choices also raise a
            // launch flag.
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    showPop.setValue(false);
                    chooseFromCamera.setValue(true);
                    break;
                case R.id.tv_take_image:
                    showPop.setValue(false);
                    chooseFromGallery.setValue(true);
                    break;
                case R.id.tv_cancle:
                    showPop.setValue(false);
                    break;
            }
        }
    };

    public void setDefalutImage(Drawable defalutImage) {
        this.defalutImage = defalutImage;
    }

    public Drawable getHeaderDrawable() {
        return defalutImage;
    }

    /**
     * 上传头像
     */
    public void upImage(File file) {
        // Cleared again in onNext or onError, whichever ends the request.
        showLoadingDialog.set(true);

        // Without a cached login these stay empty and the request still goes out with blank
        // userId, sign and timestamp parts.
        String userId = "";
        String sign = "";
        String timestamp = "";
        Map<String, Object> params = new HashMap<>();

        LoginResponse loginResponse = Constants.cache.loginResponse;
        if (loginResponse != null) {
            userId = loginResponse.user.userId + "";
            String token = loginResponse.token;
            // The timestamp is in whole seconds, so 12345678 ms gives "12345"; the sign is the MD5
            // of userId, token and timestamp joined, so the token itself is not sent.
            timestamp = System.currentTimeMillis() / 1000 + "";
            sign = BaseApi.encodeMd5(userId + token + timestamp);
            params.put("sign", sign);
            params.put("userId", userId);
            params.put("timestamp", timestamp);
        }
        params.put("appCode", "renault");


        RequestBody useId = RequestBody.create(MediaType.parse("text/plain"), userId);
        // The part named sign carries the MD5 value built above; the api part names the gateway
        // method on the shared iov_gw/api endpoint.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody api = RequestBody.create(MediaType.parse("text/plain"), "renault.app.owninfo.setimage");
        RequestBody timeStamp = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        // MediaType.parse() 里面是上传的文件类型。
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody appCode = RequestBody.create(MediaType.parse("text/plain"), "renault");
        RequestBody appVersion = RequestBody.create(MediaType.parse("text/plain"), "2.0.1");
        // The image goes out as form field imageFile, with the file's own name and a generic image
        // media type.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("imageFile", file.getName(), photoRequestBody);

        // The request runs on the IO scheduler and the result arrives on the main thread, where
        // the observable fields and toasts are updated.
        RetrofitManager.createApi(Server.class)
                .upImage(filePart, useId, api, token, timeStamp, appCode, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Observer<PersonalImageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalImageResponse response) {
                showLoadingDialog.set(false);
                if (response != null) {
                    // A result of "1008" goes to commonError, which logs the user out instead of
                    // updating the picture.
                    if ("1008".equals(response.result)) {
                        commonError(response.msg);
                        return;
                    }
                    // Only a response with rows changes the picture: the path goes to headPicUrl
                    // and the cached user, and the cache is then saved.
                    if (response.getRows() != null) {
                        headPicUrl.set(response.getRows().getImagePath());
                        ToastUtil.show("头像上传成功");
                        if (Constants.cache.loginResponse.user != null) {
                            Constants.cache.loginResponse.user.picUrl = headPicUrl.get();
                            Constants.cache.saveCache();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload hides the loading dialog and shows a failure message.
                showLoadingDialog.set(false);
                ToastUtil.show("头像上传失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<PersonalImageResponse> upImage(@Part MultipartBody.Part imgFile, @Part("userId") RequestBody userid,
                                                  @Part("api") RequestBody api, @Part("sign") RequestBody sign,
                                                  @Part("timestamp") RequestBody timestamp, @Part("appCode") RequestBody appCode, @Part("appversion") RequestBody appversion);
    }

    /**
     * Clears every stored preference except the LongCacheBean, which is read first and written
     * back, then reloads Constants.cache from the emptied store and shows the logout dialog with
     * the server message.
     */
    protected void commonError(String msg) {
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        SPHelper.getInstance().clear();
        SPHelper.getInstance().setTarget(longCacheBean);
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
        showPushLogoutDialogText = msg;
        showPushLogoutDialog.set(true);
    }

}
