package com.lorrirex.renaultiov.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.Observable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityForgetPswBinding;
import com.lorrirex.renaultiov.databinding.ActivityLoginBinding;
import com.lorrirex.renaultiov.databinding.ActivityRegisterBinding;
import com.lorrirex.renaultiov.databinding.ActivityRegisterPswBinding;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.NetworkMachine;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.login.viewmodel.LoginViewModel;
import com.lorrirex.renaultiov.ui.mine.AccountSafeActivity;
import com.lorrirex.renaultiov.ui.mine.MineFragment;
import com.lorrirex.renaultiov.ui.mine.SettingActivity;
import com.lorrirex.renaultiov.utils.SPHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs against the backend stand-in. */
public class AccountTest extends AppTest {

    // ---- the jobs

    @Test
    public void registerThroughTheCodeFlow() {
        // Registration starts on a fresh login screen; tapping the binding's mboundView14 must
        // start RegisterActivity, which follow picks up as the next screen.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(field(field(login, "binding"), "mboundView14"));
        RegisterActivity register = follow(login, RegisterActivity.class);
        ActivityRegisterBinding rb = field(register, "binding");
        rb.etUserName.setText("13900000009");
        tap(rb.tvRegisterCode);
        TextView code = field(rb, "mboundView3");
        waitUntil("the code", () -> code.getText().length() == 6);
        // The agreement box must be ticked before next is accepted; fieldChecksSendNothing shows
        // the toast raised when it is not.
        rb.checkboxRegister.performClick();
        tap(rb.btnRegisterNext);
        RegisterPswActivity psw = follow(register, RegisterPswActivity.class);
        ActivityRegisterPswBinding pb = field(psw, "binding");
        // "Abc12345" mixes letters and digits, which RegisterPswActivity accepts; the all-letter
        // "abcdefgh" is refused in fieldChecksSendNothing.
        pb.edittextPsw.setText("Abc12345");
        tap(pb.btnFinish);
        RegisterSuccessActivity success = follow(psw, RegisterSuccessActivity.class);
        screenshot(success, "account-register-success");

        assertEquals("13900000009", Constants.cache.loginResponse.user.userPhone);
        assertEquals("Abc12345", user("13900000009").get("password").getAsString());
        // Both exits of the success screen are tapped on the same activity, and each must start
        // its own target: BindCarActivity for mboundView2, then MainActivity for mboundView3.
        tap(field(field(success, "binding"), "mboundView2"));
        assertNotNull(follow(success, BindCarActivity.class));
        tap(field(field(success, "binding"), "mboundView3"));
        assertNotNull(follow(success, MainActivity.class));
    }

    @Test
    public void logInStoresTheSessionAndShowsTheUser() {
        // logIn drives the login screen to MainActivity; the checks then cover three copies of the
        // session: the static cache, the CacheBean persisted through SPHelper, and the push alias.
        MainActivity main = logIn("13800000001", "Test1234");
        assertEquals("13800000001", Constants.cache.loginResponse.user.userPhone);
        assertEquals("hje", Constants.cache.loginResponse.carInfo.dcmType);
        assertEquals("13800000001", SPHelper.getInstance().getTarget(CacheBean.class).loginResponse.user.userPhone);
        assertTrue(PushManager.getInstance().getAlias().startsWith("VENUCIA"));
        // Tab index 3 hosts MineFragment, and the session's nickname must appear somewhere in the
        // decor view.
        tab(main, 3, MineFragment.class);
        assertTrue(shows(main.getWindow().getDecorView(), Constants.cache.loginResponse.user.nickName));
    }

    /** A turned screen keeps its view model; the login it then sends opens the main screen and closes this one. */
    @Test
    public void logInAfterTheScreenTurns() {
        // recreate destroys and rebuilds the activity, so get() is called again afterwards to
        // reach the new instance and its binding.
        ActivityController<LoginActivity> turned = Robolectric.buildActivity(LoginActivity.class).setup();
        turned.recreate();
        ActivityLoginBinding b = field(turned.get(), "binding");
        b.edittextUsername.setText("13800000001");
        b.edittextPw.setText("Test1234");
        clickLogin(b);
        // Waiting on isFinishing of the rebuilt instance shows that the kept view model finishes
        // the activity now on screen, not the destroyed one.
        follow(turned.get(), MainActivity.class);
        waitUntil("the login screen closes", turned.get()::isFinishing);
    }

