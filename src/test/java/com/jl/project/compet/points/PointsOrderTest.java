/*
 * Covers the points order list with its state tabs, a list row's receive, remind, logistics and
 * detail actions, the order detail screen, and the logistics screen, all against canned replies.
 * setUp registers the receive, remind and waybill replies shared by the tests. order and detail
 * build list-row and detail JSON around one shared item list, so only the bill number and state
 * vary. tabList finds a tab's fragment by its position argument and waits until its list has rows.
 * Results from the detail screen are delivered back by hand with receiveResult, so the list's
 * reload after a receipt can be checked.
 */
package com.jl.project.compet.points;

import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderDetailActivity;
import com.jl.project.compet.ui.mine.fragment.MinePointsOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** My points orders (83 by state, 84 receive, 85 remind) and an order's detail (86, 87 logistics). */
@RunWith(RobolectricTestRunner.class)
public class PointsOrderTest {

    /**
     * One item line of two at 60 points each; the orders' TotalScore of 120 equals 2 × 60, and the
     * screens show it as 120.00.
     */
    private static final String ITEMS = "[{\"ProductID\":\"S1\",\"ProductName\":\"保温杯\",\"ProductPIC\":\"\",\"ProductSPEC\":\"500ml\","
            + "\"ProductQTY\":2,\"ProductScorePrice\":60}]";
    /**
     * Waybill with two tracking entries; the screens show company and number joined by four
     * spaces, and the logistics list holds one row per entry.
     */
    private static final String WAYBILL = ok("{\"Company\":\"顺丰\",\"Number\":\"SF1\",\"CompanyCode\":\"SF\",\"Items\":["
            + "{\"DateStr\":\"01-01\",\"Remark\":\"已揽收\",\"Zone\":\"\"},{\"DateStr\":\"01-02\",\"Remark\":\"派送中\",\"Zone\":\"\"}]}");

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
        backend.reply("/Mart/Score/PostOrderReceive", ok("null"));
        backend.reply("/Mart/Score/PostScoreImp", ok("null"));
        backend.reply("/Mart/Score/GetWayBill", WAYBILL);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * List-row JSON for one bill number and state; the tests use state 2 for awaiting shipment, 3
     * for awaiting receipt and 5 for done, matching the labels they assert.
     */
    private static String order(String bill, int state) {
        return "{\"BillNumber\":\"" + bill + "\",\"PayPrice\":0,\"OrderDateStr\":\"2024-01-01\",\"OrderState\":" + state
                + ",\"TotalScore\":120,\"OrderType\":1,\"Items\":" + ITEMS + "}";
    }

    /**
     * Detail JSON for bill B1 at a given state, with freight 5 and an address in parts that the
     * screen joins from province down to community.
     */
    private static String detail(int state) {
        return ok("{\"BillNumber\":\"B1\",\"OrderState\":" + state + ",\"Freight\":5,\"TotalScore\":120,\"Remark\":\"周末送\","
                + "\"Address\":{\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\",\"ProvinceName\":\"浙江\","
                + "\"CityName\":\"杭州\",\"DistrictName\":\"西湖\",\"StreetName\":\"文新\",\"CommunityName\":\"一社区\"},\"Items\":" + ITEMS + "}");
    }

