/*
 * Compares a server version response with the installed app version, uses a persisted download
 * record to decide whether to resume, install or restart an APK download, and drives the update
 * dialogs and a bound DownLoadService. starDownLoad must run first, because it sets the activity,
 * server version, MD5, target file and URL that every later method reads. It then hands over to
 * getLatestVersion, which either binds to a running download or shows the update dialog. The
 * dialog buttons pass through network and storage-permission checks to controlDownLoad, which
 * binds and starts the service with an UPDATE or STOP action. Progress, completion and failure
 * come back through the callback registered in the ServiceConnection, are forwarded to
 * UpdataCallback, and unRegister releases the binding.
 */
package com.lorrirex.renaultiov.network.download;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.dialog.DownLoadDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.model.response.APKInfoResponse;
import com.lorrirex.renaultiov.ui.service.DownLoadService;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.FileUtil;
import com.lorrirex.renaultiov.utils.NetWorkUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ServiceUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * @Description App更新管理器
 */
public class UpdataAppManager {

    //DownLoadService
    private DownLoadService mDownLoadService;
    //DownLoadBinder
    private DownLoadService.DownLoadBinder mDownLoadBinder;
    //Activity
    private Activity mContext;
    //保存上次下载进度情况
    public DownLoadBean mDownInfo;
    //下载文件
    public File mFile;

    //当前状态信息 1->无更新；2->存在更新；3->下载中；4->安装中；5->暂停;
    public int curStatus;
    /**
     * These codes are also the values persisted in DownLoadBean.downLoadState, so curStatus and
     * the saved record use the same numbering.
     */
    public int NO_UPDATE_STATUS = 1;
    public int HAS_UPDATE_STATUS = 2;
    public int DOWNLOADING_STATUS = 3;
    public int INSTALLING_STATUS = 4;
    public int PAUSE_STATUS = 5;
    //当前版本号
    private int versionCode;
    //同服务器最新对应版本号
    private int mServerVersion;
    //下载地址
    public String PACKAGE_URL;
    //服务器中记录的包MD5
    public String mServiceMD5;


    //AppUpdateDialog
    private AppUpdateDialog mAppUpdateDialog;

    //DownLoadDialog
    private DownLoadDialog downLoadDialog;

    //更新操作回调实例
    public UpdataCallback updataCallback;

    //是否已绑定服务
    private boolean isBind = false;

    private UpdataAppManager instance;

    /**
     * Every use of updataCallback is null-checked, so with the no-argument constructor the dialogs
     * still work but nothing is notified.
     */
    public UpdataAppManager(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public UpdataAppManager() {
    }


    /**
     * 更新
     */
    public final String ACTION_UPDATE = "UPDATE";
    /**
     * 停止更新
     */
    public final String ACTION_STOP = "STOP";

    /**
     * Loads the saved download record, or creates and persists a blank one with versions 0 and
     * state HAS_UPDATE, so later checks never see a null record.
     */
    private void initDownInfo() {
        mDownInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
            mDownInfo.breakPoints = 0;
            mDownInfo.fileSize = 0;
            mDownInfo.versions = 0;
            mDownInfo.progress = 0;
            mDownInfo.MD5 = "";
            mDownInfo.downLoadState = HAS_UPDATE_STATUS;
            SPHelper.getInstance().setTarget(mDownInfo);
        }
    }

    /**
     * 清除下载缓存
     */
    public void cleanDownInfo() {
        // Resets the record to a fresh download of the current server version, so it must run
        // after mServerVersion, PACKAGE_URL and mServiceMD5 have been set.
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
        curStatus = HAS_UPDATE_STATUS;
        // Deleting the partial file keeps its length consistent with the fileSize of 0 just saved;
        // otherwise the next length check would fail and clean again.
        FileUtil.delete(mFile);
    }


