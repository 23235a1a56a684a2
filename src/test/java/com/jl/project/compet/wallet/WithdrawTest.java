/*
 * These Robolectric tests cover withdrawals. They check how the withdrawal choice screen routes
 * the user, which depends on the stored ID card and on the GetSPState account state. They also
 * check the rules and the posted body of the manual withdrawal form. The state helper builds the
 * account-state reply, and pause().resume() on one controller refetches it so a single test can
 * walk through several states. started reduces the next started Intent to a class name so each
 * route can be compared in one assertion.
 */
package com.jl.project.compet.wallet;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.AnthenticationNewActivity;
import com.jl.project.compet.ui.mine.activity.AuthenticationActivity;
import com.jl.project.compet.ui.mine.activity.CashApplactionActivity;
import com.jl.project.compet.ui.mine.activity.RealNameActivity;
import com.jl.project.compet.ui.mine.activity.SelectWithDrawActivity;
import com.jl.project.compet.ui.mine.activity.WithdrawalOnlineActivity;
import com.jl.project.compet.ui.mine.activity.WithdrawalOnlineNewActivity;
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

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * A null huifuId becomes a JSON null, and any other value, even the text "null", becomes a
     * quoted string.
     */
    private static String state(int state, boolean openSQ, boolean openHF, String huifuId) {
        return ok("{\"State\":" + state + ",\"isOpenSQ\":" + openSQ + ",\"isOpenHF\":" + openHF
                + ",\"huifu_id\":" + (huifuId == null ? "null" : "\"" + huifuId + "\"") + "}");
    }

    /**
     * Returns null when the click started nothing, so callers can assert on routes and on refusals
     * alike.
     */
    private static String started(android.app.Activity activity) {
        Intent next = Screens.nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withdrawChoiceSendsAUserWithoutRealNameToRealName() throws Exception {
        SelectWithDrawActivity activity = Robolectric.buildActivity(SelectWithDrawActivity.class, new Intent()).setup().get();
        // No UserIdCard is stored in this test, so each of the three options opens
        // RealNameActivity before any account check.
        for (int id : new int[]{R.id.li_with_draw_people, R.id.li_with_draw_onine, R.id.li_with_draw_onine_new}) {
            Screens.click(activity.findViewById(id));
            assertEquals(RealNameActivity.class.getName(), started(activity));
        }
    }

    @Test
    public void withdrawChoiceFollowsTheAccountState() throws Exception {
        // Storing an ID card lets the choices move past the real-name step to the balance and
        // account-state checks.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserIdCard, "110101199003074514");
        backend.reply("/Mart/ShareIncome/GetInfo", "{\"Code\":200,\"Data\":{\"CurCash\":12.5,\"OutCashLimit\":100},\"Error\":{\"Message\":\"\"}}");
        // State 3 with isOpenHF false hides the new online row and leaves the old one visible;
        // clicking the old row gives the under-review toast and starts nothing.
        backend.reply("/Mart/SP/GetSPState", state(3, true, false, null));
        ActivityController<SelectWithDrawActivity> controller = Robolectric.buildActivity(SelectWithDrawActivity.class, new Intent()).setup();
        SelectWithDrawActivity activity = controller.get();
        View online = activity.findViewById(R.id.li_with_draw_onine);
        View onlineNew = activity.findViewById(R.id.li_with_draw_onine_new);
        // The balance reply (113) closes the loading dialog.
        assertTrue(Screens.await(() -> onlineNew.getVisibility() == View.GONE && Screens.showingDialog() == null));
        assertEquals(View.VISIBLE, online.getVisibility());

        Screens.click(activity.findViewById(R.id.li_with_draw_people));
        Intent manual = Screens.nextStarted(activity);
        assertEquals(CashApplactionActivity.class.getName(), manual.getComponent().getClassName());
        // The extras are Java string forms of the reply's doubles, so CurCash 12.5 gives "12.5"
        // and OutCashLimit 100 gives "100.0".
        assertEquals("12.5", manual.getStringExtra("number"));
        assertEquals("100.0", manual.getStringExtra("OutCashLimit"));
        Screens.click(online);
        assertEquals("资料审核中", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(activity));

        // State 1 with HF open and an id makes both online rows usable. The old row starts with
        // where "yes", meaning a new withdrawal.
        backend.reply("/Mart/SP/GetSPState", state(1, true, true, "hf1"));
        controller.pause().resume();
        assertTrue(Screens.await(() -> onlineNew.getVisibility() == View.VISIBLE));
        Screens.click(online);
        Intent next = Screens.nextStarted(activity);
        assertEquals(WithdrawalOnlineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("where"));
        Screens.click(onlineNew);
        assertEquals(WithdrawalOnlineNewActivity.class.getName(), started(activity));

        // Each state below also flips the new row's visibility, which shows that its reply has come.
        backend.reply("/Mart/SP/GetSPState", state(4, true, false, "null"));
        controller.pause().resume();
        assertTrue(Screens.await(() -> onlineNew.getVisibility() == View.GONE));
        Screens.click(online);
        assertEquals(AuthenticationActivity.class.getName(), started(activity));

        // State 0 with HF open shows the new row, which leads to its own verification screen,
        // AnthenticationNewActivity.
        backend.reply("/Mart/SP/GetSPState", state(0, true, true, ""));
        controller.pause().resume();
        assertTrue(Screens.await(() -> onlineNew.getVisibility() == View.VISIBLE));
        Screens.click(onlineNew);
        assertEquals(AnthenticationNewActivity.class.getName(), started(activity));

        // State 5 refuses with a contact-support toast and starts nothing.
        backend.reply("/Mart/SP/GetSPState", state(5, true, false, null));
        controller.pause().resume();
        assertTrue(Screens.await(() -> onlineNew.getVisibility() == View.GONE));
        Screens.click(online);
        assertEquals("您的账户暂未开通此功能，请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(activity));
    }

    /**
     * The extras are passed as strings, in the same form the choice screen puts them.
     */
    private CashApplactionActivity startManual(String number, String limit) {
        Intent intent = new Intent().putExtra("number", number).putExtra("OutCashLimit", limit);
        return Robolectric.buildActivity(CashApplactionActivity.class, intent).setup().get();
    }

    @Test
    public void manualWithdrawPrefillsTheCardAndSendsAfterThePayPassword() throws Exception {
        // GetInfo is queued before the activity starts, so the bank fields are prefilled from this
        // reply.
        backend.reply("/Mart/Account/GetInfo", "{\"Code\":200,\"Data\":{\"RealName\":\"张三\",\"BankCard\":\"6222000011112222\",\"BankName\":\"工商银行\",\"Tel\":\"13800000000\",\"BankFullName\":\"西湖支行\"},\"Error\":{\"Message\":\"\"}}");
        CashApplactionActivity activity = startManual("150", "100");
        EditText card = activity.findViewById(R.id.et_cash_card_cardnumber);
        assertTrue(Screens.await(() -> "6222000011112222".equals(card.getText().toString())));
        // The balance extra "150" is shown with two decimals, and the limit "100" becomes the
        // minimum-amount hint.
        assertTrue(Screens.visibleTexts(activity.getWindow().getDecorView()).contains("可提现金额：￥150.00"));
        EditText amount = activity.findViewById(R.id.et_cash_input);
        assertEquals("单次提现金额不得少于100.00", amount.getHint().toString());
        amount.setText("120");
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        Dialog pay = Screens.showingDialog();
        // Both replies are queued before the pay click, which triggers the password check and then
        // the withdrawal.
        backend.reply("/Mart/Account/GetPay", ok("true"));
        backend.reply("/Mart/ShareIncome/PostWithdraw", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        ((EditText) pay.findViewById(R.id.pet_pay_input_edittext)).setText("123456");
        Screens.click(pay.findViewById(R.id.tv_pay_input_now));

        assertEquals("123456", backend.next("/Mart/Account/GetPay").getRequestUrl().queryParameter("Pwd"));
        JSONObject body = JSON.parseObject(backend.next("/Mart/ShareIncome/PostWithdraw").getBody().readUtf8());
        assertEquals("120", body.getString("AMT"));
        // Type 1 marks a bank-card withdrawal; the account, name, phone and bank fields come from
        // the GetInfo reply.
        assertEquals(1, body.getIntValue("Type"));
        assertEquals("6222000011112222", body.getString("Account"));
        assertEquals("张三", body.getString("Name"));
        assertEquals("13800000000", body.getString("Phone"));
        assertEquals("工商银行", body.getString("OpenBank"));
        assertEquals("西湖支行", body.getString("BankFullName"));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualWithdrawAmountRules() throws Exception {
        // An OutCashLimit of 1000000 marks offline withdrawal as closed: the hint says so and
        // submitting only repeats it as a toast.
        CashApplactionActivity closed = startManual("150", "1000000");
        assertEquals("线下提现已关闭", ((EditText) closed.findViewById(R.id.et_cash_input)).getHint().toString());
        ((EditText) closed.findViewById(R.id.et_cash_input)).setText("120");
        Screens.click(closed.findViewById(R.id.li_cash_submit));
        assertEquals("线下提现已关闭", ShadowToast.getTextOfLatestToast());

        CashApplactionActivity activity = startManual("150", "100");
        EditText amount = activity.findViewById(R.id.et_cash_input);
        // An empty amount gets the enter-an-amount toast.
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Unlike the transfer form, a lone "." here passes the empty check and fails the minimum
        // check instead.
        amount.setText(".");
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        assertEquals("单次提现金额不得少于100.00元", ShadowToast.getTextOfLatestToast());
        // Typing more than the balance is cut back to the balance, so 200 becomes "150".
        amount.setText("200");
        assertEquals("the amount is held to the balance", "150", amount.getText().toString());
        amount.setText("99.99");
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        assertEquals("单次提现金额不得少于100.00元", ShadowToast.getTextOfLatestToast());

        // 100 meets the minimum exactly, so what fails next is the Alipay account check after
        // switching to the Alipay fields.
        amount.setText("100");
        Screens.click(activity.findViewById(R.id.li_cash_application_ali));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.li_case_ali).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.li_cash_card).getVisibility());
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_cash_ali_account)).setText("zs@ali");
        ((EditText) activity.findViewById(R.id.et_cash_ali_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_cash_ali_phone)).setText("1380000000");
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Dialog shown = Screens.showingDialog();
        assertTrue("no pay popup", shown == null || shown.findViewById(R.id.pet_pay_input_edittext) == null);

        // With UserPay stored as "true", submitting goes through the tips dialog instead of the
        // password popup, and no GetPay reply is needed.
        SP.put(activity, SpContent.UserPay, "true");
        ((EditText) activity.findViewById(R.id.et_cash_ali_phone)).setText("13800000000");
        backend.reply("/Mart/ShareIncome/PostWithdraw", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        Screens.click(activity.findViewById(R.id.li_cash_submit));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_word_after));
        JSONObject body = JSON.parseObject(backend.next("/Mart/ShareIncome/PostWithdraw").getBody().readUtf8());
        // Type 2 marks an Alipay withdrawal, with the typed Alipay account as Account.
        assertEquals(2, body.getIntValue("Type"));
        assertEquals("zs@ali", body.getString("Account"));
        assertTrue(Screens.await(activity::isFinishing));
        // Only a non-empty toast is required here, not a particular text.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
