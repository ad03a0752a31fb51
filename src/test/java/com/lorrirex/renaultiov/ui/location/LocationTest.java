/*
 * Drives the location tab and the address screens around it end to end under Robolectric, checking
 * bindings, the overlays the map holds, the ObjectBox history boxes and the JSON records returned
 * by list, user and car. Most tests log in and then move between the tab's child pages, either by
 * tapping views or by setting the view model's childSelectPager. In that value a number names a
 * child page and 101 means back. page waits until the tab's currentPager and its visible child
 * fragment agree before a binding is read. placeDevice runs before every test and fixes the
 * phone's last GPS position, which the distance labels and position assertions depend on. Results
 * passed between activities are delivered by hand through receiveResult.
 */
package com.lorrirex.renaultiov.ui.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import android.view.KeyEvent;
import android.widget.EditText;
import io.objectbox.Box;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import java.util.Stack;
import android.content.Intent;
import com.google.gson.JsonParser;
import org.robolectric.Robolectric;
import com.lorrirex.renaultiov.ui.location.view.*;
import com.lorrirex.renaultiov.ui.mine.PersonalCenterActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.amap.api.maps.model.Polyline;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.ui.location.view.TrackActivity;
import com.amap.api.maps.model.Circle;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import com.contrarywind.view.WheelView;
import com.lorrirex.renaultiov.ui.home.HomeSyntheticalFragment;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.ui.location.view.NavigationActivity;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.FragmentCarLocationBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.location.view.fragment.CarLocationFragment;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.databinding.*;
import com.lorrirex.renaultiov.ui.location.view.fragment.*;
import com.lorrirex.renaultiov.ui.location.model.*;
import com.lorrirex.renaultiov.constants.Constants;
import com.umeng.socialize.UMShareAPI;
import org.robolectric.shadows.ShadowAlertDialog;
import android.app.AlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Location tab jobs through the real screens, logged in with a bound car. */
public class LocationTest extends AppTest {
    /**
     * Set by openTab. The tests that log in without it leave location and vm null, so they must
     * not call page, child or map.
     */
    MainActivity main;
    LocationFragment location;
    LocationFragmentViewModel vm;

