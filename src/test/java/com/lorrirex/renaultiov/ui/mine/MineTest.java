package com.lorrirex.renaultiov.ui.mine;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityEditNicknameBinding;
import com.lorrirex.renaultiov.databinding.ActivityMainBinding;
import com.lorrirex.renaultiov.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.FastClick;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab jobs against the backend stand-in. */
public class MineTest extends AppTest {

    /** Taps a view as a user would; the app ignores taps closer than 500 ms apart. */
    static void tap(View v) {
        try {
            java.lang.reflect.Field f = FastClick.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FragmentMineBinding mineTab(MainActivity main) {
        ActivityMainBinding mb = field(main, "binding");
        tap(mb.bottomBar.getChildAt(3));
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        return field(mine, "binding");
    }

    @Test
    public void personalCenterChangesNickname() {
        MainActivity main = logIn("13800000001", "Test1234");
        FragmentMineBinding mine = mineTab(main);
        TextView trips = field(mine, "mboundView14");
        waitUntil("counts", () -> trips.getText().toString().matches("共\\d+个行程"));
        assertEquals("13800000001".substring(0, 0) + Constants.cache.loginResponse.user.nickName, mine.tvNickname.getText().toString());
        screenshot(main, "mine");
        tap(field(mine, "mboundView2"));
        PersonalCenterActivity pc = follow(main, PersonalCenterActivity.class);
        ActivityPersonalCenterBinding b = field(pc, "binding");
        waitUntil("profile", () -> b.tvUserName.getText().length() > 0);
        screenshot(pc, "personal");
        tap(b.rlName);
        EditNicknameActivity edit = follow(pc, EditNicknameActivity.class);
        ActivityEditNicknameBinding eb = field(edit, "binding");
        eb.edittextNickname.setText("阿诺");
        tap(field(eb.titlebar, "viewRightOnclickView"));
        waitUntil("saved", edit::isFinishing);
        back(pc, edit);
        assertEquals("阿诺", b.tvUserName.getText().toString());
        PersonalCenterActivity again = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        ActivityPersonalCenterBinding b2 = field(again, "binding");
        waitUntil("profile again", () -> "阿诺".equals(b2.tvUserName.getText().toString()));
    }
}
