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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Location tab jobs (issue 9) through the real screens, logged in with a bound car. */
public class LocationTest extends AppTest {
    MainActivity main;
    LocationFragment location;
    LocationFragmentViewModel vm;

    /** The phone stands a few hundred metres from the seeded car (39.9087,116.3975). */
    @Before
    public void placeDevice() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9100);
        here.setLongitude(116.3990);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Logs in as the owner of the hje car and opens the location tab. */
    void openTab() {
        main = logIn("13800000001", "Test1234");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        waitUntil("location tab", () -> shown(LocationFragment.class) != null);
        location = shown(LocationFragment.class);
        vm = field(location, "viewModel");
    }

    <F extends Fragment> F shown(Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return type.cast(f);
        }
        return null;
    }

    <F extends Fragment> F page(int n, Class<F> type) {
        waitUntil("page " + n, () -> vm.childSelectPager.getValue() != null && vm.childSelectPager.getValue() == n
                && child(type) != null && child(type).getView() != null);
        return child(type);
    }

    <F extends Fragment> F child(Class<F> type) {
        for (Fragment f : location.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return type.cast(f);
        }
        return null;
    }

    AMap map() {
        return ((TextureSupportMapFragment) location.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    List<Marker> markers() {
        return field(map(), "markers");
    }

    /** Binds row n of a list as the list would and returns its view (taps then go to the real listeners). */
    static View row(RecyclerView rv, int n) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(n));
        a.bindViewHolder(h, n);
        return h.itemView;
    }

    /** Rows of a MultiBaseAdapter list (its data). */
    static <T> List<T> rows(RecyclerView rv) {
        return field(rv.getAdapter(), "mDatas");
    }

    static JsonObject serverUser(String phone) {
        for (JsonElement e : ((JsonObject) field(server, "data")).getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("userPhone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject serverCar(String vin) {
        for (JsonElement e : ((JsonObject) field(server, "data")).getAsJsonArray("cars")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray list(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void carPosition() {
        openTab();
        CarLocationFragment car = page(0, CarLocationFragment.class);
        FragmentCarLocationBinding b = field(car, "binding");
        waitUntil("address and distance", () -> b.tvCarAddress.getText().length() > 0 && b.tvCarDistance.getText().toString().startsWith("距您"));
        screenshot(main, "location-car");
        assertTrue(b.tvCarAddress.getText().toString(), b.tvCarAddress.getText().toString().contains("北京"));
        assertTrue(markers().size() > 0);
    }

    @Test
    public void myPosition() {
        openTab();
        location.getView().findViewById(R.id.tv_my_location).performClick();
        MyLocationFragment me = page(8, MyLocationFragment.class);
        FragmentMyLocationBinding b = field(me, "binding");
        waitUntil("my address", () -> text(b.tvCarAddress).contains("北京"));
        assertEquals(39.91, vm.myLat, 1e-6);
        assertEquals(116.399, vm.myLng, 1e-6);
    }

    @Test
    public void searchAPlaceKeepsHistory() {
        openTab();
        FragmentCarLocationBinding car = field(page(0, CarLocationFragment.class), "binding");
        waitUntil("my position", () -> vm.myLat != 0);
        car.etSearch.performClick();
        SearchLocationFragment search = page(2, SearchLocationFragment.class);
        FragmentLocationSearchBinding b = field(search, "binding");
        b.etSearch.setText("王府井");
        waitUntil("results", () -> rows(b.recyclerView).size() == 2);
        String first = ((LocationSearchModel) rows(b.recyclerView).get(0)).getAddress();
        assertTrue(first.startsWith("王府井"));
        row(b.recyclerView, 1).performClick();   // row 0 is the nearby header
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        assertEquals(first, text(d.tvAddress));
        // Back to the search page; empty text shows the history: the pick, then the clear row.
        vm.childSelectPager.setValue(101);
        page(2, SearchLocationFragment.class);
        b.etSearch.setText("");
        waitUntil("history", () -> rows(b.recyclerView).size() == 2);
        assertEquals(first, ((LocationSearchModel) rows(b.recyclerView).get(0)).getAddress());
        row(b.recyclerView, 2).performClick();   // "清除历史纪录"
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
        View header = row(s.recyclerView, 0);
        header.findViewById(R.id.tv_food).performClick();
        SearchNearbyDetailFragment nearby = page(7, SearchNearbyDetailFragment.class);
        FragmentSearchNearbyDetailBinding b = field(nearby, "binding");
        waitUntil("nearby food", () -> rows(b.recyclerView).size() == 3);
        List<SearchNearbyModel> found = rows(b.recyclerView);
        assertEquals("王府井小吃街", found.get(0).getAddress());
        float last = 0;
        for (SearchNearbyModel m : found) {
            float d = MapUtils.getDistance(new LatLng(vm.myLat, vm.myLng), new LatLng(m.getLat(), m.getLng()));
            assertTrue(d >= last && d <= 30000);
            last = d;
        }
        row(b.recyclerView, 0).performClick();
        FragmentDestinationBinding d = field(page(6, DestinationFragment.class), "binding");
        assertEquals("王府井小吃街", text(d.tvAddress));
        assertEquals(1, LanyouApp.instance.getBoxStore().boxFor(SearchNearbyModel.class).count());
    }
}