    /**
     * Decides curStatus and the state of the saved record before any dialog is shown, and closes
     * the flow through cancelDownLoadDialog whenever there is nothing to install.
     */
    public void starDownLoad(Activity mContext, APKInfoResponse response) {
        this.mContext = mContext;
        versionCode = AndroidUtil.getInstance().getVersionCode(LanyouApp.instance);
        if (response == null || response.getRows() == null) {
            curStatus = NO_UPDATE_STATUS;
            if (updataCallback != null) {
                updataCallback.cancelDownLoadDialog();
            }
        } else {
            if (TextUtils.isEmpty(response.getRows().getVersion())) {
                curStatus = NO_UPDATE_STATUS;
                if (updataCallback != null) {
                    updataCallback.cancelDownLoadDialog();
                }
                return;
            }
            // Integer.parseInt throws NumberFormatException on a non-numeric version; the update
            // test below compares integers, e.g. server "13" against installed 12 means an update
            // exists.
            mServerVersion = Integer.parseInt(response.getRows().getVersion());
            mServiceMD5 = "";
            if (response.getRows().getMD5() != null) {
                mServiceMD5 = response.getRows().getMD5();
            }
            // The file name is fixed, so each server version reuses the same file, and the saved
            // record decides whether its contents are still valid.
            if (mServerVersion > versionCode) {
                //初始化断点下载信息
                initDownInfo();
                //定义下载存放的文件
                mFile = new File(mContext.getExternalFilesDir(null), "atbox14.apk");
                //获取下载连接
                PACKAGE_URL = response.getRows().getFilePath();
                //检查缓存
                if (mDownInfo != null) {
                    //判断版本号
                    if (mDownInfo.versions != mServerVersion) {
                        // A saved record for a different version is kept only while it is marked
                        // DOWNLOADING and the service is still running; e.g. saved versions=12,
                        // state=2, server=13 resets the record to versions=13 and progress 0, and
                        // deletes the file.
                        if (mDownInfo.downLoadState != DOWNLOADING_STATUS) {
                            cleanDownInfo();
                        } else {//是否存在DownLoadService服务
                            if (!ServiceUtils.isServiceRunning(LanyouApp.instance,
                                    "com.lorrirex.renaultiov.ui.service.DownLoadService")) {
                                cleanDownInfo();
                            }
                        }
                    } else {//判断已下载文件是否完整
                        // For the same version, the partial file is kept only if it exists and its
                        // length equals the saved fileSize, since resuming relies on the bytes
                        // already on disk.
                        if (mFile.exists()) {
                            if (mFile.length() != mDownInfo.fileSize) {
                                cleanDownInfo();
                            } else {
                                if (mDownInfo.progress >= 100) {
                                    // A finished download goes straight to INSTALLING only when
                                    // FileUtil.encode of the file equals the stored MD5; a
                                    // mismatch restarts from zero.
                                    if (mDownInfo.MD5.equals(FileUtil.encode(mFile))) {
                                        curStatus = INSTALLING_STATUS;
                                    } else {
                                        cleanDownInfo();
                                    }
                                } else {
                                    // An unfinished download keeps its persisted state, e.g.
                                    // PAUSE_STATUS 5 for a download paused part way.
                                    curStatus = mDownInfo.downLoadState;
                                }
                            }
                        } else {
                            cleanDownInfo();
                        }
                    }
                } else {
                    cleanDownInfo();
                }
                //绑定下载服务或弹出更新弹窗
                getLatestVersion(mContext, response);
            } else {//无更新
                curStatus = NO_UPDATE_STATUS;
                if (updataCallback != null) {
                    updataCallback.cancelDownLoadDialog();
                }
            }
        }
    }

    /**
     * 下载中则绑定下载服务，否则弹出更新弹窗
     */
    private void getLatestVersion(Activity activity, APKInfoResponse response) {
        // A running service in the DOWNLOADING state only gets bound, so its callback can report
        // progress, and no dialog is shown; in the other running or INSTALLING cases the code
        // falls through to the update dialog.
        if (ServiceUtils.isServiceRunning(activity, "com.lorrirex.renaultiov.ui.service.DownLoadService")
                || mDownInfo.downLoadState == INSTALLING_STATUS) {
            if (mDownInfo.downLoadState == DOWNLOADING_STATUS) {
                Intent intent = new Intent(activity, DownLoadService.class);
                isBind |= activity.bindService(intent, connection, mContext.BIND_AUTO_CREATE);
                return;
            }
        } else {
            // With no service running and nothing to install, the persisted state is forced back
            // to HAS_UPDATE so a stale DOWNLOADING value is not reused on the next check.
            curStatus = HAS_UPDATE_STATUS;
            DownLoadBean bean = SPHelper.getInstance().getTarget(DownLoadBean.class);
            bean.downLoadState = HAS_UPDATE_STATUS;
            SPHelper.getInstance().setTarget(bean);
        }
        // The server fileSize string is parsed as a long byte count before conversion for display,
        // so a non-numeric value throws NumberFormatException here.
        createUpdateDialog(response.getRows().getShowVersion(),
                FileUtil.bytes2kb(Long.parseLong(response.getRows().getFileSize())),
                response.getRows().getRemark(),
                response.getRows().getDetail());
    }

