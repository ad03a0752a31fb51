package com.lorrirex.renaultiov.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.databinding.ActivityMainBinding;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.location.view.SelectAddressActivity;
import com.lorrirex.renaultiov.utils.FastClick;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the mine tab tests: each test runs against a fresh backend stand-in holding the seeded data. */
public abstract class MineScreens extends AppTest {
    /** What the stand-in holds for the user with this phone. */
    protected JsonObject user(String phone) {
        for (JsonElement e : data().getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("userPhone").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(phone);
    }

    protected JsonObject data() {
        try {
            Field f = StubServer.class.getDeclaredField("data");
            f.setAccessible(true);
            return (JsonObject) f.get(server);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected JsonObject car(String vin) {
        for (JsonElement e : data().getAsJsonArray("cars")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(vin);
    }

    protected static JsonArray array(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    /** Taps a view as a user would; the app ignores taps closer than 500 ms apart. */
    protected static void tap(View v) {
        try {
            Field f = FastClick.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitUntil, letting the screen draw frames (layout passes) in between. */
    protected static void waitDrawn(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Taps the view of the given text inside root (or the row holding it). */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view with text " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog on top, once it shows. */
    protected static View dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    protected static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null) throw new AssertionError("no popup");
        return p.getContentView();
    }

    /** The title bar's right-hand action. */
    protected static void tapRight(View titleBar) {
        tap(field(titleBar, "viewRightOnclickView"));
    }

    /**
     * The address picker (the location screens' SelectAddressActivity, type 3 or 4) hands back the place the user
     * picks; its own screen does not open under this host yet (its ObjectBox store fails), so its reply is given here.
     */
    protected static void pickPlace(Activity from, int type, int resultCode, String name, String lng, String lat) {
        Intent[] found = new Intent[1];
        waitUntil("the picker", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (SelectAddressActivity.class.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        org.junit.Assert.assertEquals(type, found[0].getIntExtra("type", 0));
        shadowOf(from).receiveResult(found[0], resultCode, new Intent().putExtra("address", name)
                .putExtra("detaileAddress", name + "附近").putExtra("adressLng", lng).putExtra("adressLat", lat));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result back to the screen that started it. */
    protected static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static FragmentMineBinding mineTab(MainActivity main) {
        ActivityMainBinding mb = field(main, "binding");
        tap(mb.bottomBar.getChildAt(3));
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        return field(mine, "binding");
    }

    protected static String text(Object binding, String view) {
        return ((TextView) field(binding, view)).getText().toString();
    }
}
