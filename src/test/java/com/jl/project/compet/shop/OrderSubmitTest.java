/*
 * Tests confirming and paying an order on OrderSubmitDetailActivity under Robolectric.
 * startBackend logs in, sets UserPay to "false" and installs replies for the order centre, the pay
 * configuration and order posting; these replies serve every request until centre or reply
 * replaces them. Each test goes through open, which builds the screen for a type and waits for
 * both the receiver name and the pay configuration request, and then through pay, which picks a
 * row in the pay popup and confirms it. Assertions read the recorded PostOrder, PostPay and
 * PostHFPay requests and the next activity the order screen starts.
 */
package com.jl.project.compet.shop;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderSubmitDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PayBycardActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarActivity;
import com.jl.project.compet.ui.mine.activity.ForgetPayWordActivity;
import com.jl.project.compet.ui.mine.activity.MineOrderMainActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Confirming and paying an order (50, 352, 257, 258, 51, 327, 53, 353, the WeChat mini program).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {

    /**
     * Order-centre reply with three %s holes filled by centre: whether cloud stock can be used,
     * whether levelling up is allowed, and the offline-pay limit. Its figures add up: 2 × 55 = 110
     * for the goods plus 10 freight gives the PayPrice of 120.
     */
    private static final String CENTRE = "{\"Address\":{\"ID\":\"a1\",\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\","
            + "\"AreaStr\":\"黑龙江省哈尔滨市\",\"DoorNumber\":\"1号\"},\"AddressID\":\"a1\",\"IsLevelUp\":false,\"IsCanUseCloud\":%s,"
            + "\"CanReBuy\":true,\"CanLevelUp\":%s,\"CanCashPay\":true,\"PayCash\":500,\"LimitOfflinePay\":%s,\"OrderPrice\":110,"
            + "\"Discount\":0,\"TotalFreight\":10,\"PayPrice\":120,\"TotalPrice\":120,"
            + "\"Products\":[{\"ProductID\":\"s1\",\"ProductName\":\"东北大米\",\"ProductSPEC\":\"5kg\",\"ProductPrice\":55,\"ProductQTY\":2,\"ProductPIC\":\"\"}]}";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        // With UserPay "false", the balance row leads to the pay-password dialog; the tips test
        // sets "true" to get the prompt to set a password instead.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserPay, "false");
        // Default centre: no cloud stock, level-up allowed and a limit of 5000, well above the 120
        // total.
        centre(false, true, 5000);
        backend.reply("/Mart/Order/GetPayConfig", ok("{\"IsZFBPay\":true,\"IsWXPay\":true,\"IsBankPay\":true,\"IsCashPay\":true}"));
        // PostOrder answers with bill number B001, which the balance payment then sends back as
        // BillNumber.
        backend.reply("/Mart/OrderCenter/PostOrder", ok("\"B001\""));
    }

    @After
    public void stopBackend() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Replaces the GetOrderCenter reply; a limit of 5000 is formatted from the double as 5000.0 in
     * the JSON.
     */
    private void centre(boolean cloud, boolean canLevelUp, double limit) {
        backend.reply("/Mart/OrderCenter/GetOrderCenter", ok(String.format(CENTRE, cloud, canLevelUp, limit)));
    }

    private OrderSubmitDetailActivity open(String type) {
        // Counting earlier GetPayConfig requests lets a test open several order screens in turn
        // and still wait for this screen's own request.
        int configs = backend.sent("/Mart/Order/GetPayConfig").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSubmitDetailActivity.class).putExtra("type", type);
        OrderSubmitDetailActivity order = Robolectric.buildActivity(OrderSubmitDetailActivity.class, intent).setup().get();
        TextView name = order.findViewById(R.id.tv_order_submit_name);
        assertTrue(Screens.await(() -> name.getText().length() > 0));
        // The pay configuration (352) changes nothing on screen: give its reply a moment to land.
        assertTrue(Screens.await(() -> backend.sent("/Mart/Order/GetPayConfig").size() > configs));
        Screens.settle();
        return order;
    }

    /** Taps 提交订单, picks the pay row with this id in the pay popup and confirms. */
    private static View pay(OrderSubmitDetailActivity order, int row) {
        Screens.click(order.findViewById(R.id.tv_order_submit_pay));
        View popup = Screens.showingPopup().getContentView();
        // Fails at once if the pay configuration left the chosen row hidden, before it is tapped.
        assertEquals(View.VISIBLE, popup.findViewById(row).getVisibility());
        Screens.click(popup.findViewById(row));
        Screens.click(popup.findViewById(R.id.tv_order_submit_pay_type));
        return popup;
    }

    /**
     * Gives the class name of the activity the order screen started, or null when there is none,
     * so that callers compare names directly.
     */
    private static String started(OrderSubmitDetailActivity order) {
        Intent next = Screens.started(order);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void buyNowOrderPaysWithTheBalanceAfterThePayPassword() throws Exception {
        // The first password check is refused because GetPay answers false.
        backend.reply("/Mart/Account/GetPay", ok("false"));
        backend.reply("/Mart/Order/PostPay", ok("\"ok\""));
        OrderSubmitDetailActivity order = open("detail");
        List<String> texts = Screens.visibleTexts(order.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "确认订单", "张三", "13800000000", "黑龙江省哈尔滨市1号", "东北大米", "￥10.00", "120.00", "共1件  应付总额:")));

        // li_order_submit_forth is the balance row; the popup shows the balance of 500 with two
        // decimals, and the password dialog shows the 120 to pay.
        View popup = pay(order, R.id.li_order_submit_forth);
        assertEquals("余额支付（￥500.00)", ((TextView) popup.findViewById(R.id.tv_order_submit_cash)).getText().toString());
        Dialog password = Screens.showingDialog();
        assertNotNull(password);
        assertEquals("￥120.00", ((TextView) password.findViewById(R.id.tv_pay_input_money)).getText().toString());
        ((TextView) password.findViewById(R.id.pet_pay_input_edittext)).setText("111111");
        Screens.click(password.findViewById(R.id.tv_pay_input_now));
        // A wrong password toasts 密码错误, keeps the dialog open and posts no order; the typed digits
        // go to GetPay as Pwd.
        assertTrue(Screens.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("111111", backend.last("/Mart/Account/GetPay").getRequestUrl().queryParameter("Pwd"));
        assertTrue(password.isShowing());
        assertTrue(backend.sent("/Mart/OrderCenter/PostOrder").isEmpty());

        // With GetPay now true, the same tap posts the order, pays bill B001 with PayWay 88,
        // toasts 余额支付成功, opens MineOrderMainActivity and finishes the screen.
        backend.reply("/Mart/Account/GetPay", ok("true"));
        Screens.click(password.findViewById(R.id.tv_pay_input_now));
        assertEquals(MineOrderMainActivity.class.getName(), started(order));
        assertFalse(password.isShowing());
        RecordedRequest submit = backend.last("/Mart/OrderCenter/PostOrder");
        // The order is posted online, and its body carries the address, PayPrice 120 and
        // TotalFreight 10 from the centre reply.
        assertEquals("true", submit.getRequestUrl().queryParameter("isOnline"));
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals("a1", body.getString("AddressID"));
        assertEquals(120, body.getDouble("PayPrice"), 0);
        assertEquals(10, body.getDouble("TotalFreight"), 0);
        // The detail type with no cloud stock posts OrderType 0, while the cloud test below
        // expects 4.
        assertEquals(0, body.getInt("OrderType"));
        JSONObject paid = new JSONObject(backend.last("/Mart/Order/PostPay").getBody().readUtf8());
        assertEquals("B001", paid.getString("BillNumber"));
        assertEquals("88", paid.getString("PayWay"));
        assertEquals("余额支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void withoutAPayPasswordTheTipsOfferToSetOneOrPayAtOnce() {
        // With UserPay "true", the balance row shows tips asking the user to set a pay password
        // instead of the password dialog.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserPay, "true");
        backend.reply("/Mart/Order/PostPay", ok("\"ok\""));
        OrderSubmitDetailActivity order = open("car");
        pay(order, R.id.li_order_submit_forth);
        Dialog tips = Screens.showingDialog();
        assertTrue(Screens.visibleTexts(tips.getWindow().getDecorView()).contains("您还未设置支付密码，是否立即设置？"));
        // Choosing to set one opens ForgetPayWordActivity and closes the tips; the pay popup is
        // still showing, so confirming again brings the tips back.
        Screens.click(tips.findViewById(R.id.tv_pay_word_now));
        assertEquals(ForgetPayWordActivity.class.getName(), started(order));
        assertFalse(tips.isShowing());

        Screens.click(Screens.showingPopup().getContentView()
                .findViewById(R.id.tv_order_submit_pay_type));
        // Choosing later goes straight to the order list and never calls GetPay.
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_word_after));
        assertEquals(MineOrderMainActivity.class.getName(), started(order));
        assertTrue(backend.sent("/Mart/Account/GetPay").isEmpty());
    }

    @Test
    public void alipayBankCardAndWeChatEachPayTheirWay() throws Exception {
        // A single PostHFPay reply carries both URLs, so each row's result shows which URL that
        // row uses.
        backend.reply("/Mart/Order/PostHFPay", ok("{\"KJUrl\":\"http://pay.test/kj\",\"AliUrl\":\"http://pay.test/ali\"}"));
        OrderSubmitDetailActivity order = open("detail");
        // The first row posts PayWay 11 and, once the async reply lands, opens AliUrl in an
        // ACTION_VIEW intent.
        pay(order, R.id.li_order_submit_first);
        assertTrue(Screens.await(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent ali = Screens.nextStarted(order);
        assertEquals(Intent.ACTION_VIEW, ali.getAction());
        assertEquals("http://pay.test/ali", ali.getDataString());
        assertEquals("11", new JSONObject(backend.last("/Mart/Order/PostHFPay").getBody().readUtf8()).getString("PayWay"));

        // Each row is tried on a fresh order screen that goes through open again.
        OrderSubmitDetailActivity card = open("detail");
        // The third row posts PayWay 14 and opens PayBycardActivity, whose WebView loads KJUrl.
        pay(card, R.id.li_order_submit_third);
        assertTrue(Screens.await(() -> shadowOf(card).peekNextStartedActivity() != null));
        Intent kj = Screens.nextStarted(card);
        assertEquals(PayBycardActivity.class.getName(), kj.getComponent().getClassName());
        assertEquals("14", new JSONObject(backend.last("/Mart/Order/PostHFPay").getBody().readUtf8()).getString("PayWay"));
        PayBycardActivity page = Robolectric.buildActivity(PayBycardActivity.class, kj).setup().get();
        assertEquals("http://pay.test/kj", shadowOf((android.webkit.WebView) page.findViewById(R.id.trs_pay_card)).getLastLoadedUrl());

        OrderSubmitDetailActivity weChat = open("detail");
        // The second row posts one more order and finishes the screen without calling PostHFPay,
        // so the count of PostHFPay requests stays at 2.
        int posted = backend.sent("/Mart/OrderCenter/PostOrder").size();
        pay(weChat, R.id.li_order_submit_second);
        assertTrue(Screens.await(weChat::isFinishing));
        assertEquals(posted + 1, backend.sent("/Mart/OrderCenter/PostOrder").size());
        assertEquals(2, backend.sent("/Mart/Order/PostHFPay").size());

        // A mini-program response delivered to WXEntryActivity finishes that activity.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "paid";
        callback.onResp(resp);
        assertTrue(callback.isFinishing());
    }

    @Test
    public void addressAndLevelChangesReloadTheOrderAndKeepThePickedAddress() throws Exception {
        backend.reply("/Mart/OrderCenter/SetOrderAddress", ok("null"));
        backend.reply("/Mart/OrderCenter/SetIsLevelUp", ok("null"));
        backend.reply("/Mart/UserAddress/GetUserAddressList", Shop.ADDRESSES);
        OrderSubmitDetailActivity order = open("detail");
        Screens.click(order.findViewById(R.id.li_order_submit_address));
        Intent pick = Screens.nextStarted(order);
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("where"));
        // The picker opens with where "1"; the result built by Shop.addressPicker makes the screen
        // send a2 to SetOrderAddress and reload the centre.
        shadowOf(order).receiveResult(pick, OrderSubmitDetailActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT, Shop.addressPicker(pick, true));
        assertEquals("a2", backend.last("/Mart/OrderCenter/SetOrderAddress").getRequestUrl().queryParameter("addressID"));
        // Waits for the second GetOrderCenter request, then idles so its reply is drawn. The name
        // shown is 李四 from the picked address, although the centre reply still holds 张三.
        assertTrue(Screens.await(() -> backend.sent("/Mart/OrderCenter/GetOrderCenter").size() == 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李四", ((TextView) order.findViewById(R.id.tv_order_submit_name)).getText().toString());

        // Tapping the level row sends isLevelUp true and reloads the centre a third time.
        Screens.click(order.findViewById(R.id.li_order_submit_level));
        assertTrue(Screens.await(() -> backend.sent("/Mart/OrderCenter/GetOrderCenter").size() == 3));
        assertEquals("true", backend.last("/Mart/OrderCenter/SetIsLevelUp").getRequestUrl().queryParameter("isLevelUp"));
        // From here the centre forbids levelling up; the again row sends isLevelUp false and
        // reloads, and the level icon becomes circle_read.
        centre(false, false, 5000);
        Screens.click(order.findViewById(R.id.li_order_submit_again));
        ImageView level = order.findViewById(R.id.iv_order_submit_level);
        assertTrue(Screens.await(() -> shadowOf(level.getDrawable()).getCreatedFromResId() == R.drawable.circle_read));
        assertEquals(4, backend.sent("/Mart/OrderCenter/GetOrderCenter").size());
        assertEquals("false", backend.last("/Mart/OrderCenter/SetIsLevelUp").getRequestUrl().queryParameter("isLevelUp"));
        Screens.click(order.findViewById(R.id.li_order_submit_level));

        backend.reply("/Mart/Account/GetPay", ok("true"));
        backend.reply("/Mart/Order/PostPay", ok("\"ok\""));
        // Paying by balance after all the reloads still posts the picked address a2.
        pay(order, R.id.li_order_submit_forth);
        ((TextView) Screens.showingDialog().findViewById(R.id.pet_pay_input_edittext)).setText("123456");
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_input_now));
        assertEquals(MineOrderMainActivity.class.getName(), started(order));
        assertEquals("a2", new JSONObject(backend.last("/Mart/OrderCenter/PostOrder").getBody().readUtf8()).getString("AddressID"));
        // The level-up tap made after the server stopped allowing it sent nothing, and the reloads
        // kept the picked address.
        assertEquals(2, backend.sent("/Mart/OrderCenter/SetIsLevelUp").size());
        assertEquals("吉林省长春市", ((TextView) order.findViewById(R.id.tv_order_submit_address)).getText().toString());
    }

    @Test
    public void cloudStockLeavesOutTheFreightAndLargeOrdersGoOffline() throws Exception {
        // Cloud stock is on and the offline limit is 100, below the 110 goods price.
        centre(true, true, 100);
        backend.reply("/Mart/OrderCenter/PostOrder", ok("\"B002\""));
        OrderSubmitDetailActivity order = open("detail");
        // Opening with cloud stock shows a dialog at once. Confirming it drops the freight from
        // the price, leaving ￥110.00, and hides the address row.
        Dialog cloud = Screens.showingDialog();
        Screens.click(cloud.findViewById(R.id.tv_pay_word_now));
        assertFalse(cloud.isShowing());
        assertEquals("￥110.00", ((TextView) order.findViewById(R.id.tv_order_submit_price)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.li_order_submit_address).getVisibility());

        // Submitting now brings up the offline AlertDialog. Confirming it with an empty remark
        // only toasts the instruction to describe the transfer and posts nothing.
        Screens.click(order.findViewById(R.id.tv_order_submit_pay));
        AlertDialog offline = (AlertDialog) Screens.showingDialog();
        Screens.click(offline.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("离线支付,请在备注中写明您汇款的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.sent("/Mart/OrderCenter/PostOrder").isEmpty());

        ((TextView) order.findViewById(R.id.et_order_submit_remark)).setText("已汇款 6222");
        // With a remark filled in, confirming posts an offline order (isOnline false) with
        // PayPrice 110, OrderType 4, no TotalFreight and the remark, and opens CloundCarActivity.
        Screens.click(order.findViewById(R.id.tv_order_submit_pay));
        Screens.click(((AlertDialog) Screens.showingDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(CloundCarActivity.class.getName(), started(order));
        RecordedRequest submit = backend.last("/Mart/OrderCenter/PostOrder");
        assertEquals("false", submit.getRequestUrl().queryParameter("isOnline"));
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals(110, body.getDouble("PayPrice"), 0);
        assertEquals(4, body.getInt("OrderType"));
        assertFalse(body.has("TotalFreight"));
        assertEquals("已汇款 6222", body.getString("Remark"));
    }

    @Test
    public void code499OpensThePersonalInfoScreen() {
        // PostOrder fails with code 499. The screen toasts the message and opens
        // PersonalInfoActivity as its only started activity, and no PostHFPay request is made.
        backend.reply("/Mart/OrderCenter/PostOrder", fail(499, "请先实名认证"));
        OrderSubmitDetailActivity order = open("detail");
        pay(order, R.id.li_order_submit_first);
        assertEquals(PersonalInfoActivity.class.getName(), started(order));
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(order));
        assertTrue(backend.sent("/Mart/Order/PostHFPay").isEmpty());
    }
}
