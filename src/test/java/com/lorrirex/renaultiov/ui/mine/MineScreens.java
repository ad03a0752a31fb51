package com.lorrirex.renaultiov.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.location.view.SelectAddressActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the mine tab tests. */
public abstract class MineScreens extends AppTest {
    /** Like waitUntil, letting the screen draw frames (layout passes) in between. */
    protected static void waitDrawn(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    protected static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null) throw new AssertionError("no popup");
        return p.getContentView();
    }

    /**
     * The address picker (the location screens' SelectAddressActivity, type 3 or 4) hands back the place the user
     * picks; LocationTest drives that screen itself, so here its reply is given as the picker returns it.
     */
    protected static void pickPlace(Activity from, int type, int resultCode, String name, String lng, String lat) {
        Intent picker = started(from, SelectAddressActivity.class);
        org.junit.Assert.assertEquals(type, picker.getIntExtra("type", 0));
        shadowOf(from).receiveResult(picker, resultCode, new Intent().putExtra("address", name)
                .putExtra("detaileAddress", name + "附近").putExtra("adressLng", lng).putExtra("adressLat", lat));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result back to the screen that started it. */
    protected static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a phone-sized screen and returns the view of one row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static FragmentMineBinding mineTab(MainActivity main) {
        return field(tab(main, 3, MineFragment.class), "binding");
    }
}
