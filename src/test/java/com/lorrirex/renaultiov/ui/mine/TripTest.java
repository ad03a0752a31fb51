/*
 * Covers the trip screens reached from the mine tab: the manager list, the add and edit screen
 * with its place, time and reminder choosers, the trip page, history, the traffic web page, and
 * paging. Tests seed trips into the routes of user 13800000001 through seedTrips before logging
 * in. They check saved values by reading that same routes array afterwards. The @Before hook
 * clears the static LocationLiveData instance so no test starts with a location client left from
 * an earlier one. tripManager and chooseRemindTime wrap navigation steps that several tests
 * repeat.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ActivityAddMarchBinding;
import com.lorrirex.renaultiov.databinding.ActivityHistoryMarchBinding;
import com.lorrirex.renaultiov.databinding.ActivityManagerMarchBinding;
import com.lorrirex.renaultiov.databinding.ActivityRemindtimeBinding;
import com.lorrirex.renaultiov.databinding.ActivityUpdataMarchBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.location.livedata.LocationLiveData;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.MarchManagerViewModel;
import com.lorrirex.renaultiov.widget.wheelView.TimePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trips: the manager, adding and editing, history, the traffic page, and the rules they rest on. */
public class TripTest extends MineScreens {

    /** Trips the stand-in holds for user 1, days from now (negative: already past). */
    private void seedTrips(int count, int days) {
        // Trips are added to the same array the screens read, so they must be seeded before
        // logging in and opening the manager.
        JsonArray routes = list(user("13800000001"), "routes");
        Calendar c = Calendar.getInstance();
        // Starts at now plus the given days, then each trip moves a further 10 minutes away from
        // now. For example, seedTrips(2, -1) gives one day ago minus 10 minutes, then minus 20
        // minutes.
        c.add(Calendar.DAY_OF_MONTH, days);
        for (int i = 0; i < count; i++) {
            c.add(Calendar.MINUTE, days > 0 ? 10 : -10);
            JsonObject r = new JsonObject();
            // Ids count on from 900 by the array size at each addition, so successive seeded trips
            // get 900, 901, and so on.
            r.addProperty("routeId", String.valueOf(900 + routes.size()));
            r.addProperty("address", "东湖鱼庄" + i);
            r.addProperty("detailedAddress", "东湖路51号");
            r.addProperty("addressLat", "30.5575");
            r.addProperty("addressLng", "114.3671");
            // Minute precision in yyyy-MM-dd HH:mm, the same form the list pages sort and page by.
            r.addProperty("routeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime()));
            // remind1 is held in seconds: 900 is 15 minutes, just as the 30-minute choice is saved
            // as 1800.
            r.addProperty("remind1", "900");
            r.addProperty("remark", "");
            r.addProperty("label", "");
            routes.add(r);
        }
    }

    /** A fresh app process has no location client yet. */
    @Before
    public void noLocationClientYet() throws Exception {
        // The private static field is set to null by reflection; otherwise a singleton made by an
        // earlier test would carry over into this one.
        Field f = LocationLiveData.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Opens the manager from the mine tab of a logged-in main activity and returns the started
     * activity.
     */
    private MarchManagerActivity tripManager(MainActivity main) {
        tapText(mineTab(main).getRoot(), "行程");
        return follow(main, MarchManagerActivity.class);
    }

    private static void chooseRemindTime(Activity add, ActivityAddMarchBinding b, String choice) {
        // mboundView4 is the generated view that opens the reminder list. The choice argument
        // names a field of that list's binding, and the tapped choice is handed back to the add
        // screen.
        tap(field(b, "mboundView4"));
        RemindTimeActivity remind = follow(add, RemindTimeActivity.class);
        tap(field(field(remind, "binding"), choice));
        back(add, remind);
    }

    @Test
    public void tripAddedEditedAndDeleted() {
        MarchManagerActivity manager = tripManager(logIn("13800000001", "Test1234"));
        ActivityManagerMarchBinding mb = field(manager, "binding");
        tap(mb.imageView);
        AddMarchActivity add = follow(manager, AddMarchActivity.class);
        ActivityAddMarchBinding b = field(add, "binding");
        AddMarchViewModel vm = field(add, "viewModel");
        tap(field(b, "mboundView1"));
        // Returns a place to the add screen under its own request tag, with the name first and
        // then longitude and latitude.
        pickPlace(add, 3, AddMarchViewModel.TAG_SELECT_ADDRESS, "东湖鱼庄", "114.3671", "30.5575");
        assertEquals("东湖鱼庄", vm.address.get());
        tap(b.llSeleteTime);
        // The time wheel is held by the view model; choosing next year's value keeps the departure
        // in the future whatever today's date is.
        TimePopupWindow time = vm.mWheelPopupWindow;
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        time.getmWheelView01().setSelectItem(year);
        // The popup's right button confirms, after which setOutTime starts with the chosen year
        // followed by 年.
        tap(time.getContentView().findViewById(R.id.right));
        assertTrue(vm.setOutTime.get(), vm.setOutTime.get().startsWith(year + "年"));
        chooseRemindTime(add, b, "tv30");
        assertEquals("出发前30分钟", vm.remindTime.get());
        // The first tag in the remark row is 上班, which becomes the trip's remark.
        tap(b.flMarch.getChildAt(0));
        assertEquals("上班", vm.remark.get());
        tapRight(b.titleBar);
        waitUntil("saved", add::isFinishing);
        JsonObject held = user("13800000001").getAsJsonArray("routes").get(0).getAsJsonObject();
        // Thirty minutes is saved as 1800 seconds in remind1.
        assertEquals("1800", held.get("remind1").getAsString());
        assertEquals("上班", held.get("remark").getAsString());
        // reopened: the trip shows; its page edits it
        MarchManagerActivity again = Robolectric.buildActivity(MarchManagerActivity.class).setup().get();
        RecyclerView list = ((ActivityManagerMarchBinding) field(again, "binding")).rvMarchList;
        waitUntil("the trip", () -> list.getAdapter().getItemCount() == 1);
        // Tapping the row's root opens the trip page, which loads the trip by itself, so the test
        // waits for the address text.
        tap(row(list, 0).findViewById(R.id.ly_root));
        MarchUpdataActivity page = follow(again, MarchUpdataActivity.class);
        ActivityUpdataMarchBinding pb = field(page, "binding");
        waitUntil("the trip page", () -> "东湖鱼庄".equals(pb.tvAddress.getText().toString()));
        assertEquals("出发前30分钟", pb.tvRemind.getText().toString());
        // On the trip page the right title action opens the same add screen in edit mode.
        tapRight(pb.titleBar);
        AddMarchActivity edit = follow(page, AddMarchActivity.class);
        ActivityAddMarchBinding eb = field(edit, "binding");
        chooseRemindTime(edit, eb, "tv60");
        tapRight(eb.titleBar);
        waitUntil("updated", edit::isFinishing);
        // The one-hour choice is saved as 3600 seconds over the earlier 1800.
        assertEquals("3600", user("13800000001").getAsJsonArray("routes").get(0).getAsJsonObject().get("remind1").getAsString());
        // deleted from its page
        MarchUpdataActivity last = Robolectric.buildActivity(MarchUpdataActivity.class, page.getIntent()).setup().get();
        ActivityUpdataMarchBinding lb = field(last, "binding");
        waitUntil("the trip page again", () -> "出发前1小时".equals(lb.tvRemind.getText().toString()));
        // mboundView8 is the page's delete control; deleting finishes the page.
        tap(field(lb, "mboundView8"));
        waitUntil("deleted", last::isFinishing);
        assertEquals(0, user("13800000001").getAsJsonArray("routes").size());
    }

    @Test
    public void tripHistoryAndTrafficPage() {
        // One future trip and two past ones: the manager lists only the future trip, and history
        // holds the two past ones.
        seedTrips(1, 1);
        seedTrips(2, -1);
        // A last known GPS fix is set on the shadow LocationManager, so the manager's location
        // request answers with these coordinates.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5928);
        here.setLongitude(114.3055);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MarchManagerActivity manager = tripManager(logIn("13800000001", "Test1234"));
        ActivityManagerMarchBinding mb = field(manager, "binding");
        waitUntil("the trip", () -> mb.rvMarchList.getAdapter().getItemCount() == 1);
        MarchManagerViewModel vm = field(manager, "viewModel");
        // The traffic link needs the current position, so the tap waits until the view model holds
        // the latitude.
        waitUntil("the location", () -> vm.latitude.startsWith("30.5928"));
        tap(row(mb.rvMarchList, 0).findViewById(R.id.tv_traffic));
        RealTimeTrafficActivity traffic = follow(manager, RealTimeTrafficActivity.class);
        String url = traffic.getIntent().getStringExtra("url");
        // The link puts longitude before latitude: from=114.3055,30.5928 here, then
        // to=114.3671,30.5575 followed by the URL-encoded place name.
        assertTrue(url, url.startsWith("http://uri.amap.com/navigation?from=114.3055,30.5928"));
        assertTrue(url, url.contains("&to=114.3671,30.5575," + Uri.encode("东湖鱼庄0")));
        // The web view loads exactly the URL passed in the intent.
        assertEquals(url, shadowOf(((com.lorrirex.renaultiov.databinding.ActivityRttrafficWebviewBinding) field(traffic, "binding")).webView).getLastLoadedUrl());
        // history: shown once there are past trips; a past trip can be deleted there
        View history = field(mb.titleBar, "viewRightOnclickView");
        waitUntil("the history button", () -> history.getVisibility() == View.VISIBLE);
        tapRight(mb.titleBar);
        MarchHistoryActivity past = follow(manager, MarchHistoryActivity.class);
        RecyclerView list = ((ActivityHistoryMarchBinding) field(past, "binding")).rvMarchList;
        waitUntil("the past trips", () -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).findViewById(R.id.btn_delete));
        waitUntil("one left", () -> list.getAdapter().getItemCount() == 1);
        // Deleting from history removes the trip on the server too: three seeded trips leave two.
        assertEquals(2, user("13800000001").getAsJsonArray("routes").size());
    }

    @Test
    public void tripsArePaged() {
        // 15 future and 25 past trips. The manager pages by 10, so page one shows 10 and page two
        // adds the remaining 5.
        seedTrips(15, 1);
        seedTrips(25, -1);
        MarchManagerActivity manager = tripManager(logIn("13800000001", "Test1234"));
        ActivityManagerMarchBinding mb = field(manager, "binding");
        waitUntil("page 1", () -> mb.rvMarchList.getAdapter().getItemCount() == 10);
        mb.refreshLayout.autoLoadMore();
        waitUntil("page 2", () -> mb.rvMarchList.getAdapter().getItemCount() == 15);
        // Index 10 holds the eleventh seeded trip, 东湖鱼庄10, so pages follow the order the trips
        // were seeded in, which is also time order.
        assertEquals("东湖鱼庄10", ((MarchManagerViewModel) field(manager, "viewModel")).data.get(10).getAddress());
        // The next load is asked for only after the previous one has ended.
        waitUntil("loaded", () -> !mb.refreshLayout.isLoading());
        mb.refreshLayout.autoLoadMore();
        // A third page is empty, and the user is told this is the last page.
        waitUntil("the end", () -> "已经是最后一页".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, mb.rvMarchList.getAdapter().getItemCount());
        // After the last page no further load starts, and the list keeps its 15 rows.
        assertFalse(mb.refreshLayout.autoLoadMore());
        // history pages by 20
        MarchHistoryActivity past = Robolectric.buildActivity(MarchHistoryActivity.class).setup().get();
        ActivityHistoryMarchBinding hb = field(past, "binding");
        waitUntil("history page 1", () -> hb.rvMarchList.getAdapter().getItemCount() == 20);
        hb.refreshLayout.autoLoadMore();
        waitUntil("history page 2", () -> hb.rvMarchList.getAdapter().getItemCount() == 25);
    }

    @Test
    public void remindTimeChoices() {
        logIn("13800000001", "Test1234");
        AddMarchActivity add = Robolectric.buildActivity(AddMarchActivity.class).setup().get();
        ActivityAddMarchBinding b = field(add, "binding");
        AddMarchViewModel vm = field(add, "viewModel");
        // A new trip starts with the 15-minute reminder.
        assertEquals("出发前15分钟", vm.remindTime.get());
        // Each pair gives a binding field of the reminder list and the text that choice shows;
        // mboundView1 is the choice for no reminder.
        String[][] choices = {{"mboundView1", "无"}, {"tvNow", "出发时"}, {"tv5", "出发前5分钟"}, {"tv10", "出发前10分钟"},
                {"tv45", "出发前45分钟"}, {"tv60", "出发前1小时"}, {"tv120", "出发前2小时"}};
        for (String[] c : choices) {
            chooseRemindTime(add, b, c[0]);
            assertEquals(c[0], c[1], vm.remindTime.get());
        }
        // leaving the list by its back button keeps the current choice
        tap(field(b, "mboundView4"));
        RemindTimeActivity remind = follow(add, RemindTimeActivity.class);
        tap(field(((ActivityRemindtimeBinding) field(remind, "binding")).titleBar, "viewLeftOnclickView"));
        back(add, remind);
        assertEquals(120, vm.remind.get());
        assertEquals("出发前2小时", vm.remindTime.get());
    }
}
