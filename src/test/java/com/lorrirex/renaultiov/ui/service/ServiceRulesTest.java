/*
 * Checks service-screen rules by building view models and helpers directly instead of navigating
 * to them. It covers the default booking slot and its discount text, order detail formatting,
 * status texts for orders and history rows, resuming a download with ProgressDownloader, the MD5
 * check in InstallApkManager, the update dialog's rows, and the plate query. The private
 * chooseDefault is reached by reflection. The download and plate tests go to the server through
 * server.httpUrl() and logIn.
 */
package com.lorrirex.renaultiov.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderDetail;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.renaultiov.network.download.ProgressDownloader;
import com.lorrirex.renaultiov.network.download.ProgressResponseBody;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceTimePagerAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceOrderHistoryModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel;
import com.lorrirex.renaultiov.utils.FileUtil;
import com.lorrirex.renaultiov.utils.InstallApkManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the service jobs rest on. */
public class ServiceRulesTest extends AppTest {

    /**
     * Gson's fromJson reads this relaxed form, with unquoted names and single-quoted strings.
     */
    static ItemOrderTime2 days(String json) {
        return new Gson().fromJson(json, ItemOrderTime2.class);
    }

    @Test
    public void slotChoiceAndTimeFormats() throws Exception {
        // The default slot is the first one with places left, written "yyyy-MM-dd HH:mm".
        ItemOrderTime2 table = days("{day: [{time: '2030-01-07', schedule: [{start: '09:00', end: '10:00', num: 0, partDiscount: '10', laborDiscount: '10'}]},"
                + "{time: '2030-01-08', schedule: [{start: '09:00', end: '10:00', num: 0, partDiscount: '10', laborDiscount: '10'},"
                + "{start: '14:00', end: '15:00', num: 2, partDiscount: '9.5', laborDiscount: '9'}, {start: '15:00', end: '16:00', num: 1, partDiscount: '10', laborDiscount: '10'}]}]}");
        // The view model is given the placeholder text and ordercanClickable 1, so the checks can
        // see whether chooseDefault replaced them.
        MaintenanceOrderViewModel order = new MaintenanceOrderViewModel();
        order.orderTime = new android.databinding.ObservableField<>("请选择预约时间");
        order.ordercanClickable.set(1);
        Method choose = MaintenanceOrderViewModel.class.getDeclaredMethod("chooseDefault", List.class);
        choose.setAccessible(true);
        choose.invoke(order, table.getDay());
        // The first day's only slot and the second day's 09:00 slot both have num 0, so the 14:00
        // slot with 2 places is chosen, and ordercanClickable drops to 0.
        assertEquals("2030-01-08 14:00", order.orderTime.get());
        assertEquals(0, order.ordercanClickable.get());
        // With every slot full the time stays unchosen and booking stays off.
        MaintenanceOrderViewModel full = new MaintenanceOrderViewModel();
        full.orderTime = new android.databinding.ObservableField<>("请选择预约时间");
        full.ordercanClickable.set(1);
        // A single day whose only slot is full leaves both values as they were set.
        choose.invoke(full, days("{day: [{time: '2030-01-07', schedule: [{start: '09:00', end: '10:00', num: 0, partDiscount: '10', laborDiscount: '10'}]}]}").getDay());
        assertEquals("请选择预约时间", full.orderTime.get());
        assertEquals(1, full.ordercanClickable.get());

        // Discount hints: labour first, then parts; "10" means none.
        new MaintenanceTimePagerAdapter(null).setmDataList(table.getDay());
        // Labour 9 and parts 9.5 give 工时9折，配件9.5折; a slot at 10 for both gives an empty string.
        assertEquals("工时9折，配件9.5折", table.getDay().get(1).getSchedule().get(1).getDicount());
        assertEquals("", table.getDay().get(1).getSchedule().get(2).getDicount());

        // The order detail shows the date, the weekday and the time.
        MaintenanceOrderDetailViewModel detail = new MaintenanceOrderDetailViewModel();
        detail.setMaintenanceOrderDetail(new Gson().fromJson("{reserved: {orderCode: 'R1', type: 1, status: 1, tel: '13812345678',"
                + " appointmentTime: '2030-01-08 14:00', distance: 'null', address: ''}}", MaintenanceOrderDetail.class));
        // 2030-01-08 falls on a Tuesday, so 周二 goes between the date and the time.
        assertEquals("2030-01-08 (周二) 14:00", detail.orderTime.get());
        // The phone keeps its first three and last three digits, with five stars between them.
        assertEquals("138*****678", detail.orderPhone.get());
        // A distance of 'null' and an empty address both show as --.
        assertEquals("--", detail.orderStoreDistance.get());
        assertEquals("--", detail.orderStoreLocation.get());
    }

    @Test
    public void orderStatusTexts() {
        MaintenanceOrderDetailViewModel detail = new MaintenanceOrderDetailViewModel();
        // Statuses 0 and 7 give empty text in the detail.
        String[] texts = {"", "已预约", "已完成", "已取消", "已过期", "已受理", "维护中/保养中", ""};
        for (int status = 0; status <= 7; status++) assertEquals(texts[status], detail.getStatus(status));
        // History rows use their own list of texts: status 0 reads 估价单生成, and status 6 has its own
        // wording.
        String[] history = {"估价单生成", "已预约", "已完成", "已取消", "已过期", "已受理", "维修中/保养中", ""};
        for (int status = 0; status <= 7; status++) {
            ItemMaintenanceOrderHistoryModel row = new ItemMaintenanceOrderHistoryModel(new Gson().fromJson(
                    "{status: " + status + ", type: " + (status % 2) + "}", MaintenanceOrderHistoryResponse.RowsBean.class));
            assertEquals(history[status], row.getOrderStatus());
            // Only a booked order can be cancelled; booked, accepted and in-service ones head the list.
            assertEquals(status == 1, row.showCancel());
            assertEquals(status == 1 || status == 5 || status == 6, row.getIsShowHeader());
            assertEquals(status % 2 == 0 ? "维修" : "保养", row.getMaintenanceType());
        }
    }

