/*
 * Robolectric tests for the my-orders flow: the mine tab starts MineOrderMainActivity with a
 * "type" extra, that extra selects a ViewPager page, and that page shows its order list. order
 * builds each order as JSON, page wraps orders for the GetByState path, and openOrders waits until
 * the chosen page's list holds the expected rows. shown and visible reduce a row to its state
 * label and three optional texts, using "-" for hidden ones, so each state's layout compares as
 * one list. states and backend.sent record the list requests, which lets tests check when the list
 * does or does not reload.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.MineOrderMainActivity;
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

import java.util.Arrays;
import java.util.List;

/** My orders: the mine tab's entries, MineOrderMainActivity's tabs and MineOrderFragment's list (54) with its row actions. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * Every first load, page-up and reload of the order list goes to this path.
     */
    private static final String ORDERS = "/Mart/Order/GetByState";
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
        Screens.forgetLastClick();
        backend.shutdown();
    }

    /**
     * Each order has one item priced 12.5, which a row shows as the price with two decimals. Only
     * the bill, state, online flag and refund flag vary, and the booleans are concatenated as the
     * JSON literals true and false.
     */
    static String order(String bill, int state, boolean online, boolean canRefund) {
        return "{\"BillNumber\":\"" + bill + "\",\"PayPrice\":12.5,\"OrderDateStr\":\"2024-01-01 10:00\",\"OrderState\":" + state
                + ",\"IsOnline\":" + online + ",\"CanRefund\":" + canRefund
                + ",\"Items\":[{\"ProductName\":\"东北大米\",\"ProductSPEC\":\"5kg\",\"ProductQTY\":1,\"ProductPrice\":12.5}]}";
    }

    private RecyclerView openOrders(String type, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderMainActivity.class).putExtra("type", type);
        MineOrderMainActivity activity = Robolectric.buildActivity(MineOrderMainActivity.class, intent).setup().get();
        // The "type" extra doubles as the ViewPager page index, so "1" both opens page 1 and is
        // read back from page 1.
        int page = Integer.parseInt(type);
        // getItemCount checks that all rows arrived, while getChildCount > 0 checks that at least
        // one row has been laid out, so Screens.row can reach a row view.
        assertTrue(Screens.await(() -> {
            RecyclerView list = OrderLists.pageList(activity, page);
            return list != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
        }));
        return OrderLists.pageList(activity, page);
    }

    /** The row's state label and its visible buttons. */
    private static List<String> shown(RecyclerView list, int position) {
        // The four entries are, in order, the state label, the online label, the check button and
        // the submit button.
        View row = Screens.row(list, position);
        return Arrays.asList(visible(row, R.id.tv_mine_order_state), visible(row, R.id.tv_mine_order_online),
                visible(row, R.id.tv_mine_order_check), visible(row, R.id.tv_mine_order_submit));
    }

    private static String visible(View row, int id) {
        TextView view = row.findViewById(id);
        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as hidden and
        // yields "-".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    /** The State of each list request so far. */
    private List<String> states() {
        List<String> states = new java.util.ArrayList<>();
        for (okhttp3.mockwebserver.RecordedRequest request : backend.sent(ORDERS)) {
            // Requests are collected in the order they were sent, and a request without a State
            // parameter adds null.
            states.add(request.getRequestUrl().queryParameter("State"));
        }
        return states;
    }

    @Test
    public void mineTabOpensTheTabOfTheStateAndRemindsShipping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        // The second order entry on the mine tab must start the orders screen with type "2".
        Screens.click(main.findViewById(R.id.li_mine_main_order_second));
        Intent started = Screens.nextStarted(main);
        assertNotNull(started);
        assertEquals(MineOrderMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("type"));

        // The reply is queued before the activity is built from the captured intent, so that
        // activity's first list load receives it.
        backend.reply(ORDERS, page("[" + order("B2", 2, true, true) + "]", 1, false));
        MineOrderMainActivity orders = Robolectric.buildActivity(MineOrderMainActivity.class, started).setup().get();
        // Type "2" selects ViewPager item 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(Screens.await(() -> OrderLists.pageList(orders, 2) != null && OrderLists.pageList(orders, 2).getChildCount() == 1));
        assertTrue(states().contains("2"));
        View row = OrderLists.pageList(orders, 2).getChildAt(0);
        // The row's actual texts are the failure message, so a mismatch shows what the row
        // displayed.
        assertTrue(Screens.visibleTexts(row).toString(), Screens.visibleTexts(row).containsAll(Arrays.asList("订单编号：B2", "待发货", "￥12.50", "申请退款", "提醒发货")));

        // A success with a null body is enough for the reminder to toast.
        backend.reply("/Mart/Order/PostImp", ok("null"));
        // On a state-2 row the submit button sends the shipping reminder with the row's bill
        // number.
        Screens.click(row.findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("B2", backend.last("/Mart/Order/PostImp").getRequestUrl().queryParameter("BillNumber"));
    }

    @Test
    public void eachStateShowsItsOwnButtons() {
        // Eight orders on the type "0" page cover states 1 to 5 and -1, plus offline and
        // refundable variants.
        backend.reply(ORDERS, page("[" + order("B1", 1, true, false) + "," + order("B2", 1, false, false) + ","
                + order("B3", 2, true, true) + "," + order("B4", 2, true, false) + "," + order("B5", 3, true, false) + ","
                + order("B6", 4, true, false) + "," + order("B7", 5, true, false) + "," + order("B8", -1, true, false) + "]", 8, false));
        RecyclerView list = openOrders("0", 8);
        assertTrue(states().contains("0"));
        assertEquals(Arrays.asList("未支付", "-", "取消订单", "去支付"), shown(list, 0));
        // An offline unpaid order shows the offline label and keeps cancel, but loses the pay
        // button.
        assertEquals(Arrays.asList("未支付", "线下订单", "取消订单", "-"), shown(list, 1));
        assertEquals(Arrays.asList("待发货", "-", "申请退款", "提醒发货"), shown(list, 2));
        // Without CanRefund a paid order hides the refund button and keeps the reminder.
        assertEquals(Arrays.asList("待发货", "-", "-", "提醒发货"), shown(list, 3));
        assertEquals(Arrays.asList("待收货", "-", "查看物流", "确认收货"), shown(list, 4));
        assertEquals(Arrays.asList("待评价", "-", "-", "去评价"), shown(list, 5));
        assertEquals(Arrays.asList("已完成", "-", "-", "-"), shown(list, 6));
        // State -1 shows its own label and no buttons, as state 5 does.
        assertEquals(Arrays.asList("支付超时", "-", "-", "-"), shown(list, 7));
    }

    @Test
    public void rowButtonsCancelRefundReceiveOrOpenTheNextScreen() {
        // Four rows, one for each state whose buttons act: unpaid, paid, shipped and received.
        backend.reply(ORDERS, page("[" + order("B1", 1, true, false) + "," + order("B3", 2, true, true) + ","
                + order("B5", 3, true, false) + "," + order("B6", 4, true, false) + "]", 4, false));
        RecyclerView list = openOrders("0", 4);
        MineOrderMainActivity activity = (MineOrderMainActivity) list.getContext();
        // The load count taken here lets the cancel reload be checked as exactly one extra
        // request.
        int loads = backend.sent(ORDERS).size();

        backend.reply("/Mart/Order/PostCancel", ok("null"));
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("B1", backend.last("/Mart/Order/PostCancel").getRequestUrl().queryParameter("BillNumber"));
        // A successful cancel reloads the list once.
        assertTrue(Screens.await(() -> backend.sent(ORDERS).size() == loads + 1));

        backend.reply("/Mart/Order/PostPayCancel", ok("null"));
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("B3", backend.last("/Mart/Order/PostPayCancel").getRequestUrl().queryParameter("BillNumber"));

        // fail makes the backend report a failure, and the row toasts the server's message.
        backend.reply("/Mart/Order/PostReceive", fail("订单状态已变更"));
        Screens.click(Screens.row(list, 2).findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(() -> "订单状态已变更".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("B5", backend.last("/Mart/Order/PostReceive").getRequestUrl().queryParameter("BillNumber"));

        // On a state-3 row the check button opens the waybill screen, with "where" set to "order",
        // and sends no request of its own.
        Screens.click(Screens.row(list, 2).findViewById(R.id.tv_mine_order_check));
        Intent wuliu = Screens.nextStarted(activity);
        assertEquals(CkeckWuliuActivity.class.getName(), wuliu.getComponent().getClassName());
        assertEquals("order", wuliu.getStringExtra("where"));
        assertEquals("B5", wuliu.getStringExtra("billNumber"));

        Screens.click(Screens.row(list, 3).findViewById(R.id.tv_mine_order_submit));
        Intent evaluate = Screens.nextStarted(activity);
        assertEquals(OrderEvauationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("B6", evaluate.getStringExtra("billNumber"));

        // Submit on an unpaid row opens the detail screen under the capitalised key "BillNumber",
        // unlike the lower-case "billNumber" used for logistics and evaluation.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_submit));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(TobepaidDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B1", detail.getStringExtra("BillNumber"));
        // Tapping the row itself also opens the detail with that row's bill.
        Screens.click(Screens.row(list, 2));
        assertEquals("B5", Screens.nextStarted(activity).getStringExtra("BillNumber"));
    }

    @Test
    public void theListPagesAndReloadsWhenADetailReportsAChange() {
        // The first page holds one row, and its last argument lets a pull ask for more.
        backend.reply(ORDERS, page("[" + order("B1", 1, true, false) + "]", 2, true));
        RecyclerView list = openOrders("1", 1);
        MineOrderMainActivity activity = (MineOrderMainActivity) list.getContext();
        // The list's parent is the refresh container that Screens.pull drives, and with true it
        // fetches the next page, as the Page=2 check below shows.
        View refresh = (View) list.getParent();

        backend.reply(ORDERS, page("[" + order("B2", 1, true, false) + "]", 2, false));
        Screens.pull(refresh, true);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("2", backend.last(ORDERS).getRequestUrl().queryParameter("Page"));
        int loads = backend.sent(ORDERS).size();
        // After a reply that allows no more pages, a further pull must only toast and send no
        // request.
        Screens.pull(refresh, true);
        assertEquals("您已加载完全部数据", ShadowToast.getTextOfLatestToast());
        assertEquals(loads, backend.sent(ORDERS).size());

        Screens.click(Screens.row(list, 0));
        Intent detail = Screens.nextStarted(activity);
        // The empty reply is queued here, but because success "0" sends nothing, only the reload
        // after success "1" consumes it.
        backend.reply(ORDERS, page("[]", 0, false));
        shadowOf(activity).receiveResult(detail, 2, new Intent().putExtra("success", "0"));
        // Lets posted work run before the request count is compared.
        Screens.settle();
        assertEquals(loads, backend.sent(ORDERS).size());
        Screens.click(Screens.row(list, 0));
        detail = Screens.nextStarted(activity);
        // Success "1" with result code 2 reloads from Page 1, replacing the rows with the empty
        // reply and showing the empty view.
        shadowOf(activity).receiveResult(detail, 2, new Intent().putExtra("success", "1"));
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 0));
        assertEquals("1", backend.last(ORDERS).getRequestUrl().queryParameter("Page"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.li_list_null).getVisibility());
    }
}
