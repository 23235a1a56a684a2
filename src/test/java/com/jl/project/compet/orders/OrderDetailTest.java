/*
 * Robolectric tests for TobepaidDetailActivity, the order detail opened with a "BillNumber" extra.
 * open queues a GetInfoFull reply built by detail and waits until the bill number is shown, so
 * each test starts from a loaded detail whose buttons follow the given state and refund flag. Each
 * action either toasts and leaves the screen open, starts another activity, or finishes with
 * result code 2 and success "1". assertClosedWithChange checks that outcome, and the order list
 * reloads on it. The pay tests first queue a GetPayConfig reply whose flags decide which payment
 * rows the pay popup shows.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderPayH5ResultActivity;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.OrderEvauationActivity;
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** TobepaidDetailActivity: an order's detail (68) with the actions its state offers, and paying again. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * A fresh backend for each test, so last() and sent() see only that test's requests.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        // Drains pending main-thread work before the backend shuts down.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetLastClick();
        backend.shutdown();
    }

    /**
     * Only the state and refund flag vary. The bill is always B1 and every amount is 8, which the
     * balance row formats as 8.00.
     */
    static String detail(int state, boolean canRefund) {
        return "{\"BillNumber\":\"B1\",\"OrderState\":" + state + ",\"IsOnline\":true,\"CanRefund\":" + canRefund
                + ",\"CanCashPay\":true,\"PayCash\":8,\"PayPrice\":8,\"OrderPrice\":8,\"Freight\":0,\"Discount\":0,\"Remark\":\"\","
                + "\"Address\":{\"ID\":\"A1\",\"ProvinceName\":\"浙江\",\"CityName\":\"杭州\",\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\"},"
                + "\"Items\":[{\"ProductName\":\"东北大米\",\"ProductQTY\":1,\"ProductPrice\":8}]}";
    }

    private TobepaidDetailActivity open(int state, boolean canRefund) {
        backend.reply("/Mart/Order/GetInfoFull", ok(detail(state, canRefund)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TobepaidDetailActivity.class).putExtra("BillNumber", "B1");
        TobepaidDetailActivity activity = Robolectric.buildActivity(TobepaidDetailActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.tv_order_detail_number);
        // The detail arrives asynchronously, so tests wait for the number text before reading any
        // button.
        assertTrue(Screens.await(() -> "订单编号：B1".equals(number.getText().toString())));
        return activity;
    }

    private static String text(TobepaidDetailActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns "" for views that are not visible, so a hidden button compares equal to "".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static void assertClosedWithChange(TobepaidDetailActivity activity) {
        assertTrue(activity.isFinishing());
        // Result code 2 with success "1" is the combination that makes the order list in
        // MyOrdersTest reload.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("success"));
    }

    @Test
    public void unpaidOrderIsCancelledAndTheListToldOfIt() {
        TobepaidDetailActivity activity = open(1, false);
        assertEquals("等待买家付款", text(activity, R.id.tv_all_middle));
        assertEquals("取消订单", text(activity, R.id.tv_mine_order_check));
        assertEquals("去支付", text(activity, R.id.tv_mine_order_submit));
        assertEquals("张三", text(activity, R.id.tv_order_detail_name));
        assertEquals("B1", backend.last("/Mart/Order/GetInfoFull").getRequestUrl().queryParameter("BillNumber"));

        backend.reply("/Mart/Order/PostCancel", ok("null"));
        Screens.click(activity.findViewById(R.id.tv_mine_order_check));
        // A cancel from the detail finishes the screen itself, so the toast is checked once it is
        // finishing.
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("B1", backend.last("/Mart/Order/PostCancel").getRequestUrl().queryParameter("BillNumber"));
        assertClosedWithChange(activity);
    }

    @Test
    public void payingAgainWithTheBalanceAsksThePasswordThenPays() {
        // Only cash pay is enabled, so the popup should show the balance row and hide the first
        // row.
        backend.reply("/Mart/Order/GetPayConfig", ok("{\"IsZFBPay\":false,\"IsWXPay\":false,\"IsBankPay\":false,\"IsCashPay\":true}"));
        TobepaidDetailActivity activity = open(1, false);
        // The config request is awaited before pay is pressed, because the popup's rows depend on
        // its reply.
        assertTrue(Screens.await(() -> !backend.sent("/Mart/Order/GetPayConfig").isEmpty()));
        Screens.click(activity.findViewById(R.id.tv_mine_order_submit));
        PopupWindow popup = Screens.showingPopup();
        assertNotNull(popup);
        View pay = popup.getContentView();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.li_order_submit_forth).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.li_order_submit_first).getVisibility());
        assertEquals("余额支付（￥8.00)", ((TextView) pay.findViewById(R.id.tv_order_submit_cash)).getText().toString());

        // Paying from the balance opens a password dialog instead of paying at once.
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        Dialog password = Screens.showingDialog();
        assertNotNull("password popup", password);
        ((EditText) password.findViewById(R.id.pet_pay_input_edittext)).setText("123456");
        // A GetPay answer of false counts as a wrong password: the screen toasts and must not send
        // PostPay.
        backend.reply("/Mart/Account/GetPay", ok("false"));
        Screens.click(password.findViewById(R.id.tv_pay_input_now));
        assertTrue(Screens.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The typed password is sent as the Pwd query parameter.
        assertEquals("123456", backend.last("/Mart/Account/GetPay").getRequestUrl().queryParameter("Pwd"));
        assertTrue(backend.sent("/Mart/Order/PostPay").isEmpty());

        // Both replies are queued before the second attempt, because a true password check must
        // lead straight to PostPay, whose success finishes the screen.
        backend.reply("/Mart/Account/GetPay", ok("true"));
        backend.reply("/Mart/Order/PostPay", ok("\"ok\""));
        Screens.click(password.findViewById(R.id.tv_pay_input_now));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("余额支付成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest payRequest = backend.last("/Mart/Order/PostPay");
        String body = payRequest.getBody().readUtf8();
        // The pay request sends JSON in its body with PayWay and BillNumber as strings, and the
        // body is the failure message.
        assertTrue(body, body.contains("\"PayWay\":\"88\"") && body.contains("\"BillNumber\":\"B1\""));
        assertClosedWithChange(activity);
    }

    @Test
    public void payingAgainByCardOrCloudCashierLeavesForThePaymentPage() {
        // Alipay and bank are enabled and cash is off, so the balance row must be hidden.
        backend.reply("/Mart/Order/GetPayConfig", ok("{\"IsZFBPay\":true,\"IsWXPay\":false,\"IsBankPay\":true,\"IsCashPay\":false}"));
        TobepaidDetailActivity activity = open(1, false);
        assertTrue(Screens.await(() -> !backend.sent("/Mart/Order/GetPayConfig").isEmpty()));
        Screens.click(activity.findViewById(R.id.tv_mine_order_submit));
        View pay = Screens.showingPopup().getContentView();
        assertEquals(View.GONE, pay.findViewById(R.id.li_order_submit_forth).getVisibility());

        // The reply carries form fields and an action address, and merNo holds a space so that its
        // encoding can be checked.
        backend.reply("/Mart/Order/PostPay", ok("{\"apiContent\":\"c\",\"merNo\":\"m 1\",\"version\":\"1\",\"notifyUrl\":\"n\",\"timestamp\":\"t\",\"signType\":\"s\",\"sign\":\"g\",\"action\":\"https://pay.example/form\"}"));
        Screens.click(pay.findViewById(R.id.li_order_submit_third));
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        assertTrue(Screens.await(() -> !backend.sent("/Mart/Order/PostPay").isEmpty()));
        // The bank row starts OrderPayH5ResultActivity. The action address goes in the
        // "zhifuBundle" bundle under "actionurl", and the form fields are joined as a query string
        // in the intent's type, where the space in merNo becomes "+".
        Intent card = Screens.started(activity);
        assertNotNull(card);
        assertEquals(OrderPayH5ResultActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("https://pay.example/form", card.getBundleExtra("zhifuBundle").getString("actionurl"));
        assertTrue(card.getType(), card.getType().startsWith("merNo=m+1&"));
        // The bank row is recorded with PayWay "0".
        assertTrue(backend.last("/Mart/Order/PostPay").getBody().readUtf8().contains("\"PayWay\":\"0\""));

        backend.reply("/Mart/Order/PostHFPay", ok("{\"AliUrl\":\"https://qr.example/1\"}"));
        // The first row sends its request to PostHFPay instead of PostPay.
        Screens.click(pay.findViewById(R.id.li_order_submit_first));
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        // Without Alipay installed, the screen toasts and starts nothing, even though the first
        // PostHFPay request was already sent.
        assertTrue(Screens.await(() -> "未安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        Screens.installAlipay();
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        // The count of 2 includes the request from the attempt without Alipay, so each press sends
        // one PostHFPay.
        assertTrue(Screens.await(() -> backend.sent("/Mart/Order/PostHFPay").size() == 2));
        Intent ali = Screens.started(activity);
        assertNotNull(ali);
        assertEquals(Intent.ACTION_VIEW, ali.getAction());
        // The returned AliUrl is appended as the qrcode parameter of an ACTION_VIEW intent.
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=https://qr.example/1", ali.getDataString());
        assertTrue(backend.last("/Mart/Order/PostHFPay").getBody().readUtf8().contains("\"PayWay\":\"11\""));
    }

    @Test
    public void shippedOrderShowsItsLogisticsAndIsReceived() {
        // The items have no DateStr, and the detail shows the Remark of the last item, not the
        // first.
        backend.reply("/Mart/Order/GetWayBill", ok("{\"Company\":\"顺丰\",\"Number\":\"SF1\",\"Items\":[{\"Remark\":\"已揽件\"},{\"Remark\":\"派送中\"}]}"));
        TobepaidDetailActivity activity = open(3, false);
        assertEquals("查看物流", text(activity, R.id.tv_mine_order_check));
        assertEquals("确认收货", text(activity, R.id.tv_mine_order_submit));
        // The logistics row appears only after the waybill reply has been handled.
        assertTrue(Screens.await(() -> activity.findViewById(R.id.li_mine_order_wuliu_company).getVisibility() == View.VISIBLE));
        assertEquals("顺丰    SF1", text(activity, R.id.tv_mine_order_company));
        assertEquals("派送中", text(activity, R.id.tv_mine_order_address));

        Screens.click(activity.findViewById(R.id.li_mine_order_wuliu_company));
        Intent wuliu = Screens.nextStarted(activity);
        assertEquals(CkeckWuliuActivity.class.getName(), wuliu.getComponent().getClassName());
        assertEquals("order", wuliu.getStringExtra("where"));
        assertEquals("B1", wuliu.getStringExtra("billNumber"));

        // A successful receipt finishes the screen and reports a change.
        backend.reply("/Mart/Order/PostReceive", ok("null"));
        Screens.click(activity.findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals("B1", backend.last("/Mart/Order/PostReceive").getRequestUrl().queryParameter("BillNumber"));
        assertClosedWithChange(activity);
    }

    @Test
    public void paidOrderIsRemindedOrRefundedAndAnEvaluationIsPassedOn() {
        TobepaidDetailActivity paid = open(2, true);
        assertEquals("买家已付款", text(paid, R.id.tv_all_middle));
        assertEquals("申请退款", text(paid, R.id.tv_mine_order_check));
        assertEquals("提醒发货", text(paid, R.id.tv_mine_order_submit));
        backend.reply("/Mart/Order/PostImp", ok("null"));
        // The reminder toasts but keeps the screen open, unlike cancel, refund and receipt.
        Screens.click(paid.findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(paid.isFinishing());
        // A failed refund shows the server's message and stays open, and the retry with an ok
        // reply finishes with a change.
        backend.reply("/Mart/Order/PostPayCancel", fail("已发货，不能退款"));
        Screens.click(paid.findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "已发货，不能退款".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(paid.isFinishing());
        backend.reply("/Mart/Order/PostPayCancel", ok("null"));
        Screens.click(paid.findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(paid::isFinishing));
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertClosedWithChange(paid);

        // A second detail in the same test with state 4, where the check button is hidden, so text
        // returns "".
        TobepaidDetailActivity received = open(4, false);
        assertEquals("去评价", text(received, R.id.tv_mine_order_submit));
        assertEquals("", text(received, R.id.tv_mine_order_check));
        Screens.click(received.findViewById(R.id.tv_mine_order_submit));
        Intent evaluate = Screens.nextStarted(received);
        assertEquals(OrderEvauationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("B1", evaluate.getStringExtra("billNumber"));
        // An evaluation result with request code 1 and success "0" leaves the detail open, while
        // success "1" makes it finish and pass the change on with code 2 and success "1".
        shadowOf(received).receiveResult(evaluate, 1, new Intent().putExtra("success", "0"));
        assertFalse(received.isFinishing());
        shadowOf(received).receiveResult(evaluate, 1, new Intent().putExtra("success", "1"));
        assertClosedWithChange(received);
    }
}