    @Test
    public void resetPasswordThroughTheCodeFlow() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding lb = field(login, "binding");
        // The phone typed on login carries into ForgetPswActivity, as the assertion after the
        // switch checks.
        lb.edittextUsername.setText("13800000003");
        tap(field(lb, "mboundView12"));
        ForgetPswActivity forget = follow(login, ForgetPswActivity.class);
        ActivityForgetPswBinding fb = field(forget, "binding");
        assertEquals("13800000003", fb.etForgetPhone.getText().toString());
        tap(fb.tvRegisterCode);
        waitUntil("the code", () -> fb.etForgetPswCode.getText().length() == 6);
        tap(fb.btnRegisterNext);
        RegisterPswActivity psw = follow(forget, RegisterPswActivity.class);
        ActivityRegisterPswBinding pb = field(psw, "binding");
        // RegisterPswActivity serves both flows; reached from the reset flow, its finish button
        // carries this label, and finishing returns to LoginActivity rather than a success screen.
        assertEquals("确定", pb.btnFinish.getText().toString());
        pb.edittextPsw.setText("New12345");
        tap(pb.btnFinish);
        LoginActivity again = follow(psw, LoginActivity.class);

        ActivityLoginBinding ab = field(again, "binding");
        ab.edittextUsername.setText("13800000003");
        // The old password must now be refused: the refusal toast appears and no session is
        // stored, while the new password still logs in.
        ab.edittextPw.setText("Test1234");
        clickLogin(ab);
        waitUntil("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Constants.cache.loginResponse);
        logIn("13800000003", "New12345");
    }

