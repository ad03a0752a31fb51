/*
 * Drives the home tab's jobs for a logged-in account with a bound car: the web-socket dashboard,
 * the fence switch, remote lock and horn with the security code and fingerprint, the PM2.5 home,
 * car checks, messages, pushes, scanning and photos. Each job taps real views, often found by
 * their generated binding field names, and waits with waitUntil for background work. Results are
 * checked both on screen and in the server records reached through car(...) and user(...). The
 * later tests check the rules underneath: the socket's ping, authentication and status handling,
 * push type routing, scan code parsing and the security-code gate. waitForDialogWith answers the
 * start-up dialogs while it searches, so any test that waits for a dialog also clears them.
 */
package com.lorrirex.renaultiov.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorrirex.renaultiov.databinding.ActivityMainBinding;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.push.LanyouPushIntentService;
import com.lorrirex.renaultiov.ui.bindcar.LoginCarMachineAffirmActivity;
import com.lorrirex.renaultiov.ui.bindcar.ScanFailActivity;
import com.lorrirex.renaultiov.ui.bindcar.ShowVinActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.LoginCarMachineByScanViewModel;
import com.lorrirex.renaultiov.ui.home.viewmodel.ScanViewModel;
import com.lorrirex.renaultiov.widget.BottomBar;
import com.lorrirex.renaultiov.widget.securitycode.SecurityCodeUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.databinding.ActivityCarCheckHistoryBinding;
import com.lorrirex.renaultiov.databinding.ActivityDiagnoseSyntheticalBinding;
import com.lorrirex.renaultiov.databinding.ActivityMessageCenterBinding;
import com.lorrirex.renaultiov.databinding.ActivitySecurityCodeSettingBinding;
import com.lorrirex.renaultiov.databinding.FragmentHomePmBinding;
import com.lorrirex.renaultiov.databinding.FragmentHomeSyntheticalBinding;
import com.lorrirex.renaultiov.model.response.CarCheckHistoryResponse;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeViewPmModel;
import com.lorrirex.renaultiov.ui.home.viewmodel.MessageListViewModel;
import com.lorrirex.renaultiov.ui.home.viewmodel.SecurityCodeSettingViewModel;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.home.iwidget.LockControlIwidget;
import com.lorrirex.renaultiov.ui.home.iwidget.WhistleControlIwidget;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.ui.mine.MarchManagerActivity;
import com.lorrirex.renaultiov.ui.mine.SettingActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SettingViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Home tab jobs against the backend stand-in, logged in with a car bound. */
public class HomeTest extends AppTest {

    /**
     * The owner of a car with a security code, the owner of a PM2.5 car, and the shared password.
     */
    static final String HJE = "13800000001", HZH = "13800000002", PW = "Test1234";

    @Test
    public void dashboardShowsTheCarFromTheWebSocket() {
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        FragmentHomeSyntheticalBinding b = field(home(main), "binding");
        // remainMile is set only once a web-socket status frame has arrived, so waiting on it
        // means the dashboard has data.
        waitUntil("the car status", () -> "420".equals(vm.remainMile.get()));
        // The total mileage is shown in a shortened form with a "W" suffix.
        assertEquals("1.23W", b.allkmNum.getText().toString());
        assertEquals("6.8", b.oilNum.getText().toString());
        assertEquals(View.VISIBLE, b.layoutMarquee.getVisibility());
        assertTrue(vm.sockettime.get().startsWith("数据更新于："));
        screenshot(main, "home_dashboard");

        // the next-trip card: no trip planned opens AddMarch, else the trip manager
        waitUntil("the index page", () -> !vm.refresh.get());
        // The trip state is read before tapping, because it comes from server data and decides
        // which screen must open.
        boolean noTrip = "暂无行程安排".equals(vm.journeyName.get());
        tap(field(b, "mboundView22"));
        if (noTrip) follow(main, AddMarchActivity.class);
        else follow(main, MarchManagerActivity.class);
    }

    @Test
    public void fenceSwitchKeepsTheStateOnTheStandIn() {
        // The fence is planted on the car record before login, so that the index page loaded at
        // login reads it off.
        JsonObject car = car("LSTHJE00000000001");
        JsonObject fence = new JsonObject();
        fence.addProperty("safeAddrId", 1);
        fence.addProperty("arrivedSafety", "0");
        car.add("fence", fence);
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        FragmentHomeSyntheticalBinding b = field(home(main), "binding");
        waitUntil("the index page", () -> !vm.refresh.get());
        // tfence is static, so the check reads it through the class.
        assertTrue(!HomeSyntheticalModel.tfence.get());
        tap(field(b, "mboundView21"));
        // Tapping the switch must reach the server: arrivedSafety changes from "0" to "1" there.
        waitUntil("the fence on", () -> "1".equals(fence.get("arrivedSafety").getAsString()));
    }

