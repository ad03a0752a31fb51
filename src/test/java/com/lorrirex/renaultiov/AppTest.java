package com.lorrirex.renaultiov;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityLoginBinding;
import com.lorrirex.renaultiov.network.NetworkMachine;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.utils.FastClick;

import org.junit.Before;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in, started once in-process. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    protected static StubServer server;

    /** Each test gets a fresh stand-in, so what one test changes there cannot reach another. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, 0);
        System.setProperty("renaultiov.api", server.httpUrl());
        System.setProperty("renaultiov.ws", server.wsUrl());
        // the app keeps one Retrofit service for the backend it first reached
        Field service = NetworkMachine.class.getDeclaredField("networkService");
        service.setAccessible(true);
        service.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The user has granted the permissions the app asks for. Each test has its own storage root,
     * which FileProvider would otherwise keep from an earlier test.
     */
    @Before
    @SuppressWarnings("rawtypes")
    public void grantPermissions() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map) cache.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper (and waits for background threads) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app to start the activity and opens it as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = started(from, expected);
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** Waits for the app to start the activity and returns its intent, without opening it. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        waitUntil(expected.getSimpleName() + " to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The data binding (or, with "viewModel", the view model) of a BaseActivity or BaseFragment. */
    @SuppressWarnings("unchecked")
    protected static <K> K field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (K) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Logs in through the login screen as a user would, and returns the main screen it reopens. */
    protected static MainActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = field(login, "binding");
        b.edittextUsername.setText(phone);
        b.edittextPw.setText(password);
        clickLogin(b);
        MainActivity main = follow(login, MainActivity.class);
        assertNotNull(Constants.cache.loginResponse);
        return main;
    }

    /** The login button, the login screen's Button. */
    protected static void clickLogin(ActivityLoginBinding b) {
        tap(findFirst(b.getRoot(), Button.class));
    }

    protected static <V extends View> V findFirst(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root showing exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a view under root that is on screen shows exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps an enabled view as a user would; the app (FastClick) ignores taps closer than 500 ms apart. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("enabled", v.isEnabled());
        try {
            Field last = FastClick.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root showing this text that takes taps, itself or the nearest container around it. */
    protected static void tapText(View root, String text) {
        View v = tappable(root, root, text);
        assertNotNull("nothing to tap shows " + text, v);
        tap(v);
    }

    private static View tappable(View root, View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View c = v; c != null && c != root.getParent(); c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable() || c.hasOnClickListeners()) return c;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tappable(root, ((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The title bar's right-hand action. */
    protected static void tapRight(View titleBar) {
        tap(field(titleBar, "viewRightOnclickView"));
    }

    /** The window of the dialog on top, once it shows. */
    /** A phone with fingerprint hardware and one enrolled finger. */
    protected static ShadowFingerprintManager enrolFinger() {
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        return finger;
    }

    protected static View dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** Opens tab n of the main screen's bottom bar and returns its fragment once shown. */
    protected static <F extends Fragment> F tab(MainActivity main, int n, Class<F> type) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(n).performClick();
        Object[] shown = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && !f.isHidden()) shown[0] = f;
            }
            return shown[0] != null;
        });
        return type.cast(shown[0]);
    }

    /** What the backend stand-in holds (users, cars, messages...). */
    protected static JsonObject data() {
        return field(server, "data");
    }

    /** The stand-in's record of the user with this phone. */
    protected static JsonObject user(String phone) {
        for (JsonElement e : data().getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("userPhone").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(phone);
    }

    /** The stand-in's record of a car. */
    protected static JsonObject car(String vin) {
        for (JsonElement e : data().getAsJsonArray("cars")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(vin);
    }

    /** A list a stand-in record holds under this name (an empty one is added where it has none yet). */
    protected static JsonArray list(JsonObject record, String name) {
        if (!record.has(name)) record.add(name, new JsonArray());
        return record.getAsJsonArray(name);
    }

    /** Writes a PNG of the activity's window to target/screens/. */
    protected static void screenshot(Activity activity, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
