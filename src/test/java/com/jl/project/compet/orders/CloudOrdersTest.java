/*
 * Drives the mine tab into the cloud-order and cloud pick-up list screens against a local backend.
 * It checks the state label and two action buttons each row shows, and the request each action
 * sends. Each test primes replies on the backend, opens the screen through openFromMineTab and
 * reads rows with shown and visible. It then clicks actions and asserts on toasts, recorded
 * request parameters and started intents. setUp starts the backend and logs in before each test,
 * and tearDown drains the main looper before shutting the backend down, so queued callbacks finish
 * while the server still answers.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.CloudOrderActivity;
import com.jl.project.compet.ui.mine.activity.CloudPickupActivity;
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** Cloud orders (CloudOrderActivity, MineCloudOrderFragment 342) and pick-ups (CloudPickupActivity, CloudPickupFragment 343). */
@RunWith(RobolectricTestRunner.class)
public class CloudOrdersTest {

    /**
     * Request paths the two list screens load from. states() reads the State query parameter of
     * every request recorded for one of them.
     */
    private static final String CLOUD_ORDERS = "/Mart/Order/GetCloudByState";
    private static final String PICKUPS = "/Mart/Order/GetPickUpByState";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend is started for every test, so replies and recorded requests never carry
        // over between tests.
        backend = new StandInBackend().start();
        Screens.logIn();
        // Clearing the last-click record here and in tearDown keeps click state from one test out
        // of the next.
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        // Runs pending main-looper work while the backend is still up, so callbacks queued by the
        // last click complete before shutdown.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetLastClick();
        backend.shutdown();
    }

    /**
     * Builds one order as JSON with fixed prices and a single item whose quantity is 2 at price
     * 10. Only the bill number, state and CanRefund vary between calls. PayPrice 25.5, OrderPrice
     * 30 and Freight 8 are the figures the list assertions expect to see formatted.
     */
    static String order(String bill, int state, boolean canRefund) {
        return "{\"BillNumber\":\"" + bill + "\",\"PayPrice\":25.5,\"OrderPrice\":30,\"Freight\":8,\"OrderDateStr\":\"2024-02-01\",\"OrderState\":" + state
                + ",\"IsOnline\":true,\"CanRefund\":" + canRefund + ",\"Items\":[{\"ProductName\":\"东北大米\",\"ProductQTY\":2,\"ProductPrice\":10}]}";
    }

    /** Starts the screen the mine tab's entry opens, and waits for the first tab's rows. */
    private <T extends FragmentActivity> T openFromMineTab(int entry, Class<T> screen, int rows) {
        // A fully set-up MainActivity is needed so the mine tab and its entry views exist and can
        // be clicked in order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        Screens.click(main.findViewById(entry));
        // The entry must start exactly the expected screen with type "0". That same intent then
        // builds the screen, so the screen receives the extras the app would pass.
        Intent started = Screens.nextStarted(main);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("type"));
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // Waits until the first page's list exists, its adapter holds the expected number of rows,
        // and at least one child is laid out, so rows can be read from the view.
        assertTrue(Screens.await(() -> OrderLists.pageList(activity, 0) != null
                && OrderLists.pageList(activity, 0).getAdapter().getItemCount() == rows && OrderLists.pageList(activity, 0).getChildCount() > 0));
        return activity;
    }

    /**
     * Collects, in request order, the State query parameter of every request recorded for the
     * path. A request without that parameter contributes null.
     */
    private List<String> states(String path) {
        List<String> states = new ArrayList<>();
        for (RecordedRequest request : backend.sent(path)) {
            states.add(request.getRequestUrl().queryParameter("State"));
        }
        return states;
    }

    /** The row's state label and its visible buttons. */
    private static List<String> shown(RecyclerView list, int position) {
        // Returns the state label, then the check button, then the submit button. For a completed
        // row with both buttons hidden, this gives [label, "-", "-"].
        View row = Screens.row(list, position);
        return Arrays.asList(visible(row, R.id.tv_mine_order_state), visible(row, R.id.tv_mine_order_check), visible(row, R.id.tv_mine_order_submit));
    }

    private static String visible(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden views read as "-" whatever text they hold, so a gone button can never match an
        // expected label.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    private static void selectTab(FragmentActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_mine_order_layout)).getTabAt(tab).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void cloudOrdersListByTabAndUnpaidOnesAreCancelledOrPaid() {
        // Two orders: C1 in state 1 and C2 in state 5, wrapped by page with a count of 2 and
        // false.
        backend.reply(CLOUD_ORDERS, page("[" + order("C1", 1, false) + "," + order("C2", 5, false) + "]", 2, false));
        CloudOrderActivity activity = openFromMineTab(R.id.li_mine_main_cloud_order, CloudOrderActivity.class, 2);
        RecyclerView list = OrderLists.pageList(activity, 0);
        assertEquals("云仓订单", ((TextView) activity.findViewById(R.id.tv_all_middle)).getText().toString());
        // Opening the screen has sent requests with State 0 and State 1. containsAll ignores their
        // order and any further requests.
        assertTrue(states(CLOUD_ORDERS).containsAll(Arrays.asList("0", "1")));
        // A state 1 row shows its label with both cancel and pay buttons. The state 5 row below
        // shows only its label.
        assertEquals(Arrays.asList("未支付", "取消订单", "去支付"), shown(list, 0));
        assertEquals(Arrays.asList("已完成", "-", "-"), shown(list, 1));
        // PayPrice 25.5 from order() is shown with two decimals as 25.50.
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).contains("￥25.50"));

        // Counting list loads before cancelling lets the later await prove that a reload followed
        // the cancel.
        int loads = backend.sent(CLOUD_ORDERS).size();
        backend.reply("/Mart/Order/PostCancel", ok("null"));
        // The check button of the unpaid row cancels it, and the cancel request carries C1 as
        // BillNumber.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("C1", backend.last("/Mart/Order/PostCancel").getRequestUrl().queryParameter("BillNumber"));
        assertTrue(Screens.await(() -> backend.sent(CLOUD_ORDERS).size() > loads));

        // The same row's submit button opens the payment detail screen with BillNumber C1. Only
        // the intent is checked; no request is involved.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_submit));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(TobepaidDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1", detail.getStringExtra("BillNumber"));

        // Tab index 2 on this screen loads State 5, so tab index and state value are not the same
        // number.
        selectTab(activity, 2);
        assertTrue(Screens.await(() -> states(CLOUD_ORDERS).contains("5")));
    }

    @Test
    public void pickUpsShowTheActionsOfTheirStateAndDoThem() {
        // Four pick-ups in states 1, 2, 3 and 5. Only T2, the state 2 one, has CanRefund set, and
        // each state gets its own pair of buttons below.
        backend.reply(PICKUPS, page("[" + order("T1", 1, false) + "," + order("T2", 2, true) + "," + order("T3", 3, false) + "," + order("T5", 5, false) + "]", 4, false));
        CloudPickupActivity activity = openFromMineTab(R.id.li_mine_main_cloud_tihuo, CloudPickupActivity.class, 4);
        RecyclerView list = OrderLists.pageList(activity, 0);
        assertTrue(states(PICKUPS).containsAll(Arrays.asList("0", "1")));
        assertEquals(Arrays.asList("未支付", "取消订单", "去支付"), shown(list, 0));
        assertEquals(Arrays.asList("待发货", "申请退货", "提醒发货"), shown(list, 1));
        assertEquals(Arrays.asList("待收货", "查看物流", "确认收货"), shown(list, 2));
        assertEquals(Arrays.asList("已完成", "-", "-"), shown(list, 3));
        // OrderPrice 30 and Freight 8 appear with two decimals. The piece count reads 1 even
        // though the item's quantity is 2, because it follows the number of Items entries.
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).containsAll(Arrays.asList("订单金额：￥30.00", "共1件 应付运费：", "￥8.00")));

        // Each action primes its own reply before the click. It then waits for its toast and
        // checks that the right bill number reached the right path.
        backend.reply("/Mart/Order/PostCancel", ok("null"));
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("T1", backend.last("/Mart/Order/PostCancel").getRequestUrl().queryParameter("BillNumber"));
        backend.reply("/Mart/Order/PostPayCancel", ok("null"));
        // On the state 2 row, the check button posts a refund request to PostPayCancel, and the
        // submit button posts a shipping reminder to PostImp.
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_mine_order_check));
        assertTrue(Screens.await(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("T2", backend.last("/Mart/Order/PostPayCancel").getRequestUrl().queryParameter("BillNumber"));
        backend.reply("/Mart/Order/PostImp", ok("null"));
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("T2", backend.last("/Mart/Order/PostImp").getRequestUrl().queryParameter("BillNumber"));
        backend.reply("/Mart/Order/PostReceive", ok("null"));
        // On the state 3 row, the submit button confirms receipt through PostReceive.
        Screens.click(Screens.row(list, 2).findViewById(R.id.tv_mine_order_submit));
        assertTrue(Screens.await(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("T3", backend.last("/Mart/Order/PostReceive").getRequestUrl().queryParameter("BillNumber"));

        // The same row's check button opens the logistics screen with where "order". The bill is
        // sent under the lower-case key billNumber, unlike BillNumber for the detail screen.
        Screens.click(Screens.row(list, 2).findViewById(R.id.tv_mine_order_check));
        Intent wuliu = Screens.nextStarted(activity);
        assertEquals(CkeckWuliuActivity.class.getName(), wuliu.getComponent().getClassName());
        assertEquals("order", wuliu.getStringExtra("where"));
        assertEquals("T3", wuliu.getStringExtra("billNumber"));
        // The unpaid row's pay button opens the payment detail screen for T1.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_mine_order_submit));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(TobepaidDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T1", detail.getStringExtra("BillNumber"));
        // Clicking the whole completed row opens a screen carrying T5 as BillNumber. Only that
        // extra is checked, not the target class.
        Screens.click(Screens.row(list, 3));
        assertEquals("T5", Screens.nextStarted(activity).getStringExtra("BillNumber"));

        // On this screen, tab index 4 is the one that loads State 5.
        selectTab(activity, 4);
        assertTrue(Screens.await(() -> states(PICKUPS).contains("5")));
    }
}
