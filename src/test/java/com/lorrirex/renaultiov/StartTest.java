/*
 * Robolectric tests of how the app starts. The first test opens the launcher activity, accepts the
 * agreement, visits the four bottom-bar tabs from last to first while taking screenshots, and
 * checks that a second launch goes straight to the main screen. The second test sets the static
 * start-up flags, logs in, and steps through the update, protocol and home ad dialogs in the order
 * they appear. Both depend on AppTest helpers that run the main looper until a condition holds or
 * 15 seconds pass.
 */
package com.lorrirex.renaultiov;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.StartActivity;
import com.lorrirex.renaultiov.ui.guide.UserAgreementActivity;
import com.lorrirex.renaultiov.ui.home.HomeSyntheticalFragment;
import com.lorrirex.renaultiov.ui.location.LocationFragment;
import com.lorrirex.renaultiov.ui.mine.MineFragment;
import com.lorrirex.renaultiov.ui.service.ServiceFragment;

import android.app.Dialog;

import com.lorrirex.renaultiov.dialog.AppUpdateDialog;
import com.lorrirex.renaultiov.dialog.HomeAdDialog;
import com.lorrirex.renaultiov.dialog.UserProtocolDialog;
import com.lorrirex.renaultiov.ui.home.viewmodel.MainFragmentBaseViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: splash, the agreement on first run, the main screen and its four tabs. */
public class StartTest extends AppTest {

    /**
     * The visible fragment in the main screen's frame container, or null while a tab switch is
     * still pending.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.frame) return f;
        }
        return null;
    }

    @Test
    public void launcherAgreementMainAndEachTab() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest makes StartActivity the launcher before starting it with the
        // real launch intent.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        screenshot(start, "01-splash");
        UserAgreementActivity agreement = follow(start, UserAgreementActivity.class);
        screenshot(agreement, "02-agreement");
        // Agreeing on the first run is what leads on to the main screen.
        agreement.findViewById(R.id.agree_txt).performClick();
        MainActivity main = follow(agreement, MainActivity.class);

        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Class<?>[] tabs = {HomeSyntheticalFragment.class, LocationFragment.class, ServiceFragment.class, MineFragment.class};
        String[] names = {"03-home", "04-location", "05-service", "06-mine"};
        // Going from the last tab back means every click, including the one on the first tab, has
        // to move away from the tab shown before it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            // waitUntil only waits until some fragment is visible; the assertion then checks that
            // it belongs to this tab.
            waitUntil(names[i], () -> shown(main) != null);
            assertEquals(tabs[i], shown(main).getClass());
            screenshot(main, names[i]);
        }
        // logged out and not trying the app: nothing offers to end experience mode
        assertFalse(shows(main.getWindow().getDecorView(), "退出体验"));

        // Later runs go straight to the main screen.
        StartActivity again = Robolectric.setupActivity(StartActivity.class);
        // follow fails by timeout if this launch starts anything other than MainActivity, such as
        // the agreement again.
        assertTrue(follow(again, MainActivity.class) != null);
    }

    /** On resume the main screen checks for an update, then the protocols, real name and the home ad. */
    @Test
    public void startUpChainShowsUpdateProtocolAndAdDialogs() {
        // The static start-up flags are set here rather than assumed, so the dialog chain runs
        // whatever earlier code left in them.
        LanyouApp.isFristOpenAPP = true;
        LanyouApp.isShowAd = true;
        MainFragmentBaseViewModel.hasRequestUserProtocols = false;
        logIn("13800000001", "Test1234");

        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(findText(update.getWindow().getDecorView(), "Renault2.0.2") != null);
        // Cancelling the update is what lets the chain move on to the protocol dialog.
        tapText(update.getWindow().getDecorView(), "取消");

        waitUntil("the protocol dialog", () -> ShadowDialog.getLatestDialog() instanceof UserProtocolDialog);
        Dialog protocol = ShadowDialog.getLatestDialog();
        tapText(protocol.getWindow().getDecorView(), "同意");
        // Agreeing has to close the protocol dialog before the ad is looked for.
        assertFalse(protocol.isShowing());

        waitUntil("the home ad", () -> ShadowDialog.getLatestDialog() instanceof HomeAdDialog);
        // The ad has to be on screen, not merely created.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
