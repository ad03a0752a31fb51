/*
 * Robolectric tests for the mine tab's screens: the tab itself, personal center, account and
 * security, car manager, settings and about. Each test logs in as a seeded user and reaches
 * screens by tapping views taken from their data-binding fields. Each child activity is picked up
 * with follow, and results are returned with back. Outcomes are checked three ways: on the open
 * screen, in a freshly built activity that reloads its data, and in the server-side user or car
 * record read through user and car. The shared helpers personalCenter, reopenPersonalCenter,
 * accountSafe and waitForStart fix the navigation order the tests rely on.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ActivityCarManagerBinding;
import com.lorrirex.renaultiov.databinding.ActivitySettingBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AboutViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SettingViewModel;
import com.lorrirex.renaultiov.ui.service.DownLoadService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.utils.SPHelper;

import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityAccountSafeBinding;
import com.lorrirex.renaultiov.databinding.ActivityModifyPhoneBinding;
import com.lorrirex.renaultiov.databinding.ActivityModifyPhoneNextBinding;
import com.lorrirex.renaultiov.databinding.ActivityModifyPswBinding;
import com.lorrirex.renaultiov.databinding.ActivityModifySecureCodeBinding;
import com.lorrirex.renaultiov.databinding.ActivityVerifyInformationBinding;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AccountSafeViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifySecureCodeViewModel;
import com.lorrirex.renaultiov.databinding.ActivityCarNumberBinding;
import com.lorrirex.renaultiov.databinding.ActivityEditNicknameBinding;
import com.lorrirex.renaultiov.databinding.ActivityHeadPortraitBinding;
import com.lorrirex.renaultiov.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.RelieveRealNameActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.location.view.HomeAndCompanyActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.HeadPortraitViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab jobs: the tab, the personal center, account and security, car manager, settings, about. */
public class MineTest extends MineScreens {

    /**
     * The tab's trip-count text only takes the "共N个行程" form once its data has loaded. The test
     * waits for that before tapping the header, then waits until the profile shows a user name.
     */
    private PersonalCenterActivity personalCenter(MainActivity main) {
        FragmentMineBinding mine = mineTab(main);
        TextView trips = field(mine, "mboundView14");
        waitUntil("counts", () -> trips.getText().toString().matches("共\\d+个行程"));
        tap(field(mine, "mboundView2"));
        PersonalCenterActivity pc = follow(main, PersonalCenterActivity.class);
        ActivityPersonalCenterBinding b = field(pc, "binding");
        waitUntil("profile", () -> b.tvUserName.getText().length() > 0);
        return pc;
    }

    /**
     * A newly built activity loads its values again, so a matching value proves the change was
     * stored and not just held by the edited screen.
     */
    private static PersonalCenterViewModel reopenPersonalCenter() {
        PersonalCenterActivity again = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        PersonalCenterViewModel vm = field(again, "viewModel");
        waitUntil("profile again", () -> vm.nickName.get().length() > 0);
        return vm;
    }

    @Test
    public void personalCenterChangesNickname() {
        PersonalCenterActivity pc = personalCenter(logIn("13800000001", "Test1234"));
        ActivityPersonalCenterBinding b = field(pc, "binding");
        tap(b.rlName);
        EditNicknameActivity edit = follow(pc, EditNicknameActivity.class);
        ActivityEditNicknameBinding eb = field(edit, "binding");
        // The edit screen opens pre-filled with the current nickname.
        assertEquals("测试车主", eb.edittextNickname.getText().toString());
        eb.edittextNickname.setText("阿诺");
        tapRight(eb.titlebar);
        waitUntil("saved", edit::isFinishing);
        // The editor finished on save. Handing its result back to the personal center updates the
        // name shown there.
        back(pc, edit);
        assertEquals("阿诺", b.tvUserName.getText().toString());
        assertEquals("阿诺", reopenPersonalCenter().nickName.get());
        assertEquals("阿诺", user("13800000001").get("nickName").getAsString());
    }