    /** Downloads with the app's downloader from the break point and waits for the end. */
    static long[] download(String url, File file, long from) {
        // seen holds the reported content length, the bytes counted so far, and an end flag: 0
        // while running, 1 when done, -1 on HTTP failure.
        long[] seen = {-1, -1, 0};
        ProgressDownloader downloader = new ProgressDownloader(url, file, new ProgressResponseBody.ProgressListener() {
            @Override
            public void onPreExecute(long contentLength) {
                seen[0] = contentLength;
            }

            @Override
            public void update(long totalBytes, boolean done) {
                seen[1] = totalBytes;
                if (done) seen[2] = 1;
            }

            @Override
            public void onHttpFailure(String msg) {
                seen[2] = -1;
            }
        });
        downloader.download(from);
        // Blocks until the listener reports either the end or a failure.
        waitUntil("download", () -> seen[2] != 0);
        return seen;
    }

    @Test
    public void downloadResumesFromBreakPointAndInstallNeedsTheRightMd5() throws Exception {
        String url = server.httpUrl() + "files/renaultiov-2.0.2.apk";
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        // The whole file is fetched once directly, to compare against what the resumed download
        // writes.
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) whole.write(buf, 0, n);
        }
        byte[] apk = whole.toByteArray();
        File file = new File(Environment.getExternalStorageDirectory(), "atbox14.apk");

        // A file cut at 20000 bytes, with stale bytes after the break point, is continued with Range.
        int cut = 20000;
        // Writes the first 20000 correct bytes and then 5000 zero bytes past the break point, as a
        // broken earlier attempt might leave.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apk, 0, cut);
            out.write(new byte[5000]);
        }
        long[] seen = download(url, file, cut);
        assertEquals(1, seen[2]);
        // The reported length is the whole file, while the progress total counts only the bytes
        // after the break point: apk.length minus 20000.
        assertEquals(apk.length, seen[0]);
        assertEquals(apk.length - cut, seen[1]);
        // The file ends up equal to the original byte for byte, so nothing of the zero tail
        // remains.
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(file.toPath()));
        // A break point at the end is refused by the server.
        assertEquals(-1, download(url, file, apk.length)[2]);

        // Install is offered only when the file's MD5 matches the record.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        boolean[] failed = {false};
        InstallApkManager installer = new InstallApkManager();
        installer.setOnFailureInstall(() -> failed[0] = true);
        // A hash that does not match the file triggers the failure callback, and no activity is
        // started.
        installer.installApk(activity, file, "0123456789abcdef0123456789abcdef", 110);
        assertTrue(failed[0]);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        failed[0] = false;
        // With the file's own MD5 from FileUtil.encode the install goes ahead as an ACTION_VIEW
        // intent for the package archive.
        installer.installApk(activity, file, FileUtil.encode(file), 110);
        assertFalse(failed[0]);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void updateDialogRowsFollowWhatIsSetAndOutsideTouchAsAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No size (a reply without one) and no version title: the name and the content still show, in order
        AppUpdateDialog dialog = new AppUpdateDialog.Builder(activity).setUpdateTitle("新功能").setUpdateContent("1.修复问题")
                .setCanBeCancledOutside(false).show();
        // The content view's first child holds the text rows; the title is at index 0 and the
        // content at index 1.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("新功能", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("1.修复问题", ((TextView) rows.getChildAt(1)).getText().toString());
        // setCanBeCancledOutside(false) turns off cancelling by a touch outside.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void plateChecks() {
        logIn("13800000001", "Test1234");
        // Opened with an empty carNo extra, so the plate starts blank.
        OffenceQueryActivity query = Robolectric.buildActivity(OffenceQueryActivity.class, new Intent().putExtra("carNo", "")).setup().get();
        IllegalQueryViewModel vm = field(query, "viewModel");
        // No plate typed: nothing is asked, the user is told to type one.
        vm.onQueryIllegal();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals("京", vm.carNum.get());
        // The province goes in front of the typed part; a malformed plate is refused by the server.
        vm.inputText.set("12");
        vm.onQueryIllegal();
        waitUntil("refused", () -> "车牌号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("京12", vm.carNum.get());
        // After a refused query the empty view stays gone.
        assertEquals(View.GONE, vm.enableEmptyView.get());
        // Lower case is accepted as the same plate; its records are listed.
        vm.setForCarPlate("京");
        // The lowercase input is upper-cased to 京B67890, which returns one record with a total
        // score of 6.
        vm.inputText.set("b67890");
        vm.onQueryIllegal();
        waitUntil("records", () -> vm.list.size() == 1);
        assertEquals("6", vm.illegalTotalScore.get());
        // A successful query also writes the plate into the cached login response's car info.
        assertEquals("京B67890", com.lorrirex.renaultiov.constants.Constants.cache.loginResponse.carInfo.carNo);
    }
}