    /** The list of the tab at this page, once filled. */
    private RecyclerView tabList(MinePointsOrderActivity orders, String position) {
        // The wait lambda can only return true or false, so the matching list is handed out
        // through this list; found.get(0) relies on the wait having asserted true.
        List<RecyclerView> found = new ArrayList<>();
        assertTrue(Screens.await(() -> {
            // Fragments are matched by their position argument and a created view, not by tab
            // index, so tabs not yet built are skipped until a later poll.
            for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MinePointsOrderFragment && position.equals(fragment.getArguments().getString("position"))
                        && fragment.getView() != null) {
                    RecyclerView list = fragment.getView().findViewById(R.id.rv_shop_full_order_list);
                    if (list.getAdapter().getItemCount() > 0) {
                        found.add(list);
                        return true;
                    }
                }
            }
            return false;
        }));
        return found.get(0);
    }

    @Test
    public void typePicksTheTabWhoseOrdersCanBeReceivedTrackedAndOpened() throws Exception {
        // Every tab asks the same path, so each tab gets this single order in state 3.
        backend.reply("/Mart/Score/GetOrderByState", page("[" + order("B1", 3) + "]", 1, false));
        MinePointsOrderActivity orders = Robolectric.buildActivity(MinePointsOrderActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        RecyclerView list = tabList(orders, "2");
        assertEquals(2, ((TabLayout) orders.findViewById(R.id.tab_mine_order_layout)).getSelectedTabPosition());
        List<String> states = new ArrayList<>();
        // The first three list requests must ask for states 2, 3 and 5 in any order; the regex
        // keeps only the digits after State=.
        for (int i = 0; i < 3; i++) {
            String query = backend.next("/Mart/Score/GetOrderByState").getRequestUrl().query();
            states.add(query.replaceAll(".*State=(\\d+).*", "$1"));
        }
        assertTrue(states.toString(), states.containsAll(java.util.Arrays.asList("2", "3", "5")));
        View row = Screens.row(list, 0);
        List<String> texts = Screens.visibleTexts(row);
        // A state-3 row shows the awaiting-receipt label with confirm and logistics buttons, and
        // its points total as 120.00.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("订单编号：B1", "待收货", "确认收货", "查看物流", "保温杯", "120.00")));

        // The row's logistics button opens CkeckWuliuActivity with where=points and the bill
        // number.
        Screens.click(row.findViewById(R.id.tv_mine_order_check));
        Intent track = Screens.nextStarted(orders);
        assertEquals(CkeckWuliuActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("points", track.getStringExtra("where"));
        assertEquals("B1", track.getStringExtra("billNumber"));

        // Confirming receipt uses POST with BillNumber=B1 in the query, then the list is requested
        // again with State=3 and a toast confirms.
        Screens.click(row.findViewById(R.id.tv_mine_order_submit));
        RecordedRequest receive = backend.next("/Mart/Score/PostOrderReceive");
        assertEquals("POST", receive.getMethod());
        assertEquals("BillNumber=B1", receive.getRequestUrl().query().replaceAll("&$", ""));
        assertTrue(backend.next("/Mart/Score/GetOrderByState").getRequestUrl().query().contains("State=3"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        // Tapping the row itself opens the detail screen, with the bill number under the extra key
        // BillNumber rather than billNumber.
        Screens.click(Screens.row(list, 0));
        Intent detail = Screens.nextStarted(orders);
        assertEquals(MinePointsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B1", detail.getStringExtra("BillNumber"));
    }

    @Test
    public void anOrderAwaitingShipmentCanBeRemindedFromTheList() throws Exception {
        // Type 0 selects the first tab; a state-2 row offers remind instead of confirm, hides the
        // logistics button, and its remind sends PostScoreImp with the bill number.
        backend.reply("/Mart/Score/GetOrderByState", page("[" + order("B2", 2) + "]", 1, false));
        MinePointsOrderActivity orders = Robolectric.buildActivity(MinePointsOrderActivity.class,
                new Intent().putExtra("type", "0")).setup().get();
        View row = Screens.row(tabList(orders, "0"), 0);
        assertTrue(Screens.visibleTexts(row).containsAll(java.util.Arrays.asList("待发货", "提醒发货")));
        assertEquals(View.GONE, row.findViewById(R.id.tv_mine_order_check).getVisibility());
        Screens.click(row.findViewById(R.id.tv_mine_order_submit));
        assertTrue(backend.next("/Mart/Score/PostScoreImp").getRequestUrl().query().contains("BillNumber=B2"));
        assertTrue(Screens.await(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void detailShowsTheOrderAndItsLogisticsAndReceiptReloadsTheList() throws Exception {
        backend.reply("/Mart/Score/GetOrderByState", page("[" + order("B1", 3) + "]", 1, false));
        backend.reply("/Mart/Score/GetOrderInfoFull", detail(3));
        MinePointsOrderActivity orders = Robolectric.buildActivity(MinePointsOrderActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        // The detail is started for a result, which this test later delivers back to the list.
        Screens.click(Screens.row(tabList(orders, "2"), 0));
        ShadowActivity.IntentForResult open = shadowOf(orders).getNextStartedActivityForResult();

        // Built from the started intent; text in the company line means the waybill has loaded,
        // and both the detail and waybill requests must carry BillNumber=B1.
        MinePointsOrderDetailActivity detail = Robolectric.buildActivity(MinePointsOrderDetailActivity.class, open.intent).setup().get();
        TextView company = detail.findViewById(R.id.tv_mine_order_company);
        assertTrue(Screens.await(() -> company.getText().length() > 0));
        assertEquals("BillNumber=B1", backend.next("/Mart/Score/GetOrderInfoFull").getRequestUrl().query().replaceAll("&$", ""));
        assertEquals("BillNumber=B1", backend.next("/Mart/Score/GetWayBill").getRequestUrl().query().replaceAll("&$", ""));
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // Address parts are joined without separators, freight 5 shows as 5.00, and the item count
        // and points total come from the one item line.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("待收货", "张三", "浙江杭州西湖文新一社区", "5.00",
                "订单编号：B1", "共1件  共付积分：", "120.00", "周末送", "顺丰    SF1", "派送中", "确认收货", "查看物流")));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_mine_points_order_list)).getAdapter().getItemCount());

        Screens.click(detail.findViewById(R.id.li_mine_order_wuliu_company));
        Intent track = Screens.nextStarted(detail);
        assertEquals(CkeckWuliuActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("points", track.getStringExtra("where"));
        assertEquals("B1", track.getStringExtra("billNumber"));

        // Receipt on the detail screen finishes it with success=1 in its result intent.
        Screens.click(detail.findViewById(R.id.tv_mine_order_submit));
        assertTrue(backend.next("/Mart/Score/PostOrderReceive").getRequestUrl().query().contains("BillNumber=B1"));
        assertTrue(Screens.await(detail::isFinishing));
        assertEquals("1", shadowOf(detail).getResultIntent().getStringExtra("success"));
        backend.take();
        // Delivering the success result back to the list makes it request page 1 again.
        shadowOf(orders).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(backend.next("/Mart/Score/GetOrderByState").getRequestUrl().query().contains("Page=1"));
    }

    @Test
    public void detailButtonsFollowTheOrderState() throws Exception {
        // A state-2 detail titles itself awaiting shipment, hides logistics, and its main button
        // sends a remind through PostScoreImp.
        backend.reply("/Mart/Score/GetOrderInfoFull", detail(2));
        MinePointsOrderDetailActivity waiting = Robolectric.buildActivity(MinePointsOrderDetailActivity.class,
                new Intent().putExtra("BillNumber", "B1")).setup().get();
        TextView title = waiting.findViewById(R.id.tv_all_middle);
        assertTrue(Screens.await(() -> "待发货".equals(title.getText().toString())));
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_mine_order_check).getVisibility());
        Screens.click(waiting.findViewById(R.id.tv_mine_order_submit));
        backend.next("/Mart/Score/PostScoreImp");
        assertTrue(Screens.await(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast())));

        // Registering a state-5 reply before building a second screen: logistics shows, the action
        // button hides, and going back sets success=0.
        backend.reply("/Mart/Score/GetOrderInfoFull", detail(5));
        MinePointsOrderDetailActivity done = Robolectric.buildActivity(MinePointsOrderDetailActivity.class,
                new Intent().putExtra("BillNumber", "B1")).setup().get();
        assertTrue(Screens.await(() -> done.findViewById(R.id.li_mine_order_wuliu_company).getVisibility() == View.VISIBLE));
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_all_middle)).getText().toString());
        assertEquals(View.GONE, done.findViewById(R.id.tv_mine_order_submit).getVisibility());
        done.onBackPressed();
        assertEquals("0", shadowOf(done).getResultIntent().getStringExtra("success"));
    }

    @Test
    public void logisticsScreenAsksForThePointsWaybill() throws Exception {
        // With where=points the logistics screen requests GetWayBill with the bill number and
        // lists one row per waybill entry.
        CkeckWuliuActivity track = Robolectric.buildActivity(CkeckWuliuActivity.class,
                new Intent().putExtra("where", "points").putExtra("billNumber", "B1")).setup().get();
        RecyclerView list = track.findViewById(R.id.rv_check_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("BillNumber=B1", backend.next("/Mart/Score/GetWayBill").getRequestUrl().query().replaceAll("&$", ""));
        assertEquals("顺丰    SF1", ((TextView) track.findViewById(R.id.tv_check_company)).getText().toString());
    }
}
