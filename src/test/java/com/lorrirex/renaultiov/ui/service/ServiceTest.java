/*
 * Robolectric tests drive the service tab of the main screen and every screen it leads to: the
 * tiles and banner, need-help numbers and calls, the insurer pick, the offence query, maintenance
 * booking through to cancel, the city picker and the order history reached from the mine tab. Each
 * test logs in with a seeded phone number, then reaches screens either by tapping and following
 * the started intent or by building the activity directly with open. It reads private binding and
 * viewModel fields and checks them against what the backend serves for that account. deviceAt sets
 * a GPS fix before any test that needs place names or distances, and deliverResult carries a
 * finished screen's result back by hand.
 */
package com.lorrirex.renaultiov.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.FragmentServiceBinding;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceActivity;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.NeedHelpViewModel;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.databinding.ActivityCustomCarInsuranceBinding;
import com.lorrirex.renaultiov.databinding.ActivityOffenceQueryBinding;
import com.lorrirex.renaultiov.constants.Constants;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.PopupWindow;
import android.support.v7.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lorrirex.renaultiov.databinding.ActivityMaintenance4sBinding;
import com.lorrirex.renaultiov.databinding.ActivityMaintenanceBinding;
import com.lorrirex.renaultiov.ui.service.maintenance.Maintenance4sActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceChooseTimeActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderResultActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceStoreDetailActivity;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceStoreDetailViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel;

import com.lorrirex.renaultiov.databinding.ActivityMaintenanceLocationBinding;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceLocationActivity;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceLocationViewModel;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;

import com.lorrirex.renaultiov.ui.mine.MineFragment;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceHistoryOrderActivity;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceHistoryViewModel;

import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;

import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service tab jobs against the backend stand-in. */
public class ServiceTest extends AppTest {

    /** Hands the result the closing screen set back to the screen that asked for it. */
    static void deliverResult(Activity from, Intent request, Activity closed) {
        // Activities built one by one under Robolectric are not linked, so a result has to be
        // handed over explicitly. The wait on isFinishing comes first so that the result code and
        // intent read from the closed screen are the ones it set before finishing. receiveResult
        // then runs the caller's onActivityResult with the original request intent, which lets the
        // caller match its request code.
        waitUntil("result", closed::isFinishing);
        shadowOf(from).receiveResult(request, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        waitUntil("result handled", () -> true);
    }

    /** The phone's position fix, as its location provider reports it. */
    static void deviceAt(double lat, double lng) {
        // Every test that calls this does so before logIn. The fix is therefore already in place
        // when the screens start asking for a position.
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        // The GPS provider is switched on before the fix is pushed, so app code that checks the
        // provider's state finds it enabled when the simulated location arrives.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
    }

    /** The dealers the list shows under "4S店", past the bought-from and the last-used one. */
    static java.util.List<String> others(Maintenance4sViewModel vm) {
        // Rows are kept in list order and only those whose category is exactly "4S店" are
        // collected. The first row's category is "购车的4S店" (see the check in the booking test), so
        // that row is left out. Comparing the result to a one-element list therefore checks both
        // which dealers are shown and how many.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel m : vm.mList) {
            if ("4S店".equals(m.getItemCategoryName())) names.add(m.getMaintenance4sStoreBean().getDlrShortName());
        }
        return names;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible. Only the activity is
        // returned, not its controller, so a caller that needs to pause or resume the screen later
        // has to build the controller itself, as the insurer test does.
        T a = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        waitUntil("open", () -> true);
        return a;
    }

