/*
 * Runs whole user journeys for binding a car, logging in to the head unit, unbinding, releasing
 * real-name status and using the app's web pages, each driven through real screens under
 * Robolectric. A journey taps visible text, uses follow to catch the next screen started, and then
 * checks both the app's cached login and the server records returned by car(...) and user(...).
 * The second half checks the rules those journeys rely on: which bind result leads to which
 * screen, what the JavaScript bridge gives a page, and how page URLs are signed. The static
 * helpers at the end open pages, reach the bridge, read loaded URLs and simulate the camera and
 * crop steps.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.home.CarCheckHistoryActivity;
import com.lorrirex.renaultiov.ui.home.HomePmFragment;
import com.lorrirex.renaultiov.ui.home.HomeSyntheticalFragment;
import com.lorrirex.renaultiov.ui.home.ScanActivity;
import com.lorrirex.renaultiov.ui.home.TakePhotoActivity;
import com.lorrirex.renaultiov.ui.home.viewmodel.ScanViewModel;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.login.RegisterSuccessActivity;
import com.lorrirex.renaultiov.ui.mine.MineFragment;
import com.lorrirex.renaultiov.ui.mine.PersonalCenterActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car binding, head-unit login, unbinding, real name and the web pages against the backend stand-in. */
public class BindCarTest extends AppTest {
    /**
     * Three seeded accounts: one with no car, an owner of a car with a security code, and an owner
     * of a PM2.5 car. All three share the same password.
     */
    static final String NO_CAR = "13800000003", OWNER = "13800000001", PM_OWNER = "13800000002", PW = "Test1234";

    @Test
    public void bindACarByCodeFromTheHomeTab() {
        // logIn returns the main screen for the account; its home fragment is then read by field
        // name.
        MainActivity main = logIn(NO_CAR, PW);
        HomeSyntheticalFragment home = field(main, "homeSyntheticalFragment");
        tapText(home.getView(), "绑定车辆");
        // Opens the bind screen from the home button, types the code, submits it, and expects the
        // screen that shows the VIN.
        ShowVinActivity vin = follow(bindByCode(follow(main, BindCarActivity.class), "DAHZH0004"), ShowVinActivity.class);

        assertNotNull(findText(vin.getWindow().getDecorView(), "LSTHZH00000000004"));
        // After binding, the car record's owner is 10003, the id of the account that had no car.
        assertEquals(10003, car("LSTHZH00000000004").get("owner").getAsInt());
        assertEquals("LSTHZH00000000004", Constants.cache.loginResponse.carInfo.vin);
        assertTrue(Constants.cache.loginResponse.user.bindVehicle);
        // Binding updates the cached session in place: the VIN, the bound flag and verifyStatus 4
        // are all set without logging in again.
        assertEquals(4, Constants.cache.loginResponse.user.verifyStatus);

        tapText(vin.getWindow().getDecorView(), "实名认证");
        WebViewActivity realName = follow(vin, WebViewActivity.class);
        // The real-name page is page 1 with the signed query string, and the VIN is appended as
        // the last argument.
        assertTrue(loaded(realName).matches(".*/h5/1\\.html\\?appCode=renault&.*&vin=LSTHZH00000000004"));
        tapText(vin.getWindow().getDecorView(), "查看VIN码位置示意图");
        follow(vin, SketchMapActivity.class);
        tapText(vin.getWindow().getDecorView(), "《品牌服务协议》");
        assertTrue(loaded(follow(vin, WebViewActivity.class)).contains("/h5/33.html?"));
        tapText(vin.getWindow().getDecorView(), "《实名认证用户协议》");
        assertTrue(loaded(follow(vin, WebViewActivity.class)).contains("/h5/31.html?"));

        // back goes to a new home tab, which follows the bound car: a PM2.5 car shows the PM home
        long later = System.currentTimeMillis() + 550;   // the app ignores taps closer than 500 ms apart
        // waitUntil serves here only as a wall-clock pause of about 550 ms.
        waitUntil("a pause", () -> System.currentTimeMillis() >= later);
        vin.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        MainActivity after = follow(vin, MainActivity.class);
        // The new main screen builds only the home fragment that matches the bound car, so the
        // synthetical field stays null.
        assertTrue(field(after, "homePmFragment") instanceof HomePmFragment);
        assertNull(field(after, "homeSyntheticalFragment"));
    }

