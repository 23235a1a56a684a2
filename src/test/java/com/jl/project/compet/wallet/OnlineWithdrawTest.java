/*
 * Covers both withdraw flows and the bank-card screens they rely on, each against backend replies
 * queued per path. The config reply's IsConfirm picks the path. True keeps the user in the app for
 * an SMS code and a pay password, while false hands a signed form to the H5 page and closes the
 * screen. pickCard joins a withdraw screen to its card list by replaying the started-for-result
 * intent and returning the list's result, so later requests carry the chosen BankID. The newer
 * screens use the HF endpoints and withdraw a pending bill from GetWithdrawHF instead of a typed
 * amount.
 */
package com.jl.project.compet.wallet;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderPayH5ResultActivity;
import com.jl.project.compet.ui.mine.activity.BingCardActivity;
import com.jl.project.compet.ui.mine.activity.BingCardNewActivity;
import com.jl.project.compet.ui.mine.activity.MineBankActivity;
import com.jl.project.compet.ui.mine.activity.MineBankNewActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineWithdrawTest {

    /**
     * A bare success reply with no data, for actions that need only Code 200.
     */
    private static final String DONE = "{\"Code\":200,\"Error\":{\"Message\":\"\"}}";
    /**
     * One card, b1, whose bank name and masked number make up the selected-card label.
     */
    private static final String CARDS = ok("[{\"BankID\":\"b1\",\"BankCard\":\"6222****1234\",\"BankName\":\"工商银行\","
            + "\"PhoneNumber\":\"13800000000\",\"BankIcon\":\"http://127.0.0.1/icon.png\"}]");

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
     * Remark and limits feed the notice and hint; WithdrawLimit 10 and WithdrawMax 500 bound the
     * amount, and IsConfirm picks the flow.
     */
    private static String config(boolean confirm) {
        return ok("{\"Remark\":\"T+1到账\",\"WithdrawLimit\":10,\"WithdrawMax\":500,\"IsConfirm\":" + confirm + "}");
    }

    /** Opens the card list the way the withdraw screen does, picks the first card and hands the result back. */
    private void pickCard(Activity withdraw, Class<? extends Activity> bankScreen, String listPath) {
        backend.reply(listPath, CARDS);
        Screens.click(withdraw.findViewById(R.id.li_withdrawable_select));
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(bankScreen.getName(), pick.intent.getComponent().getClassName());
        // The card screen is built from the exact intent the withdraw screen started, so it gets
        // whatever extras that screen put there.
        Activity bank = Robolectric.buildActivity(bankScreen, pick.intent).setup().get();
        RecyclerView list = bank.findViewById(R.id.rv_mine_bank_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getChildCount() == 1));
        Screens.click(list.getChildAt(0));
        assertTrue(bank.isFinishing());
        // Clicking a card finishes the list with a result, and feeding that result back is what
        // sets the chosen card on the withdraw screen.
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        // The label joins the bank name and the masked number with four spaces.
        assertEquals("工商银行    6222****1234", ((TextView) withdraw.findViewById(R.id.tv_withdrawal_create_bank)).getText().toString());
    }

    @Test
    public void onlineWithdrawPicksACardAsksForTheCodeAndWithdrawsAfterThePayPassword() throws Exception {
        backend.reply("/Mart/SP/GetSPWithdrawConfig", config(true));
        WithdrawalOnlineActivity activity = Robolectric.buildActivity(WithdrawalOnlineActivity.class,
                new Intent().putExtra("where", "yes")).setup().get();
        TextView remark = activity.findViewById(R.id.tv_withdraw_create_config);
        // The remark is shown behind a fixed prefix.
        assertTrue(Screens.await(() -> "注意：T+1到账".equals(remark.getText().toString())));
        EditText amount = activity.findViewById(R.id.et_withdraw_create_name);
        // The minimum from the config shows with two decimals, 10 as 10.00.
        assertEquals("单次提现金额不得少于10.00", amount.getHint().toString());
        Screens.click(activity.findViewById(R.id.tv_withdrawal_create_submit));
        // Submitting before a card is picked stops at the card check.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        pickCard(activity, MineBankActivity.class, "/Mart/SP/GetMyBank");
        amount.setText("600");
        // 600 exceeds WithdrawMax 500, so the field is rewritten to 500.0, the double's text form.
        assertEquals("held to the maximum", "500.0", amount.getText().toString());
        amount.setText("100");
        // The code reply's merMerOrderNo and seqNo are kept for the later withdraw request.
        backend.reply("/Mart/SP/SendWithdrawSMS", "{\"Code\":200,\"Data\":{\"merMerOrderNo\":\"o5\",\"seqNo\":\"q6\"},\"Error\":{\"Message\":\"\"}}");
        TextView code = activity.findViewById(R.id.tv_login_pass_code);
        Screens.click(code);
        JSONObject sms = JSON.parseObject(backend.next("/Mart/SP/SendWithdrawSMS").getBody().readUtf8());
        assertEquals("b1", sms.getString("BankID"));
        // The amount travels as the typed text, 100, not as a formatted number.
        assertEquals("100", sms.getString("AMT"));
        // The code reply (order and serial number for the withdraw) closes the loading dialog.
        assertTrue(Screens.await(() -> Screens.showingDialog() == null));
        assertTrue(code.getText().toString().endsWith("s后重新获取"));

        Screens.click(activity.findViewById(R.id.tv_withdrawal_create_submit));
        // After the code is sent, the submit still needs the typed code.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_withdraw_create_code)).setText("8888");
        Screens.click(activity.findViewById(R.id.tv_withdrawal_create_submit));
        Dialog pay = Screens.showingDialog();
        // Both replies are queued before the password is submitted: GetPay answering true is
        // followed by the Withdraw post.
        backend.reply("/Mart/Account/GetPay", ok("true"));
        backend.reply("/Mart/SP/Withdraw", DONE);
        ((EditText) pay.findViewById(R.id.pet_pay_input_edittext)).setText("123456");
        Screens.click(pay.findViewById(R.id.tv_pay_input_now));
        // The pay password goes out as the Pwd query parameter.
        assertEquals("123456", backend.next("/Mart/Account/GetPay").getRequestUrl().queryParameter("Pwd"));
        JSONObject withdraw = JSON.parseObject(backend.next("/Mart/SP/Withdraw").getBody().readUtf8());
        // seqNo q6 becomes SMSNo and merMerOrderNo o5 becomes OrderNo in the withdraw body.
        assertEquals("q6", withdraw.getString("SMSNo"));
        assertEquals("o5", withdraw.getString("OrderNo"));
        assertEquals("8888", withdraw.getString("SMSCode"));
        assertEquals("b1", withdraw.getString("BankID"));
        assertEquals("100", withdraw.getString("AMT"));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unconfirmedOnlineWithdrawHandsTheSignedFormToTheH5Page() throws Exception {
        // With IsConfirm false, the screen fetches the signed package right after the config, with
        // no user input.
        backend.reply("/Mart/SP/GetSPWithdrawConfig", config(false));
        backend.reply("/Mart/SP/GetCheckSignPackage", "{\"Code\":200,\"Data\":{\"merNo\":\"M1\",\"version\":\"1.0\",\"notifyUrl\":\"http://n/x?a=1\","
                + "\"timestamp\":\"20240101\",\"apiContent\":\"{}\",\"signType\":\"RSA\",\"sign\":\"s+g\",\"action\":\"http://127.0.0.1/h5\"},\"Error\":{\"Message\":\"\"}}");
        WithdrawalOnlineActivity activity = Robolectric.buildActivity(WithdrawalOnlineActivity.class,
                new Intent().putExtra("where", "yes")).setup().get();
        // The screen closes itself once the H5 page is started.
        assertTrue(Screens.await(activity::isFinishing));
        Intent h5 = Screens.nextStarted(activity);
        assertEquals(OrderPayH5ResultActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals(1, h5.getFlags());
        assertEquals("merNo=M1&version=1.0&notifyUrl=http%3A%2F%2Fn%2Fx%3Fa%3D1&timestamp=20240101&apiContent=%7B%7D&signType=RSA&sign=s%2Bg", h5.getType());
        Bundle bundle = h5.getBundleExtra("zhifuBundle");
        // action travels separately, as actionurl in the zhifuBundle extra.
        assertEquals("http://127.0.0.1/h5", bundle.getString("actionurl"));

        OrderPayH5ResultActivity page = Robolectric.buildActivity(OrderPayH5ResultActivity.class, h5).setup().get();
        assertFalse("flag 1 keeps the page open", page.isFinishing());
    }

    @Test
    public void bankCardsDeleteAndBindWithTheSmsCode() throws Exception {
        backend.reply("/Mart/SP/GetMyBank", CARDS);
        MineBankActivity bank = Robolectric.buildActivity(MineBankActivity.class, new Intent()).setup().get();
        RecyclerView list = bank.findViewById(R.id.rv_mine_bank_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getChildCount() == 1));
        backend.reply("/Mart/SP/DeleteCard", DONE);
        backend.reply("/Mart/SP/GetMyBank", "{\"Code\":200,\"Data\":[],\"Error\":{\"Message\":\"\"}}");
        // Deleting asks for confirmation in an AlertDialog, and the positive button sends
        // DeleteCard with the card's bankID as a query parameter.
        Screens.click(list.getChildAt(0).findViewById(R.id.tv_mine_bank_delete));
        Screens.click(((AlertDialog) Screens.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("b1", backend.next("/Mart/SP/DeleteCard").getRequestUrl().queryParameter("bankID"));
        // The list is fetched again and comes back empty, so the empty view replaces the list.
        View empty = bank.findViewById(R.id.li_list_null);
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());

        // The right-hand button opens the old bind screen.
        Screens.click(bank.findViewById(R.id.tv_all_right));
        Intent add = Screens.nextStarted(bank);
        assertEquals(BingCardActivity.class.getName(), add.getComponent().getClassName());
        bank.onBackPressed();
        // Going back without a change returns change=no to whoever opened the list.
        assertEquals("no", shadowOf(bank).getResultIntent().getStringExtra("change"));

        SP.put(bank, SpContent.UserRealName, "张三");
        // The stored ID ends in X, but the check digit these 17 digits need is 4, so asking for a
        // code is refused.
        SP.put(bank, SpContent.UserIdCard, "11010119900307451X");
        BingCardActivity bind = Robolectric.buildActivity(BingCardActivity.class, add).setup().get();
        // The name is prefilled from the stored real name.
        assertEquals("张三", ((EditText) bind.findViewById(R.id.et_bing_card_name)).getText().toString());
        TextView code = bind.findViewById(R.id.tv_login_pass_code);
        Screens.click(code);
        assertEquals("a wrong check digit", "请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_bing_card_idcard)).setText("110101199003074514");
        ((EditText) bind.findViewById(R.id.et_bing_card_number)).setText("6222000011112222");
        ((EditText) bind.findViewById(R.id.et_bing_card_phone)).setText("13800000000");
        ((EditText) bind.findViewById(R.id.et_bing_card_kai)).setText("西湖支行");
        backend.reply("/Mart/SP/SendBindBankCardSMS", "{\"Code\":200,\"Data\":{\"seqNo\":\"q1\"},\"Error\":{\"Message\":\"\"}}");
        Screens.click(code);
        // The code request carries the typed card number.
        JSONObject sms = JSON.parseObject(backend.next("/Mart/SP/SendBindBankCardSMS").getBody().readUtf8());
        assertEquals("6222000011112222", sms.getString("CardNo"));
        assertTrue(Screens.await(() -> code.getText().toString().endsWith("s后重新获取")));
        // A submit with no typed code stops at the code check.
        Screens.click(bind.findViewById(R.id.tv_bing_card_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        backend.reply("/Mart/SP/BindBankCard", DONE);
        ((EditText) bind.findViewById(R.id.et_bing_card_code)).setText("5555");
        Screens.click(bind.findViewById(R.id.tv_bing_card_submit));
        // The bind body joins seqNo q1 as SMSNo, the typed code, and the typed branch name as
        // BankFullName.
        JSONObject card = JSON.parseObject(backend.next("/Mart/SP/BindBankCard").getBody().readUtf8());
        assertEquals("q1", card.getString("SMSNo"));
        assertEquals("5555", card.getString("SMSCode"));
        assertEquals("西湖支行", card.getString("BankFullName"));
        assertTrue(Screens.await(bind::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newOnlineWithdrawTakesOverThePendingBillAndWithdrawsIt() throws Exception {
        backend.reply("/Mart/SP/GetSPWithdrawConfig", config(true));
        // A pending bill, B9 for 200, is served as soon as the screen opens.
        backend.reply("/Mart/SP/GetWithdrawHF", "{\"Code\":200,\"Data\":{\"BillNumber\":\"B9\",\"AMT\":200},\"Error\":{\"Message\":\"\"}}");
        WithdrawalOnlineNewActivity activity = Robolectric.buildActivity(WithdrawalOnlineNewActivity.class,
                new Intent().putExtra("where", "yes")).setup().get();
        EditText amount = activity.findViewById(R.id.et_withdraw_create_name);
        assertTrue(Screens.await(() -> "200.0".equals(amount.getText().toString())));
        // The bill fixes the amount: the field shows 200.0 and is disabled.
        assertFalse(amount.isEnabled());

        pickCard(activity, MineBankNewActivity.class, "/Mart/SP/GetMyBankHF");
        // The code reply's Data is a new bill number, B10, which replaces B9 in the withdraw.
        backend.reply("/Mart/SP/SendWithdrawSMSHF", "{\"Code\":200,\"Data\":\"B10\",\"Error\":{\"Message\":\"\"}}");
        Screens.click(activity.findViewById(R.id.tv_login_pass_code));
        // Sending the code goes through a confirmation dialog first.
        Screens.click(((AlertDialog) Screens.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        JSONObject sms = JSON.parseObject(backend.next("/Mart/SP/SendWithdrawSMSHF").getBody().readUtf8());
        assertEquals("B9", sms.getString("BillNumber"));
        // AMT is the field's text, 200.0, and not the bill's number 200.
        assertEquals("200.0", sms.getString("AMT"));
        assertEquals("13800000000", sms.getString("PhoneNumber"));
        assertTrue(Screens.await(() -> Screens.showingDialog() == null));

        // With UserPay stored as true, the withdraw is sent from the dialog's tv_pay_word_after
        // button, and no GetPay reply is queued in this test.
        SP.put(activity, SpContent.UserPay, "true");
        backend.reply("/Mart/SP/WithdrawHF", DONE);
        ((EditText) activity.findViewById(R.id.et_withdraw_create_code)).setText("7777");
        Screens.click(activity.findViewById(R.id.tv_withdrawal_create_submit));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_word_after));
        JSONObject withdraw = JSON.parseObject(backend.next("/Mart/SP/WithdrawHF").getBody().readUtf8());
        // BillNumber comes from the code reply, not from the pending bill.
        assertEquals("the bill number from the code reply", "B10", withdraw.getString("BillNumber"));
        assertEquals("7777", withdraw.getString("SMSCode"));
        assertEquals("b1", withdraw.getString("BankID"));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newBankCardBindsWithTheSmsCode() throws Exception {
        backend.reply("/Mart/SP/GetMyBankHF", CARDS);
        MineBankNewActivity bank = Robolectric.buildActivity(MineBankNewActivity.class, new Intent()).setup().get();
        // The right-hand button opens the newer bind screen.
        Screens.click(bank.findViewById(R.id.tv_all_right));
        Intent add = Screens.nextStarted(bank);
        assertEquals(BingCardNewActivity.class.getName(), add.getComponent().getClassName());
        BingCardNewActivity bind = Robolectric.buildActivity(BingCardNewActivity.class, add).setup().get();
        ((EditText) bind.findViewById(R.id.et_bing_card_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_bing_card_idcard)).setText("110101199003074514");
        ((EditText) bind.findViewById(R.id.et_bing_card_number)).setText("6222000011112222");
        ((EditText) bind.findViewById(R.id.et_bing_card_phone)).setText("13800000000");
        // The newer bind screen asks for its code on the same SendBindBankCardSMS path but binds
        // through BindBankCardHF.
        backend.reply("/Mart/SP/SendBindBankCardSMS", "{\"Code\":200,\"Data\":{\"seqNo\":\"q2\"},\"Error\":{\"Message\":\"\"}}");
        TextView code = bind.findViewById(R.id.tv_login_pass_code);
        Screens.click(code);
        assertTrue(Screens.await(() -> code.getText().toString().endsWith("s后重新获取")));
        ((EditText) bind.findViewById(R.id.et_bing_card_code)).setText("6666");
        backend.reply("/Mart/SP/BindBankCardHF", DONE);
        Screens.click(bind.findViewById(R.id.tv_bing_card_submit));
        // The body carries seqNo q2 as SMSNo, together with the typed code, card number and phone.
        JSONObject card = JSON.parseObject(backend.next("/Mart/SP/BindBankCardHF").getBody().readUtf8());
        assertEquals("q2", card.getString("SMSNo"));
        assertEquals("6666", card.getString("SMSCode"));
        assertEquals("6222000011112222", card.getString("CardNo"));
        assertEquals("13800000000", card.getString("PhoneNumber"));
        assertTrue(Screens.await(bind::isFinishing));
    }
}