    @Test
    public void serviceTabBannerAndTiles() {
        MainActivity main = logIn("13800000001", "Test1234");
        ServiceFragment tab = tab(main, 2, ServiceFragment.class);
        FragmentServiceBinding b = field(tab, "binding");
        // the first visit shows the guide layer; closing it is remembered
        assertEquals(View.VISIBLE, b.layoutMongolianLayer.getVisibility());
        tap(b.buttonMongolianLayer);
        assertEquals(View.GONE, b.layoutMongolianLayer.getVisibility());
        assertFalse(SPHelper.getInstance().getTarget(LongCacheBean.class).isNeedServiceMongolianLayer);
        ViewPager pager = findFirst(b.banner, ViewPager.class);
        // The wait needs the adapter, both banner pages and at least one attached child. Without
        // an attached child, getChildAt(0) below would return null.
        waitUntil("banner images", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0);
        screenshot(main, "service-tab");
        tap(pager.getChildAt(0));
        Intent ad = started(main, WebViewActivity.class);
        assertEquals("车联服务套餐", ad.getExtras().getString("**title**"));
        // Every service ad the backend lists links to h5/9.html, which is why a url suffix is
        // enough to identify the tapped banner.
        assertTrue(ad.getExtras().getString("**url**").endsWith("h5/9.html"));

        tap(b.flow);
        // The flow tile opens one web screen carrying three urls under separate extra keys. The
        // key strings must match the activity's exactly, including the double underscore in the
        // third.
        Intent flow = started(main, WebViewActivity.class);
        assertTrue(flow.getExtras().getString("**url**").contains("h5/4.html?"));
        assertTrue(flow.getExtras().getString("**second_url**").contains("h5/11.html?"));
        assertTrue(flow.getExtras().getString("**third__url**").contains("h5/15.html?"));
        tap(b.help);
        started(main, NeedHelpActivity.class);
        tap(b.maintenance);
        started(main, MaintenanceActivity.class);
        tap(b.violation);
        started(main, OffenceQueryActivity.class);
    }

    @Test
    public void serviceTabTilesForACarThatIsNotHje() {
        MainActivity main = logIn("13800000002", "Test1234");
        FragmentServiceBinding b = field(tab(main, 2, ServiceFragment.class), "binding");
        // The second account gets the second tile set. The wait holds until flow2 is shown and
        // flow is hidden, and the taps below use the second set's views.
        waitUntil("the hzh tiles", () -> b.flow2.isShown() && !b.flow.isShown());
        tap(b.help2);
        started(main, NeedHelpActivity.class);
        tap(b.knowledge2);
        assertTrue(started(main, WebViewActivity.class).getExtras().getString("**url**").contains("h5/5.html?"));
    }

    @Test
    public void needHelpShowsNumbersPlacesAndCallsAfterConfirmation() {
        deviceAt(39.9163, 116.3972);
        MainActivity main = logIn("13800000001", "Test1234");
        tap(((FragmentServiceBinding) field(tab(main, 2, ServiceFragment.class), "binding")).help);
        NeedHelpActivity help = follow(main, NeedHelpActivity.class);
        NeedHelpViewModel vm = field(help, "viewModel");
        // The hotlines arrive asynchronously, so the first value is waited for. After that the
        // other number and the insurer fields are expected to be filled too.
        waitUntil("hotlines", () -> "400-800-0001".equals(vm.service_phone_one.get()));
        assertEquals("400-800-0002", vm.service_phone_two.get());
        assertEquals("示例财产保险", vm.insurance_name.get());
        assertEquals("95500", vm.insurance_phone.get());
        // Both positions start as the placeholder "正在定位...". The wait holds until each has been
        // replaced, either by reverse-geocoding the fix set above or by the car's reported place.
        waitUntil("positions", () -> !vm.car_location.get().equals("正在定位...") && !vm.my_location.get().equals("正在定位..."));
        screenshot(help, "need-help");
        assertTrue(vm.car_location.get(), vm.car_location.get().contains("北京"));
        assertTrue(vm.my_location.get(), vm.my_location.get().contains("北京"));

        // Tapping the number only opens a confirm dialog. An ACTION_CALL intent with a tel: uri
        // appears only after "确定", and getNextStartedActivity takes it off the queue.
        tapText(help.getWindow().getDecorView(), "110");
        tapText(dialog(), "确定");
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:110", call.getDataString());
    }

