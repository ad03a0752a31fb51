/*
 * Shows the app version and runs an in-app update. The view model's curStatus code selects both
 * the status text and what the update button does. A version check opens an update dialog, and the
 * download runs in DownLoadService, which this activity both starts and binds to. Callbacks
 * registered in init tie curStatus to the status text and isShowDownloadDialog to a progress
 * dialog whose buttons pause or resume the service. The service reports progress, completion and
 * failure through a callback set on connection. On completion the APK is installed through
 * InstallApkManager, and a failed install clears the stored download info.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityAboutBinding;
import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.dialog.DownLoadDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AboutViewModel;
import com.lorrirex.renaultiov.ui.service.DownLoadService;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.InstallApkManager;
import com.lorrirex.renaultiov.utils.NetWorkUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ServiceUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutBinding> implements InstallApkManager.FailureInstall{
    /**
     * ACTION_STOP is sent to DownLoadService in the DOWNLOADSTATE extra when pausing, and
     * ACTION_UPDATE when starting or resuming.
     */
    public final String ACTION_STOP = "STOP";
    public final String ACTION_UPDATE = "UPDATE";
    private DownLoadService mDownLoadService;
    private DownLoadService.DownLoadBinder mDownLoadBinder;
    /**
     * Set only in onServiceConnected; onDestroy uses it to unbind just once.
     */
    private boolean isBind = false;
    private InstallApkManager mInstallApkManager;

    private AppUpdateDialog mAppUpdateDialog;
    /**
     * Built on the first showDownloadDialog call and reused after that.
     */
    DownLoadDialog downLoadDialog;
    private String mTextRight, mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        mInstallApkManager = new InstallApkManager();
        mInstallApkManager.setOnFailureInstall(this);
        viewModel.tipsVersion.set(getString(R.string.app_name) +
                AndroidUtil.getInstance().getVersionName(this));

        // Every curStatus change refreshes showStatus through getStatusText, so code that sets
        // curStatus need not update the text itself.
        viewModel.curStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getStatusText(viewModel.curStatus.get());
            }
        });
        // Runs on every change of isShowDownloadDialog, in either direction; ObservableBoolean
        // notifies only when the value actually changes. The starting progress comes from the
        // DownLoadBean stored by SPHelper, or 0 when none is stored.
        viewModel.isShowDownloadDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DownLoadBean loadBean = SPHelper.getInstance().getTarget(DownLoadBean.class);
                if(loadBean != null){
                    showDownloadDialog(loadBean.progress);
                }else{
                    showDownloadDialog(0);
                }
            }
        });

        // Handles the result of a version check. If no service is running and the state is not 4,
        // an earlier download counts as interrupted: status becomes 2 and the saved bean's state
        // is set to 2. If the service is running and the state is 3, the activity only rebinds to
        // get progress and shows no dialog.
        viewModel.showUpdateDialog.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                if(!ServiceUtils.isServiceRunning(AboutActivity.this,
                        "com.lorrirex.renaultiov.ui.service.DownLoadService")){
                    if(viewModel.mDownInfo.downLoadState != 4){
                        viewModel.curStatus.set(2);
                        DownLoadBean loadBean = SPHelper.getInstance().getTarget(DownLoadBean.class);
                        if (loadBean != null) {
                            loadBean.downLoadState = 2;
                            SPHelper.getInstance().setTarget(loadBean);
                        }
                    }
                }else {
                    if (viewModel.mDownInfo.downLoadState == 3) {
                        Intent intent1 = new Intent(AboutActivity.this,DownLoadService.class);
                        bindService(intent1,connection, BIND_AUTO_CREATE);
                        return;
                    }
                }

                // A null Intent stops here, after the status updates above have already run.
                if (intent == null){
                    return;
                }
                createUpdateDialog(intent.getStringExtra(viewModel.UPDATE_VERSION),
                        intent.getStringExtra(viewModel.UPDATE_SIZE),
                        intent.getStringExtra(viewModel.UPDATE_CONTENT_TITLE),
                        intent.getStringExtra(viewModel.UPDATE_CONTENT)
                );
            }
        });
    }

    public void startUpdate(View view){
        // Status 2 checks the server again, 3 and 5 reopen the progress dialog, and 4 installs the
        // downloaded file; 1 and any other value do nothing.
        switch (viewModel.curStatus.get()) {
            case 2:
                viewModel.getLatestVersion();
                break;
            case 3:
                viewModel.isShowDownloadDialog.set(true);
                break;

            case 4:
                // 110 is the request code that onActivityResult watches in order to retry
                // installation.
                mInstallApkManager.installApk(this,viewModel.mFile,viewModel.mDownInfo.MD5,110);
                break;
            case 5:
                viewModel.isShowDownloadDialog.set(true);
                break;
        }
    }


    private void createUpdateDialog(String version,String size,String update_title,String update_content) {
        String text;
        // At a progress of 100 or more the download is complete, so the right button installs
        // instead of downloading.
        if(viewModel.mDownInfo.progress >= 100){
            text = getString(R.string.about_cur_is_intalling);
        }else{
            text = getString(R.string.about_download_now);
        }

        mAppUpdateDialog = new AppUpdateDialog.Builder(this)
                .setNewVersionTitle("Renault" + version)
                .setSize(size)
                .setUpdateTitle(update_title)
                .setUpdateContent(update_content)
                .setTextRight(text)
                .setTextLeft(getString(R.string.about_cancel))
                .setRightOnClickListener(new AppUpdateDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if(viewModel.mDownInfo.progress >= 100){
                            mInstallApkManager.installApk(AboutActivity.this,viewModel.mFile,viewModel.mDownInfo.MD5,110);
                        }else{
                            // On Wi-Fi the code goes straight to the permission request. On
                            // another network it first shows the reminder dialog, and with no
                            // network it only shows a toast.
                            if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)){
                                if(NetWorkUtil.isWifi(AboutActivity.this))
                                    getPermissions();
                                else
                                    showNetWorkReminderDialog();
                            }else{
                                ToastUtil.showThread("更新失败，请检查您的网络连接");
                            }
                        }
                    }
                })
                .show();
        // setCancelable(false) keeps the back key from closing the dialog.
        mAppUpdateDialog.setCancelable(false);
    }

    private void getPermissions(){
        AndPermission.with(AboutActivity.this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    controlDownLoad(ACTION_UPDATE,connection);
                    viewModel.curStatus.set(3);
                    if(viewModel.mDownInfo.progress < 100){
                        viewModel.isShowDownloadDialog.set(true);
                    }
                })
                .onDenied(permissions -> ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关"))
                .start();
    }

    /**
     * The title and right text are chosen from curStatus at call time, but they reach the dialog
     * only when it is first built. Later calls reuse it, and the right button updates those texts
     * itself. Visibility always follows isShowDownloadDialog, so the left button hides the dialog
     * by clearing that flag.
     */
    public  void  showDownloadDialog(int p){
        if(viewModel.curStatus.get() == 3){
            mTextRight = getString(R.string.about_pause);
            mTitle = getString(R.string.about_downloading);
        }else {
            mTextRight = getString(R.string.about_download_continu);
            mTitle =  getString(R.string.about_download_pauseing);
        }

        if (downLoadDialog == null){
            downLoadDialog = new DownLoadDialog.Builder(AboutActivity.this)
                    .setTextLeft(getString(R.string.about_cancel))
                    .setTextRight(mTextRight)
                    .setTitle(mTitle)
                    .setProgress(p)
                    .setCanBeCancledOutside(false)
                    .setLeftOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            viewModel.isShowDownloadDialog.set(false);
                        }
                    })
                    .setRightOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // While status is 3, a tap pauses: the service gets STOP and status
                            // goes to 5. Otherwise the tap resumes with UPDATE and status 3, but
                            // only if a network is available.
                            if(viewModel.curStatus.get() == 3){
                                downLoadDialog.setTitle(getString(R.string.about_download_pauseing));
                                downLoadDialog.setTextRight(getString(R.string.about_download_continu));
                                controlDownLoad(ACTION_STOP,connection);
                                viewModel.curStatus.set(5);
                            }else{
                                if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)){
                                    downLoadDialog.setTitle(getString(R.string.about_downloading));
                                    downLoadDialog.setTextRight(getString(R.string.about_pause));
                                    controlDownLoad(ACTION_UPDATE,connection);
                                    viewModel.curStatus.set(3);
                                }else {
                                    ToastUtil.showThread("更新失败，请检查您的网络连接");
                                }
                            }
                        }
                    })
                    .show();
            downLoadDialog.setCancelable(false);
        }

        if(viewModel.isShowDownloadDialog.get()){
            downLoadDialog.show();
        }else{
            downLoadDialog.dismiss();
        }
    }

    private void controlDownLoad(String action,ServiceConnection conn){
        // Binding delivers the service callbacks to connection. startService keeps the service
        // running after this activity unbinds in onDestroy.
        Intent intent = new Intent(this,DownLoadService.class);
        intent.putExtra("DOWNLOADSTATE",action);
        bindService(intent, conn, BIND_AUTO_CREATE);
        startService(intent);
    }

    public void showNetWorkReminderDialog(){
        new TansDialog.Builder(this)
                .setTitle(getString(R.string.about_download_notify))
                .setContent(getString(R.string.about_net_type_notify))
                .setTextLeft(getString(R.string.about_cancel))
                .setTextRight(getString(R.string.about_download_continu))
                .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)){
                            getPermissions();
                        }else {
                            ToastUtil.showThread("更新失败，请检查您的网络连接");
                        }
                    }
                })
                .show()
                .setCancelable(false);
    }

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder hands over the service instance, and the callback set on it is how
            // progress, completion and failure reach this screen.
            mDownLoadBinder  = (DownLoadService.DownLoadBinder) iBinder;
            mDownLoadService = mDownLoadBinder.getService();
            isBind = true;
            mDownLoadService.setCallback(new DownLoadService.Callback() {
                @Override
                public void getProgrees(int progrees) {
                    // Progress can arrive before the dialog has been built, hence the null check.
                    if(downLoadDialog != null){
                        downLoadDialog.setProgrees(progrees);
                    }
                }

                @Override
                public void accomplish() {
                    // Completion sets status 4, hides the progress dialog and starts installation
                    // right away.
                    viewModel.curStatus.set(4);
                    viewModel.isShowDownloadDialog.set(false);
                    mInstallApkManager.installApk(AboutActivity.this,viewModel.mFile,viewModel.mDownInfo.MD5,110);
                }

                @Override
                public void onFailure() {
                    ToastUtil.show("下载失败");
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public void getStatusText(int s) {
        switch (s) {
            case 1:
                viewModel.showStatus.set(getString(R.string.about_cur_is_new));
                break;
            case 2:
                viewModel.showStatus.set(viewModel.getVersionText());
                break;
            case 3:
                viewModel.showStatus.set(getString(R.string.about_cur_is_loading));
                break;
            case 4:
                viewModel.showStatus.set(getString(R.string.about_cur_is_intalling));
                break;
            case 5:
                viewModel.showStatus.set(getString(R.string.about_cur_is_pause));
                break;
            default: break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if a connection was made, since unbinding a connection that was never bound
        // throws.
        if (isBind){
            unbindService(connection);
            isBind = false;
        }
    }

    @Override
    public AboutViewModel createModel() {
       return super.createModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 110 runs installation again with the same file and MD5.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                mInstallApkManager.installApk(this,viewModel.mFile,viewModel.mDownInfo.MD5,110);
            }
        }
    }

    @Override
    public void onFailureInstal() {
        viewModel.cleanDownInfo();
        ToastUtil.show("版本更新失败，请重新下载");
    }
}
