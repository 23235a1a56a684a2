/*
 * Exercises the cloud stock list and the pick-up order screen it leads to, against a local
 * backend. setUp primes that backend with two stock rows and a header total of 4 items worth 35.5.
 * Tests open the stock list through openStock, which records each controller so tearDown can
 * pause, stop and destroy it before idling the looper and shutting the backend down. openSubmit
 * primes the order-center reply with a chosen pay price and address, then waits for the goods list
 * and the pay-config request. The tests cover selection totals, quantity limits, a balance payment
 * that reloads the stock, a free pick-up after choosing an address, and two payments that hand off
 * to an outside page.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderPayH5ResultActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarSubmitActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Cloud stock: CloundCarActivity (328, 344, pick up now 329) and CloundCarSubmitActivity (336, 257, 337, paying 53/353/327). */
@RunWith(RobolectricTestRunner.class)
public class CloudStockTest {

    /**
     * Paths of the stock list, its header total, the pick-up order center and the pick-up order
     * post. These are shared by setUp, the helpers and the assertions.
     */
    private static final String STOCK = "/Mart/CloudStock/CloudQuery";
    private static final String TOTAL = "/Mart/CloudStock/GetMyCloudTotalPrice";
    private static final String CENTER = "/Mart/OrderCenter/GetPickUpOrderCenter";
    private static final String POST_ORDER = "/Mart/OrderCenter/PostPickUpOrder";
    private StandInBackend backend;
    /** Stock screens register a receiver that outlives the test unless they are destroyed. */
    private final List<ActivityController<CloundCarActivity>> stocks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
        // P1 has 3 in stock at 10 (worth 30) and P2 has 1 at 5.5 (worth 5.5). The TOTAL reply's 4
        // and 35.5 are their sums.
        backend.reply(STOCK, page("[{\"ProductID\":\"P1\",\"ProductName\":\"东北大米\",\"ProductSPEC\":\"5kg\",\"ProductQTY\":3,\"ProductPrice\":10,\"ProductWorth\":30},"
                + "{\"ProductID\":\"P2\",\"ProductName\":\"有机燕麦\",\"ProductSPEC\":\"1kg\",\"ProductQTY\":1,\"ProductPrice\":5.5,\"ProductWorth\":5.5}]", 2, false));
        backend.reply(TOTAL, ok("{\"QTY\":4,\"TotalPrice\":35.5}"));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<CloundCarActivity> stock : stocks) {
            // Each stock screen is destroyed in lifecycle order so its receiver is gone before the
            // next test. This runs before idling so the destroy callbacks are drained too.
            stock.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetLastClick();
        backend.shutdown();
    }

    private CloundCarActivity openStock() {
        // setup() drives the screen through create, start and resume. The controller is kept in
        // stocks so tearDown can reach it later.
        ActivityController<CloundCarActivity> controller = Robolectric.buildActivity(CloundCarActivity.class).setup();
        stocks.add(controller);
        CloundCarActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_colund_car_list);
        // Rows are read from laid-out children, so the wait is on two children rather than on the
        // adapter count.
        assertTrue(Screens.await(() -> list.getChildCount() == 2));
        return activity;
    }

    private static View row(CloundCarActivity activity, int position) {
        return Screens.row(activity.findViewById(R.id.rv_colund_car_list), position);
    }

    /**
     * Reads a TextView's text by id from a screen. The View overload further down does the same
     * for one row.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CloundCarSubmitActivity openSubmit(double pay, String address) {
        // A null address writes JSON null with an empty AddressID; any other address comes with
        // AddressID A1. The pay value becomes PayPrice, while OrderPrice stays 25.5, so passing 0
        // gives the order with nothing to pay.
        backend.reply(CENTER, ok("{\"AddressID\":" + (address == null ? "\"\"" : "\"A1\"") + ",\"Address\":" + address
                + ",\"CanCashPay\":true,\"PayPrice\":" + pay + ",\"OrderPrice\":25.5,\"TotalFreight\":0,"
                + "\"Products\":[{\"ProductName\":\"东北大米\",\"ProductQTY\":2,\"ProductPrice\":10},{\"ProductName\":\"有机燕麦\",\"ProductQTY\":1,\"ProductPrice\":5.5}]}"));
        CloundCarSubmitActivity activity = Robolectric.buildActivity(CloundCarSubmitActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_order_center_goodlist);
        // The screen counts as ready once its goods adapter is set and it has asked for the pay
        // config. settle then runs remaining queued work before any view is read.
        assertTrue(Screens.await(() -> goods.getAdapter() != null && !backend.sent("/Mart/Order/GetPayConfig").isEmpty()));
        Screens.settle();
        return activity;
    }

    /**
     * A receiver address whose AreaStr and DoorNumber are shown joined with no separator in the
     * address line.
     */
    private static final String ADDRESS = "{\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\",\"AreaStr\":\"浙江杭州\",\"DoorNumber\":\"1号\"}";

    @Test
    public void mineTabOpensTheStockWhosePickedRowsArePickedUp() throws Exception {
        // GetInfo with IsCanUseCloud true is what the mine tab needs before its cloud section
        // becomes visible, which is awaited before clicking the stock entry.
        backend.reply("/Mart/Account/GetInfo", ok("{\"IsCanUseCloud\":true,\"UserLv\":1}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        assertTrue(Screens.await(() -> main.findViewById(R.id.li_mine_main_cloud).getVisibility() == View.VISIBLE));
        Screens.click(main.findViewById(R.id.li_mine_main_mine_cloud));
        // Only the started intent's target is checked. The stock screen itself is then built fresh
        // by openStock.
        assertEquals(CloundCarActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        CloundCarActivity activity = openStock();
        // The header joins TOTAL's QTY 4 with TotalPrice 35.5 formatted to two decimals.
        assertTrue(Screens.await(() -> text(activity, R.id.tv_clound_top_number).equals("当前共有4件商品     共计：￥35.50元")));
        // Rows start at quantity 1 although P1 has 3 in stock, which the row's stock label shows.
        assertEquals("1", text(row(activity, 0), R.id.tv_shop_car_list_number));
        assertTrue(Screens.visibleTexts(row(activity, 0)).contains("库存：3件"));
        // With nothing selected, submit only shows a toast and starts no screen.
        Screens.click(activity.findViewById(R.id.tv_clound_car_submit));
        assertEquals("请选择购买的商品", ShadowToast.getTextOfLatestToast());

        // Selecting P1 and adding once gives 2 × 10 = 20.00. Selecting P2 at quantity 1 then adds
        // 5.5, making 3 items and 25.50. With every row selected, the select-all label switches to
        // its clear-all text.
        Screens.click(row(activity, 0).findViewById(R.id.rl_shopcar_select));
        Screens.click(row(activity, 0).findViewById(R.id.tv_shop_car_add));
        assertEquals("总计：2件", text(activity, R.id.tv_clound_car_select));
        assertEquals("总价：￥20.00", text(activity, R.id.tv_cloud_car_total));
        Screens.click(row(activity, 1).findViewById(R.id.rl_shopcar_select));
        assertEquals("总计：3件", text(activity, R.id.tv_clound_car_select));
        assertEquals("总价：￥25.50", text(activity, R.id.tv_cloud_car_total));
        assertEquals("全不选", text(activity, R.id.tv_shop_car_select_all));

        // The PickUpNow body is a JSON array of the selected rows in list order, using the keys
        // productID and productQTY. P1 carries the raised quantity 2.
        backend.reply("/Mart/Cart/PickUpNow", ok("null"));
        Screens.click(activity.findViewById(R.id.tv_clound_car_submit));
        Intent submit = Screens.started(activity);
        assertNotNull(submit);
        assertEquals(CloundCarSubmitActivity.class.getName(), submit.getComponent().getClassName());
        JSONArray picked = new JSONArray(backend.last("/Mart/Cart/PickUpNow").getBody().readUtf8());
        assertEquals(2, picked.length());
        assertEquals("P1", picked.getJSONObject(0).getString("productID"));
        assertEquals(2, picked.getJSONObject(0).getInt("productQTY"));
        assertEquals("P2", picked.getJSONObject(1).getString("productID"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void quantitiesStayBetweenOneAndTheStockAndSelectAllToggles() {
        CloundCarActivity activity = openStock();
        // P2 has stock 1 and starts at 1, so adding hits the stock cap and subtracting hits the
        // minimum of 1. Each refusal only shows a toast and leaves the quantity unchanged.
        Screens.click(row(activity, 1).findViewById(R.id.tv_shop_car_add));
        assertEquals("提货数量不可超过库存数量", ShadowToast.getTextOfLatestToast());
        Screens.click(row(activity, 1).findViewById(R.id.tv_shop_car_subtract));
        assertEquals("商品数量最少为1", ShadowToast.getTextOfLatestToast());

        // Tapping the number opens an input dialog. Typing 9 for P1 is clamped to its stock of 3
        // as soon as the text is set, and confirming writes 3 back to the row.
        Screens.click(row(activity, 0).findViewById(R.id.tv_shop_car_list_number));
        Dialog number = Screens.showingDialog();
        assertNotNull(number);
        EditText input = number.findViewById(R.id.et_clound_car_input);
        input.setText("9");
        assertEquals("3", input.getText().toString());
        Screens.click(number.findViewById(R.id.tv_clound_car_submit));
        assertEquals("3", text(row(activity, 0), R.id.tv_shop_car_list_number));

        // Select all takes each row at its current quantity: 3 × 10 + 1 × 5.5 = 35.50 over 4
        // items. Clicking again clears every selection, and the count drops to 0.
        Screens.click(activity.findViewById(R.id.li_shop_car_main_select));
        assertEquals("全不选", text(activity, R.id.tv_shop_car_select_all));
        assertEquals("总计：4件", text(activity, R.id.tv_clound_car_select));
        assertEquals("总价：￥35.50", text(activity, R.id.tv_cloud_car_total));
        Screens.click(activity.findViewById(R.id.li_shop_car_main_select));
        assertEquals("全选", text(activity, R.id.tv_shop_car_select_all));
        assertEquals("总计：0件", text(activity, R.id.tv_clound_car_select));
    }

    @Test
    public void pickUpOrderPaidFromTheBalanceTellsTheStockToReload() throws Exception {
        CloundCarActivity stock = openStock();
        // Selecting every row first gives the later reload something visible to reset: the label
        // must return to the select-all text.
        Screens.click(stock.findViewById(R.id.li_shop_car_main_select));
        assertEquals("全不选", text(stock, R.id.tv_shop_car_select_all));
        // The load count taken here lets the end of the test prove that the stock screen reloaded
        // after payment.
        int stockLoads = backend.sent(STOCK).size();
        // Only cash pay is enabled, so the payment popup shows the balance row with the pay price
        // in its label.
        backend.reply("/Mart/Order/GetPayConfig", ok("{\"IsZFBPay\":false,\"IsWXPay\":false,\"IsBankPay\":false,\"IsCashPay\":true}"));
        CloundCarSubmitActivity activity = openSubmit(25.5, ADDRESS);
        assertEquals("确认云仓订单", text(activity, R.id.tv_all_middle));
        assertEquals("张三", text(activity, R.id.tv_order_submit_name));
        assertEquals("浙江杭州1号", text(activity, R.id.tv_order_submit_address));
        // TotalFreight 0 shows as free freight. Products holds 2 entries with quantities 2 and 1,
        // and the total line reads 2, so it counts entries rather than pieces.
        assertEquals("免运费", text(activity, R.id.tv_order_submit_firght));
        assertEquals("共2件  应付总额: ", text(activity, R.id.tv_order_submit_total));
        assertEquals("￥25.50", text(activity, R.id.tv_order_submit_price));
        ((EditText) activity.findViewById(R.id.et_order_submit_remark)).setText("周末送");

        Screens.click(activity.findViewById(R.id.tv_order_submit_pay));
        View pay = Screens.showingPopup().getContentView();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.li_order_submit_forth).getVisibility());
        assertEquals("余额支付（￥25.50)", ((TextView) pay.findViewById(R.id.tv_order_submit_cash)).getText().toString());
        // UserPay is stored as "true" before the pay type is chosen. The dialog that follows is
        // then confirmed with its after button.
        SP.put(activity, SpContent.UserPay, "true");
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        Dialog tips = Screens.showingDialog();
        assertNotNull(tips);
        // Both replies are primed before confirming because one click sends the order and then the
        // payment. The order reply's bill C100 must come back as PostPay's BillNumber.
        backend.reply(POST_ORDER, ok("\"C100\""));
        backend.reply("/Mart/Order/PostPay", ok("\"ok\""));
        Screens.click(tips.findViewById(R.id.tv_pay_word_after));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("余额支付成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = new JSONObject(backend.last(POST_ORDER).getBody().readUtf8());
        assertEquals("A1", order.getString("AddressID"));
        assertEquals("周末送", order.getString("Remark"));
        JSONObject paid = new JSONObject(backend.last("/Mart/Order/PostPay").getBody().readUtf8());
        assertEquals("C100", paid.getString("BillNumber"));
        // The balance payment posts PayWay "88".
        assertEquals("88", paid.getString("PayWay"));

        // Paying makes the stock screen, which is still open, reload from Page 1. Its selection
        // resets, a new STOCK request goes out, and the screen itself is not finished.
        assertTrue(Screens.await(() -> text(stock, R.id.tv_shop_car_select_all).equals("全选")));
        assertTrue(backend.sent(STOCK).size() > stockLoads);
        assertEquals("1", backend.last(STOCK).getRequestUrl().queryParameter("Page"));
        assertFalse(stock.isFinishing());
    }

    @Test
    public void nothingToPayPicksUpAtOnceAtTheChosenAddress() throws Exception {
        // Pay price 0 and no address, so the name field shows the prompt to add an address.
        CloundCarSubmitActivity activity = openSubmit(0, null);
        assertEquals("暂无地址，请添加", text(activity, R.id.tv_order_submit_name));
        Screens.click(activity.findViewById(R.id.li_order_submit_address));
        Intent picker = Screens.nextStarted(activity);
        assertEquals(AddressManagerActivity.class.getName(), picker.getComponent().getClassName());
        // The address picker is started with where "1". Its result is fed back below with request
        // code 1.
        assertEquals("1", picker.getStringExtra("where"));
        backend.reply("/Mart/OrderCenter/SetOrderAddress", ok("null"));
        int centerLoads = backend.sent(CENTER).size();
        // A result with change "yes" and addressId A2 makes the screen post SetOrderAddress with
        // addressID A2 and then reload the order center exactly once.
        shadowOf(activity).receiveResult(picker, 1, new Intent().putExtra("change", "yes").putExtra("name", "李四")
                .putExtra("phone", "13900000000").putExtra("area", "江苏南京").putExtra("addressId", "A2"));
        assertTrue(Screens.await(() -> backend.sent(CENTER).size() == centerLoads + 1));
        Screens.settle();
        assertEquals("A2", backend.last("/Mart/OrderCenter/SetOrderAddress").getRequestUrl().queryParameter("addressID"));
        assertEquals("李四", text(activity, R.id.tv_order_submit_name));

        // A failed pick-up order shows the server's message as a toast and keeps the screen. The
        // retry is answered with bill C101.
        backend.reply(POST_ORDER, fail("库存不足"));
        Screens.click(activity.findViewById(R.id.tv_order_submit_pay));
        assertTrue(Screens.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        backend.reply(POST_ORDER, ok("\"C101\""));
        Screens.click(activity.findViewById(R.id.tv_order_submit_pay));
        // With nothing to pay, the button submits the pick-up directly. The screen finishes with
        // its pick-up toast, posts the chosen A2, and never calls PostPay.
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A2", new JSONObject(backend.last(POST_ORDER).getBody().readUtf8()).getString("AddressID"));
        assertTrue(backend.sent("/Mart/Order/PostPay").isEmpty());
    }

    @Test
    public void cardAndCloudCashierPaymentsLeaveForThePaymentPage() {
        // The config enables the Alipay and bank rows but not cash, so the balance row is gone.
        // POST_ORDER's bill C102 stays primed for both halves of the test.
        backend.reply("/Mart/Order/GetPayConfig", ok("{\"IsZFBPay\":true,\"IsWXPay\":false,\"IsBankPay\":true,\"IsCashPay\":false}"));
        backend.reply(POST_ORDER, ok("\"C102\""));
        backend.reply("/Mart/Order/PostHFPay", ok("{\"AliUrl\":\"https://qr.example/2\"}"));
        CloundCarSubmitActivity cashier = openSubmit(25.5, ADDRESS);
        // Alipay is made available before paying, because the default pay type here ends in an
        // Alipay intent.
        Screens.installAlipay();
        Screens.click(cashier.findViewById(R.id.tv_order_submit_pay));
        View pay = Screens.showingPopup().getContentView();
        assertEquals(View.GONE, pay.findViewById(R.id.li_order_submit_forth).getVisibility());
        // Confirming the default type posts PostHFPay with PayWay "11". The intent it starts has
        // data that wraps the returned AliUrl, and the submit screen finishes.
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        Intent ali = Screens.started(cashier);
        assertNotNull(ali);
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=https://qr.example/2", ali.getDataString());
        assertTrue(backend.last("/Mart/Order/PostHFPay").getBody().readUtf8().contains("\"PayWay\":\"11\""));
        assertTrue(cashier.isFinishing());

        // PostPay returns form fields plus an action address. Choosing the third row and
        // confirming posts PayWay "0" and opens the payment page screen. Its bundle carries the
        // POST_ORDER bill C102 as merMerOrderNo.
        backend.reply("/Mart/Order/PostPay", ok("{\"apiContent\":\"c\",\"merNo\":\"m\",\"version\":\"1\",\"notifyUrl\":\"n\",\"timestamp\":\"t\",\"signType\":\"s\",\"sign\":\"g\",\"action\":\"https://pay.example/form\"}"));
        CloundCarSubmitActivity card = openSubmit(25.5, ADDRESS);
        Screens.click(card.findViewById(R.id.tv_order_submit_pay));
        pay = Screens.showingPopup().getContentView();
        Screens.click(pay.findViewById(R.id.li_order_submit_third));
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        Intent form = Screens.started(card);
        assertNotNull(form);
        assertEquals(OrderPayH5ResultActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("C102", form.getBundleExtra("zhifuBundle").getString("merMerOrderNo"));
        assertTrue(backend.last("/Mart/Order/PostPay").getBody().readUtf8().contains("\"PayWay\":\"0\""));
        assertTrue(card.isFinishing());
    }
}