    @Test
    public void experienceModeRunsOnDemoData() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // mboundView11 enters experience mode: isExperience becomes 1 while loginResponse stays
        // null, so the main screen runs with no session.
        tap(field(field(login, "binding"), "mboundView11"));
        MainActivity main = follow(login, MainActivity.class);
        assertEquals(1, Constants.cache.isExperience);
        assertNull(Constants.cache.loginResponse);
        waitUntil("the way out", () -> shows(main.getWindow().getDecorView(), "退出体验"));
        tab(main, 3, MineFragment.class);
        // The masked phone on the mine tab comes from the demo data, not from any account.
        assertTrue(shows(main.getWindow().getDecorView(), "100*****0000"));
        screenshot(main, "account-experience-mine");
    }

    @Test
    public void logOutFromSettingsAndAccountSafety() {
        // The same logout runs twice, once per entry point: pass 0 uses a control on
        // SettingActivity, pass 1 first goes through AccountSafeActivity.
        for (int i = 0; i < 2; i++) {
            MainActivity main = logIn("13800000002", "Test1234");
            String token = Constants.cache.loginResponse.token;
            MineFragment mine = tab(main, 3, MineFragment.class);
            tap(field(field(mine, "binding"), "mboundView23"));
            SettingActivity setting = follow(main, SettingActivity.class);
            // screen tracks whichever activity raised the confirm dialog, because follow must
            // watch that activity for the jump to LoginActivity.
            Activity screen = setting;
            if (i == 0) {
                tap(field(field(setting, "binding"), "mboundView9"));
            } else {
                tap(field(field(setting, "binding"), "mboundView1"));
                screen = follow(setting, AccountSafeActivity.class);
                tap(field(field(screen, "binding"), "mboundView6"));
            }
            tapText(dialog(), "确定");
            follow(screen, LoginActivity.class);
            assertNull(Constants.cache.loginResponse);
            // Logout clears the session but keeps the user name in LongCacheBean, and it drops the
            // push alias.
            assertEquals("13800000002", SPHelper.getInstance().getTarget(LongCacheBean.class).userName);
            assertTrue(revoked().containsKey(token));
            assertNull(PushManager.getInstance().getAlias());
        }
    }

    @Test
    public void forcedLogoutWhenTheAccountLogsInElsewhere() {
        MainActivity main = logIn("13800000001", "Test1234");
        // the same account logs in on another phone
        JsonObject other = new NetworkMachine().request(HomeApi.userLogin("13800000001", "Test1234", "", "other")).blockingFirst();
        assertEquals("1", other.get("result").getAsString());
        BaseViewModel.isShowPushLogout = false;
        tab(main, 3, MineFragment.class);
        assertTrue(shows(dialog(), "您的账号已在其他设备登录，请重新登录"));
        assertNull(Constants.cache.loginResponse);
        tapText(dialog(), "确定");
        follow(main, LoginActivity.class);
    }

    // ---- the rules they rest on

    /** The reply envelope: 1 succeeds, 1001/1008 clear the session (the long cache survives) and raise the dialog, other codes fail. */
    @Test
    public void envelopeBranches() {
        // Logging in first puts a real session in the cache, so the result "0" case can show that
        // an ordinary failure leaves the session in place.
        logIn("13800000001", "Test1234");
        // got is a one-slot array so the anonymous observer can report back to the test which
        // branch it reached.
        String[] got = new String[1];
        BaseObserver<LoginResponse> observer = new BaseObserver<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse data) {
                got[0] = "success " + data.msg;
            }

            @Override
            protected void onFailure(LoginResponse data, JsonObject json) {
                // super.onFailure runs the base failure handling, which raises the msg toast
                // checked after the "0" reply.
                super.onFailure(data, json);
                got[0] = "failure " + data.result;
            }
        };
        // onNext is fed parsed JSON directly, with no network involved; result "1" goes to
        // onSuccess with msg "ok".
        observer.onNext(json("{result:'1',msg:'ok'}"));
        assertEquals("success ok", got[0]);
        observer.onNext(json("{result:'0',msg:'wrong'}"));
        assertEquals("failure 0", got[0]);
        assertEquals("wrong", ShadowToast.getTextOfLatestToast());
        assertNotNull(Constants.cache.loginResponse);
        // For 1001 and 1008 the session is reseeded with an empty LoginResponse and the dialog
        // flag lowered, so each code is shown to clear the session, raise the flag and use its msg
        // as the dialog text, while neither callback runs and got stays null.
        for (String code : new String[]{"1001", "1008"}) {
            got[0] = null;
            Constants.cache.loginResponse = new LoginResponse();
            observer.showPushLogoutDialog.set(false);
            observer.onNext(json("{result:'" + code + "',msg:'gone " + code + "'}"));
            assertNull(got[0]);
            assertNull(Constants.cache.loginResponse);
            assertEquals("13800000001", SPHelper.getInstance().getTarget(LongCacheBean.class).userName);
            assertTrue(observer.showPushLogoutDialog.get());
            assertEquals("gone " + code, observer.showPushLogoutDialogText);
        }
    }

    /** Wrong passwords give the failure msg; the third gives 3001 and the code field, which the code flow fills. */
    @Test
    public void captchaAfterRepeatedFailures() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding b = field(login, "binding");
        LoginViewModel vm = field(login, "viewModel");
        View codeRow = field(b, "mboundView6");
        b.edittextUsername.setText("13800000003");
        // Three wrong passwords are tried, "Wrong123", "Wrong223" and "Wrong323": the first two
        // get the plain refusal with isShowCaptcha false, and the third gets the too-many-attempts
        // toast with it true.
        for (int i = 1; i <= 3; i++) {
            b.edittextPw.setText("Wrong" + i + "23");
            expect(i < 3 ? "用户名或密码错误" : "密码错误次数过多，请输入验证码", () -> clickLogin(b));
            assertEquals(i == 3, vm.isShowCaptcha.get());
        }
        // mboundView6 shows while the captcha is required; changing the password hides it again
        // once the looper is idled.
        assertEquals(View.VISIBLE, codeRow.getVisibility());
        b.edittextPw.setText("Test1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, codeRow.getVisibility());
        clickLogin(b);
        waitUntil("3002", () -> vm.isShowCaptcha.get());
        // mboundView9 requests a code that fills mboundView7 with six characters; only then does
        // the third attempt reach MainActivity.
        tap(field(b, "mboundView9"));
        TextView code = field(b, "mboundView7");
        waitUntil("the code", () -> code.getText().length() == 6);
        screenshot(login, "account-login-captcha");
        clickLogin(b);
        follow(login, MainActivity.class);
        assertEquals("13800000003", Constants.cache.loginResponse.user.userPhone);
    }

    /** Empty or malformed fields show the code's messages and send nothing; the stand-in refuses a known phone or a wrong code. */
    @Test
    public void fieldChecksSendNothing() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding lb = field(login, "binding");
        // sent counts how often the loading dialog is raised, so sent[0] staying 0 proves each
        // check below stopped before any request.
        int[] sent = sent(login);
        // The empty click gets no expect wrapper; only the malformed cases have their toast
        // checked.
        clickLogin(lb);
        lb.edittextUsername.setText("1380000");
        lb.edittextPw.setText("Test1234");
        expect("请输入11位长度的手机号", () -> clickLogin(lb));
        lb.edittextUsername.setText("13800000001");
        lb.edittextPw.setText("Test");
        expect("请输入6位长度的密码", () -> clickLogin(lb));
        assertEquals(0, sent[0]);

        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        ActivityRegisterBinding rb = field(register, "binding");
        sent = sent(register);
        // The register next button stays disabled without a code; once a code is set it can be
        // tapped, and the phone-length check still fires.
        expect("请输入手机号码", () -> tap(rb.tvRegisterCode));
        assertFalse(enabled(rb.btnRegisterNext));
        rb.etUserName.setText("1390000");
        expect("请输入11位长度的手机号", () -> tap(rb.tvRegisterCode));
        assertFalse(enabled(rb.btnRegisterNext));
        ((TextView) field(rb, "mboundView3")).setText("123456");
        expect("请输入11位长度的手机号", () -> tap(rb.btnRegisterNext));
        rb.etUserName.setText("13900000008");
        expect("请先同意《用户协议》和《隐私政策》", () -> tap(rb.btnRegisterNext));
        assertEquals(0, sent[0]);
        rb.checkboxRegister.performClick();
        expect("验证码错误或已过期", () -> tap(rb.btnRegisterNext));
        rb.etUserName.setText("13800000001");
        expect("该手机号已注册", () -> tap(rb.tvRegisterCode));

        ForgetPswActivity forget = Robolectric.setupActivity(ForgetPswActivity.class);
        ActivityForgetPswBinding fb = field(forget, "binding");
        sent = sent(forget);
        expect("请输入手机号码", () -> tap(fb.tvRegisterCode));
        fb.etForgetPswCode.setText("123456");
        assertFalse(enabled(fb.btnRegisterNext));
        // "1380000000a" has eleven characters but contains a letter, and both buttons give the
        // same phone-length toast as a short number.
        fb.etForgetPhone.setText("1380000000a");
        expect("请输入11位长度的手机号", () -> tap(fb.tvRegisterCode));
        expect("请输入11位长度的手机号", () -> tap(fb.btnRegisterNext));
        assertEquals(0, sent[0]);

        RegisterPswActivity psw = Robolectric.setupActivity(RegisterPswActivity.class);
        ActivityRegisterPswBinding pb = field(psw, "binding");
        sent = sent(psw);
        // Finish stays disabled with no password and with the three-character "Ab1"; eight letters
        // enable it but fail the letter-and-digit format check.
        assertFalse(enabled(pb.btnFinish));
        pb.edittextPsw.setText("Ab1");
        assertFalse(enabled(pb.btnFinish));
        pb.edittextPsw.setText("abcdefgh");
        expect("密码格式不正确，请输入字母和数字组合", () -> tap(pb.btnFinish));
        assertEquals(0, sent[0]);
    }

    // ---- helpers

    private static boolean enabled(View v) {
        // Idling the main looper first lets pending binding updates reach the view before
        // isEnabled is read.
        shadowOf(Looper.getMainLooper()).idle();
        return v.isEnabled();
    }

    /** Counts the requests a screen starts (each raises its loading flag). */
    private static int[] sent(Activity screen) {
        // The count lives in a one-slot array returned to the caller, so the callback keeps
        // updating the value the test reads later.
        int[] count = {0};
        BaseViewModel vm = field(screen, "viewModel");
        vm.showLoadingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only changes to TRUE are counted, so the flag dropping back after a reply does
                // not count a request twice.
                if (Boolean.TRUE.equals(vm.showLoadingDialog.get())) count[0]++;
            }
        });
        return count;
    }

    private static void expect(String toast, Runnable action) {
        // Resetting the toast record means a toast from an earlier step cannot satisfy the wait;
        // showedToast then matches the expected text among toasts shown since the reset.
        ShadowToast.reset();
        action.run();
        waitUntil(toast, () -> ShadowToast.showedToast(toast));
    }

    private static JsonObject json(String s) {
        // Gson's lenient parsing accepts the single-quoted literals with unquoted keys written in
        // envelopeBranches.
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static java.util.Map<String, String> revoked() {
        return field(server, "revoked");
    }
}
