/*
 * Runs the in-app update flow from login to the install intent, driving the download service by
 * hand. systemRunsService creates DownLoadService once and registers its binder for bind requests.
 * deliverStart turns the app's latest start request for that service into a startCommand with a
 * rising start id, so every click that starts the service must be followed by deliverStart.
 * Progress is read back from the DownLoadBean that SPHelper returns, which changes as the download
 * runs, stops and continues.
 */
package com.lorrirex.renaultiov.ui.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.dialog.DownLoadDialog;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.FileUtil;
import com.lorrirex.renaultiov.utils.SPHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app update: offered from the start, downloaded with stop and continue, checked before install. */
public class AppUpdateTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<DownLoadService> service;
    /**
     * Start ids handed to startCommand: 1, 2, 3 in order of delivery.
     */
    private int commands;

    /** Runs the download service the way the system does: bound through its binder, each start as a command. */
    private void systemRunsService() {
        // Created only once, so later starts go to the same service instance and its state.
        if (service == null) {
            service = Robolectric.buildService(DownLoadService.class).create();
            // The binder from onBind is registered for the service's component name, so
            // bindService calls from the app connect to it.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.get().onBind(null));
        }
    }

    private void deliverStart() {
        Intent[] found = new Intent[1];
        waitUntil("service start", () -> {
            // Drains every pending start request, keeping the last one aimed at DownLoadService
            // and dropping the rest.
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                if (DownLoadService.class.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        service.withIntent(found[0]).startCommand(0, ++commands);
    }

    @Test
    public void updateOfferedDownloadedWithStopAndContinueThenInstalled() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so the update path finds a network to download over.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Allows install requests, so reaching the install step depends only on the download and
        // its check.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        systemRunsService();
        // Marks this as the app's first open, which is when the update offer appears after login.
        LanyouApp.isFristOpenAPP = true;
        MainActivity main = logIn("13800000001", "Test1234");

        waitUntil("update offered", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        AppUpdateDialog offer = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        // The offer shows the new version's name.
        assertTrue(findText(offer.getWindow().getDecorView(), "Renault2.0.2") != null);
        tapText(offer.getWindow().getDecorView(), "立即下载");
        deliverStart();
        waitUntil("download dialog", () -> ShadowDialog.getLatestDialog() instanceof DownLoadDialog);
        DownLoadDialog dialog = (DownLoadDialog) ShadowDialog.getLatestDialog();
        // kept in the app's own folder, not in shared storage where other apps could swap it
        File apk = new File(app.getExternalFilesDir(null), "atbox14.apk");

        // Stopped part way, the file holds what came so far and the break point says how much.
        waitUntil("some progress", () -> SPHelper.getInstance().getTarget(DownLoadBean.class).breakPoints > 0);
        findText(dialog.getWindow().getDecorView(), "暂停").performClick();
        deliverStart();
        // The waits pair downLoadState 5 with stopped and 4 with downloaded.
        waitUntil("stopped", () -> SPHelper.getInstance().getTarget(DownLoadBean.class).downLoadState == 5);
        DownLoadBean stopped = SPHelper.getInstance().getTarget(DownLoadBean.class);
        assertTrue(stopped.breakPoints + " of " + stopped.fileSize, stopped.breakPoints < stopped.fileSize);
        // The file's length equals the saved break point, so continuing can start exactly where it
        // stopped.
        waitUntil("file written", () -> apk.length() == SPHelper.getInstance().getTarget(DownLoadBean.class).breakPoints);
        assertTrue(findText(dialog.getWindow().getDecorView(), "下载已暂停") != null);

        // Continued from the break point, the whole file arrives and matches the record's MD5.
        findText(dialog.getWindow().getDecorView(), "继续下载").performClick();
        deliverStart();
        waitUntil("downloaded", () -> SPHelper.getInstance().getTarget(DownLoadBean.class).downLoadState == 4);
        DownLoadBean done = SPHelper.getInstance().getTarget(DownLoadBean.class);
        assertEquals(100, done.progress);
        assertEquals(done.fileSize, apk.length());
        // The whole file's MD5 equals the one in the record, which the install step depends on.
        assertEquals(done.MD5, FileUtil.encode(apk));
        // Skips other started activities until the ACTION_VIEW one, which must carry the
        // package-archive MIME type.
        Intent install = shadowOf(main).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
