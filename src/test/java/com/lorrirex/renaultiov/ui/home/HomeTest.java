package com.lorrirex.renaultiov.ui.home;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.FragmentHomeSyntheticalBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.home.iwidget.LockControlIwidget;
import com.lorrirex.renaultiov.ui.home.iwidget.WhistleControlIwidget;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.ui.mine.MarchManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home tab jobs against the backend stand-in, logged in with a car bound. */
public class HomeTest extends AppTest {

    static final String HJE = "13800000001", HZH = "13800000002", PW = "Test1234";

    @Test
    public void dashboardShowsTheCarFromTheWebSocket() {
        MainActivity main = logIn(HJE, PW);
        HomeSyntheticalModel vm = field(home(main), "viewModel");
        FragmentHomeSyntheticalBinding b = field(home(main), "binding");
        waitUntil("the car status", () -> "420".equals(vm.remainMile.get()));
        assertEquals("1.23W", b.allkmNum.getText().toString());
        assertEquals("6.8", b.oilNum.getText().toString());
        assertEquals(View.VISIBLE, b.layoutMarquee.getVisibility());
        assertTrue(vm.sockettime.get().startsWith("数据更新于："));
        screenshot(main, "home_dashboard");

        // the next-trip card: no trip planned opens AddMarch, else the trip manager
        waitUntil("the index page", () -> !vm.refresh.get());
        boolean noTrip = "暂无行程安排".equals(vm.journeyName.get());
        ((View) field(b, "mboundView22")).performClick();
        if (noTrip) follow(main, AddMarchActivity.class);
        else follow(main, MarchManagerActivity.class);
    }

    @Test
    public void fenceSwitchKeepsTheStateOnTheStandIn() {
        JsonObject car = car("LSTHJE00000000001");
        JsonObject fence = new JsonObject();
        fence.addProperty("safeAddrId", 1);
        fence.addProperty("arrivedSafety", "0");
        car.add("fence", fence);
        try {
            MainActivity main = logIn(HJE, PW);
            HomeSyntheticalModel vm = field(home(main), "viewModel");
            FragmentHomeSyntheticalBinding b = field(home(main), "binding");
            waitUntil("the index page", () -> !vm.refresh.get());
            assertTrue(!HomeSyntheticalModel.tfence.get());
            ((View) field(b, "mboundView21")).performClick();
            waitUntil("the fence on", HomeSyntheticalModel.tfence::get);
            assertEquals("1", fence.get("arrivedSafety").getAsString());
        } finally {
            car.remove("fence");
        }
    }

    @Test
    public void remoteUnlockAsksTheSecurityCodeThenLocksAgain() throws Exception {
        MainActivity main = logIn(HJE, PW);
        View root = ((FragmentHomeSyntheticalBinding) field(home(main), "binding")).getRoot();
        LockControlIwidget lock = root.findViewById(R.id.lock_control);
        JsonObject status = car("LSTHJE00000000001").getAsJsonObject("status");
        waitUntil("the lock control idle", () -> lock.hasOnClickListeners());
        assertEquals("已锁", title(lock));

        lock.performClick();
        enterSecurityCode("123456");
        waitUntil("the car unlocked", () -> "0".equals(status.get("lock_fl").getAsString()));
        waitUntil("the control to show it", () -> "未锁".equals(title(lock)));
        waitUntil("the auto-lock countdown", () -> ((TextView) field(lock, "textViewBackwards")).getVisibility() == View.VISIBLE);
        lock.performClick();
        waitUntil("the car locked", () -> "1".equals(status.get("lock_fl").getAsString()));
        waitUntil("the control to show it", () -> "已锁".equals(title(lock)));
    }

    @Test
    public void whistleAsksTheSecurityCodeOnce() throws Exception {
        MainActivity main = logIn(HJE, PW);
        View root = ((FragmentHomeSyntheticalBinding) field(home(main), "binding")).getRoot();
        WhistleControlIwidget whistle = root.findViewById(R.id.whistle_control);
        JsonObject car = car("LSTHJE00000000001");
        waitUntil("the whistle control idle", whistle::hasOnClickListeners);
        whistle.performClick();
        enterSecurityCode("123456");
        waitUntil("the horn on", () -> car.has("horn") && "1".equals(car.get("horn").getAsString()));
        waitUntil("the countdown", () -> ((TextView) field(whistle, "textViewBackwards")).getVisibility() == View.VISIBLE);
        whistle.performClick();
        waitUntil("the horn off", () -> "0".equals(car.get("horn").getAsString()));
    }

    // ---------------------------------------------------------------- helpers

    static HomeSyntheticalFragment home(MainActivity main) {
        return (HomeSyntheticalFragment) main.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** The stand-in's record of a car. */
    static JsonObject car(String vin) {
        JsonObject data = field(server, "data");
        for (JsonElement e : data.getAsJsonArray("cars")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(vin);
    }

    static String title(View control) {
        return ((TextView) field(control, "textViewTitle")).getText().toString();
    }

    /** Types the code into the security-code dialog the app shows. */
    static void enterSecurityCode(String code) {
        waitUntil("the security code dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridPasswordView grid = dialog.findViewById(R.id.et_password);
        assertNotNull(grid);
        grid.setPassword(code);
        waitUntil("the dialog to close", () -> !dialog.isShowing());
    }
}