    @Test
    public void personalCenterChangesPicture() throws Exception {
        PersonalCenterActivity pc = personalCenter(logIn("13800000001", "Test1234"));
        ActivityPersonalCenterBinding b = field(pc, "binding");
        // the phone has a storage card for the cropped pictures
        StorageManager storage = pc.getSystemService(StorageManager.class);
        // The volume is mounted and backed by the app's external files directory.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("sd", pc.getExternalFilesDir(null), "SD",
                android.os.Process.myUserHandle(), "mounted").build());
        tap(b.rlImage);
        HeadPortraitActivity head = follow(pc, HeadPortraitActivity.class);
        ActivityHeadPortraitBinding hb = field(head, "binding");
        tapRight(hb.titlebar);
        tap(popup().findViewById(com.lorrirex.renaultiov.R.id.tv_take_image));
        // the gallery hands back a picture
        Intent pick = waitForStart(head, Intent.ACTION_PICK);
        // A real 40 × 40 PNG is written so the picked file can be decoded.
        File picture = new File(head.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // uCrop crops it into the file the app names
        Intent crop = waitForStart(head, null);
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No crop activity runs, so the test itself writes a JPEG to the output path the app gave
        // uCrop. It then returns RESULT_OK carrying that path.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(head).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        HeadPortraitViewModel vm = field(head, "viewModel");
        // The upload is done once the view model's URL starts with http. The same URL must then
        // appear in the server record and after reopening.
        waitUntil("uploaded", () -> vm.headPicUrl.get().startsWith("http"));
        String url = user("13800000001").get("picUrl").getAsString();
        assertEquals(url, vm.headPicUrl.get());
        assertEquals(url, reopenPersonalCenter().picurl.get());
    }

    /**
     * Each poll drains every intent the activity has started. getNextStartedActivity consumes
     * them, so intents that don't match are dropped. A null action matches any intent with an
     * explicit component; otherwise the action must be equal. If several match, the last one is
     * kept.
     */
    private static Intent waitForStart(Activity from, String action) {
        Intent[] found = new Intent[1];
        waitUntil("an activity to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (action == null ? i.getComponent() != null : action.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void personalCenterChangesPlate() {
        PersonalCenterActivity pc = personalCenter(logIn("13800000001", "Test1234"));
        ActivityPersonalCenterBinding b = field(pc, "binding");
        tap(b.rlCarCard);
        CarNumberActivity plate = follow(pc, CarNumberActivity.class);
        ActivityCarNumberBinding cb = field(plate, "binding");
        // The plate field holds only the part after the province character. Tapping mboundView1
        // opens the province popup, where a choice and the confirm button set the prefix.
        assertEquals("A12345", cb.edittextCarNum.getText().toString());
        tap(field(cb, "mboundView1"));
        tapText(popup(), "沪");
        tap(popup().findViewById(com.lorrirex.renaultiov.R.id.widget_plate_confirm));
        cb.edittextCarNum.setText("C54321");
        tapRight(cb.titlebar);
        waitUntil("saved", plate::isFinishing);
        back(pc, plate);
        // The saved plate joins the chosen province with the typed text, giving "沪C54321". It is
        // stored on the car record.
        assertEquals("沪C54321", ((PersonalCenterViewModel) field(pc, "viewModel")).carNum.get());
        assertEquals("沪C54321", reopenPersonalCenter().carNum.get());
        assertEquals("沪C54321", car("LSTHJE00000000001").get("carNo").getAsString());
    }

    @Test
    public void personalCenterOpensAddressesRealNameAndBinding() {
        PersonalCenterActivity pc = personalCenter(logIn("13800000001", "Test1234"));
        ActivityPersonalCenterBinding b = field(pc, "binding");
        // The home row shows the seeded home address.
        assertEquals("北京市东城区东长安街1号", b.tvHome.getText().toString());
        tap(b.rlHome);
        Intent home = follow(pc, HomeAndCompanyActivity.class).getIntent();
        // The home row opens HomeAndCompanyActivity with type 1 and update set to true; the
        // company row uses type 2.
        assertEquals(1, home.getIntExtra("type", 0));
        assertTrue(home.getBooleanExtra("update", false));
        tap(b.rlCompany);
        Intent company = follow(pc, HomeAndCompanyActivity.class).getIntent();
        assertEquals(2, company.getIntExtra("type", 0));
        // certified: unbinding asks to release the real name first, with the security code
        tap(b.tvUnbind);
        tapText(dialog(), "解除实名认证");
        follow(pc, RelieveRealNameActivity.class);
        // without a car the same entry binds one, and the real-name entry too
        PersonalCenterActivity none = personalCenter(logIn("13800000003", "Test1234"));
        ActivityPersonalCenterBinding nb = field(none, "binding");
        assertEquals("绑定车辆", nb.tvUnbind.getText().toString());
        tap(nb.tvUnbind);
        follow(none, BindCarActivity.class);
    }

    /**
     * Account and security is only reached through settings, so both screens are followed in turn.
     */
    private AccountSafeActivity accountSafe(MainActivity main) {
        tapText(mineTab(main).getRoot(), "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        tapText(setting.getWindow().getDecorView(), "账号与安全");
        return follow(setting, AccountSafeActivity.class);
    }

    @Test
    public void accountChangesPhone() {
        AccountSafeActivity safe = accountSafe(logIn("13800000001", "Test1234"));
        ActivityAccountSafeBinding b = field(safe, "binding");
        // The phone is masked to its first three and last three digits, with five asterisks
        // between them.
        assertEquals("138*****001", ((AccountSafeViewModel) field(safe, "viewModel")).phone.get());
        tap(field(b, "mboundView1"));
        ModifyPhoneActivity check = follow(safe, ModifyPhoneActivity.class);
        ActivityModifyPhoneBinding cb = field(check, "binding");
        // The first step checks the account password, typed into etEditPhone. Confirming it opens
        // the new-number step.
        cb.etEditPhone.setText("Test1234");
        tapRight(cb.titleView);
        ModifyPhoneNextActivity next = follow(check, ModifyPhoneNextActivity.class);
        ActivityModifyPhoneNextBinding nb = field(next, "binding");
        ((TextView) field(nb, "newPhoneEdit")).setText("13800000009");
        tap(field(nb, "getCodeText"));
        TextView code = field(nb, "captchaEdit");
        // Tapping get code fills the captcha field; the test waits until it holds six characters.
        waitUntil("the code", () -> code.getText().length() == 6);
        tapRight(nb.titleView);
        waitUntil("saved", next::isFinishing);
        // A rebuilt screen shows the new masked number, and the user record is now found under the
        // new phone.
        safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals("138*****009", ((AccountSafeViewModel) field(safe, "viewModel")).phone.get());
        assertEquals("13800000009", user("13800000009").get("userPhone").getAsString());
    }

    @Test
    public void accountChangesPasswordThenLogsInAgain() {
        AccountSafeActivity safe = accountSafe(logIn("13800000001", "Test1234"));
        ActivityAccountSafeBinding b = field(safe, "binding");
        tap(field(b, "mboundView3"));
        ModifyPswActivity psw = follow(safe, ModifyPswActivity.class);
        ActivityModifyPswBinding pb = field(psw, "binding");
        ((TextView) field(pb, "mboundView1")).setText("Test1234");
        ((TextView) field(pb, "mboundView4")).setText("Abcd5678");
        // With the old and new passwords typed in, the save button ends on the login screen and
        // clears the cached login. Only the new password logs in.
        tap(field(pb, "mboundView7"));
        follow(psw, LoginActivity.class);
        assertNull(Constants.cache.loginResponse);
        assertEquals("Abcd5678", user("13800000001").get("password").getAsString());
        logIn("13800000001", "Abcd5678");
    }

    @Test
    public void securityCodeIsSetTwiceAndForgotten() {
        AccountSafeActivity safe = accountSafe(logIn("13800000001", "Test1234"));
        ActivityAccountSafeBinding b = field(safe, "binding");
        tap(field(b, "mboundView4"));
        ModifySecureCodeActivity code = follow(safe, ModifySecureCodeActivity.class);
        ActivityModifySecureCodeBinding cb = field(code, "binding");
        ((TextView) field(cb, "mboundView2")).setText("654321");
        // The code is typed twice, into mboundView2 and then into mboundView3, with the button
        // tapped after each entry. The second tap saves it as cmdPsw.
        tap(field(cb, "mboundView4"));
        ((TextView) field(cb, "mboundView3")).setText("654321");
        tap(field(cb, "mboundView4"));
        waitUntil("saved", code::isFinishing);
        assertEquals("654321", user("13800000001").get("cmdPsw").getAsString());
        // forgot: the identity check leads to setting a new one
        tap(field(b, "mboundView4"));
        code = follow(safe, ModifySecureCodeActivity.class);
        tap(field(field(code, "binding"), "mboundView5"));
        VerifyInformationActivity verify = follow(code, VerifyInformationActivity.class);
        ActivityVerifyInformationBinding vb = field(verify, "binding");
        vb.etName.setText("张三");
        vb.etIdCard.setText("110101199003070011");
        tapRight(vb.titleBar);
        ModifySecureCodeActivity again = follow(verify, ModifySecureCodeActivity.class);
        // After verification, the code screen opens with secureType 3 and accepts a new code
        // without the old one.
        assertEquals(3, (int) ((ModifySecureCodeViewModel) field(again, "viewModel")).secureType.get());
        ActivityModifySecureCodeBinding ab = field(again, "binding");
        ((TextView) field(ab, "mboundView2")).setText("111222");
        tap(field(ab, "mboundView4"));
        ((TextView) field(ab, "mboundView3")).setText("111222");
        tap(field(ab, "mboundView4"));
        waitUntil("saved again", again::isFinishing);
        assertEquals("111222", user("13800000001").get("cmdPsw").getAsString());
    }

    @Test
    public void accountOpensDeleteLink() {
        AccountSafeActivity safe = accountSafe(logIn("13800000001", "Test1234"));
        ActivityAccountSafeBinding b = field(safe, "binding");
        tap(field(b, "mboundView5"));
        Intent del = follow(safe, WebViewActivity.class).getIntent();
        // The delete-account link opens the web view with this title, and its URL carries a sign
        // parameter.
        assertEquals("注销账号", del.getStringExtra("**title**"));
        assertTrue(del.getStringExtra("**url**"), del.getStringExtra("**url**").contains("sign="));
    }

    @Test
    public void carManagerSwitchesCarBehindTheSecurityCode() {
        // the owner has a second car
        car("LSTHJE00000000003").addProperty("owner", 10001);
        user("13800000001").getAsJsonArray("cars").add("LSTHJE00000000003");
        MainActivity main = logIn("13800000001", "Test1234");
        tapText(mineTab(main).getRoot(), "车辆管理");
        CarManagerActivity manager = follow(main, CarManagerActivity.class);
        RecyclerView list = ((ActivityCarManagerBinding) field(manager, "binding")).rvCarList;
        // The list has three items: the two cars plus an add row at position 2, whose ll_add_car
        // view opens BindCarActivity.
        waitUntil("the cars", () -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_add_car));
        follow(manager, BindCarActivity.class);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // Choosing the other car needs a confirmation and then the security code in a second
        // dialog. Entering it switches the current car and returns to MainActivity.
        tapText(dialog(), "确认");
        View code = dialog();
        assertEquals("请输入安全码", ((TextView) code.findViewById(R.id.tv_title)).getText().toString());
        findFirst(code, GridPasswordView.class).setPassword("123456");
        follow(manager, MainActivity.class);
        assertEquals("LSTHJE00000000003", Constants.cache.loginResponse.carInfo.vin);
        assertEquals("LSTHJE00000000003", user("13800000001").get("currVin").getAsString());
    }

    @Test
    public void settingsShowContactsAndSwitchFingerprintAndSecurityCode() {
        // A fingerprint is enrolled first so the settings screen shows the fingerprint switch.
        enrolFinger();
        MainActivity main = logIn("13800000001", "Test1234");
        tapText(mineTab(main).getRoot(), "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        SettingViewModel vm = field(setting, "viewModel");
        waitUntil("the contact count", () -> "2人".equals(vm.numContact.get()));
        // fingerprint: kept on the phone
        assertEquals(View.VISIBLE, vm.fingerVisible.get());
        tap(field(field(setting, "binding"), "mboundView5"));
        assertTrue(vm.fingerIsOpen.get());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SettingViewModel) field(again, "viewModel")).fingerIsOpen.get());
        // security code: off behind the code, on again
        assertEquals(1, vm.cmdPwdIsOpen.get());
        tap(((ActivitySettingBinding) field(setting, "binding")).switchsecurecode);
        findFirst(dialog(), GridPasswordView.class).setPassword("123456");
        waitUntil("switched off", () -> vm.cmdPwdIsOpen.get() == 0);
        assertEquals(0, user("13800000001").get("cmdPwdIsOpen").getAsInt());
        tap(((ActivitySettingBinding) field(setting, "binding")).switchsecurecode);
        waitUntil("switched on", () -> vm.cmdPwdIsOpen.get() == 1);
        assertEquals(1, user("13800000001").get("cmdPwdIsOpen").getAsInt());
    }

    @Test
    public void aboutShowsVersionUpdateAndLinks() {
        MainActivity main = logIn("13800000001", "Test1234");
        tapText(mineTab(main).getRoot(), "关于");
        AboutActivity about = follow(main, AboutActivity.class);
        AboutViewModel vm = field(about, "viewModel");
        // The version line joins the app name and version. The update check then reports 2.0.2 as
        // available and opens a dialog for it.
        assertEquals("Renault IOV2.0.1", vm.tipsVersion.get());
        waitUntil("the update check", () -> "可用版本2.0.2".equals(vm.showStatus.get()));
        View update = dialog();
        assertNotNull(findText(update, "Renault2.0.2"));
        // the system binds the download service the app asks for
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(about, DownLoadService.class), service.onBind(new Intent()));
        // Downloading asks for one more confirmation, after which the service is started with an
        // explicit DownLoadService component.
        tapText(update, "立即下载");
        tapText(dialog(), "继续下载");
        Intent download = shadowOf(about).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        // mboundView3 and mboundView4 open the user agreement and privacy policy in the web view,
        // identified by their titles.
        tap(field(field(about, "binding"), "mboundView3"));
        assertEquals("用户协议", follow(about, WebViewActivity.class).getIntent().getStringExtra("**title**"));
        tap(field(field(about, "binding"), "mboundView4"));
        assertEquals("隐私政策", follow(about, WebViewActivity.class).getIntent().getStringExtra("**title**"));
    }

    @Test
    public void mineTabLoggedOutOpensLogin() {
        // Constants.cache is reloaded from SPHelper without calling logIn. The tab then shows the
        // logged-out label, and its header opens LoginActivity.
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = mineTab(main);
        assertEquals("未登录", mine.tvNickname.getText().toString());
        tap(field(mine, "mboundView2"));
        follow(main, LoginActivity.class);
    }

    @Test
    public void securityCodeMustBeEnteredTwiceAlike() {
        logIn("13800000001", "Test1234");
        ModifySecureCodeActivity code = Robolectric.buildActivity(ModifySecureCodeActivity.class).setup().get();
        ActivityModifySecureCodeBinding cb = field(code, "binding");
        ModifySecureCodeViewModel vm = field(code, "viewModel");
        TextView first = field(cb, "mboundView2"), second = field(cb, "mboundView3");
        // Five digits keep the button disabled. performClick still reaches the handler, which
        // shows the six-digit toast and leaves buttonType at 1.
        first.setText("12345");
        assertFalse(vm.buttonCanClick.get());
        ((View) field(cb, "mboundView4")).performClick();   // the button is disabled; its handler still checks
        assertEquals("请输入6位安全码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) vm.buttonType.get());
        first.setText("123456");
        assertTrue(vm.buttonCanClick.get());
        // A valid first code moves to step 2, and the button is disabled again until the second
        // entry is made.
        tap(field(cb, "mboundView4"));
        assertEquals(2, (int) vm.setSecureStep.get());
        assertFalse(vm.buttonCanClick.get());
        second.setText("123457");
        // A mismatched second entry shows a toast, keeps the screen open and leaves the stored
        // code at its earlier value.
        tap(field(cb, "mboundView4"));
        assertEquals("两次安全码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertEquals("123456", user("13800000001").get("cmdPsw").getAsString());
        second.setText("123456");
        // A matching second entry saves the code, finishes the screen and shows the success toast.
        tap(field(cb, "mboundView4"));
        waitUntil("saved", code::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }
}