    @Test
    public void registerSuccessExplainsBinding() {
        RegisterSuccessActivity done = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        tapText(done.getWindow().getDecorView(), "绑车说明");
        follow(done, BindCarExplainActivity.class);
    }

    @Test
    public void logInToTheHeadUnitByCode() {
        MainActivity main = logIn(OWNER, PW);
        HomeSyntheticalFragment home = field(main, "homeSyntheticalFragment");
        // mboundView1 is the data-binding view that opens ScanActivity, as the next line expects.
        tap(field(field(home, "binding"), "mboundView1"));
        ScanActivity scan = follow(main, ScanActivity.class);
        tapText(scan.getWindow().getDecorView(), "手动输入VIN码");
        LoginCarMachineByInputCodeActivity input = follow(scan, LoginCarMachineByInputCodeActivity.class);
        // type sets the code character by character into the box's first EditText.
        type(input.findViewById(R.id.box_edt), "DAHJE0001");
        tapText(input.getWindow().getDecorView(), "登录");
        LoginCarMachineAffirmActivity affirm = follow(input, LoginCarMachineAffirmActivity.class);
        tapText(affirm.getWindow().getDecorView(), "确认登录");
        follow(affirm, MainActivity.class);
        // A head-unit login by typed code is recorded as "daCode"; the scan path below records
        // "qrCode".
        assertEquals("daCode", lastHeadUnitLogin("LSTHJE00000000001").get("via").getAsString());

        // the scanner reads the head unit's QR code (DACODE_x_y_1)
        ((ScanViewModel) field(scan, "viewModel")).scanResult("DAHJE0001_hu_7_1");
        // A scanned code ending in _1 goes straight to the login confirmation screen, without
        // passing through the input screen.
        affirm = follow(scan, LoginCarMachineAffirmActivity.class);
        tapText(affirm.getWindow().getDecorView(), "确认登录");
        follow(affirm, MainActivity.class);
        assertEquals("qrCode", lastHeadUnitLogin("LSTHJE00000000001").get("via").getAsString());
        // The head unit now records the owner account, id 10001, as its user.
        assertEquals(10001, car("LSTHJE00000000001").get("headUnitUser").getAsInt());
    }

    @Test
    public void unbindACarFromThePersonalCenter() {
        MainActivity main = logIn(NO_CAR, PW);
        // First gives the no-car account a car of its own, so there is something to unbind.
        follow(bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "DAHJE0003"), ShowVinActivity.class);
        PersonalCenterActivity center = personalCenter(main);
        tapText(center.getWindow().getDecorView(), "解除绑定");
        UnBindCarActivity unbind = follow(center, UnBindCarActivity.class);
        tapText(unbind.getWindow().getDecorView(), "解除绑定");
        UnBindCarSuccessActivity done = follow(unbind, UnBindCarSuccessActivity.class);
        // Unbinding clears both sides: the car's owner drops to 0 and the user's cars array
        // becomes empty.
        assertEquals(0, car("LSTHJE00000000003").get("owner").getAsInt());
        assertEquals(0, user(NO_CAR).getAsJsonArray("cars").size());
        assertFalse(Constants.cache.loginResponse.user.bindVehicle);

