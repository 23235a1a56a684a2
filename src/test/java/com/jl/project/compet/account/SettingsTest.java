/*
 * Drives the settings screens under Robolectric against a local backend, registering a reply per
 * path and checking toasts, started screens, SP values and the account requests sent. Each screen
 * is built directly or from the Intent a click recorded, which Screens.nextStarted returns.
 * Refusals use fail(...) replies carrying a message, and a test then registers ok(...) for the
 * same path to see the success branch on the same open screen. Logging out and closing the account
 * are checked by the stored login values they leave behind.
 */
package com.jl.project.compet.account;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.CancelActivity;
import com.jl.project.compet.ui.mine.activity.CashApplactionActivity;
import com.jl.project.compet.ui.mine.activity.ChangePasswordActivity;
import com.jl.project.compet.ui.mine.activity.ChangePayWordActivity;
import com.jl.project.compet.ui.mine.activity.ForgetPayWordActivity;
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;
import com.jl.project.compet.ui.mine.activity.SelectChagePayActivity;
import com.jl.project.compet.ui.mine.activity.SettingMainActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Settings from the mine tab: passwords, the pay password, closing the account, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A new backend per test, started in setUp and shut down in tearDown.
     */
    private StandInBackend backend;
    private Context app;

    /**
     * Only the login flag, token and nickname are stored here; unlike ProfileTest no profile reply
     * is registered, so each test registers what its screens read.
     */
    @Before
    public void setUp() throws Exception {
        Screens.forgetLastClick();
        backend = new StandInBackend().start();
        app = RuntimeEnvironment.getApplication();
        SP.put(app, SpContent.isLogin, "1");
        SP.put(app, SpContent.userToken, "tk1");
        SP.put(app, SpContent.UserName, "小明");
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Class name of the next activity started, or null when none was.
     */
    private static String started(Activity activity) {
        Intent next = Screens.nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsFromTheMineTabOpenEachEntryAndLogOut() throws Exception {
        // Reply for the profile read the mine tab makes.
        backend.reply("/Mart/Account/GetInfo", ok(Replies.PROFILE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        Screens.click(main.findViewById(R.id.li_mine_main_setting));
        Intent toSettings = Screens.nextStarted(main);
        assertEquals(SettingMainActivity.class.getName(), toSettings.getComponent().getClassName());

        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class, toSettings).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tv_all_middle)).getText().toString());
        Screens.click(settings.findViewById(R.id.li_setting_main_password));
        // The three entries are clicked one after another, and each started intent is read right
        // after its own click.
        assertEquals(ChangePasswordActivity.class.getName(), started(settings));
        Screens.click(settings.findViewById(R.id.li_setting_main_pay));
        assertEquals(SelectChagePayActivity.class.getName(), started(settings));
        Screens.click(settings.findViewById(R.id.li_setting_main_cancel));
        assertEquals(CancelActivity.class.getName(), started(settings));

        // The about entry is clicked only after a URL is stored under AboutAs; about:blank is an
        // empty page.
        SP.put(app, SpContent.AboutAs, "about:blank");
        Screens.click(settings.findViewById(R.id.li_setting_main_about));
        Intent toAbout = Screens.nextStarted(settings);
        PrivacyPolicyActivity about = Robolectric.buildActivity(PrivacyPolicyActivity.class, toAbout).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_all_middle)).getText().toString());

        // Logging out finishes the screen at once, without waiting on any request, and resets the
        // stored login.
        Screens.click(settings.findViewById(R.id.tv_setting_main_out));
        assertTrue(settings.isFinishing());
        assertEquals("0", SP.get(app, SpContent.isLogin, ""));
        // The default "x" tells an emptied token apart from a missing key: the assert needs the
        // token stored as empty text.
        assertEquals("", SP.get(app, SpContent.userToken, "x"));
    }

    @Test
    public void changingTheLoginPasswordChecksTheEntriesAndSends120() throws Exception {
        backend.reply("/Mart/Account/ChangePassword", ok("\"\""));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_change_pass_old, "12 345");
        assertEquals("spaces are dropped as typed", "12345", ((EditText) change.findViewById(R.id.et_change_pass_old)).getText().toString());
        Screens.click(change.findViewById(R.id.tv_change_pass_submit));
        // The filtered old password "12345" has five characters, under the required 6 to 13, so
        // submit is refused.
        assertEquals("请输入6-13位旧密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_pass_old, "old123");
        // The new password "new12" is also five characters and is refused the same way.
        type(change, R.id.et_change_pass_new, "new12");
        Screens.click(change.findViewById(R.id.tv_change_pass_submit));
        assertEquals("请输入6-13位新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_pass_new, "new123");
        // The confirmation differs from the new password only in its last character.
        type(change, R.id.et_change_pass_new_submit, "new124");
        Screens.click(change.findViewById(R.id.tv_change_pass_submit));
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a request.
        assertTrue(Replies.sent(backend).isEmpty());

        type(change, R.id.et_change_pass_new_submit, "new123");
        Screens.click(change.findViewById(R.id.tv_change_pass_submit));
        // The screen finishes only after the server accepts.
        assertTrue(Screens.await(change::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        String sent = Replies.sent(backend).get(0);
        // The confirmation is sent alongside the old and new passwords in the JSON body.
        assertTrue(sent, sent.startsWith("POST /Mart/Account/ChangePassword ") && sent.contains("\"OldPassword\":\"old123\"")
                && sent.contains("\"NewPassword\":\"new123\"") && sent.contains("\"ConfirmPassword\":\"new123\""));
    }

    @Test
    public void changingThePayPasswordFromTheMenuSends326() throws Exception {
        SelectChagePayActivity menu = Robolectric.buildActivity(SelectChagePayActivity.class).setup().get();
        Screens.click(menu.findViewById(R.id.li_select_pay_forget));
        assertEquals(ForgetPayWordActivity.class.getName(), started(menu));
        Screens.click(menu.findViewById(R.id.li_select_pay_change));
        Intent toChange = Screens.nextStarted(menu);
        assertEquals(ChangePayWordActivity.class.getName(), toChange.getComponent().getClassName());

        // A refusal whose message the screen must show as its toast.
        backend.reply("/Mart/Account/UpdateModifyPassword", fail("原密码错误"));
        // Stored as "true" before the screen is built; it stays "true" after the refusal and turns
        // "false" only after a success.
        SP.put(app, SpContent.UserPay, "true");
        ChangePayWordActivity change = Robolectric.buildActivity(ChangePayWordActivity.class, toChange).setup().get();
        type(change, R.id.et_change_payword_first, "111111");
        type(change, R.id.et_change_payword_second, "222222");
        // A mismatched confirmation is refused before any request.
        type(change, R.id.et_change_payword_again, "222223");
        Screens.click(change.findViewById(R.id.tv_change_payword_save));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_payword_again, "222222");
        Screens.click(change.findViewById(R.id.tv_change_payword_save));
        assertTrue(Screens.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("true", SP.get(app, SpContent.UserPay, ""));

        // Registering the path again replaces the refusal; the same typed values are saved a
        // second time.
        backend.reply("/Mart/Account/UpdateModifyPassword", ok("\"\""));
        Screens.click(change.findViewById(R.id.tv_change_payword_save));
        assertTrue(Screens.await(change::isFinishing));
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("false", SP.get(app, SpContent.UserPay, ""));
        // get(1) because the refused attempt is get(0).
        String sent = Replies.sent(backend).get(1);
        // The old password goes as SecPwd and the new one twice, all in the query string.
        assertTrue(sent, sent.startsWith("POST /Mart/Account/UpdateModifyPassword?") && sent.contains("SecPwd=111111")
                && sent.contains("newPwd=222222") && sent.contains("ConfirmPwd=222222"));
    }

    @Test
    public void payScreenWithNoPayPasswordLeadsToSettingOneWith324() throws Exception {
        SP.put(app, SpContent.UserPay, "true");
        // Profile reply with the name, card, bank, phone and branch the cash screen fills its card
        // fields from.
        backend.reply("/Mart/Account/GetInfo", ok("{\"RealName\":\"张三\",\"BankCard\":\"6222020000001234\","
                + "\"BankName\":\"工商银行\",\"Tel\":\"13800138000\",\"BankFullName\":\"北京支行\"}"));
        Intent intent = new Intent(app, CashApplactionActivity.class).putExtra("number", "100").putExtra("OutCashLimit", "10");
        CashApplactionActivity cash = Robolectric.buildActivity(CashApplactionActivity.class, intent).setup().get();
        // Waiting for the name field ensures the profile was applied before submitting, so the
        // dialog reached is the pay-password one.
        assertTrue(Screens.await(() -> "张三".equals(((EditText) cash.findViewById(R.id.et_cash_card_name)).getText().toString())));
        type(cash, R.id.et_cash_input, "50");
        Screens.click(cash.findViewById(R.id.li_cash_submit));
        Dialog tips = Screens.showingDialog();
        assertNotNull("pay-password tips", tips);
        assertTrue(Screens.visibleTexts(tips.getWindow().getDecorView()).contains("您还未设置支付密码，是否立即设置？"));
        Screens.click(tips.findViewById(R.id.tv_pay_word_now));
        // Choosing to set the password now leaves no dialog showing.
        assertNull(Screens.showingDialog());
        Intent toSet = Screens.nextStarted(cash);
        assertEquals(ForgetPayWordActivity.class.getName(), toSet.getComponent().getClassName());

        backend.reply("/Mart/Account/ResetPasswordSms", ok("1"));
        backend.reply("/Mart/Account/AddSecondPwd", ok("\"\""));
        ForgetPayWordActivity set = Robolectric.buildActivity(ForgetPayWordActivity.class, toSet).setup().get();
        TextView getCode = set.findViewById(R.id.tv_setting_payword_get);
        Screens.click(getCode);
        // After the code request, the button counts down in seconds.
        assertTrue(Screens.await(() -> getCode.getText().toString().matches("\\d+s重新获取")));
        type(set, R.id.et_change_payword_first, "12345");
        Screens.click(set.findViewById(R.id.tv_change_payword_save));
        // Five digits are refused; the pay password must be six.
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_change_payword_first, "123456");
        type(set, R.id.et_change_payword_second, "123457");
        Screens.click(set.findViewById(R.id.tv_change_payword_save));
        // A mismatched confirmation is checked before the code.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_change_payword_second, "123456");
        Screens.click(set.findViewById(R.id.tv_change_payword_save));
        // The code is checked last, after both passwords pass.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_change_payword_code, "8888");
        Screens.click(set.findViewById(R.id.tv_change_payword_save));
        assertTrue(Screens.await(set::isFinishing));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("false", SP.get(app, SpContent.UserPay, ""));

        List<String> sent = Replies.sent(backend);
        // Read from the end because the list starts with the cash screen's profile read, which is
        // also under /Mart/Account; the last two are the SMS request and AddSecondPwd.
        String code = sent.get(sent.size() - 2);
        String add = sent.get(sent.size() - 1);
        assertTrue(code, code.startsWith("POST /Mart/Account/ResetPasswordSms "));
        assertTrue(add, add.startsWith("POST /Mart/Account/AddSecondPwd?") && add.contains("code=8888")
                && add.contains("newPwd=123456") && add.contains("ConfirmPwd=123456"));
    }

    @Test
    public void closingTheAccountClearsTheStoredLoginOnlyWhenTheServerAgrees() throws Exception {
        SP.put(app, SpContent.UserPhone, "13800138000");
        // Closing the account goes through SetJPushID; this refusal carries the message the toast
        // must show.
        backend.reply("/Mart/Account/SetJPushID", fail("请先处理未完成订单"));
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        assertEquals("注销账户", ((TextView) cancel.findViewById(R.id.tv_all_middle)).getText().toString());
        Screens.click(cancel.findViewById(R.id.tv_cancel_submit));
        assertTrue(Screens.await(() -> "请先处理未完成订单".equals(ShadowToast.getTextOfLatestToast())));
        // On refusal the stored login is unchanged and the screen stays open.
        assertEquals("1", SP.get(app, SpContent.isLogin, ""));
        assertFalse(cancel.isFinishing());

        backend.reply("/Mart/Account/SetJPushID", ok("true"));
        Screens.click(cancel.findViewById(R.id.tv_cancel_submit));
        assertTrue(Screens.await(cancel::isFinishing));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // On success the login selection screen is started and the stored user values are emptied.
        assertEquals(LoginSelectActivity.class.getName(), started(cancel));
        assertEquals("0", SP.get(app, SpContent.isLogin, ""));
        assertEquals("", SP.get(app, SpContent.userToken, "x"));
        assertEquals("", SP.get(app, SpContent.UserName, "x"));
        assertEquals("", SP.get(app, SpContent.UserPhone, "x"));
        // get(1) is the accepted call; its query starts with an empty jpushid, followed by more
        // parameters.
        assertTrue(Replies.sent(backend).get(1).startsWith("POST /Mart/Account/SetJPushID?jpushid=&"));
    }
}
