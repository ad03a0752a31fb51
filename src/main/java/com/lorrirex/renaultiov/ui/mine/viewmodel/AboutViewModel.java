/*
 * Drives the About screen's app-update state. On creation it reads the installed version code,
 * restores the saved download record and asks the server for the latest package info. The reply is
 * compared with the version code, the saved DownLoadBean and the local APK file, and the result is
 * published through curStatus as one of the status constants. When a newer version exists,
 * getLatestVersion packs its details into an Intent posted on showUpdateDialog. cleanDownInfo
 * resets the saved record to the server's version, URL and MD5 and deletes the local file, so it
 * relies on mServerVersion, PACKAGE_URL and mServiceMD5 being set first. The screen can also open
 * the user agreement and privacy policy pages in a WebView after fetching their links.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.model.response.APKInfoResponse;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.FileUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ServiceUtils;

import java.io.File;

public class AboutViewModel extends BaseViewModel {
    /**
     * 已经是最新版本
     */
    public static final int NO_UPDATE_STATUS = 1;
    /**
     * 有新版本
     */
    public static final int HAS_UPDATE_STATUS = 2;
    /**
     * 下载中
     */
    public static final int DOWNLOADING_STATUS = 3;
    /**
     * 安装中
     */
    public static final int INSTALLING_STATUS = 4;
    /**
     * 下载暂停
     */
    public static final int PAUSE_STATUS = 5;
    public ObservableField<String> tipsVersion = new ObservableField<>("手机应用");

    /**
     * Extra keys that getLatestVersion uses to fill the update-dialog Intent; whoever reads that
     * Intent must use the same names.
     */
    public String UPDATE_VERSION = "version";
    public String UPDATE_SIZE = "size";
    public String UPDATE_CONTENT_TITLE = "contentTitle";
    public String UPDATE_CONTENT = "updateContent";
    public String UPDATE_STATE = "state";

    /**
     * Request parameters sent with the version code to PersonalCenterApi.getAPKInfo in onCreate.
     */
    private int FILETYPE = 3;
    private int ADAPTATIONTYPE = 780;
    /**
     * 当前版本号
     */
    private int versionCode;
    /**
     * Download path of the newer package, set in onSuccess only when the server version is higher;
     * cleanDownInfo copies it into the saved record.
     */
    public String PACKAGE_URL;
    /**
     * Parsed server version; stays 0 until a non-empty version arrives, and cleanDownInfo stores
     * it as the record's version.
     */
    public int mServerVersion = 0;

    private APKInfoResponse mApkInfoResponse;

    /**
     * Local APK location under the app's external files directory; its existence, length and MD5
     * decide whether a previous download can be kept.
     */
    public File mFile;

    public ObservableBoolean isShowDownloadDialog = new ObservableBoolean(false);

    /**
     * Holds one of the *_STATUS constants and stays 0 until the server reply or failure is
     * handled.
     */
    public final ObservableInt curStatus = new ObservableInt();
    /**
     * 返回的最新版本号
     */
    public ObservableField<String> updateVersion = new ObservableField<>("");


    public ObservableField<String> showStatus = new ObservableField<>("");
    /**
     * 最新版本更新对话框
     */
    public MutableLiveData<Intent> showUpdateDialog = new MutableLiveData<>();

    public DownLoadBean mDownInfo;    //当前下载中 需要判断数据有效性
    /**
     * MD5 from the server reply, or empty when none is given; cleanDownInfo writes it into the
     * record, and a finished download is later checked by comparing the record's MD5 with
     * FileUtil.encode of the file.
     */
    public String mServiceMD5;

    @Override
    protected void onCreate() {
        super.onCreate();
        /**
         * 获取当前版本号
         */
        versionCode = AndroidUtil.getInstance().getVersionCode(LanyouApp.instance);
        // initDownInfo runs before the request so mDownInfo is already loaded when onSuccess
        // compares it.
        initDownInfo();
        // mFile is created before the request is sent, since onSuccess and cleanDownInfo both read
        // it.
        mFile = new File(LanyouApp.instance.getExternalFilesDir(null), "atbox14.apk");
        //获取最新的app版本
        request(PersonalCenterApi.getAPKInfo(FILETYPE, ADAPTATIONTYPE, versionCode + ""),
                new DialogObserver<APKInfoResponse>() {
                    @Override
                    protected void onSuccess(APKInfoResponse response) {
                        // A null response or null rows falls to the final else and reports
                        // NO_UPDATE_STATUS.
                        mApkInfoResponse = response;
                        if (mApkInfoResponse != null && mApkInfoResponse.getRows() != null) {
                            // An empty version string is treated as no update, and the saved
                            // download record is left untouched.
                            if (TextUtils.isEmpty(mApkInfoResponse.getRows().getVersion())) {
                                curStatus.set(NO_UPDATE_STATUS);
                                return;
                            }
                            // Versions are compared as integers: server "12" against installed
                            // code 11 means an update, while "11" against 11 does not.
                            mServerVersion = Integer.parseInt(mApkInfoResponse.getRows().getVersion());
                            mServiceMD5 = "";
                            if (mApkInfoResponse.getRows().getMD5() != null) {         //服务端返回的MD5 下载完成后需要判断
                                mServiceMD5 = mApkInfoResponse.getRows().getMD5();
                            }
                            //如果现在的版本号小于服务器的版本号,则说明有新版本
                            if (mServerVersion > versionCode) {
                                if (mApkInfoResponse.getRows().getShowVersion() != null) {
                                    updateVersion.set(mApkInfoResponse.getRows().getShowVersion());
                                }
                                // PACKAGE_URL is set before any cleanDownInfo call below, because
                                // that method stores it in the record.
                                PACKAGE_URL = response.getRows().getFilePath();
                                if (mDownInfo != null) {
                                    // A record for another version is discarded unless it is still
                                    // downloading and DownLoadService is running. For example,
                                    // saved version 10, server version 12, state
                                    // DOWNLOADING_STATUS and a live service keep the record, and
                                    // curStatus is not set on this path.
                                    if (mDownInfo.versions != mServerVersion) {  //下载版本和这次版本不一致，清空下载状态，并删除对应文件
                                        if (mDownInfo.downLoadState != DOWNLOADING_STATUS) {
                                            cleanDownInfo();
                                        } else
                                        if (!

                                        ServiceUtils.

                                                isServiceRunning(LanyouApp.

                                                        instance,

                                                        "com.lorrirex.renaultiov.ui.service.DownLoadService")) {
                                            cleanDownInfo();
                                        }
                                    } else {                                           //下载版本和这次版本一致时
                                        // Same version: the record is kept only if the file
                                        // exists, its length equals the saved fileSize and, for a
                                        // finished download, its MD5 matches the saved MD5. Any
                                        // mismatch calls cleanDownInfo, which deletes the file and
                                        // returns to HAS_UPDATE_STATUS.
                                        if (mFile.exists()) {                          //文件存在，需要判断文件大小
                                            if (mFile.length() != mDownInfo.fileSize) {
                                                cleanDownInfo();                       //文件大小不一致，清空下载状态
                                            } else {                                  //文件大小一致
                                                // A complete file with a matching hash goes straight
                                                // to INSTALLING_STATUS; a partial one restores the
                                                // saved state, such as PAUSE_STATUS.
                                                if (mDownInfo.progress >= 100) {      //下载完成，判断MD5是否一致
                                                    if (mDownInfo.MD5.equals(FileUtil.encode(mFile))) {
                                                        curStatus.set(INSTALLING_STATUS);
                                                    } else {
                                                        cleanDownInfo();
                                                    }
                                                } else                              //下载未完成，保持原有状态
                                                    curStatus.set(mDownInfo.downLoadState);
                                            }
                                        } else {                                   //文件不存在，清空下载状态
                                            cleanDownInfo();
                                        }
                                    }
                                } else {
                                    cleanDownInfo();
                                }
                                // Runs on every newer-version path after the record has been
                                // checked, posting the dialog data.
                                getLatestVersion();

                            } else {
                                curStatus.set(NO_UPDATE_STATUS);
                            }
                        } else {
                            curStatus.set(NO_UPDATE_STATUS);
                        }
                    }

                    @Override
                    protected void onFailure(APKInfoResponse data, JsonObject jsonObject) {
                        super.onFailure(data, jsonObject);
                        // A failed check falls back to NO_UPDATE_STATUS and leaves the saved
                        // record untouched.
                        curStatus.set(NO_UPDATE_STATUS);
                    }
                });
    }

    private void initDownInfo() {
        // Loads the saved record. When none exists, a zeroed record with state 2
        // (HAS_UPDATE_STATUS) is saved at once. Its version 0 differs from any non-zero server
        // version, so onSuccess then resets it through cleanDownInfo.
        mDownInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
            mDownInfo.breakPoints = 0;
            mDownInfo.fileSize = 0;
            mDownInfo.versions = 0;
            mDownInfo.progress = 0;
            mDownInfo.MD5 = "";
            mDownInfo.downLoadState = 2;                   //默认初始化为2 需要点击后才可以调用下载
            SPHelper.getInstance().setTarget(mDownInfo);
        }
    }

    /**
     * 获取最新的版本
     */
    public void getLatestVersion() {
        // Reads mApkInfoResponse, so it must run after the APK info reply has arrived; the file
        // size is parsed as a long byte count and converted by FileUtil.bytes2kb for display.
        Intent intent = new Intent();
        intent.putExtra(UPDATE_VERSION, updateVersion.get());
        intent.putExtra(UPDATE_SIZE, FileUtil.bytes2kb(Long.parseLong(mApkInfoResponse.getRows().getFileSize())));
        intent.putExtra(UPDATE_CONTENT_TITLE, mApkInfoResponse.getRows().getRemark());
        intent.putExtra(UPDATE_CONTENT, mApkInfoResponse.getRows().getDetail());
        intent.putExtra(UPDATE_STATE, NO_UPDATE_STATUS);
        showUpdateDialog.setValue(intent);
    }

    /**
     * Label text built from updateVersion, which stays empty until a newer version with a show
     * version is found.
     */
    public String getVersionText() {
        return "可用版本" + updateVersion.get();
    }

    // 获取服务条款 url
    public void toServiceProtol() {
        // Ignores rapid repeat clicks. It requests link id "8" and, if at least one row returns,
        // opens the first URL plus BaseApi.appendUrlArgument() in WebViewActivity under the
        // "**title**" and "**url**" keys; an empty list opens nothing.
        if (isFastClick())
            return;
        request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse o) {
                if (o.getRows() != null && !o.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = o.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "用户协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    // 获取隐私政策 url
    public void toBrandProtocol() {
        // Same flow as toServiceProtol, with link id "38" and the privacy-policy title.
        if (isFastClick())
            return;
        request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse o) {
                if (o.getRows() != null && !o.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = o.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 清除下载信息 并将状态赋值为未下载
     */
    public void cleanDownInfo() {                               //清空进度显示
        // Resets the record so it points at the current server version, URL and MD5 with zero
        // progress, saves it, sets HAS_UPDATE_STATUS and only then deletes the local APK.
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
        }
        mDownInfo.breakPoints = 0;
        mDownInfo.fileSize = 0;
        mDownInfo.versions = mServerVersion;
        mDownInfo.progress = 0;
        mDownInfo.downLoadState = HAS_UPDATE_STATUS;
        mDownInfo.url = PACKAGE_URL;
        mDownInfo.MD5 = mServiceMD5;
        SPHelper.getInstance().setTarget(mDownInfo);
        curStatus.set(HAS_UPDATE_STATUS);
        FileUtil.delete(mFile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