    /**
     * 更新新版本弹窗
     */
    private void createUpdateDialog(String showVersion, String fileSize, String remark, String detail) {
        String textRight;
        // Progress of 100 or more means the file is complete, so the right button offers
        // installing rather than downloading.
        if (mDownInfo.progress >= 100) {//安装中
            textRight = mContext.getString(R.string.about_cur_is_intalling);
        } else {
            textRight = mContext.getString(R.string.about_download_now);
        }
        mAppUpdateDialog = new AppUpdateDialog.Builder(mContext)
                .setNewVersionTitle("Renault" + showVersion)
                .setSize(fileSize)
                .setUpdateTitle(remark)
                .setUpdateContent(detail)
                .setTextRight(textRight)
                .setTextLeft(mContext.getString(R.string.about_cancel))
                .setLeftOnClickListener(new AppUpdateDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if (updataCallback != null) {
                            updataCallback.cancelDownLoadDialog();
                        }
                    }
                })
                .setRightOnClickListener(new AppUpdateDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        // Installing skips every network check and hands the file and stored MD5
                        // to the callback.
                        if (mDownInfo.progress >= 100) {//开始安装
                            if (updataCallback != null) {
                                updataCallback.onCompleteDownLoad(mFile, mDownInfo.MD5);
                            }
                        } else {
                            // Wi-Fi goes straight to the permission request; any other connection
                            // first shows a mobile-data warning, and no connection ends with a
                            // toast.
                            if (NetWorkUtil.isNetworkAvailable(mContext)) {
                                if (NetWorkUtil.isWifi(mContext)) {
                                    getPermissions();
                                } else {
                                    showNetWorkReminderDialog();
                                }
                            } else {
                                ToastUtil.showThread("更新失败，请检查您的网络连接");
                            }
                        }
                    }
                })
                .show();
        // The dialog cannot be dismissed with back, so the user must choose one of its two
        // buttons.
        mAppUpdateDialog.setCancelable(false);
    }

    /**
     * 申请存储权限后开始下载
     */
    private void getPermissions() {
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(data -> {
                    // The download is started before curStatus becomes DOWNLOADING, and
                    // showDownloadDialog reads curStatus to pick the pause/downloading labels.
                    controlDownLoad(ACTION_UPDATE, connection);
                    curStatus = DOWNLOADING_STATUS;
                    if (mDownInfo.progress < 100) {
                        showDownloadDialog(mDownInfo.progress);
                    }
                })
                .onDenied(data -> {
                    ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关");
                    if (updataCallback != null) {
                        updataCallback.cancelDownLoadDialog();
                    }
                })
                .start();
    }

    /**
     * 弹出下载进度条
     */
    public void showDownloadDialog(int progress) {
        String title;
        String content;
        // The labels are chosen only when the dialog is first built; later state changes rewrite
        // them in the right-button handler.
        if (curStatus == DOWNLOADING_STATUS) {//下载中
            title = mContext.getString(R.string.about_pause);
            content = mContext.getString(R.string.about_downloading);
        } else {//停止
            title = mContext.getString(R.string.about_download_continu);
            content = mContext.getString(R.string.about_download_pauseing);
        }

        // The dialog is built once and reused, so its click handlers and progress bar persist
        // across pause and resume.
        if (downLoadDialog == null) {
            downLoadDialog = new DownLoadDialog.Builder(mContext)
                    .setTextLeft(mContext.getString(R.string.about_cancel))
                    .setTextRight(title)
                    .setTitle(content)
                    .setProgress(progress)
                    .setCanBeCancledOutside(false)
                    .setLeftOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            if (updataCallback != null) {
                                updataCallback.cancelDownLoadDialog();
                            }
                        }
                    })
                    .setRightOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // The right button toggles between pause and resume: pausing sends
                            // STOP and sets PAUSE_STATUS, while resuming needs a network and
                            // otherwise leaves the state unchanged.
                            if (curStatus == DOWNLOADING_STATUS) {
                                downLoadDialog.setTitle(mContext.getString(R.string.about_download_pauseing));
                                downLoadDialog.setTextRight(mContext.getString(R.string.about_download_continu));
                                controlDownLoad(ACTION_STOP, connection);
                                curStatus = PAUSE_STATUS;
                            } else {
                                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                                    downLoadDialog.setTitle(mContext.getString(R.string.about_downloading));
                                    downLoadDialog.setTextRight(mContext.getString(R.string.about_pause));
                                    controlDownLoad(ACTION_UPDATE, connection);
                                    curStatus = DOWNLOADING_STATUS;
                                } else {
                                    ToastUtil.showThread("更新失败，请检查您的网络连接");
                                }
                            }
                        }
                    }).show();
            downLoadDialog.setCancelable(false);
        }
        // This also shows an existing dialog again after it has been hidden.
        downLoadDialog.show();
    }

    /**
     * 控制下载状态
     *
     * @param action     更新 or 停止
     * @param connection 服务连接
     */
    private void controlDownLoad(String action, ServiceConnection connection) {
        Intent intent = new Intent(mContext, DownLoadService.class);
        intent.putExtra("DOWNLOADSTATE", action);
        // Binding with BIND_AUTO_CREATE lets connection receive the binder and register the
        // progress callback; OR-ing keeps isBind true if an earlier bind succeeded.
        isBind |= mContext.bindService(intent, connection, mContext.BIND_AUTO_CREATE);
        // startService delivers the intent carrying the DOWNLOADSTATE action to the service, which
        // the bind alone does not do.
        mContext.startService(intent);
    }


    /**
     * Shared by every bind in this class, so the same callback is registered no matter which path
     * bound the service.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only because the binder comes from a DownLoadService in the same
            // process.
            mDownLoadBinder = (DownLoadService.DownLoadBinder) service;
            mDownLoadService = mDownLoadBinder.getService();
            isBind = true;
            mDownLoadService.setCallback(new DownLoadService.Callback() {
                @Override
                public void getProgrees(int percent) {
                    if (downLoadDialog != null) {
                        downLoadDialog.setProgrees(percent);
                    }
                }

                @Override
                public void accomplish() {
                    // Completion sets INSTALLING and always forwards the file and MD5 to the
                    // callback; the progress dialog is cancelled first if it is visible.
                    curStatus = INSTALLING_STATUS;
                    if (downLoadDialog != null && downLoadDialog.isShowing()) {
                        downLoadDialog.cancel();
                        if (updataCallback != null) {
                            updataCallback.onCompleteDownLoad(mFile, mDownInfo.MD5);
                        }
                    } else {//开始安装
                        if (updataCallback != null) {
                            updataCallback.onCompleteDownLoad(mFile, mDownInfo.MD5);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    // On failure only the dialog and a toast are handled; curStatus and the saved
                    // record are left as they were.
                    if (downLoadDialog != null && downLoadDialog.isShowing()) {
                        downLoadDialog.cancel();
                    }
                    ToastUtil.show("下载失败");
                }


            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 可流量下载的提醒弹窗
     */
    public void showNetWorkReminderDialog() {
        // Shown only for non-Wi-Fi connections; continuing still goes through the
        // storage-permission request.
        new TansDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.about_download_notify))
                .setContent(mContext.getString(R.string.about_net_type_notify))
                .setTextLeft(mContext.getString(R.string.about_cancel))
                .setTextRight(mContext.getString(R.string.about_download_continu))
                .setLeftOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if (updataCallback != null) {
                            updataCallback.cancelDownLoadDialog();
                        }
                    }
                })
                .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        // Network availability is checked again because it may have dropped while
                        // the dialog was open.
                        if (NetWorkUtil.isNetworkAvailable(mContext)) {
                            getPermissions();
                        } else {
                            ToastUtil.showThread("更新失败，请检查您的网络连接");
                            if (updataCallback != null) {
                                updataCallback.cancelDownLoadDialog();
                            }
                        }
                    }
                })
                .show()
                .setCancelable(false);
    }

    public void unRegister() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so the
        // isBind check and reset let this method be called more than once.
        if (mContext != null && connection != null && isBind) {
            mContext.unbindService(connection);
            isBind = false;
        }
    }
}