    @Test
    public void remoteUnlockAsksTheSecurityCodeThenLocksAgainAndOffersTheFinger() throws Exception {
        // Enrols a finger before login, so the app can offer fingerprint checks.
        ShadowFingerprintManager finger = enrolFinger();
        MainActivity main = logIn(HJE, PW);
        View root = ((FragmentHomeSyntheticalBinding) field(home(main), "binding")).getRoot();
        LockControlIwidget lock = root.findViewById(R.id.lock_control);
        JsonObject status = car("LSTHJE00000000001").getAsJsonObject("status");
        // A click listener appears only once the control is idle, so taps made before then would
        // be lost.
        waitUntil("the lock control idle", () -> lock.hasOnClickListeners());
        assertEquals("已锁", title(lock));

        tap(lock);
        enterSecurityCode("123456");
        // The unlock changes the car's lock_fl on the server to "0", and the control then shows
        // the unlocked title.
        waitUntil("the car unlocked", () -> "0".equals(status.get("lock_fl").getAsString()));
        waitUntil("the control to show it", () -> "未锁".equals(title(lock)));
        // After unlocking, a visible countdown view marks the automatic re-lock timer.
        waitUntil("the auto-lock countdown", () -> ((TextView) field(lock, "textViewBackwards")).getVisibility() == View.VISIBLE);
        // the fingerprint offer: 开通 opens the check, a matching finger closes both and switches it on
        Dialog offer = waitForDialogWith("是否开启指纹验证？");
        // Accepting the offer opens the fingerprint check, and a successful match must close both
        // dialogs.
        tapText(offer.getWindow().getDecorView(), "开通");
        Dialog check = waitForDialogWith("请验证指纹");
        finger.authenticationSucceeds();
        waitUntil("both dialogs closed", () -> !check.isShowing() && !offer.isShowing());
        // A freshly created settings screen reads the finger flag, which shows that it was stored
        // and not merely shown on screen.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SettingViewModel) field(setting, "viewModel")).fingerIsOpen.get());

        tap(lock);
        waitUntil("the car locked", () -> "1".equals(status.get("lock_fl").getAsString()));
        // Waiting for field status to equal 1 as well as the locked title ensures the next tap is
        // not dropped while busy.
        waitUntil("the control locked and idle", () -> "已锁".equals(title(lock)) && Integer.valueOf(1).equals(field(lock, "status")));
        // the next command asks for the finger, not the code
        tap(lock);
        // Once the finger is switched on, the command shows the fingerprint check instead of the
        // code dialog.
        Dialog next = waitForDialogWith("请验证指纹");
        finger.authenticationSucceeds();
        waitUntil("the car unlocked by finger", () -> "0".equals(status.get("lock_fl").getAsString()));
        assertTrue(!next.isShowing());
    }

