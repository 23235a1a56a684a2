/*
 * These Robolectric tests cover money transfers. They cover the transfer overview with its
 * outgoing and incoming tabs and the checks behind its transfer button. They also cover the
 * immediate-transfer form, from the receiver lookup through the confirm dialog and the
 * pay-password popup to the posted body. Each test queues a GetTransferConfig reply built by
 * config before building the activity, because the screens read the balance, the times left and
 * the minimum from it. Requests are then read back from the backend by path to check their
 * parameters and bodies.
 */
package com.jl.project.compet.wallet;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.ImmediateTransferActivity;
import com.jl.project.compet.ui.mine.activity.TransferAccountsActivity;
import com.jl.project.compet.ui.mine.fragment.MineTransInFragment;
import com.jl.project.compet.ui.mine.fragment.MineTransOutFragment;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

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
     * TransferAMT and ReceivedAMT are fixed at 5 and 6, and the overview shows them as "5.00" and
     * "6.00". The doubles are concatenated as Java prints them, so 100 becomes 100.0 and 9.99
     * stays 9.99.
     */
    private static String config(double cash, int surplusTimes, double limit) {
        return ok("{\"TransferAMT\":5,\"ReceivedAMT\":6,\"Cash\":" + cash + ",\"DailyTimes\":3,\"SurplusTimes\":"
                + surplusTimes + ",\"Limit\":" + limit + "}");
    }

    /**
     * Both tab fragments use the same list id, so the fragment class is what picks the tab. The
     * method returns null when no fragment of that class is attached.
     */
    private static RecyclerView list(TransferAccountsActivity activity, Class<?> tab) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv_mine_bonus_list);
            }
        }
        return null;
    }

    @Test
    public void transferScreenListsBothWaysAndReceivesAnIncomingTransfer() throws Exception {
        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(100, 2, 10));
        backend.reply("/Mart/ShareIncome/GetInfo", "{\"Code\":200,\"Data\":{\"WaitReceivedQTY\":1},\"Error\":{\"Message\":\"\"}}");
        // HasNext true on the outgoing page is what allows the pull further down to fetch another
        // page.
        backend.reply("/Mart/ShareIncome/GetTransfers", "{\"Code\":200,\"TotalCount\":1,\"Data\":[{\"ID\":\"o1\",\"TransferDateStr\":\"01-01\",\"AMT\":3,\"DisplayAccount\":\"acc-out\",\"StateStr\":\"已收\"}],\"HasNext\":true,\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/ShareIncome/GetReceives", "{\"Code\":200,\"TotalCount\":1,\"Data\":[{\"ID\":\"t9\",\"TransferDateStr\":\"01-02\",\"AMT\":4,\"DisplayAccount\":\"acc-in\",\"StateStr\":\"待收\",\"CanReceive\":true}],\"Error\":{\"Message\":\"\"}}");
        TransferAccountsActivity activity = Robolectric.buildActivity(TransferAccountsActivity.class, new Intent()).setup().get();
        TextView use = activity.findViewById(R.id.tv_trans_account_use);
        assertTrue(Screens.await(() -> "100.00".equals(use.getText().toString())));
        // Both tabs and both totals must be visible together, which shows that all four replies
        // were applied.
        assertTrue(Screens.await(() -> Screens.visibleTexts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("acc-out", "acc-in", "5.00", "6.00"))));

        RecyclerView outgoing = list(activity, MineTransOutFragment.class);
        // Pulling with true loads more rows, and an item count of 2 shows the rows are appended,
        // not replaced.
        Screens.pull(activity.refreshLayout, true);
        assertTrue("the outgoing tab loads its next page", Screens.await(() -> outgoing.getAdapter().getItemCount() == 2));

        backend.reply("/Mart/ShareIncome/PostReceive", ok("true"));
        // The second item of the middle bar switches to the incoming tab, whose row has CanReceive
        // set.
        Screens.click(((RecyclerView) activity.findViewById(R.id.rv_mine_bonus_middle)).getChildAt(1));
        RecyclerView incoming = list(activity, MineTransInFragment.class);
        Screens.click(incoming.getChildAt(0));
        // Clicking the receivable row posts its ID as billNumber. A success toast follows, and
        // then the incoming list is fetched again.
        RecordedRequest receive = backend.next("/Mart/ShareIncome/PostReceive");
        assertNotNull(receive);
        assertEquals("t9", receive.getRequestUrl().queryParameter("billNumber"));
        assertTrue(Screens.await(() -> "收账成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull("the incoming list reloads", backend.next("/Mart/ShareIncome/GetReceives"));
    }

    @Test
    public void transferButtonChecksTimesLeftThenTheBalanceAgainstTheMinimum() throws Exception {
        // SurplusTimes is 0 while the balance of 100 is well above the minimum, so only the
        // times-left check can produce the toast.
        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(100, 0, 10));
        ActivityController<TransferAccountsActivity> controller = Robolectric.buildActivity(TransferAccountsActivity.class, new Intent()).setup();
        TransferAccountsActivity activity = controller.get();
        TextView use = activity.findViewById(R.id.tv_trans_account_use);
        assertTrue(Screens.await(() -> "100.00".equals(use.getText().toString())));
        Screens.click(activity.findViewById(R.id.tv_all_right));
        assertEquals("当日可用转账次数不足", ShadowToast.getTextOfLatestToast());

        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(9.99, 1, 10));
        // pause().resume() makes the activity fetch the config again; waiting for the new balance
        // shows the reply has been applied.
        controller.pause().resume();
        assertTrue(Screens.await(() -> "9.99".equals(use.getText().toString())));
        Screens.click(activity.findViewById(R.id.tv_all_right));
        // A balance of 9.99 is below the minimum of 10, so the second check refuses and nothing is
        // started.
        assertEquals("当日剩余转账额度不足", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(activity));

        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(10, 1, 10));
        controller.pause().resume();
        assertTrue(Screens.await(() -> "10.00".equals(use.getText().toString())));
        // A balance equal to the minimum is accepted, so the check treats the minimum as
        // inclusive.
        Screens.click(activity.findViewById(R.id.tv_all_right));
        assertEquals(ImmediateTransferActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
    }

    /**
     * The form is filled and confirmed without any receiver lookup. The activity is returned as
     * soon as the confirm dialog's positive button has been clicked, so callers check the next
     * dialog or toast themselves.
     */
    private ImmediateTransferActivity startTransfer(String amount) {
        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(100, 2, 10));
        ImmediateTransferActivity activity = Robolectric.buildActivity(ImmediateTransferActivity.class, new Intent()).setup().get();
        TextView use = activity.findViewById(R.id.tv_immediate_transfer_use);
        assertTrue(Screens.await(() -> "可用余额：100.00".equals(use.getText().toString())));
        ((EditText) activity.findViewById(R.id.et_immediate_transfer_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_immediate_transfer_input)).setText(amount);
        Screens.click(activity.findViewById(R.id.tv_immediate_submit));
        AlertDialog confirm = (AlertDialog) Screens.showingDialog();
        Screens.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        return activity;
    }

    @Test
    public void aLoneDecimalPointIsNoTransferAmount() {
        // A lone "." counts as no amount, giving the enter-an-amount toast instead of a parse
        // failure.
        startTransfer(".");
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void immediateTransferShowsTheReceiverAndSendsAfterThePayPassword() throws Exception {
        backend.reply("/Mart/ShareIncome/GetTransferConfig", config(100, 2, 10));
        ImmediateTransferActivity activity = Robolectric.buildActivity(ImmediateTransferActivity.class, new Intent()).setup().get();
        EditText phone = activity.findViewById(R.id.et_immediate_transfer_phone);
        // The hint shows the config's Limit of 10 as "10.00", so waiting on it confirms the config
        // reply has arrived.
        assertTrue(Screens.await(() -> ((EditText) activity.findViewById(R.id.et_immediate_transfer_input)).getHint().toString().equals("单次转账金额不得少于10.00元")));
        backend.reply("/Mart/Account/GetReceiverInfo", "{\"Code\":200,\"Data\":{\"RealName\":\"张三\",\"PhoneNumber\":\"13800000000\",\"Account\":\"zs\"},\"Error\":{\"Message\":\"\"}}");
        phone.setText("13800000000");
        Screens.click(activity.findViewById(R.id.tv_immediate_transfer_select));
        TextView info = activity.findViewById(R.id.tv_immediate_transfer_info);
        assertTrue(Screens.await(() -> "[张三/13800000000/zs]".equals(info.getText().toString())));
        // The receiver lookup sends the typed phone as the code query parameter and shows
        // RealName, PhoneNumber and Account in brackets, joined by slashes.
        assertEquals("13800000000", backend.next("/Mart/Account/GetReceiverInfo").getRequestUrl().queryParameter("code"));

        ((EditText) activity.findViewById(R.id.et_immediate_transfer_input)).setText("20");
        Screens.click(activity.findViewById(R.id.tv_immediate_submit));
        Screens.click(((AlertDialog) Screens.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Dialog pay = Screens.showingDialog();
        // The popup shows the amount formatted with a currency sign and two decimals, while the
        // posted body keeps the typed text "20".
        assertEquals("￥20.00", ((TextView) pay.findViewById(R.id.tv_pay_input_money)).getText().toString());
        // Both replies are queued before typing, because clicking the pay button sends the
        // password check and then the transfer.
        backend.reply("/Mart/Account/GetPay", ok("true"));
        backend.reply("/Mart/ShareIncome/PostTransfer", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        ((EditText) pay.findViewById(R.id.pet_pay_input_edittext)).setText("123456");
        Screens.click(pay.findViewById(R.id.tv_pay_input_now));

        // The password goes out as the Pwd query parameter. A true Data reply is what lets the
        // POST with ToCode and AMT follow.
        assertEquals("123456", backend.next("/Mart/Account/GetPay").getRequestUrl().queryParameter("Pwd"));
        RecordedRequest transfer = backend.next("/Mart/ShareIncome/PostTransfer");
        assertEquals("POST", transfer.getMethod());
        JSONObject body = JSON.parseObject(transfer.getBody().readUtf8());
        assertEquals("13800000000", body.getString("ToCode"));
        assertEquals("20", body.getString("AMT"));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("转账提交成功，请等待处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPayPasswordKeepsThePopupAndNoPasswordSetSkipsTheCheck() throws Exception {
        ImmediateTransferActivity activity = startTransfer("20");
        Dialog pay = Screens.showingDialog();
        // A Data of false marks the password as wrong; the popup stays open and the activity keeps
        // running.
        backend.reply("/Mart/Account/GetPay", "{\"Code\":200,\"Data\":false,\"Error\":{\"Message\":\"\"}}");
        ((EditText) pay.findViewById(R.id.pet_pay_input_edittext)).setText("000000");
        Screens.click(pay.findViewById(R.id.tv_pay_input_now));
        assertTrue(Screens.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pay.isShowing());
        assertFalse(activity.isFinishing());

        // With UserPay stored as "true", the second submit shows a tips dialog with
        // tv_pay_word_after instead of the password popup.
        SP.put(activity, SpContent.UserPay, "true");
        backend.reply("/Mart/ShareIncome/PostTransfer", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        int before = backend.server().getRequestCount();
        ImmediateTransferActivity second = startTransfer("30");
        Dialog tips = Screens.showingDialog();
        assertNotNull(tips.findViewById(R.id.tv_pay_word_after));
        Screens.click(tips.findViewById(R.id.tv_pay_word_after));
        assertTrue(Screens.await(second::isFinishing));
        // Exactly two new requests, the config and the transfer, show that no GetPay check was
        // sent on this path.
        assertEquals("the config and the transfer, no password check", before + 2, backend.server().getRequestCount());
    }
}