    @Test
    public void insurancePickAndAddReturnToNeedHelp() {
        logIn("13800000002", "Test1234");
        NeedHelpActivity help = open(NeedHelpActivity.class, new Intent());
        NeedHelpViewModel vm = field(help, "viewModel");
        waitUntil("help numbers", () -> !vm.service_phone_one.get().isEmpty());
        // This account starts with no insurer chosen, so the insurer phone is empty until one is
        // picked below.
        assertEquals("", vm.insurance_phone.get());
        tapText(help.getWindow().getDecorView(), "保险电话");
        // The request intent is kept so that deliverResult can later hand the list's result back
        // to the help screen.
        Intent request = started(help, CarInsuranceListActivity.class);
        // The controller is kept here rather than using open, because the list has to be paused
        // and resumed after the custom insurer is saved.
        org.robolectric.android.controller.ActivityController<CarInsuranceListActivity> listScreen = org.robolectric.Robolectric.buildActivity(CarInsuranceListActivity.class, request).setup();
        CarInsuranceListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rv_insurance_list);
        waitUntil("insurers", () -> rows.getChildCount() > 0 && findText(rows, "安心车险") != null);

        tapText(list.getWindow().getDecorView(), "添加保险公司");
        ActivityCustomCarInsuranceBinding add = field(follow(list, CustomCarInsuranceCompanyActivity.class), "binding");
        add.etCompanyName.setText("我的保险");
        add.etCompanyPhone.setText("95599");
        assertNotNull(findText(add.titleBar, "保存"));
        // tapRight presses the title bar's right-hand action, which the assertion above shows is
        // "保存".
        tapRight(add.titleBar);
        waitUntil("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming runs the list screen's resume path again. The next wait relies on
        // that to show the new insurer along with its "自定义保险公司" label.
        listScreen.pause().resume();
        waitUntil("custom insurer listed", () -> findText(rows, "我的保险") != null && findText(rows, "自定义保险公司") != null);
        screenshot(list, "insurance-list");

        tapText(rows, "安心车险");
        // Tapping a row makes the list screen finish with its result. Only after the hand-over do
        // the help screen's insurer name and phone change, in this case to 安心车险 and 95511.
        deliverResult(help, request, list);
        assertEquals("安心车险", vm.insurance_name.get());
        assertEquals("95511", vm.insurance_phone.get());
    }

    @Test
    public void offenceQueryListsRecordsOrShowsEmptyState() {
        MainActivity main = logIn("13800000001", "Test1234");
        tap(((FragmentServiceBinding) field(tab(main, 2, ServiceFragment.class), "binding")).violation);
        OffenceQueryActivity query = follow(main, OffenceQueryActivity.class);
        IllegalQueryViewModel vm = field(query, "viewModel");
        ActivityOffenceQueryBinding b = field(query, "binding");
        waitUntil("records of the car's plate", () -> vm.list.size() == 2);
        // The two records of the car's own plate total 3 points and 300 in fines. The three totals
        // are strings in the view model.
        assertEquals("2", vm.illegalTotalNumber.get());
        assertEquals("3", vm.illegalTotalScore.get());
        assertEquals("300", vm.illegalTotalPunish.get());
        waitUntil("rows", () -> b.recycviewCarQuery.getChildCount() == 2);
        screenshot(query, "offence-query");

        tapText(b.inputLayout, "京");
        // The province popup is created when it is first needed, so the test waits for the private
        // carPlatePopupWindow field to become non-null before using it.
        waitUntil("province popup", () -> field(query, "carPlatePopupWindow") != null);
        PopupWindow pop = field(query, "carPlatePopupWindow");
        assertTrue(pop.isShowing());
        tapText(pop.getContentView(), "沪");
        // Picking "沪" only marks it; the confirm button is what writes it to vm.province.
        tap(pop.getContentView().findViewById(R.id.widget_plate_confirm));
        assertEquals("沪", vm.province.get());
        b.carNumEdt.setText("C00001");
        tapText(query.getWindow().getDecorView(), "查询");
        waitUntil("empty state", () -> vm.enableEmptyView.get() == View.VISIBLE);
        // Querying also writes the new plate, province plus number, into the cached login car
        // info.
        assertEquals("沪C00001", Constants.cache.loginResponse.carInfo.carNo);
        // the totals are the plate's own, not the first plate's
        assertEquals("0", vm.illegalTotalNumber.get());
        assertEquals("0", vm.illegalTotalScore.get());
        assertEquals("0", vm.illegalTotalPunish.get());
    }