    @Test
    public void fingerprintOfferCancelledIsNotMadeAgain() throws Exception {
        // The returned shadow is not needed; the finger only has to be enrolled.
        enrolFinger();
        MainActivity main = logIn(HJE, PW);
        View root = ((FragmentHomeSyntheticalBinding) field(home(main), "binding")).getRoot();
        LockControlIwidget lock = root.findViewById(R.id.lock_control);
        JsonObject status = car("LSTHJE00000000001").getAsJsonObject("status");
        waitUntil("the lock control idle", () -> lock.hasOnClickListeners());
        tap(lock);
        enterSecurityCode("123456");
        Dialog offer = waitForDialogWith("是否开启指纹验证？");
        // Cancelling closes the offer at once.
        tapText(offer.getWindow().getDecorView(), "取消");
        assertTrue(!offer.isShowing());
        waitUntil("the control to show it", () -> "未锁".equals(title(lock)));
        tap(lock);
        waitUntil("the car locked", () -> "1".equals(status.get("lock_fl").getAsString()));
        waitUntil("the control locked and idle", () -> "已锁".equals(title(lock)) && Integer.valueOf(1).equals(field(lock, "status")));
        tap(lock);
        enterSecurityCode("123456");
        waitUntil("the control to show it", () -> "未锁".equals(title(lock)));
        // Runs all pending main-thread work, so that any offer about to be shown is shown before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Every dialog is either closed or does not contain the offer text: a cancelled offer
            // is not made a second time.
            assertTrue(!d.isShowing() || findText(d.getWindow().getDecorView(), "是否开启指纹验证？") == null);
        }
    }

    @Test
    public void whistleAsksTheSecurityCodeOnce() throws Exception {
        MainActivity main = logIn(HJE, PW);
        View root = ((FragmentHomeSyntheticalBinding) field(home(main), "binding")).getRoot();
        WhistleControlIwidget whistle = root.findViewById(R.id.whistle_control);
        JsonObject car = car("LSTHJE00000000001");
        waitUntil("the whistle control idle", whistle::hasOnClickListeners);
        tap(whistle);
        enterSecurityCode("123456");
        // The car has no horn field until the first command, so has() guards the read.
        waitUntil("the horn on", () -> car.has("horn") && "1".equals(car.get("horn").getAsString()));
        waitUntil("the countdown", () -> ((TextView) field(whistle, "textViewBackwards")).getVisibility() == View.VISIBLE);
        // A tap during the countdown turns the horn off without asking for the code again.
        tap(whistle);
        waitUntil("the horn off", () -> "0".equals(car.get("horn").getAsString()));
    }

    @Test
    public void stateButtonLeadsToLoginOrBindCar() {
        // A main screen built with no login stands for the logged-out state.
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeSyntheticalBinding b = field(home(out), "binding");
        // mboundView16 is the state button; when logged out it leads to login.
        tap(field(b, "mboundView16"));
        follow(out, LoginActivity.class);

        MainActivity noCar = logIn("13800000003", PW);
        b = field(home(noCar), "binding");
        // For the no-car account the same button reads as the bind-car text and opens the bind
        // screen.
        assertEquals("绑定车辆", ((TextView) field(b, "mboundView16")).getText().toString());
        tap(field(b, "mboundView16"));
        follow(noCar, BindCarActivity.class);
    }

    @Test
    public void pmHomeShowsInsideOutsideAndTheWeek() {
        MainActivity main = logIn(HZH, PW);
        // Under the "home" tag the PM owner gets HomePmFragment rather than the synthetical
        // fragment.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home instanceof HomePmFragment);
        HomeViewPmModel vm = field(home, "viewModel");
        // "86" is today's outside value and "28" today's inside value, the same figures that
        // appear in the chart arrays.
        waitUntil("the PM values", () -> "86".equals(vm.currentPmOutDate.get()));
        assertEquals("28", vm.currentPmInDate.get());
        assertTrue(vm.updateTime.get().startsWith("数据更新时间："));
        FragmentHomePmBinding b = field(home, "binding");
        // Waits for the chart to receive seven outside points before reading its labels.
        waitUntil("the chart", () -> ((List<?>) field(b.brokenLineView, "outsideX")).size() == 7);
        // seven columns, today in the middle; inside values only up to today
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"}, labels = field(b.brokenLineView, "mTxtX");
        // Column i shows the day i − 3 days from today, so column 3 is today. DAY_OF_WEEK runs
        // from 1 for Sunday, which selects week[0].
        for (int i = 0; i < 7; i++) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.add(java.util.Calendar.DAY_OF_MONTH, i - 3);
            String name = i == 3 ? "今天" : week[day.get(java.util.Calendar.DAY_OF_WEEK) - 1];
            // Each label is the day name and MM-dd, separated by a newline.
            assertEquals(name + "\n" + new java.text.SimpleDateFormat("MM-dd").format(day.getTime()), labels[i]);
        }
        // All seven outside values are shown, with 86 in the middle for today.
        assertEquals("[70.0, 95.0, 120.0, 86.0, 60.0, 75.0, 110.0]", java.util.Arrays.toString((float[]) field(b.brokenLineView, "mOutsides")));
        // Only four inside values are shown: the three days before today and today itself.
        assertEquals("[31.0, 25.0, 40.0, 28.0]", java.util.Arrays.toString((float[]) field(b.brokenLineView, "mInsides")));
        screenshot(main, "home_pm");
    }

    @Test
    public void carCheckShowsTheReportItsRepairButtonAndTheHistory() {
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        FragmentHomeSyntheticalBinding b = field(home(main), "binding");
        // A check runs at login; the button text settles to its idle label once that check is
        // done.
        waitUntil("the first check", () -> "重新诊断".equals(vm.carCheckButtonText.get()));
        tap(field(b, "mboundView15"));
        // Right after the tap the label switches to the in-progress text, before any reply
        // arrives.
        assertEquals("正在诊断...", vm.carCheckButtonText.get());
        // Both the label and isCarCheckCanTouch must return before another tap would be accepted.
        waitUntil("the check", () -> "重新诊断".equals(vm.carCheckButtonText.get()) && vm.isCarCheckCanTouch.get());
        assertTrue(vm.carCheckText.get(), vm.carCheckText.get().contains("个异常"));
        tap(field(b, "mboundView10"));
        DiagnoseSyntheticalActivity report = follow(main, DiagnoseSyntheticalActivity.class);
        ActivityDiagnoseSyntheticalBinding rb = field(report, "binding");
        // The report lists five items.
        assertEquals(5, rb.diagnoseRecycler.getAdapter().getItemCount());
        assertTrue(rb.attentionNum.getText().toString().contains("项异常"));
        screenshot(report, "home_diagnose");

        DiagnoseSyntheticalModel rvm = field(report, "viewModel");
        // Waits one second of wall time so the booking state is loaded before the tap.
        pause(1000); // the booking state
        tap(field(rb, "serviceStateText"));
        // With no orderCode the service button opens booking; with one, it opens the order detail.
        if (rvm.orderCode == null) follow(report, MaintenanceActivity.class);
        else follow(report, MaintenanceOrderDetailActivity.class);

        // The title bar's right action opens the history.
        tapRight(rb.title);
        CarCheckHistoryActivity history = follow(report, CarCheckHistoryActivity.class);
        ActivityCarCheckHistoryBinding hb = field(history, "binding");
        List<?> checks = field(history, "exceptionList");
        // At least two checks are expected: the one at login and the one just tapped.
        assertTrue(checks.size() >= 2);
        CarCheckHistoryResponse.ExceptionListBean newest = (CarCheckHistoryResponse.ExceptionListBean) checks.get(0);
        // The newest entry is dated today in yyyy-M-d, without leading zeros on the month or day.
        assertEquals(new SimpleDateFormat("yyyy-M-d").format(new Date()), newest.date);
        assertEquals(View.VISIBLE, hb.layoutRefresh.getVisibility());

        // A further page the server refuses (the car unbound meanwhile) still ends the footer's loading
        CarCheckHistoryResponse first = new com.google.gson.Gson().fromJson("{records: 25, pages: 3, exceptionList: []}", CarCheckHistoryResponse.class);
        ActivityCarCheckHistoryBinding more = field(Robolectric.buildActivity(CarCheckHistoryActivity.class,
                new Intent().putExtra(CarCheckHistoryActivity.CarCheckHistoryResponse, first)).setup().get(), "binding");
        // Setting the owner to 0 unbinds the car on the server, so the next page request is
        // refused.
        car("LSTHJE00000000001").addProperty("owner", 0);
        // autoLoadMore returns true when it starts loading a further page.
        assertTrue(more.layoutRefresh.autoLoadMore());
        waitUntil("refused", () -> "车辆不存在或未绑定".equals(ShadowToast.getTextOfLatestToast()));
        // Even though the load is refused, the footer must stop loading rather than spin.
        waitUntil("the footer stopped", () -> !more.layoutRefresh.isLoading());
    }

    @Test
    public void firstSecurityCodeIsOfferedAndSet() {
        // The user record is taken before login and read again after the screen saves the code.
        JsonObject user = user(HZH);
        MainActivity main = logIn(HZH, PW);
        Dialog offer = waitForDialogWith("立即设置");
        tapText(offer.getWindow().getDecorView(), "立即设置");
        SecurityCodeSettingActivity setting = follow(main, SecurityCodeSettingActivity.class);
        ActivitySecurityCodeSettingBinding b = field(setting, "binding");
        SecurityCodeSettingViewModel vm = field(setting, "viewModel");
        b.etPassword.setPassword("654321");
        tap(field(b, "mboundView2"));
        // The first entry only asks for the code again; the second identical entry submits it.
        assertEquals("请再次输入安全码", vm.tips.get());
        b.etPassword.setPassword("654321");
        tap(field(b, "mboundView2"));
        // The server stores the new code as cmdPsw.
        waitUntil("the code set", () -> "654321".equals(user.get("cmdPsw").getAsString()));
        waitUntil("the screen to close", setting::isFinishing);
        // The cached user is updated to say that a code is set.
        assertTrue(Constants.cache.loginResponse.user.isSetCmdPsw);
    }

    @Test
    public void messagesAreListedAndReadAndTheBadgeFollows() {
        int system = 2, all = 3;   // the stand-in's seeded messages: two system ones (type 1), one of type 2
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        FragmentHomeSyntheticalBinding b = field(home(main), "binding");
        // The badge counts all three unread messages.
        waitUntil("the badge", () -> vm.messageNum.get() == all);
        assertEquals(String.valueOf(all), ((TextView) field(b, "mboundView4")).getText().toString());
        tap(field(b, "mboundView3"));
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        ActivityMessageCenterBinding cb = field(center, "binding");
        // The centre shows one row for each of the two message types.
        assertEquals(2, cb.layoutMessageList.getChildCount());
        screenshot(center, "home_message_center");

        // the system messages (type 1)
        List<MessageCenterActivity.ItemCenterMessage> rows = field(center, "itemMessageList");
        // The first row is the system type and counts its two unread messages.
        assertEquals(system, rows.get(0).messageNum.get());
        tap(field(field(rows.get(0), "mBinding"), "mboundView1"));
        MessageListActivity list = follow(center, MessageListActivity.class);
        MessageListViewModel lvm = field(list, "viewModel");
        waitUntil("the list", () -> lvm.rowsList.size() == system);
        // The list screen for system messages uses type 0, even though the messages themselves are
        // type 1.
        assertEquals(0, lvm.type);

        // back on the home tab (its resume runs initStatus) the badge counts what the stand-in still holds unread
        vm.initStatus();
        // Opening the list marks the system messages read on the server, leaving one unread.
        waitUntil("the badge after reading", () -> vm.messageNum.get() == all - system);

        // The title bar's right action marks everything read, and the second row's count drops to
        // 0.
        tapRight(cb.titlebar);
        // The unchecked cast is needed because field returns the list without its type argument.
        waitUntil("all read", () -> ((List<MessageCenterActivity.ItemCenterMessage>) field(center, "itemMessageList")).get(1).messageNum.get() == 0);
        vm.initStatus();
        waitUntil("no badge", () -> vm.messageNum.get() == 0);
        // With nothing unread, the badge view is hidden rather than showing 0.
        assertEquals(View.GONE, ((View) field(b, "mboundView4")).getVisibility());
    }

    @Test
    public void pushThatStartsTheMainScreenOpensWhatItSays() {
        logIn(HJE, PW);
        // Sets up the push service so its message callback can be called directly.
        LanyouPushIntentService push = Robolectric.setupService(LanyouPushIntentService.class);
        // A type 2 push starts MainActivity, which then opens the message list with type 1.
        push.onReceiveMessageData(push, new GTTransmitMessage("t1", "m1", "{\"type\":\"2\"}".getBytes()));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        MessageListActivity list = follow(main, MessageListActivity.class);
        assertEquals(1, ((MessageListViewModel) field(list, "viewModel")).type);
        // the home tab (type 3) on a main screen the push creates
        push.onReceiveMessageData(push, new GTTransmitMessage("t2", "m2", "{\"type\":\"3\"}".getBytes()));
        // A type 3 push builds another main screen, which must land on the home tab.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("the home tab", () -> home(home) != null && home(home).isVisible());
        // Bottom bar index 1 is the home tab.
        assertEquals(1, ((ActivityMainBinding) field(home, "binding")).bottomBar.getCurrentSelectItem());
    }

    @Test
    public void scanOpensHeadUnitLoginBindsOrAuthenticates() {
        // 1: head-unit login confirmation
        MainActivity main = logIn(HJE, PW);
        tap(field(field(home(main), "binding"), "mboundView1"));
        ScanActivity scan = follow(main, ScanActivity.class);
        ((ScanViewModel) field(scan, "viewModel")).scanResult("DAHJE0001_a_b_1");
        // A code ending in _1 opens head-unit login confirmation.
        LoginCarMachineAffirmActivity affirm = follow(scan, LoginCarMachineAffirmActivity.class);
        // The confirmation screen keeps the whole scanned code, not just its first part.
        assertEquals("DAHJE0001_a_b_1", ((LoginCarMachineByScanViewModel) field(affirm, "viewModel")).qrCode);
        // The scan screen closes itself after handing over.
        assertTrue(scan.isFinishing());

        // 3: a companion authenticates through the JSON gateway
        JsonObject car = car("LSTHJE00000000001");
        logIn(HZH, PW);
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((ScanViewModel) field(scan, "viewModel")).scanResult("DAHJE0001_a_10002_3");
        // The lambda below needs an effectively final variable, and scan is reassigned.
        ScanActivity s3 = scan;
        // The PM owner, id 10002, is added to the car's companions array.
        waitUntil("the companion", () -> car.has("companions") && car.getAsJsonArray("companions").contains(new JsonPrimitive(10002)));
        waitUntil("the scan screen to close", s3::isFinishing);
        assertEquals("同行人认证成功", ShadowToast.getTextOfLatestToast());

        // 2: a user without a car binds by the code
        JsonObject free = car("LSTHZH00000000004");
        logIn("13800000003", PW);
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((ScanViewModel) field(scan, "viewModel")).scanResult("DAHZH0004_a_b_2");
        // A code ending in _2 takes the bind path for an account with no car, and leads to the VIN
        // screen.
        follow(scan, ShowVinActivity.class);
        assertEquals(10003, free.get("owner").getAsInt());
        assertEquals("LSTHZH00000000004", Constants.cache.loginResponse.carInfo.vin);
        assertTrue(Constants.cache.loginResponse.user.bindVehicle);
    }

    @Test
    public void takePhotoReturnsTheImageUri() {
        logIn(HJE, PW);
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        // TakePhotoActivity starts the image-capture intent with an output Uri as soon as it is
        // set up.
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(target);
        // The camera's OK carries no data; the screen returns its own target Uri as the result
        // data.
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        assertEquals(target, shadowOf(photo).getResultIntent().getData());
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void webSocketAnswersPingArmsOnAuthAndHandsStatusRowsOver() throws Exception {
        logIn(HJE, PW);
        List<CarWebSocketResponse> got = new java.util.ArrayList<>();
        boolean[] down = new boolean[1];
        // The callback records the frames delivered to the screen and whether a disconnect was
        // reported.
        CarWebSocket socket = new CarWebSocket(new CarWebSocket.CarWebSocketResult() {
            @Override
            public void onMessage(CarWebSocketResponse response) {
                got.add(response);
            }

            @Override
            public void onDisconnect() {
                down[0] = true;
            }
        });
        List<String> sent = new java.util.ArrayList<>();
        // A dynamic proxy stands in for the okhttp socket: it records each send, returns true from
        // boolean methods and returns null otherwise.
        okhttp3.WebSocket wire = (okhttp3.WebSocket) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{okhttp3.WebSocket.class}, (proxy, m, a) -> {
                    if (m.getName().equals("send")) sent.add((String) a[0]);
                    return m.getReturnType() == boolean.class ? true : null;
                });
        // The listener is taken from the object, so frames can be fed in without a network.
        okhttp3.WebSocketListener listener = field(socket, "webSocketListener");
        // the socket as connect() leaves it for the logged-in car, on a wire that records what is sent
        Object[] state = {"webSocket", wire, "mUserId", 10001, "mVin", "LSTHJE00000000001", "mDcmType", "hje", "mDcmNo", "DCMHJE0001"};
        // Sets each field named at an even index to the value that follows it, using reflection.
        for (int i = 0; i < state.length; i += 2) {
            java.lang.reflect.Field f = CarWebSocket.class.getDeclaredField((String) state[i]);
            f.setAccessible(true);
            f.set(socket, state[i + 1]);
        }
        // Opening calls the listener just as a live connection would, before any frames are fed
        // in.
        listener.onOpen(wire, null);

        listener.onMessage(wire, "{\"type\":\"ping\"}");
        // A ping frame is answered with a pong frame at once.
        assertEquals("{\"type\":\"pong\"}", sent.get(sent.size() - 1));
        // nothing was received yet on this connection: no status request
        int before = sent.size();
        // Before the authentication reply, asking for the status sends nothing.
        socket.getCarStatus();
        assertEquals(before, sent.size());

        // the reply to authentication asks for the status, once
        listener.onMessage(wire, "{\"result\":\"1\",\"msg\":\"ok\",\"timestamp\":\"android_bind_car_message\"}");
        // Runs work posted to the main thread, where the status request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject request = JsonParser.parseString(sent.get(sent.size() - 1)).getAsJsonObject();
        assertEquals("get_pdi_status", request.get("action").getAsString());
        assertEquals("LSTHJE00000000001", request.get("vinCode").getAsString());
        assertEquals("getPdiStatus", request.get("timestamp").getAsString());
        // The authentication reply itself is not handed to the screen.
        assertTrue(got.isEmpty());
        socket.getCarStatus();
        // After authentication, each status request sends exactly one frame.
        assertEquals(before + 1, sent.size());

        // other successful frames carry rows to the screen, stamped with the car's VIN; failures do not
        listener.onMessage(wire, "{\"result\":\"1\",\"timestamp\":\"getPdiStatus\",\"rows\":{\"lock_fl\":\"0\",\"dis_tot\":\"5\"}}");
        // A frame with result "0" is dropped, so only the first of these two frames reaches the
        // screen.
        listener.onMessage(wire, "{\"result\":\"0\",\"msg\":\"x\",\"timestamp\":\"getPdiStatus\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("0", got.get(0).getRows().getLock_fl());
        // The delivered response carries the VIN set on the socket, which was absent from the
        // frame.
        assertEquals("LSTHJE00000000001", got.get(0).getVin());

        // a logged-out session ends the socket for good
        listener.onMessage(wire, "{\"result\":\"1008\",\"msg\":\"out\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(down[0]);
        assertEquals(CarWebSocket.Disconnected, socket.getStatus());
        // No reconnect is left scheduled, so the socket stays down.
        assertEquals(null, field(socket, "reconnectDisposable"));
    }

    @Test
    public void pushTypesOpenWhatTheySay() {
        logIn(HJE, PW);
        // The controller is kept so that new intents can be delivered to the same running screen.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = running.get();
        BottomBar tabs = ((ActivityMainBinding) field(main, "binding")).bottomBar;
        // Type 1011 switches to bottom tab 2.
        push(running, "{\"type\":\"1011\",\"lastKM\":\"5\"}");
        assertEquals(2, tabs.getCurrentSelectItem());
        // Type 14 opens maintenance, and type 1 opens the message list with list type 0.
        push(running, "{\"type\":\"14\"}");
        follow(main, MaintenanceActivity.class);
        push(running, "{\"type\":\"1\"}");
        MessageListViewModel list = field(follow(main, MessageListActivity.class), "viewModel");
        assertEquals(0, list.type);
        waitUntil("the list", () -> !list.rowsList.isEmpty());
        push(running, "{\"type\":\"5\",\"url\":\"http://h5.example/n?x=1\"}");
        // The page URL travels in the extra whose key is literally "**url**".
        String url = follow(main, WebViewActivity.class).getIntent().getStringExtra("**url**");
        // Because the given URL already has a query, the signed arguments are joined with '&'.
        assertTrue(url, url.startsWith("http://h5.example/n?x=1&") && url.contains("sign="));
        // Type 5 with only an id opens page 10 with that id.
        push(running, "{\"type\":\"5\",\"id\":\"3\"}");
        url = follow(main, WebViewActivity.class).getIntent().getStringExtra("**url**");
        assertTrue(url, url.contains("h5/10") && url.contains("id=3"));
        // home tab: types 3 and 301, and a trip update whose trip is gone
        for (String home : new String[]{"3", "301", "11"}) {
            // Moving to tab 4 first means the wait below proves the push switched back to home.
            tabs.setCurrentSelectItem(4);
            push(running, "{\"type\":\"" + home + "\",\"id\":\"-1\"}");
            waitUntil("the home tab for " + home, () -> tabs.getCurrentSelectItem() == 1);
        }
        push(running, "{\"type\":\"112\"}");
        // Type 112 sets the cached verifyStatus to 2.
        assertEquals(2, Constants.cache.loginResponse.user.verifyStatus);
        // its location tab listens on the app-wide bus: close it as the user leaves
        running.pause().stop().destroy();
    }

    @Test
    public void scanCodesAreReadByTheirLastPart() {
        logIn(HJE, PW);
        // The codes cover no underscores, three parts, an unknown last part 9, and a type-3 code
        // that this account may not use.
        for (String bad : new String[]{"abc", "a_b_c", "a_b_c_9", "DAHJE0001_a_10002_3"}) {
            ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
            ((ScanViewModel) field(scan, "viewModel")).scanResult(bad);
            // Each bad code closes the scan screen without starting another.
            assertTrue(bad, scan.isFinishing());
            assertEquals(null, shadowOf(scan).getNextStartedActivity());
            // Only the type-3 code gets the no-permission toast; the others get the toast saying
            // scanning is only for head-unit binding and login.
            assertEquals(bad, bad.endsWith("_3") ? "当前登录用户无权限操作,请切换登录账号" : "扫描功能仅用于车机的绑定和登录", ShadowToast.getTextOfLatestToast());
        }
        // a code already bound by someone else fails the bind
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((ScanViewModel) field(scan, "viewModel")).scanResult("DAHZH0002_a_b_2");
        // The PM owner's car is already bound, so a bind code for it leads to ScanFailActivity.
        follow(scan, ScanFailActivity.class);
    }

    @Test
    public void securityCodeGatesOnlyWhenSwitchedOnAndPassesOnlyTheRightCode() {
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        int[] passed = new int[1];
        // With cmdPwdIsOpen set to 0, the action runs at once and no dialog is shown.
        Constants.cache.loginResponse.user.cmdPwdIsOpen = 0;
        SecurityCodeUtil.start(main, vm, 0, "解锁", () -> passed[0]++);
        assertEquals(1, passed[0]);

        Constants.cache.loginResponse.user.cmdPwdIsOpen = 1;
        SecurityCodeUtil.start(main, vm, 0, "解锁", () -> passed[0]++);
        // Searches by view id, because the title text can change; the text is used only to name
        // the wait.
        Dialog dialog = waitForDialogWith("解锁", R.id.et_password);
        ((GridPasswordView) dialog.findViewById(R.id.et_password)).setPassword("000000");
        TextView title = dialog.findViewById(R.id.tv_title);
        // A wrong code leaves the dialog open with an error title, does not run the action, and
        // clears the input.
        waitUntil("the refusal", () -> title.getText().toString().startsWith("安全码错误"));
        assertTrue(dialog.isShowing());
        assertEquals(1, passed[0]);
        assertEquals("", ((GridPasswordView) dialog.findViewById(R.id.et_password)).getPassWord());
        ((GridPasswordView) dialog.findViewById(R.id.et_password)).setPassword("123456");
        // The right code runs the action once and closes the dialog.
        waitUntil("the pass", () -> passed[0] == 2);
        assertTrue(!dialog.isShowing());
    }

    // ---------------------------------------------------------------- helpers

    static HomeSyntheticalFragment home(MainActivity main) {
        // The cast holds only for accounts whose home is the synthetical fragment; for a PM car's
        // home it would throw.
        return (HomeSyntheticalFragment) main.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** A push message handed to the running MainActivity, as the push service starts it. */
    static void push(ActivityController<MainActivity> running, String content) {
        // This is the same intent the push service sends: the raw JSON goes into the
        // lanyouMessageContent extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("lanyouMessageContent", content);
        // newIntent delivers the intent to the running screen; idling then runs what it posted.
        running.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pause(long ms) {
        // Waits on wall-clock time, which lets background replies arrive during the pause.
        long end = System.currentTimeMillis() + ms;
        waitUntil("a pause", () -> System.currentTimeMillis() >= end);
    }

    /** Waits for a dialog that shows the text, answering the start-up dialogs on the way (no update, agree). */
    static Dialog waitForDialogWith(String text) {
        return waitForDialogWith(text, 0);
    }

    static Dialog waitForDialogWith(String text, int id) {
        // A one-element array lets the lambda pass out the dialog it found.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with " + text, () -> {
            // The list is copied because tapping a start-up dialog can show or close dialogs
            // during the loop.
            for (Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
                if (!d.isShowing()) continue;
                View root = d.getWindow().getDecorView();
                // A non-zero id matches by view, otherwise by text. Unmatched update dialogs are
                // cancelled and agreement dialogs accepted, and if several dialogs match, the last
                // one wins.
                if (id != 0 ? root.findViewById(id) != null : findText(root, text) != null) found[0] = d;
                else if (d instanceof AppUpdateDialog) tapText(root, "取消");
                else if (findText(root, "不同意") != null) tapText(root, "同意");
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String title(View control) {
        // The control's title view holds texts such as the locked label the tests compare.
        return ((TextView) field(control, "textViewTitle")).getText().toString();
    }

    /** Types the code into the security-code dialog the app shows. */
    static void enterSecurityCode(String code) {
        // The dialog is found by its password view, which is present whatever the title says.
        Dialog dialog = waitForDialogWith("请输入安全码", R.id.et_password);
        ((GridPasswordView) dialog.findViewById(R.id.et_password)).setPassword(code);
        // Setting the six digits submits them; the dialog closing shows that the code was
        // accepted.
        waitUntil("the dialog to close", () -> !dialog.isShowing());
    }
}
