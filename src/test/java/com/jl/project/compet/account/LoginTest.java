/*
 * Drives the password-login, SMS-login, registration, code-entry and password-reset screens by
 * building each activity by hand from the intent the previous one started. Each test starts a
 * fresh StandInBackend with replies for the profile, push-id and third-party paths, and resets the
 * static fast-click guard. Taps go through Screens.click so that the 500 ms guard does not swallow
 * repeated taps. The tests then check toasts, the order of requests the backend received, and the
 * values left in SP.
 */
package com.jl.project.compet.account;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.login.ForgetLoginPassActivity;
import com.jl.project.compet.ui.login.InputVeriCodeActivity;
import com.jl.project.compet.ui.login.LoginByPhoneActivity;
import com.jl.project.compet.ui.login.LoginPasswordActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.login.LoginVeriCodeActivity;
import com.jl.project.compet.ui.login.RegistActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Logging in with a password or an SMS code, registering, and resetting the login password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Shared token reply for the SMS flows; tk1 is the token later asserted to land in SP.
     */
    private static final String TOKEN = ok("{\"access_token\":\"tk1\"}");

    private StandInBackend backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Must run before any click, since the guard's last-click time is static and would
        // otherwise carry over from an earlier test.
        Screens.forgetLastClick();
        backend = new StandInBackend().start();
        app = RuntimeEnvironment.getApplication();
        // GetInfo, SetJPushID and GetThirdPartInfo are answered up front because the login flows
        // call them after a token arrives. Each test adds replies for its own login paths.
        backend.reply("/Mart/Account/GetInfo", ok(Replies.PROFILE));
        backend.reply("/Mart/Account/SetJPushID", ok("true"));
        backend.reply("/Mart/Account/GetThirdPartInfo",
                ok("[{\"OpenID\":\"open1\",\"UnionID\":\"union1\",\"ThirdPartType\":1}]"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * setText runs the EditText's watchers and input filters as typing would; the length check on
     * the code screen relies on this.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginFromAGuardedTapStoresTheProfileAndClosesTheLoginScreens() throws Exception {
        // Starts from the Mine tab's settings entry while logged out, which must lead to the login
        // chooser.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        Screens.click(main.findViewById(R.id.li_mine_main_setting));
        Intent toSelect = Screens.nextStarted(main);
        assertEquals(LoginSelectActivity.class.getName(), toSelect.getComponent().getClassName());

        ActivityController<LoginSelectActivity> selectController = Robolectric.buildActivity(LoginSelectActivity.class, toSelect).setup();
        LoginSelectActivity select = selectController.get();
        Screens.click(select.findViewById(R.id.tv_login_select_first));
        Intent toPassword = Screens.nextStarted(select);
        assertEquals(LoginPasswordActivity.class.getName(), toPassword.getComponent().getClassName());

        // Replies are looked up when a request arrives, so this must be in place before the submit
        // tap.
        backend.reply("/Mart/Account/Login", ok("{\"access_token\":\"tk1\"}"));
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class, toPassword).setup().get();
        type(login, R.id.et_login_pass_account, "U001");
        type(login, R.id.et_login_pass_pass, "secret1");
        Screens.click(login.findViewById(R.id.tv_login_pass_submit));
        // Without the policy tick, submitting only shows a toast.
        assertTrue("policy tick first", ShadowToast.getTextOfLatestToast().startsWith("请阅读并勾选"));
        // The result is discarded; the three-request count asserted below is read after this call.
        Replies.sent(backend);

        // Ticks the policy row, then submits again.
        Screens.click(login.findViewById(R.id.li_login_pass_select));
        Screens.click(login.findViewById(R.id.tv_login_pass_submit));
        assertTrue("closes once logged in", Screens.await(login::isFinishing));

        List<String> sent = Replies.sent(backend);
        // Login, then GetInfo, then SetJPushID: the profile fetch and the push-id upload follow
        // the token in that order.
        assertEquals(3, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("POST /Mart/Account/Login "));
        assertTrue(sent.get(0), sent.get(0).contains("\"Identity\":\"U001\"") && sent.get(0).contains("\"Password\":\"secret1\""));
        assertTrue(sent.get(1), sent.get(1).startsWith("GET /Mart/Account/GetInfo"));
        assertTrue(sent.get(2), sent.get(2).startsWith("POST /Mart/Account/SetJPushID?jpushid="));
        // The token comes from the Login reply and the remaining fields from Replies.PROFILE via
        // GetInfo.
        assertEquals("1", SP.get(app, SpContent.isLogin, ""));
        assertEquals("tk1", SP.get(app, SpContent.userToken, ""));
        assertEquals("小明", SP.get(app, SpContent.UserName, ""));
        assertEquals("13800138000", SP.get(app, SpContent.UserPhone, ""));
        assertEquals("2", SP.get(app, SpContent.UserLv, ""));
        assertEquals("true", SP.get(app, SpContent.UserPay, ""));

        // Pausing and resuming the chooser stands for the user coming back to it; it must finish
        // once SP says logged in.
        selectController.pause().resume();
        assertTrue("the chooser closes when the user comes back logged in", select.isFinishing());
    }

    @Test
    public void passwordLoginErrorsKeepTheUserLoggedOut() throws Exception {
        // Set up front: the first two taps must not reach the backend, because empty fields are
        // caught on the screen.
        backend.reply("/Mart/Account/Login", fail("密码错误"));
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.li_login_pass_select));
        Screens.click(login.findViewById(R.id.tv_login_pass_submit));
        assertEquals("请输入账户", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_pass_account, "U001");
        Screens.click(login.findViewById(R.id.tv_login_pass_submit));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Neither empty-field case sends a request.
        assertTrue(Replies.sent(backend).isEmpty());

        type(login, R.id.et_login_pass_pass, "wrong");
        Screens.click(login.findViewById(R.id.tv_login_pass_submit));
        assertTrue(Screens.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // The default "0" also passes when isLogin was never written.
        assertEquals("0", SP.get(app, SpContent.isLogin, "0"));
        assertEquals(1, Replies.sent(backend).size());
    }

    @Test
    public void smsLoginSendsTheCodeCountsDownAndLogsIn() throws Exception {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        Screens.click(select.findViewById(R.id.tv_login_select_second));
        Intent toPhone = Screens.nextStarted(select);
        assertEquals(LoginByPhoneActivity.class.getName(), toPhone.getComponent().getClassName());

        backend.reply("/Mart/Account/SendFastLoginSMS", ok("1"));
        backend.reply("/Mart/Account/FastLogin", TOKEN);
        LoginByPhoneActivity phone = Robolectric.buildActivity(LoginByPhoneActivity.class, toPhone).setup().get();
        TextView getCode = phone.findViewById(R.id.tv_login_phone_getcode);
        Screens.click(phone.findViewById(R.id.li_login_pass_select));
        // Ten digits: rejected by the phone check before any SMS request is sent.
        type(phone, R.id.et_login_phone_phone, "1380013800");
        Screens.click(getCode);
        assertEquals("请输入正确得手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_login_phone_phone, "13800138000");
        Screens.click(getCode);
        // The label turns into a countdown once the SMS reply arrives, and the button stays
        // unclickable while it runs.
        assertTrue(Screens.await(() -> getCode.getText().toString().endsWith("s重新获取")));
        assertFalse(getCode.isClickable());
        int left = Integer.parseInt(getCode.getText().toString().replace("s重新获取", ""));
        // Accepts 591 to 600, so a second or more passing before the read does not fail the test.
        assertTrue("about ten minutes: " + left, left > 590 && left <= 600);
        // Advancing the looper clock by 3 s must lower the count by exactly 3, e.g. from 600 to
        // 597.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("counts down by the second", left - 3, Integer.parseInt(getCode.getText().toString().replace("s重新获取", "")));

        type(phone, R.id.et_login_phone_code, "1234");
        Screens.click(phone.findViewById(R.id.tv_login_phone_submit));
        assertTrue(Screens.await(phone::isFinishing));
        List<String> sent = Replies.sent(backend);
        // SMS send, FastLogin, GetInfo and SetJPushID, in that order.
        assertEquals(4, sent.size());
        assertEquals("POST /Mart/Account/SendFastLoginSMS {\"PhoneNumber\":\"13800138000\"}", sent.get(0));
        assertTrue(sent.get(1), sent.get(1).startsWith("POST /Mart/Account/FastLogin ")
                && sent.get(1).contains("\"PhoneCode\":\"1234\""));
        assertTrue(sent.get(2).startsWith("GET /Mart/Account/GetInfo"));
        assertTrue(sent.get(3).startsWith("POST /Mart/Account/SetJPushID"));
        assertEquals("tk1", SP.get(app, SpContent.userToken, ""));
        assertEquals("1", SP.get(app, SpContent.isLogin, ""));
    }

    @Test
    public void registeringWithACodeStoresTheThirdPartyAccount() throws Exception {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        Screens.click(select.findViewById(R.id.tv_login_select_third));
        Intent toRegist = Screens.nextStarted(select);
        assertEquals(RegistActivity.class.getName(), toRegist.getComponent().getClassName());

        // Registration uses the same SMS and FastLogin paths as the SMS login.
        backend.reply("/Mart/Account/SendFastLoginSMS", ok("1"));
        backend.reply("/Mart/Account/FastLogin", TOKEN);
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, toRegist).setup().get();
        type(regist, R.id.et_regist_phone_phone, "13800138000");
        Screens.click(regist.findViewById(R.id.tv_regist_phone_getcode));
        // Getting a code also requires the policy tick.
        assertTrue("policy tick first", ShadowToast.getTextOfLatestToast().startsWith("请阅读并勾选"));
        Screens.click(regist.findViewById(R.id.li_login_pass_select));
        Screens.click(regist.findViewById(R.id.tv_login_regist_submit));
        // With the tick on, an empty code is rejected on the screen.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.click(regist.findViewById(R.id.tv_regist_phone_getcode));
        TextView getCode = regist.findViewById(R.id.tv_regist_phone_getcode);
        assertTrue(Screens.await(() -> getCode.getText().toString().matches("\\d+s重新获取")));

        type(regist, R.id.et_regist_phone_code, "5678");
        Screens.click(regist.findViewById(R.id.tv_login_regist_submit));
        assertTrue(Screens.await(regist::isFinishing));
        // OpenID and UnionID from the GetThirdPartInfo reply are stored as UserAccount and
        // UserAccountPass.
        assertEquals("open1", SP.get(app, SpContent.UserAccount, ""));
        assertEquals("union1", SP.get(app, SpContent.UserAccountPass, ""));
        assertEquals("1", SP.get(app, SpContent.isLogin, ""));
        assertTrue(Replies.sent(backend).toString().contains("GET /Mart/Account/GetThirdPartInfo"));
    }

    @Test
    public void codeScreenTakesFourDigitsAndReportsTheLoginBack() throws Exception {
        backend.reply("/Mart/Account/SendFastLoginSMS", ok("1"));
        backend.reply("/Mart/Account/FastLogin", TOKEN);
        LoginVeriCodeActivity veri = Robolectric.buildActivity(LoginVeriCodeActivity.class).setup().get();
        // After the tick, the get-code tap must start InputVeriCodeActivity for a result, carrying
        // the phone number.
        Screens.click(veri.findViewById(R.id.li_login_code_select));
        type(veri, R.id.et_login_code_phone, "13900139000");
        Screens.click(veri.findViewById(R.id.tv_login_code_getcode));
        assertTrue(Screens.await(() -> shadowOf(veri).peekNextStartedActivityForResult() != null));
        Intent toInput = shadowOf(veri).getNextStartedActivityForResult().intent;
        assertEquals(InputVeriCodeActivity.class.getName(), toInput.getComponent().getClassName());
        assertEquals("13900139000", toInput.getStringExtra("phoneNumber"));

        InputVeriCodeActivity input = Robolectric.buildActivity(InputVeriCodeActivity.class, toInput).setup().get();
        assertEquals("短信已发送 +13900139000", ((TextView) input.findViewById(R.id.tv_input_code_number)).getText().toString());
        // The digits live in the code view's inner EditText; setting it drives the boxes and the
        // four-character length filter.
        EditText digits = Screens.editTextIn(input.findViewById(R.id.vv_input_code));
        // Three digits: submitting only shows a toast.
        digits.setText("123");
        Screens.click(input.findViewById(R.id.tv_login_pass_submit));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // The four-character LengthFilter cuts "12345" down to "1234".
        digits.setText("12345");
        assertEquals("four digits at most", "1234", digits.getText().toString());
        // The result is discarded, so the first entry read after the next tap is the FastLogin
        // request.
        Replies.sent(backend);

        Screens.click(input.findViewById(R.id.tv_login_pass_submit));
        assertTrue(Screens.await(input::isFinishing));
        List<String> sent = Replies.sent(backend);
        assertTrue(sent.get(0), sent.get(0).contains("\"PhoneCode\":\"1234\"") && sent.get(0).contains("\"PhoneNumber\":\"13900139000\""));
        // The result extra change=yes reports the login back to the calling screen.
        assertEquals("yes", shadowOf(input).getResultIntent().getStringExtra("change"));

        // Robolectric does not deliver results by itself; feeding back the input screen's result
        // must make the code screen finish.
        shadowOf(veri).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertTrue(veri.isFinishing());
    }

    @Test
    public void forgottenLoginPasswordIsResetWithAnSmsCode() throws Exception {
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.tv_login_pass_forget));
        Intent toForget = Screens.nextStarted(login);
        assertEquals(ForgetLoginPassActivity.class.getName(), toForget.getComponent().getClassName());

        backend.reply("/Mart/Account/FindPassWordSms", ok("1"));
        backend.reply("/Mart/Account/UpdateFindPassword", ok("\"\""));
        ForgetLoginPassActivity forget = Robolectric.buildActivity(ForgetLoginPassActivity.class, toForget).setup().get();
        TextView getCode = forget.findViewById(R.id.tv_forget_pass_get);
        type(forget, R.id.et_forget_pass_phone, "13800138000");
        Screens.click(getCode);
        assertTrue(Screens.await(() -> getCode.getText().toString().matches("\\d+s重新获取")));

        // Each row holds a new password, its confirmation, a code and the expected toast. The rows
        // try 5 characters (below 6), a 14-character confirmation (above 13), a mismatch, and a
        // valid 13-character pair with an empty code, checked in that order.
        List<String[]> checks = Arrays.asList(
                new String[]{"12345", "12345", "1234", "请输入6-13位密码"},
                new String[]{"123456", "12345678901234", "1234", "请输入6-13位确认密码"},
                new String[]{"123456", "1234567", "1234", "新密码两次输入不一致"},
                new String[]{"1234567890123", "1234567890123", "", "请输入验证码"});
        for (String[] check : checks) {
            type(forget, R.id.et_forget_pass_first, check[0]);
            type(forget, R.id.et_forget_pass_second, check[1]);
            type(forget, R.id.et_forget_pass_code, check[2]);
            Screens.click(forget.findViewById(R.id.tv_forget_pass_save));
            assertEquals(check[3], ShadowToast.getTextOfLatestToast());
        }
        // Only the code changes; the password fields keep the last row's valid 13-character pair.
        type(forget, R.id.et_forget_pass_code, "4321");
        Screens.click(forget.findViewById(R.id.tv_forget_pass_save));
        assertTrue(Screens.await(forget::isFinishing));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        List<String> sent = Replies.sent(backend);
        // The four rejected saves sent nothing, leaving only the SMS request and the reset.
        assertEquals(2, sent.size());
        assertEquals("POST /Mart/Account/FindPassWordSms {\"Phone\":\"13800138000\"}", sent.get(0));
        assertTrue(sent.get(1), sent.get(1).startsWith("POST /Mart/Account/UpdateFindPassword ")
                && sent.get(1).contains("\"NewPassword\":\"1234567890123\"") && sent.get(1).contains("\"Code\":\"4321\""));
    }
}