    @Test
    public void maintenanceBookingFromDealerToCancel() {
        deviceAt(39.9163, 116.3972);
        MainActivity main = logIn("13800000001", "Test1234");
        tap(((FragmentServiceBinding) field(tab(main, 2, ServiceFragment.class), "binding")).maintenance);
        MaintenanceActivity home = follow(main, MaintenanceActivity.class);
        MaintenanceViewModel homeVm = field(home, "viewModel");
        // With no booking open, the home card reads "预约保养". Once bookingResponse is set, the text
        // reflects the backend's answer.
        waitUntil("bookings", () -> homeVm.bookingResponse != null);
        assertEquals("预约保养", homeVm.maintenanceText.get());
        tap(((ActivityMaintenanceBinding) field(home, "binding")).layoutBaoyang);

        Maintenance4sActivity dealers = follow(home, Maintenance4sActivity.class);
        Maintenance4sViewModel dealersVm = field(dealers, "viewModel");
        RecyclerView rows = ((ActivityMaintenance4sBinding) field(dealers, "binding")).rcList;
        // More than one row means the dealer list is past its first row. The first entry is the
        // dealer the car was bought from, code D001.
        waitUntil("dealers", () -> rows.getChildCount() > 1);
        assertEquals("购车的4S店", dealersVm.mList.get(0).getItemCategoryName());
        assertEquals("D001", dealersVm.mList.get(0).getMaintenance4sStoreBean().getDlrCode());
        screenshot(dealers, "maintenance-dealers");
        tapText(rows, "东城示例4S店");

        MaintenanceStoreDetailActivity store = follow(dealers, MaintenanceStoreDetailActivity.class);
        MaintenanceStoreDetailViewModel storeVm = field(store, "viewModel");
        waitUntil("store detail", () -> storeVm.response != null);
        assertEquals("北京市东城区建国门内大街8号", storeVm.maintenanceStoreLocation.get());
        tapText(store.getWindow().getDecorView(), "发送到车");
        waitUntil("sent to the car", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(store.findViewById(R.id.iv_call));
        tapText(dialog(), "确定");
        // The dealer's two phone numbers are put into the tel: uri exactly as served, joined by
        // "/".
        assertEquals("tel:010-65000001/010-65000002", shadowOf(store).getNextStartedActivity().getDataString());
        tapText(store.getWindow().getDecorView(), "立即预约");

        MaintenanceOrderActivity order = follow(store, MaintenanceOrderActivity.class);
        MaintenanceOrderViewModel orderVm = field(order, "viewModel");
        // An ordercanClickable value of 0 is taken as the state after a default time slot has been
        // filled in.
        waitUntil("default slot", () -> orderVm.ordercanClickable.get() == 0);
        // the car's mileage, and the dealer's prices for it (12345 km is a small service: 180 labour, 260 parts)
        waitUntil("the estimate", () -> "440".equals(orderVm.maintenanceTotalCost.get()));
        assertEquals("12345", orderVm.maintenancedKilometers.get());
        assertEquals("180", orderVm.maintenanceManualCost.get());
        assertEquals("260", orderVm.maintenanceComponentCost.get());
        String first = orderVm.orderTime.get();
        assertTrue(first, first.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        tapText(order.getWindow().getDecorView(), first);
        Intent pick = started(order, MaintenanceChooseTimeActivity.class);
        MaintenanceChooseTimeActivity times = open(MaintenanceChooseTimeActivity.class, pick);
        ViewPager days = times.findViewById(R.id.view_pager);
        // Seven day pages are expected, and at least one page must have its RecyclerView of slots
        // attached before a day is switched.
        waitUntil("time slots", () -> days.getAdapter().getCount() == 7 && findFirst(days, RecyclerView.class) != null);
        screenshot(times, "maintenance-times");
        days.setCurrentItem(1);
        waitUntil("second day", () -> findText(days, "14:00 - 15:00") != null);
        View page = null;
        // ViewPager children are not kept in page order, so the second day's page is found by its
        // tag. The tag is compared with the boxed Integer 1; if no child has that tag, page stays
        // null and the tap fails.
        for (int i = 0; i < days.getChildCount(); i++) if (days.getChildAt(i).getTag().equals(1)) page = days.getChildAt(i);
        tapText(page, "14:00 - 15:00");
        // The picker is finished here so that deliverResult's wait on isFinishing ends and it
        // reads the result the slot tap set.
        times.finish();
        deliverResult(order, pick, times);
        // Only the slot's start time, 14:00, ends up in the order time. The date is still the one
        // shown for the chosen day.
        assertTrue(orderVm.orderTime.get(), orderVm.orderTime.get().endsWith(" 14:00"));
        assertEquals("9.5", orderVm.partDiscount.get());
        String booked = orderVm.orderTime.get();
        tapText(order.getWindow().getDecorView(), "立即预约");

        MaintenanceOrderResultActivity result = follow(order, MaintenanceOrderResultActivity.class);
        tapText(result.getWindow().getDecorView(), "查看订单");
        MaintenanceOrderDetailActivity detail = follow(result, MaintenanceOrderDetailActivity.class);
        MaintenanceOrderDetailViewModel detailVm = field(detail, "viewModel");
        waitUntil("order detail", () -> detailVm.orderStatus.get() == 1);
        assertEquals("已预约", detailVm.maintenanceStatus.get());
        assertEquals("138*****001", detailVm.orderPhone.get());
        // The detail screen puts a parenthesised part between the date and the time. So only the
        // first 10 characters of the booked value, the yyyy-MM-dd date, are compared, along with
        // the closing ") 14:00".
        assertTrue(detailVm.orderTime.get(), detailVm.orderTime.get().startsWith(booked.substring(0, 10) + " (") && detailVm.orderTime.get().endsWith(") 14:00"));
        screenshot(detail, "maintenance-order-detail");
        // The distance runs from the device fix set at the start to the booked dealer.
        assertEquals("2.6km", detailVm.orderStoreDistance.get());
        // user() reads the account's stored data. The newest order, the last in the array, must
        // carry the car's 12345 km as miles.
        JsonArray orders = user("13800000001").getAsJsonArray("orders");
        assertEquals("12345", orders.get(orders.size() - 1).getAsJsonObject().get("miles").getAsString());

        // With a booking, the other card shows the conflict dialog, which leads to the order.
        MaintenanceActivity again = open(MaintenanceActivity.class, new Intent());
        MaintenanceViewModel againVm = field(again, "viewModel");
        // A reopened home screen sees the open booking. Tapping the repair card then brings up the
        // conflict dialog, and its "查看订单" button starts the detail screen with the order code,
        // which starts with "R".
        waitUntil("booked", () -> againVm.hasMaintenance.get());
        assertEquals("已预约保养", againVm.maintenanceText.get());
        tap(((ActivityMaintenanceBinding) field(again, "binding")).layoutWeixiu);
        tapText(dialog(), "查看订单");
        // The booked dealer's code matches the D001 seen on the first list row.
        assertEquals(detailVm.storeCode.get(), "D001");
        assertTrue(started(again, MaintenanceOrderDetailActivity.class).getStringExtra("order_detail").startsWith("R"));

        tap(detail.findViewById(R.id.cancel_btn));
        tapText(dialog(), "确定");
        waitUntil("cancelled", detail::isFinishing);
        // Cancelling finishes the detail screen with CANCEL_ORDER as its result code. A fresh home
        // screen afterwards shows "预约保养" again.
        assertEquals(MaintenanceOrderDetailViewModel.CANCEL_ORDER, shadowOf(detail).getResultCode());
        MaintenanceActivity after = open(MaintenanceActivity.class, new Intent());
        MaintenanceViewModel afterVm = field(after, "viewModel");
        waitUntil("bookings", () -> afterVm.bookingResponse != null);
        assertEquals("预约保养", afterVm.maintenanceText.get());
    }

    @Test
    public void maintenanceCityPickerIndexSearchAndRecentCities() {
        deviceAt(39.9163, 116.3972);
        logIn("13800000001", "Test1234");
        // Type 0 is passed under MAINTENANCE_TYPE. Before any city is picked, the list of dealers
        // near the device fix already contains 武昌示例4S店.
        Maintenance4sActivity dealers = open(Maintenance4sActivity.class, new Intent().putExtra(Maintenance4sActivity.MAINTENANCE_TYPE, 0));
        Maintenance4sViewModel dealersVm = field(dealers, "viewModel");
        ActivityMaintenance4sBinding db = field(dealers, "binding");
        waitUntil("dealers near me", () -> others(dealersVm).contains("武昌示例4S店"));
        assertNotNull(findText(db.titleBar, "北京"));
        tapRight(db.titleBar);
        Intent pick = started(dealers, MaintenanceLocationActivity.class);
        MaintenanceLocationActivity cities = open(MaintenanceLocationActivity.class, pick);
        MaintenanceLocationViewModel vm = field(cities, "viewModel");
        ActivityMaintenanceLocationBinding b = field(cities, "binding");
        // The city list has 11 rows. At least one must be attached before reading the order below.
        waitUntil("cities by pinyin", () -> b.rcList.getAdapter().getItemCount() == 11 && b.rcList.getChildCount() > 0);
        assertEquals("北京市", vm.locationCity.get());
        StringBuilder order = new StringBuilder();
        // For each row the string gets its pinyin letter when the row starts a group, then the
        // first character of the city. The expected value therefore has 11 city characters but
        // only 10 letters: 上 starts the S group and 沈 follows it without a letter.
        for (int i = 0; i < vm.list.size(); i++) order.append(vm.list.get(i).isShowPy ? vm.list.get(i).fristPy.toUpperCase() : "").append(vm.list.get(i).getCityName().charAt(0));
        assertEquals("B北C成G广H杭N南S上沈T天W武X西Y宜", order.toString());
        screenshot(cities, "maintenance-cities");

        // Touching W on the index bar scrolls the W cities into view.
        assertEquals(null, findText(b.rcList, "武汉市"));
        // The index bar is treated as 27 equal bands, and y is the middle of band 22 counted from
        // 0. With a height of 270 px, for example, y is 225. The test takes this band to be W.
        float y = (22.5f / 27) * b.slideBar.getHeight();
        // A single ACTION_DOWN at x 5 and time 0 is enough for the check below, which only needs
        // the list to have scrolled so that 武汉市 is visible.
        b.slideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        waitUntil("scrolled to W", () -> ((LinearLayoutManager) b.rcList.getLayoutManager()).findFirstVisibleItemPosition() > 0 && findText(b.rcList, "武汉市") != null);

        b.findcity.setText("武");
        tap(b.findcityIc);
        // The search for "武" runs only when the search icon is tapped and leaves exactly one row.
        waitUntil("search result", () -> b.rcList.getAdapter().getItemCount() == 1 && findText(b.rcList, "武汉市") != null);
        tapText(b.rcList, "武汉市");
        deliverResult(dealers, pick, cities);
        // Handing the picked city back makes the dealer screen reload for Wuhan. The near-me
        // dealers drop out of the "4S店" rows, cityId becomes 420100 and the title shows 武汉市.
        waitUntil("dealers in Wuhan", () -> others(dealersVm).equals(java.util.Collections.singletonList("武昌示例4S店")));
        assertEquals("420100", dealersVm.cityId);
        assertTrue(findText(db.titleBar, "武汉市") != null);

        // Reusing the same request intent shows the recent-cities state. The city just picked
        // comes first and haveUsesCity is true.
        MaintenanceLocationActivity again = open(MaintenanceLocationActivity.class, pick);
        MaintenanceLocationViewModel againVm = field(again, "viewModel");
        assertEquals("武汉市", againVm.first.get());
        assertTrue(againVm.haveUsesCity.get());
    }

    @Test
    public void orderHistoryFromMineTabCallsCancelsAndOpensDetail() {
        MainActivity main = logIn("13800000001", "Test1234");
        // A repair booked at the Haidian dealer, besides the accepted and the done order the user has.
        Maintenance4sStoreListResponse.DlrBean haidian = new com.google.gson.Gson().fromJson(
                "{dlrCode: 'D002', dlrShortName: '海淀示例4S店', phone: '010-62000003'}", Maintenance4sStoreListResponse.DlrBean.class);
        MaintenanceOrderActivity order = open(MaintenanceOrderActivity.class, new Intent().putExtra("maintenanceStore", haidian).putExtra("maintenanceType", 0));
        waitUntil("default slot", () -> ((MaintenanceOrderViewModel) field(order, "viewModel")).ordercanClickable.get() == 0);
        tapText(order.getWindow().getDecorView(), "立即预约");
        // Only the start of the result screen is checked. The new booking is then expected among
        // the history orders.
        started(order, MaintenanceOrderResultActivity.class);

        tab(main, 3, MineFragment.class);
        waitUntil("mine tab", () -> shows(main.getWindow().getDecorView(), "维保记录"));
        tapText(main.getWindow().getDecorView(), "维保记录");
        MaintenanceHistoryOrderActivity history = follow(main, MaintenanceHistoryOrderActivity.class);
        MaintenanceHistoryViewModel vm = field(history, "viewModel");
        RecyclerView rows = history.findViewById(R.id.maintenance_history_order_recycler_view);
        // The account had two orders, so the new booking makes three. It is first, with status 1,
        // and R20240301001 is last.
        waitUntil("orders", () -> vm.mList.size() == 3 && rows.getChildCount() > 1);
        assertEquals(1, vm.mList.get(0).getStatus());
        assertEquals("R20240301001", vm.mList.get(vm.mList.size() - 1).getOrderCode());
        assertTrue(findText(rows.getChildAt(0), "已预约") != null && findText(rows.getChildAt(0), "取消订单").isShown());
        screenshot(history, "maintenance-history");

        tapText(rows.getChildAt(0), "联系门店");
        tapText(dialog(), "确定");
        // The dealer phone from the JSON above is what the confirmed call dials.
        assertEquals("tel:010-62000003", shadowOf(history).getNextStartedActivity().getDataString());
        String code = vm.mList.get(0).getOrderCode();
        tapText(rows.getChildAt(0), "海淀示例4S店");
        assertEquals(code, started(history, MaintenanceOrderDetailActivity.class).getStringExtra(MaintenanceActivity.ORDER_DETAIL));

        tapText(rows.getChildAt(0), "取消订单");
        tapText(dialog(), "确定");
        // Cancelling keeps all three orders, changes the first row to status 3 with "已取消", and
        // hides that row's cancel button.
        waitUntil("cancelled", () -> vm.mList.size() == 3 && vm.mList.get(0).getStatus() == 3 && findText(rows.getChildAt(0), "已取消") != null);
        assertTrue(!findText(rows.getChildAt(0), "取消订单").isShown());
    }
}