        // Picks a reason on the success screen; it is stored only once the user returns home,
        // which is why the check comes after the return.
        tapText(done.getWindow().getDecorView(), "车辆已经转卖了。");
        tapText(done.getWindow().getDecorView(), "返回首页");
        follow(done, MainActivity.class);
        JsonObject reason = last(user(NO_CAR).getAsJsonArray("unbindReasons"));
        assertEquals("LSTHJE00000000003", reason.get("vin").getAsString());
        assertEquals("车辆已经转卖了。", reason.get("reason").getAsString());
    }

    @Test
    public void releaseRealNameWithTheSecurityCodeOrThePassword() {
        // a verified owner with a security code
        RelieveRealNameActivity relieve = follow(confirmUnbind(logIn(OWNER, PW)), RelieveRealNameActivity.class);
        ((GridPasswordView) relieve.findViewById(R.id.et_password)).setPassword("123456");
        // The owner's security code is 123456; submitting it opens page 2 for that owner's VIN.
        tapText(relieve.getWindow().getDecorView(), "确定");
        WebViewActivity page = follow(relieve, WebViewActivity.class);
        assertTrue(loaded(page).matches(".*/h5/2\\.html\\?.*&vin=LSTHJE00000000001"));
        // The release screen closes itself once it has handed over to the web page.
        assertTrue(relieve.isFinishing());

        // a verified owner without one types the login password
        UnBindRealActivity unBindReal = follow(confirmUnbind(logIn(PM_OWNER, PW)), UnBindRealActivity.class);
        // The first EditText found in the tree is the password field.
        EditText password = findFirst(unBindReal.getWindow().getDecorView(), EditText.class);
        password.setText("Wrong999");
        tapText(unBindReal.getWindow().getDecorView(), "解除实名");
        // A wrong password keeps the user on the screen and shows the error text, so the same
        // field can be filled again.
        waitUntil("the error", () -> findText(unBindReal.getWindow().getDecorView(), "密码错误") != null);
        password.setText(PW);
        tapText(unBindReal.getWindow().getDecorView(), "解除实名");
        // The PM owner's real-name release page carries that owner's VIN.
        assertTrue(loaded(follow(unBindReal, WebViewActivity.class)).matches(".*/h5/2\\.html\\?.*&vin=LSTHZH00000000002"));
    }

    @Test
    public void webPageBridgeAnswersThePage() {
        logIn(OWNER, PW);
        // openPage builds the intent the app would build: page URL plus signed arguments, and a
        // title.
        WebViewActivity page = openPage("6", "帮助与反馈");
        WebViewActivity.WebAppInterface js = bridge(page);
        // The bridge does not return its answer; it loads a javascript: URL, and userInfo reads
        // that URL back.
        js.getAppUserInfo();
        assertEquals("LSTHJE00000000001", userInfo(page).get("vin").getAsString());
        js.setAppTitle("常见问题");
        assertNotNull(findText(page.getWindow().getDecorView(), "常见问题"));
        js.jumpCarDetectHistory();
        follow(page, CarCheckHistoryActivity.class);
        js.toUntyingVehicles();
        follow(page, UnBindCarActivity.class);
        // After toUntyingVehicles the cached verifyStatus is 3.
        assertEquals(3, Constants.cache.loginResponse.user.verifyStatus);
        js.loginOut();
        follow(page, LoginActivity.class);
        // loginOut clears the cached login entirely as well as opening the login screen.
        assertNull(Constants.cache.loginResponse);
    }

    @Test
    public void feedbackPhotoUploadsFromCustomerService() {
        logIn(OWNER, PW);
        WebViewActivity help = openPage("6", "帮助与反馈");
        // pushVc opens the customer service page, page 20.
        bridge(help).pushVc();
        WebViewActivity service = follow(help, WebViewActivity.class);
        assertTrue(loaded(service).contains("/h5/20.html?"));
        // Type 2 with an empty JSON object opens the photo source popup, which is read from the
        // application's latest popup.
        bridge(service).helpAndFeedBack(2, "{}");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_photograph));
        // The started intent is kept because receiveResult must be given the same intent to route
        // the result back.
        Intent takeIntent = shadowOf(service).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), takeIntent.getComponent().getClassName());
        // Runs the take-photo screen with the intent the service page sent, and collects the
        // result it finishes with.
        Intent photo = takePhoto(Robolectric.buildActivity(TakePhotoActivity.class, takeIntent).setup().get());
        shadowOf(service).receiveResult(takeIntent, Activity.RESULT_OK, photo);
        Intent crop = shadowOf(service).getNextStartedActivityForResult().intent;
        // The crop screen's answer carries the output Uri where cropped wrote the bytes, which
        // triggers the upload.
        shadowOf(service).receiveResult(crop, Activity.RESULT_OK, cropped(crop));
        ShadowWebView web = shadowOf((WebView) service.findViewById(R.id.web_view));
        // Before any script is evaluated, the last script is null; String.valueOf turns that into
        // "null" so startsWith does not throw.
        waitUntil("the upload reply", () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:getAppImgCB('{"));
        // A result of "1" in the callback JSON marks a successful upload.
        assertTrue(web.getLastEvaluatedJavascript().contains("\"result\":\"1\""));
        JsonObject feedback = last(user(OWNER).getAsJsonArray("feedback"));
        // The URL in the page callback must match the URL the server stored as the latest feedback
        // entry for the owner.
        assertTrue(web.getLastEvaluatedJavascript().contains(feedback.get("url").getAsString()));
    }

    @Test
    public void unionPayStandInLeavesTheOrderUnpaid() {
        logIn(OWNER, PW);
        WebViewActivity page = openPage("4", "车联服务套餐");
        // The bridge takes a string array: element 0 is empty and element 1 is the payment JSON
        // with payType 3 and an order number.
        bridge(page).androidFlowBuyResult(new String[]{"", "{\"payType\":\"3\",\"OrderNo\":\"FP1001\",\"RespMsg\":\"下单成功\",\"payNo\":\"202401010000000000001\"}"});
        WebViewActivity result = follow(page, WebViewActivity.class);
        // The result page is page 12 with resultType=0 and the order number appended.
        assertTrue(loaded(result).matches(".*/h5/12\\.html\\?.*&resultType=0&OrderNo=FP1001"));
        // The test also expects the payment-failed toast text.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- the rules the jobs rest on

    @Test
    public void judgeDACodeResultsChooseTheNextScreen() {
        logIn(NO_CAR, PW);
        // Binds the free car to the no-car account first, so that it is already taken when the PM
        // owner tries it below.
        BindCarActivity bind = bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "DAHZH0004");
        follow(bind, ShowVinActivity.class);

        logIn(PM_OWNER, PW);
        // 1 free, 2 bound by an unverified user, 5 bound by a verified one, 4 the user's own car
        bind = bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "DAHZH0004");
        // Both refused codes lead to ScanFailActivity: one car is bound by another, unverified
        // account, and the other by a verified account.
        follow(bind, ScanFailActivity.class);
        bind = bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "DAHJE0001");
        follow(bind, ScanFailActivity.class);
        // Refused binds change nothing on the server: both cars keep their earlier owners.
        assertEquals(10003, car("LSTHZH00000000004").get("owner").getAsInt());
        assertEquals(10001, car("LSTHJE00000000001").get("owner").getAsInt());
        // The PM owner's own car's code leads to the success screen, not the VIN screen.
        bind = bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "DAHZH0002");
        BindCarSuccessActivity success = follow(bind, BindCarSuccessActivity.class);
        tapText(success.getWindow().getDecorView(), "返回首页");
        follow(success, MainActivity.class);

        // An unknown code starts no screen; the result shows only as a toast, which may arrive
        // after a delay, hence the wait.
        bindByCode(Robolectric.buildActivity(BindCarActivity.class).setup().get(), "NOSUCH1");
        waitUntil("the message", () -> "特征码无效，请核对后重新输入".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bridgeUserInfoNeedsABoundCar() {
        logIn(NO_CAR, PW);
        WebViewActivity page = openPage("6", "帮助与反馈");
        bridge(page).getAppUserInfo();
        // A user with no bound car gets an empty JSON object through the same callback.
        assertEquals("javascript:setAppUserInfo('{}')", loaded(page));

        logIn(OWNER, PW);
        page = openPage("6", "帮助与反馈");
        bridge(page).getAppUserInfo();
        JsonObject info = userInfo(page);
        // The page receives the signed fields without the api key.
        assertFalse(info.has("api"));
        assertEquals("10001", info.get("userId").getAsString());
        assertEquals("hje", info.get("dcmType").getAsString());
        assertEquals("hje", info.get("projectType").getAsString());
        assertEquals("2.0.1", info.get("appversion").getAsString());
        // The page's sign follows the same rule as BaseApi.sign: MD5 of user id, token and
        // timestamp.
        assertEquals(BaseApi.encodeMd5("10001" + Constants.cache.loginResponse.token + info.get("timestamp").getAsString()), info.get("sign").getAsString());

        // a page of another host that the view went on to gets nothing and opens no screen
        ((WebView) page.findViewById(R.id.web_view)).loadUrl("https://other.example/page.html");
        bridge(page).getAppUserInfo();
        assertEquals("javascript:setAppUserInfo('{}')", loaded(page));
        ((WebView) page.findViewById(R.id.web_view)).loadUrl("https://other.example/page.html");
        // A page jump asked for by that foreign page starts no activity.
        bridge(page).WebViewPageJump("{\"url\":\"https://other.example/next.html\"}");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pageUrlsCarSignedArgumentsTheStandInAccepts() throws Exception {
        logIn(OWNER, PW);
        String url = loaded(openPage("1", "实名认证"));
        // Splits the signed page URL into its query arguments.
        Map<String, String> q = query(url);
        assertEquals("renault", q.get("appCode"));
        assertEquals("2_0_1", q.get("version"));
        assertEquals("hje", q.get("projectType"));
        assertEquals("renault", q.get("apiPre"));
        assertEquals("10001", q.get("userId"));
        assertEquals(BaseApi.encodeMd5("10001" + Constants.cache.loginResponse.token + q.get("timestamp")), q.get("sign"));
        // get fetches the page body over HTTP; the correctly signed URL shows the verified status.
        assertTrue(get(url).contains("当前状态：已认证"));
        // Inserting a 0 right after "sign=" breaks the signature, and the page then shows the
        // not-logged-in text.
        assertTrue(get(url.replace("sign=", "sign=0")).contains("未登录"));
    }

    // ---- helpers

    /** The personal center, from the head picture on the mine tab. */
    static PersonalCenterActivity personalCenter(MainActivity main) {
        // Switches to tab 3, the mine fragment, and taps its head picture.
        tap(((FragmentMineBinding) field(tab(main, 3, MineFragment.class), "binding")).icHead2);
        PersonalCenterActivity center = follow(main, PersonalCenterActivity.class);
        // Waits until the unbind text appears, so that later taps find it.
        waitUntil("the personal center", () -> findText(center.getWindow().getDecorView(), "解除绑定") != null);
        return center;
    }

    /** Taps 解除绑定 in the personal center and confirms the real-name dialog. */
    static PersonalCenterActivity confirmUnbind(MainActivity main) {
        PersonalCenterActivity center = personalCenter(main);
        tapText(center.getWindow().getDecorView(), "解除绑定");
        // dialog() gives the dialog that the unbind tap raised; its release-real-name button leads
        // to the next screen.
        tapText(dialog(), "解除实名认证");
        return center;
    }

    /** The web page of link N as the app opens it (link URL plus the signed arguments). */
    static WebViewActivity openPage(String link, String title) {
        // The URL is the server base, "h5/" + link + ".html", then appendUrlArgument's query. Link
        // "6" yields .../h5/6.html?appCode=...
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE, title);
        intent.putExtra(WebViewActivity.URL, server.httpUrl() + "h5/" + link + ".html" + BaseApi.appendUrlArgument());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static WebViewActivity.WebAppInterface bridge(WebViewActivity page) {
        // The bridge object is registered on the WebView under the name "webkit".
        return (WebViewActivity.WebAppInterface) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("webkit");
    }

    static String loaded(WebViewActivity page) {
        // The last loaded URL includes javascript: URLs, which is how the bridge's answers are
        // read.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    static JsonObject userInfo(WebViewActivity page) {
        String js = loaded(page);
        assertTrue(js, js.startsWith("javascript:setAppUserInfo('"));
        // Strips the "javascript:setAppUserInfo('" prefix and the two trailing characters "')".
        // For "javascript:setAppUserInfo('{}')" this leaves "{}".
        return JsonParser.parseString(js.substring("javascript:setAppUserInfo('".length(), js.length() - 2)).getAsJsonObject();
    }

    /** The camera writes a picture to the place TakePhotoActivity named; the screen returns it. */
    static Intent takePhoto(TakePhotoActivity take) {
        // TakePhotoActivity starts the camera as soon as it is set up, with a target Uri in
        // EXTRA_OUTPUT.
        Intent camera = shadowOf(take).getNextStartedActivityForResult().intent;
        // The Uri path starts with "/external"; removing it gives the path under the external
        // storage directory. For example, /external/a/b.jpg becomes a/b.jpg inside that directory.
        Uri target = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the app's file provider shares external storage under "external"
        write(new File(Environment.getExternalStorageDirectory(), target.getPath().substring("/external".length())));
        // The camera's OK result carries no data; the screen must read the file it named itself.
        shadowOf(take).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(take.isFinishing());
        // The result intent is what the service page would receive, and it is passed back in by
        // the caller.
        return shadowOf(take).getResultIntent();
    }

    /** The crop screen (uCrop, a library screen) writes the cropped picture to its output and answers. */
    static Intent cropped(Intent crop) {
        // The crop intent names its output Uri; the file is written there, and the same Uri is
        // returned as uCrop's answer.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        write(new File(out.getPath()));
        return new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out);
    }

    static void write(File picture) {
        // Creates the parent directories first, since the camera or crop targets may not exist
        // yet.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(JPEG);
        } catch (Exception e) {
            // Rethrows as unchecked so a failed write fails the test at once instead of passing
            // silently.
            throw new RuntimeException(e);
        }
    }

    /**
     * The fixed bytes that write puts into every picture file.
     */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, (byte) 0xFF, (byte) 0xD9};

    /** Chooses the code tab, types the code key by key and taps 绑定. */
    static BindCarActivity bindByCode(BindCarActivity bind, String code) {
        // Chooses the typed-code tab before typing, because the bind screen may open on another
        // tab.
        tapText(bind.getWindow().getDecorView(), "输入VIN码");
        type(bind.findViewById(R.id.box_edt), code);
        tapText(bind.getWindow().getDecorView(), "绑定");
        return bind;
    }

    static void type(View box, String text) {
        EditText field = findFirst(box, EditText.class);
        // Sets the text once per character, so a nine-character code produces nine separate text
        // changes.
        for (char c : text.toCharArray()) field.setText(String.valueOf(c));
    }

    static Map<String, String> query(String url) {
        Map<String, String> q = new LinkedHashMap<>();
        // Takes everything after the first '?', splits on '&', and splits each item at its first
        // '='. For example, "a=b=c" gives key a with value "b=c". Values are not URL-decoded, a
        // later duplicate key replaces an earlier one, and an item with no '=' throws.
        for (String kv : url.substring(url.indexOf('?') + 1).split("&")) q.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        return q;
    }

    static String get(String url) throws Exception {
        // The "\\A" delimiter makes the whole body one token. An empty body makes next() throw.
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    static JsonObject lastHeadUnitLogin(String vin) {
        return last(car(vin).getAsJsonArray("headUnitLogins"));
    }

    static JsonObject last(JsonArray a) {
        assertNotNull(a);
        // Returns the newest entry. An empty array makes get(-1) throw, and a missing array fails
        // the assertNotNull.
        return a.get(a.size() - 1).getAsJsonObject();
    }
}