    /** The phone stands a few hundred metres from the seeded car (39.9087,116.3975). */
    @Before
    public void placeDevice() {
        // This position is about 145 m north and 128 m east of the car (0.0013° × 111 km, and
        // 0.0015° × 111 km × cos 39.9°), roughly 190 m in all.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9100);
        here.setLongitude(116.3990);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled as well as seeded; the shadow then returns this position
        // from getLastKnownLocation for GPS.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Logs in as the owner of the hje car and opens the location tab. */
    void openTab() {
        // This account has a bound car. Tab index 1 is the location tab, and its private viewModel
        // is kept so tests can set pages and read positions directly.
        main = logIn("13800000001", "Test1234");
        location = tab(main, 1, LocationFragment.class);
        vm = field(location, "viewModel");
    }

    <F extends Fragment> F page(int n, Class<F> type) {
        // Both checks are needed. currentPager can change before the transaction shows the child,
        // and a shown child may not yet have a view, which its binding needs.
        waitUntil("page " + n, () -> (int) field(location, "currentPager") == n
                && child(type) != null && child(type).getView() != null);
        return child(type);
    }

    <F extends Fragment> F child(Class<F> type) {
        // Pages are shown and hidden rather than removed, so only a fragment that is both added
        // and not hidden counts. A null result means no such page is visible yet, which page
        // treats as not ready.
        for (Fragment f : location.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return type.cast(f);
        }
        return null;
    }

    AMap map() {
        // The map fragment is looked up in the tab's child manager, not the activity's, because it
        // lives inside the location fragment.
        return ((TextureSupportMapFragment) location.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    List<Circle> circles() {
        // This reads the map's private circle list. The list is empty once the fence is switched
        // off, as fenceOnRadiusAndOff checks.
        return field(map(), "circles");
    }

    /** The fence circle's radius on the map (the stand-in keeps it). */
    double radius() {
        // Only the first circle is read, so call this only while a fence is drawn; on an empty
        // list get(0) throws.
        return (double) field(circles().get(0), "radius");
    }

    List<Marker> markers() {
        return field(map(), "markers");
    }

    /** Binds row n of a list as the list would and returns its view (taps then go to the real listeners). */
    static View row(RecyclerView rv, int n) {
        // The holder is created and bound without being attached to rv. Only the texts and
        // listeners set by the bind are meaningful on the view it returns.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(n));
        a.bindViewHolder(h, n);
        return h.itemView;
    }

    /** Data row i of a MultiBaseAdapter list, skipping its header. */
    static View dataRow(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        // Only view types below TYPE_HEADER_VIEW count as data rows. The post-decrement compares i
        // before lowering it: for i = 1, the first data row sees 1 and is skipped, and the second
        // sees 0 and is returned. Fewer than i + 1 data rows gives null.
        for (int p = 0; p < a.getItemCount(); p++) {
            if (a.getItemViewType(p) < MultiBaseAdapter.TYPE_HEADER_VIEW && i-- == 0) return row(rv, p);
        }
        return null;
    }

    /** Rows of a MultiBaseAdapter list (its data). */
    static <T> List<T> rows(RecyclerView rv) {
        // This is the adapter's own backing list, so rows added or removed after a tap are visible
        // without rebinding. T is chosen by the caller, so a wrong type fails only where an
        // element is cast.
        return field(rv.getAdapter(), "mDatas");
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void carPosition() {
        openTab();
        CarLocationFragment car = page(0, CarLocationFragment.class);
        FragmentCarLocationBinding b = field(car, "binding");
        // Both labels fill asynchronously, so the address and the distance text with its 距您 prefix
        // must be awaited before reading them.
        waitUntil("address and distance", () -> b.tvCarAddress.getText().length() > 0 && b.tvCarDistance.getText().toString().startsWith("距您"));
        screenshot(main, "location-car");
        assertTrue(b.tvCarAddress.getText().toString(), b.tvCarAddress.getText().toString().contains("北京"));
        // The car page must have put at least one marker on the map.
        assertTrue(markers().size() > 0);
    }

    @Test
    public void myPosition() {
        openTab();
        // Tapping my-location on the tab opens page 8, the my-position panel.
        tap(location.getView().findViewById(R.id.tv_my_location));
        MyLocationFragment me = page(8, MyLocationFragment.class);
        FragmentMyLocationBinding b = field(me, "binding");
        assertEquals("我的位置", text(b.tvCarLocation));
        waitUntil("my address", () -> text(b.tvCarAddress).contains("北京"));
        // The view model's own position equals the fix from placeDevice, 39.9100 and 116.3990,
        // within 1e-6.
        assertEquals(39.91, vm.myLat, 1e-6);
        assertEquals(116.399, vm.myLng, 1e-6);
    }

    @Test
    public void searchAPlaceKeepsHistory() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        // The test treats myLat as 0 until a position has arrived, so it waits for a non-zero
        // value before searching.
        waitUntil("my position", () -> vm.myLat != 0);
        car.etSearch.performClick();
        SearchLocationFragment search = page(2, SearchLocationFragment.class);
        FragmentLocationSearchBinding b = field(search, "binding");
        b.etSearch.setText("王府井");
        // Setting the text is enough to start the search; the two results arrive asynchronously.
        waitUntil("results", () -> rows(b.recyclerView).size() == 2);
        String first = ((LocationSearchModel) rows(b.recyclerView).get(0)).getAddress();
        assertTrue(first.startsWith("王府井"));
        dataRow(b.recyclerView, 0).performClick();
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        assertEquals(first, text(d.tvAddress));
        // Back to the search page; empty text shows the history: the pick, then the clear row.
        vm.childSelectPager.setValue(101);
        page(2, SearchLocationFragment.class);
        b.etSearch.setText("");
        // The clear row is recognised by its null address. Waiting on both conditions avoids
        // reading the stale result rows.
        waitUntil("history", () -> rows(b.recyclerView).size() == 2 && ((LocationSearchModel) rows(b.recyclerView).get(1)).getAddress() == null);
        assertEquals(first, ((LocationSearchModel) rows(b.recyclerView).get(0)).getAddress());
        dataRow(b.recyclerView, 1).performClick();   // "清除历史纪录"
        // After clearing, one row is left and the ObjectBox box is empty, so clearing acts on
        // storage and not only on the list.
        assertEquals(1, rows(b.recyclerView).size());
        assertEquals(0, LanyouApp.instance.getBoxStore().boxFor(LocationSearchModel.class).count());
    }

    @Test
    public void nearbyCategorySortedByDistance() {
        openTab();
        waitUntil("my position", () -> vm.myLat != 0);
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        car.etSearch.performClick();
        FragmentLocationSearchBinding s = field(page(2, SearchLocationFragment.class), "binding");
        // Row 0 of the search list is its header holding the category buttons. It is bound here so
        // the tap reaches the real listener.
        View header = row(s.recyclerView, 0);
        header.findViewById(R.id.tv_food).performClick();
        SearchNearbyDetailFragment nearby = page(7, SearchNearbyDetailFragment.class);
        FragmentSearchNearbyDetailBinding b = field(nearby, "binding");
        waitUntil("nearby food", () -> rows(b.recyclerView).size() == 3);
        List<SearchNearbyModel> found = rows(b.recyclerView);
        assertEquals("王府井小吃街", found.get(0).getAddress());
        // Distances must not decrease down the list and must stay within 30 km. Starting last at 0
        // lets the first row pass with any non-negative distance.
        float last = 0;
        for (SearchNearbyModel m : found) {
            float d = MapUtils.getDistance(new LatLng(vm.myLat, vm.myLng), new LatLng(m.getLat(), m.getLng()));
            assertTrue(d >= last && d <= 30000);
            last = d;
        }
        dataRow(b.recyclerView, 0).performClick();
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        assertEquals("王府井小吃街", text(d.tvAddress));
        // Picking a nearby result stores one SearchNearbyModel, in a box of its own.
        assertEquals(1, LanyouApp.instance.getBoxStore().boxFor(SearchNearbyModel.class).count());
    }

    /** Taps a map POI far from me: page 6 sends it to the car, adds it as a trip or a safe-arrival address. */
    @Test
    public void destinationFromMapPoi() {
        openTab();
        page(0, CarLocationFragment.class);
        waitUntil("my position", () -> vm.myLat != 0);
        // The POI tap is fired straight on the listener registered with the map.
        AMap.OnPOIClickListener tap = field(map(), "onPOIClickListener");
        // The POI lies 0.0608° of longitude east of the phone, about 5.2 km away, and page 6 is
        // expected to label its button 发送到车.
        tap.onPOIClick(new Poi("国贸城市酒店", new LatLng(39.9086, 116.4598), "BJ0005"));
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        waitUntil("destination", () -> text(d.tvAddress).equals("国贸城市酒店") && text(d.tvDistance).startsWith("距您"));
        assertTrue(text(d.tvSendCar).startsWith("发送到车"));
        screenshot(main, "location-destination");
        // The same array object is checked after the tap, so the test relies on the send landing
        // in it.
        JsonArray sent = list(car("LSTHJE00000000001"), "sentPois");
        tap(d.tvSendCar);
        waitUntil("sent to car", () -> sent.size() == 1);
        JsonObject poi = sent.get(0).getAsJsonObject();
        assertEquals("国贸城市酒店", poi.get("name").getAsString());
        assertEquals(39.9086, poi.get("lat").getAsDouble(), 1e-6);

        // Join-trip passes the place through intent extras, with the longitude as text under the
        // adressLng key.
        tap(d.tvJoinTrip);
        AddMarchActivity trip = follow(main, AddMarchActivity.class);
        assertEquals("国贸城市酒店", trip.getIntent().getStringExtra("address"));
        assertEquals("116.4598", trip.getIntent().getStringExtra("adressLng"));
        // Safe-arrival receives one serialized SafeArrivalBean instead of separate extras.
        tap(d.tvTellHe);
        AddSafeArrivedRemindActivity safe = follow(main, AddSafeArrivedRemindActivity.class);
        SafeArrivalBean bean = (SafeArrivalBean) safe.getIntent().getSerializableExtra("SafeArrivalBean");
        assertEquals("国贸城市酒店", bean.getSafeAddrName());
    }

    /** A long-press close to me: page 6 offers to walk there, and the walk page draws the route. */
    @Test
    public void destinationCloseByIsWalked() {
        openTab();
        page(0, CarLocationFragment.class);
        waitUntil("my position", () -> vm.myLat != 0);
        AMap.OnMapLongClickListener press = field(map(), "onMapLongClickListener");
        // This point is about 0.002° north and east of the phone, roughly 222 m and 171 m, some
        // 280 m in all. Page 6 is expected to offer 去这里 for it.
        press.onMapLongClick(new LatLng(39.9120, 116.4010));
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        waitUntil("destination", () -> text(d.tvSendCar).startsWith("去这里"));
        assertTrue(text(d.tvAddress).contains("北京"));
        tap(d.tvSendCar);
        FragmentWalkToCarBinding w = field(page(10, WalkToCarFragment.class), "binding");
        waitUntil("walk route", () -> text(w.tvDistance).startsWith("距您") && text(w.tvTime).startsWith("大约"));
        // formType holds 6 here, the same number as the destination page the walk was started
        // from.
        assertEquals(6, vm.formType);
        // Exactly one polyline is drawn, for the walking route.
        assertEquals(1, ((List<?>) field(map(), "polylines")).size());
    }

    @Test
    public void walkToCarAndNavigate() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        // Both coordinates must be non-zero before the walk is started, since the route joins the
        // phone to the car.
        waitUntil("car and me", () -> vm.myLat != 0 && vm.carLat != 0);
        tap(car.imgWalkCar);
        FragmentWalkToCarBinding w = field(page(10, WalkToCarFragment.class), "binding");
        waitUntil("walk route", () -> text(w.tvDistance).startsWith("距您") && text(w.tvEnd).equals("终点:车辆位置")
                && text(w.tvStart).startsWith("起点:"));
        assertEquals(1, ((List<?>) field(map(), "polylines")).size());
        screenshot(main, "location-walk");
        tap(w.tvSendCar);
        // Tapping send on the walk page starts NavigationActivity; its intent carries the car's
        // latitude under "lat".
        NavigationActivity nav = follow(main, NavigationActivity.class);
        ActivityNavigationBinding info = field(nav, "binding");
        waitUntil("navigation", () -> text(info.tvDistance).startsWith("全程剩余"));
        // The tolerance of 1e-9 expects the latitude to pass through the intent unchanged.
        assertEquals(vm.carLat, nav.getIntent().getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void favouritesFollowTheStarAndOpenFromTheList() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        // The test starts from the unstarred state, with the label 收藏位置 and the address filled.
        waitUntil("car address", () -> text(car.tvCarAddress).length() > 0 && text(car.tvCollect).equals("收藏位置"));
        JsonArray collects = list(user("13800000001"), "collects");
        tap(car.tvCollect);
        // The selected state and the 已收藏 label change together. collects gains one record, and
        // page 6 must later show its collAddrName.
        waitUntil("collected", () -> car.tvCollect.isSelected() && text(car.tvCollect).equals("已收藏"));
        assertEquals(1, collects.size());
        String name = collects.get(0).getAsJsonObject().get("collAddrName").getAsString();

        tap(location.getView().findViewById(R.id.tv_my_collect));
        FragmentCollectBinding b = field(page(9, CollectFragment.class), "binding");
        waitUntil("favourites", () -> rows(b.recyclerView).size() == 1);
        // The tap goes to the layout_item view inside the row, not to the row itself.
        dataRow(b.recyclerView, 0).findViewById(R.id.layout_item).performClick();
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        // A place opened from the favourites list shows its star already selected.
        waitUntil("starred destination", () -> text(d.tvAddress).equals(name) && d.tvCollect.isSelected());

        // Back twice to the car page; unstarring there removes it from the stand-in.
        vm.childSelectPager.setValue(101);
        vm.childSelectPager.setValue(101);
        page(0, CarLocationFragment.class);
        // Unstarring on the car page empties the user's collects array again.
        tap(car.tvCollect);
        waitUntil("uncollected", () -> !car.tvCollect.isSelected());
        assertEquals(0, collects.size());
    }

    @Test
    public void shareMyPosition() {
        openTab();
        tap(location.getView().findViewById(R.id.tv_my_location));
        FragmentMyLocationBinding b = field(page(8, MyLocationFragment.class), "binding");
        waitUntil("my address", () -> text(b.tvCarAddress).length() > 0);
        tap(b.tvShare);
        // The share board is the latest AlertDialog, and clicking item 0 picks its first target.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(0);
        // The last shared record must end with a map link holding my longitude before my latitude,
        // 116.399 then 39.91.
        List<String> shared = UMShareAPI.get(main).getSharedRecords();
        assertTrue(shared.get(shared.size() - 1), shared.get(shared.size() - 1).endsWith(" http://uri.amap.com/marker?position=116.399,39.91"));
    }

    @Test
    public void chargingStationsAndDetail() {
        openTab();
        page(0, CarLocationFragment.class);
        // The car's coordinates must be known before the charging page is opened.
        waitUntil("car", () -> vm.carLat != 0);
        tap(location.getView().findViewById(R.id.tv_charging_location));
        FragmentChargeStationBinding b = field(page(3, ChargeStationFragment.class), "binding");
        waitUntil("stations", () -> rows(b.recyclerView).size() == 3);
        List<ChargeStationModel.RowsBean> found = rows(b.recyclerView);
        // The stations come in a fixed order; the first and last are checked by name, and dataRow
        // 1 is the middle one.
        assertEquals("东长安街充电站", found.get(0).getName());
        assertEquals("中关村充电站", found.get(2).getName());
        // mapManager keeps one entry per station, three here.
        assertEquals(3, ((List<?>) field(vm.mapManager, "chargeStations")).size());   // a marker per station
        dataRow(b.recyclerView, 1).performClick();
        FragmentChargeStationDetailBinding d = field(page(4, ChargeStationDetailFragment.class), "binding");
        waitUntil("detail", () -> text(d.tvAddress).equals("建国门充电站") && text(d.tvCollect).equals("收藏位置"));
        assertTrue(text(d.tvFastCharge).startsWith("快充"));
        assertTrue(text(d.tvDistance).startsWith("距您"));
        screenshot(main, "location-charge-detail");
        JsonArray collects = list(user("13800000001"), "collects"), sent = list(car("LSTHJE00000000001"), "sentPois");
        // Starring and then unstarring a station adds and then removes one record in the user's
        // collects.
        tap(d.tvCollect);
        waitUntil("collected", () -> d.tvCollect.isSelected());
        assertEquals(1, collects.size());
        tap(d.tvCollect);
        waitUntil("uncollected", () -> !d.tvCollect.isSelected());
        assertEquals(0, collects.size());
        tap(d.tvSendCar);
        waitUntil("sent", () -> sent.size() == 1);
        assertEquals("建国门充电站", sent.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** On/off and radius of the fence on page 11; the home switch follows, and turning it off there shows here. */
    @Test
    public void fenceOnRadiusAndOff() {
        openTab();
        page(0, CarLocationFragment.class);
        JsonObject car = car("LSTHJE00000000001");
        tap(location.getView().findViewById(R.id.tv_fence));
        FenceFragment fence = page(11, FenceFragment.class);
        FragmentFenceBinding b = field(fence, "binding");
        waitUntil("fence state", () -> vm.fenceLiveData.getValue() != null);
        // The fence starts off, so the first tap turns it on.
        assertFalse(b.switchBottom.isChecked());

        tap(b.switchBottom);
        // A fence object appears on the car's record only once the switch has reached it.
        waitUntil("fence on", () -> b.switchBottom.isChecked() && car.has("fence"));
        assertEquals(500, car.getAsJsonObject("fence").get("radius").getAsInt());   // 500 m is the preset choice
        assertEquals(500, radius(), 0);
        // a fence poll sent before the switch may answer "off" late; the next poll lights it again
        waitUntil("the home switch lit", HomeSyntheticalModel.tfence::get);

        tap(b.tvRangeDistance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.select_view)).setCurrentItem(2);
        tap(dialog.findViewById(R.id.tv_complete));
        // Both the stored radius and the drawn circle must reach 1000.
        waitUntil("radius 1km", () -> car.getAsJsonObject("fence").get("radius").getAsInt() == 1000 && radius() == 1000);
        assertEquals("1km", text(b.tvRangeDistance));

        // The home page's switch turns it off; this page follows.
        FragmentHomeSyntheticalBinding home = field(tab(main, 0, HomeSyntheticalFragment.class), "binding");
        tap(field(home, "mboundView21"));
        // Off is stored as arrivedSafety "0", and the home flag tfence clears.
        waitUntil("fence off", () -> "0".equals(car.getAsJsonObject("fence").get("arrivedSafety").getAsString()) && !HomeSyntheticalModel.tfence.get());
        // The fence page follows the change: its switch unchecks and the circle list empties.
        waitUntil("page follows", () -> !b.switchBottom.isChecked() && circles().isEmpty());

        // Toggling twice from this page moves arrivedSafety to "1" and back to "0".
        tap(b.switchBottom);
        waitUntil("fence on again", () -> b.switchBottom.isChecked() && "1".equals(car.getAsJsonObject("fence").get("arrivedSafety").getAsString()));
        tap(b.switchBottom);
        waitUntil("fence off again", () -> !b.switchBottom.isChecked() && "0".equals(car.getAsJsonObject("fence").get("arrivedSafety").getAsString()));
    }

    /** Track: behind the security code, then the car's positions over the WebSocket drawn as a line. */
    @Test
    public void trackTheCar() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        waitUntil("car", () -> vm.carLat != 0);
        assertEquals(View.VISIBLE, car.tvTrack.getVisibility());
        tap(car.tvTrack);
        Dialog code = ShadowDialog.getLatestDialog();
        ((GridPasswordView) code.findViewById(R.id.et_password)).setPassword("123456");
        TrackActivity track = follow(main, TrackActivity.class);
        ActivityTrackBinding b = field(track, "binding");
        // This second tap, on the track screen's own tvTrack, starts tracking, and its label
        // switches to tcu_tracking.
        tap(b.tvTrack);
        waitUntil("tracking", () -> text(b.tvTrack).equals(track.getString(R.string.tcu_tracking)));
        AMap trackMap = b.mapView.getMap();
        List<Polyline> lines = field(trackMap, "polylines");
        // waitPolled is used instead of waitUntil because the points arrive with the 10 s polls.
        waitPolled("two positions drawn", () -> lines.size() >= 2);
        screenshot(track, "location-track");
        // the speed covers a 5 s step between track points: 0.001° of latitude (111 m) is 80 km/h, half that 40 km/h
        JsonObject seeded = car("LSTHJE00000000001");
        seeded.add("track", JsonParser.parseString("[[39.908, 116.3975], [39.909, 116.3975], [39.910, 116.3975]]"));
        waitPolled("80 km/h", () -> text(b.tvSpeed).equals("80km/h\nD档"));
        seeded.add("track", JsonParser.parseString("[[39.908, 116.3975], [39.9085, 116.3975], [39.909, 116.3975]]"));
        waitPolled("40 km/h", () -> text(b.tvSpeed).equals("40km/h\nD档"));
        // With no track left, the speed drops to 0 and the gear label shows P.
        seeded.remove("track");
        waitPolled("standing", () -> text(b.tvSpeed).equals("0km/h\nP档"));
    }

    /** Waits through the track screen's 10 s status polls. */
    private static void waitPolled(String what, java.util.function.BooleanSupplier condition) {
        // The 25 s limit spans two 10 s poll periods plus a margin, so one missed poll still
        // passes.
        long end = System.currentTimeMillis() + 25000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) waitUntil("a status", () -> true);
        // Each pass of the loop goes through waitUntil once with a condition that is already true,
        // then checks again. The final assert reports which state never came.
        assertTrue(what, condition.getAsBoolean());
    }

    /** The personal center's company row: set through the address search, kept by the stand-in, then deleted. */
    @Test
    public void companyAddressSetAndDeleted() {
        // This test starts from the personal center rather than the location tab, so location and
        // vm stay unset.
        main = logIn("13800000001", "Test1234");
        // homeAddrs records carry a type, and the company row's record is the one with type "2".
        JsonArray addrs = list(user("13800000001"), "homeAddrs");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        tap(((ActivityPersonalCenterBinding) field(center, "binding")).rlCompany);
        HomeAndCompanyActivity company = follow(center, HomeAndCompanyActivity.class);
        ActivityHomeAndCompanyBinding hc = field(company, "binding");
        hc.tvSetting.performClick();
        SelectAddressActivity select = follow(company, SelectAddressActivity.class);
        ActivitySelectAddressBinding b = field(select, "binding");
        b.etSearch.setText("国贸城市");
        // Row 0 is my position and row 1 is the search result, which is picked next.
        waitUntil("results", () -> rows(b.recyclerView).size() == 2);   // my position, then the result
        dataRow(b.recyclerView, 1).performClick();
        // The picker finishes itself once the address is saved.
        waitUntil("saved", () -> select.isFinishing());
        JsonObject saved = null;
        // The loop keeps the last record of type "2"; saved stays null if none was stored.
        for (JsonElement e : addrs) if ("2".equals(e.getAsJsonObject().get("type").getAsString())) saved = e.getAsJsonObject();
        assertEquals("国贸城市酒店", saved.get("name").getAsString());
        assertEquals(39.9086, saved.get("lat").getAsDouble(), 1e-6);
        // Robolectric does not pass results between activities on its own. The picker's code and
        // intent are therefore handed to the company screen, paired with the request it started.
        shadowOf(company).receiveResult(shadowOf(company).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The detail line then shows the saved place's street address.
        assertTrue(text(hc.tvDetailAddress), text(hc.tvDetailAddress).contains("建国门外大街1号"));
        tap(hc.tvDelete);
        // Deleting must remove every record of type "2".
        waitUntil("deleted", () -> { for (JsonElement e : addrs) if ("2".equals(e.getAsJsonObject().get("type").getAsString())) return false; return true; });
    }

    /** The trip screen picks its address from the favourites, the safe-arrival picker from the map. */
    @Test
    public void addressPickingForOtherScreens() {
        main = logIn("13800000001", "Test1234");
        // A favourite is added straight to the user's collects, so the list has a known entry to
        // find.
        list(user("13800000001"), "collects").add(JsonParser.parseString("{\"collAddrId\":990001,\"userId\":10001,\"collAddrName\":\"故宫博物院\","
                + "\"addrInfo\":\"景山前街4号\",\"lat\":39.9163,\"lng\":116.3972,\"poiid\":\"BJ0006\"}"));
        AddMarchActivity trip = Robolectric.buildActivity(AddMarchActivity.class).setup().get();
        tap(field(field(trip, "binding"), "mboundView1"));
        SelectAddressActivity select = follow(trip, SelectAddressActivity.class);
        tap(((ActivitySelectAddressBinding) field(select, "binding")).tvCollect);
        MyCollectActivity collect = follow(select, MyCollectActivity.class);
        ActivityMyCollectBinding c = field(collect, "binding");
        waitUntil("favourites", () -> rows(c.recyclerView).size() > 0);
        int at = 0;
        while (!"故宫博物院".equals(((CollectModel.RowsBean) rows(c.recyclerView).get(at)).getCollAddrName())) at++;
        // The tap goes to the constraint_layout view inside the row.
        dataRow(c.recyclerView, at).findViewById(R.id.constraint_layout).performClick();
        // The favourites screen answers with TAG_SELECT_ADDRESS as its result code.
        assertEquals(AddMarchViewModel.TAG_SELECT_ADDRESS, shadowOf(collect).getResultCode());
        // Results are passed back in the reverse order of opening: from favourites to the picker,
        // then from the picker to the trip screen.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivityForResult().intent, shadowOf(collect).getResultCode(), shadowOf(collect).getResultIntent());
        shadowOf(trip).receiveResult(shadowOf(trip).getNextStartedActivityForResult().intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AddMarchViewModel march = field(trip, "viewModel");
        assertEquals("故宫博物院", march.address.get());
        // The trip view model keeps the latitude as text.
        assertEquals("39.9163", march.adressLat);

        // The picker is opened directly with type 4 and update false. The same 4 is asserted later
        // as the map screen's result code.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class).putExtra("type", 4).putExtra("update", false);
        SelectAddressActivity select4 = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        tap(((ActivitySelectAddressBinding) field(select4, "binding")).tvSelectAddress);
        SelectMapAddressActivity onMap = follow(select4, SelectMapAddressActivity.class);
        ActivityMapSelectAddressBinding m = field(onMap, "binding");
        AMap.OnMapLongClickListener press = field(m.mapView.getMap(), "onMapLongClickListener");
        // The long-press uses the favourite's coordinates; the detail address fills once the place
        // is looked up.
        press.onMapLongClick(new LatLng(39.9163, 116.3972));
        waitUntil("picked", () -> text(m.tvAddressDetail).contains("北京"));
        tap(m.tvSure);
        assertEquals(4, shadowOf(onMap).getResultCode());
        // The longitude comes back as text under adressLng, and the address under detaileAddress.
        assertEquals("116.3972", shadowOf(onMap).getResultIntent().getStringExtra("adressLng"));
        assertTrue(shadowOf(onMap).getResultIntent().getStringExtra("detaileAddress").contains("北京"));
    }

    /**
     * The text is set first, then only an ENTER key-down is sent. That key-down is what makes the
     * search fields record a history entry in these tests.
     */
    static void enter(EditText e, String t) {
        e.setText(t);
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Without the pause, two entries could share a millisecond and tie, and the newest-first
        // order checked later would not be fixed.
        try {
            Thread.sleep(3);   // history rows are ordered by their time
        } catch (InterruptedException x) {
            // The checked exception is wrapped so that enter needs no throws clause.
            throw new RuntimeException(x);
        }
    }

    /** Pages stack as the user goes; back (101) walks them in reverse, and leaving charging only returns to 0, 8 or 10. */
    @Test
    public void pageStackAndBack() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        waitUntil("car and me", () -> vm.myLat != 0 && vm.carLat != 0);
        car.etSearch.performClick();
        page(2, SearchLocationFragment.class);
        // Page 6's data is set directly, with no network search, and page 6 is then opened by its
        // number.
        vm.destinationModelMutableLiveData.setValue(new DestinationModel(3, new LocationSearchModel("故宫博物院", 39.9163, 116.3972, "景山前街4号", "BJ0006")));
        vm.childSelectPager.setValue(6);
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        // Nearby search from page 6 is centred on the destination, so nearbyLat is the
        // destination's 39.9163.
        d.tvSearchNearby.performClick();
        page(5, SearchNearbyFragment.class);
        assertEquals(39.9163, vm.nearbyLat, 0);
        // The stack is 0, 2, 6, 5, so each back pops one page and gives 6, 2 and 0 in turn.
        int[] back = {6, 2, 0};
        for (int p : back) {
            vm.childSelectPager.setValue(101);
            assertEquals(p, (int) field(location, "currentPager"));
        }
        vm.childSelectPager.setValue(101);   // an empty stack falls back to the start page
        assertEquals(0, (int) field(location, "currentPager"));
        // After backing out fully, only the start page is left on the stack.
        Stack<Integer> stack = field(location, "stack");
        assertEquals(1, stack.size());

        tap(location.getView().findViewById(R.id.tv_charging_location));
        page(3, ChargeStationFragment.class);
        tap(location.getView().findViewById(R.id.tv_my_location));
        MyLocationFragment mine = page(8, MyLocationFragment.class);
        // The test waits until the shared height LiveData holds page 8's measured panel height
        // before switching pages.
        waitUntil("my panel's height", () -> (int) field(mine, "mPainelHeight") > 0 && vm.height.getValue() == (int) field(mine, "mPainelHeight"));
        vm.childSelectPager.setValue(2);
        vm.childSelectPager.setValue(3);
        vm.childSelectPager.setValue(101);   // from [.., 8, 2, 3]: not back to 2 but to the start page
        assertEquals(0, (int) field(location, "currentPager"));
    }

    /** The walking guidance panel lets the engine go when it is destroyed while shown. */
    @Test
    public void navigationPanelReleasesTheEngine() {
        openTab();
        // Page 12 is opened directly by its number.
        vm.childSelectPager.setValue(12);
        NavigationFragment navigation = page(12, NavigationFragment.class);
        com.amap.api.navi.AMapNavi engine = field(navigation, "aMapNavi");
        assertTrue(((List<?>) field(engine, "listeners")).contains(navigation));
        // commitNow runs the removal at once, so the fragment has been destroyed by the next line.
        location.getChildFragmentManager().beginTransaction().remove(navigation).commitNow();
        assertTrue(((List<?>) field(engine, "listeners")).isEmpty());
    }

    /** Page 2's history: at most 10 per user, newest first, a repeated term or place moves to the top. */
    @Test
    public void searchHistoryLimitAndDeDuplication() throws Exception {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        car.etSearch.performClick();
        FragmentLocationSearchBinding b = field(page(2, SearchLocationFragment.class), "binding");
        Box<LocationSearchModel> box = LanyouApp.instance.getBoxStore().boxFor(LocationSearchModel.class);
        // Twelve terms go into a cap of ten, so 词1 and 词2, the oldest, are evicted.
        for (int i = 1; i <= 12; i++) enter(b.etSearch, "词" + i);
        assertEquals(10, box.count());
        // A repeated term replaces its old entry instead of adding a new one, so the count stays
        // at 10.
        enter(b.etSearch, "词5");
        assertEquals(10, box.count());
        b.etSearch.setText("");
        // Eleven rows are shown: ten history entries and the clear row.
        waitUntil("history", () -> rows(b.recyclerView).size() == 11);
        List<LocationSearchModel> shown = rows(b.recyclerView);
        // The order is newest first: 词5, then 词12 down to 词6, then 词4, with 词3 at index 9.
        assertEquals("词5", shown.get(0).getSearchName());
        assertEquals("词12", shown.get(1).getSearchName());
        assertEquals("词3", shown.get(9).getSearchName());   // 词1 and 词2 were dropped
        dataRow(b.recyclerView, 1).performClick();            // a term row puts it back in the field
        assertEquals("词12", text(b.etSearch));
        // Another user's history is kept apart: it is neither counted nor evicted.
        LocationSearchModel other = new LocationSearchModel("别人");
        // userId is set by reflection so the entry belongs to user 10002 rather than the logged-in
        // user.
        java.lang.reflect.Field uid = LocationSearchModel.class.getDeclaredField("userId");
        uid.setAccessible(true);
        uid.set(other, 10002);
        box.put(other);
        // 词13 makes eleven own entries, so the oldest own entry goes. That leaves ten own entries
        // plus the other user's one, eleven in all.
        enter(b.etSearch, "词13");
        assertEquals(11, box.count());
        assertTrue(box.getAll().contains(other));
    }

    /** The nearby page keeps its own history with the same rules. */
    @Test
    public void nearbyHistoryDeDuplication() {
        openTab();
        waitUntil("my position", () -> vm.myLat != 0);
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        car.etSearch.performClick();
        FragmentLocationSearchBinding s = field(page(2, SearchLocationFragment.class), "binding");
        // The nearby detail page is entered through the header's hotel button.
        row(s.recyclerView, 0).findViewById(R.id.tv_hotel).performClick();
        FragmentSearchNearbyDetailBinding b = field(page(7, SearchNearbyDetailFragment.class), "binding");
        Box<SearchNearbyModel> box = LanyouApp.instance.getBoxStore().boxFor(SearchNearbyModel.class);
        enter(b.etSearch, "美食");
        enter(b.etSearch, "酒店");
        enter(b.etSearch, "美食");
        // Three entries of two terms give two stored rows, and the repeated 美食 moves to the top.
        assertEquals(2, box.count());
        // Nearby terms are stored in their own box, so the place-search box stays empty.
        assertEquals(0, LanyouApp.instance.getBoxStore().boxFor(LocationSearchModel.class).count());
        b.etSearch.setText("");
        // The test waits for three rows with a term at the top: the two terms and the clear row.
        waitUntil("history", () -> rows(b.recyclerView).size() == 3 && ((SearchNearbyModel) rows(b.recyclerView).get(0)).getSearchName() != null);
        assertEquals("美食", ((SearchNearbyModel) rows(b.recyclerView).get(0)).getSearchName());
        assertEquals("酒店", ((SearchNearbyModel) rows(b.recyclerView).get(1)).getSearchName());
        // Index 2 is the clear row, which comes after both terms.
        dataRow(b.recyclerView, 2).performClick();   // "清除历史纪录"
        assertEquals(0, box.count());
    }

    @Test
    public void distanceTexts() {
        // Below 1000 m the metres are cut, not rounded: 850.7 gives 850, and 999.9 gives 999.
        assertEquals("850m", MapUtils.getWalkDistance(850.7f));
        assertEquals("999m", MapUtils.getWalkDistance(999.9f));
        // From 1000 m on, the text is kilometres with one decimal, so 12345 gives 12.3.
        assertEquals("1.0km", MapUtils.getWalkDistance(1000f));
        assertEquals("12.3km", MapUtils.getWalkDistance(12345f));
        // Speed is shown in whole km/h, so 36.4 gives 36.
        assertEquals("36km/h", MapUtils.getSpeed(36.4f));
        LatLng car = new LatLng(39.9087, 116.3975);
        // 0.009° × 111.2 km ≈ 1.0 km, which is why a 5 m tolerance is allowed.
        float d = MapUtils.getDistance(car, new LatLng(39.9177, 116.3975));   // 0.009 degrees north, about 1 km
        assertEquals(1000, d, 5);
        // getDistanDescrip must match the distance formatted by getWalkDistance, and two equal
        // points give 0m.
        assertEquals(MapUtils.getWalkDistance(d), MapUtils.getDistanDescrip(car, new LatLng(39.9177, 116.3975)));
        assertEquals("0m", MapUtils.getDistanDescrip(car, car));
    }
}
