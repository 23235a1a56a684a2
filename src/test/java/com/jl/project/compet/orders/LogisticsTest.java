/*
 * Robolectric tests for CkeckWuliuActivity, the waybill screen. The screen picks its request path
 * from the "where" extra and sends the "billNumber" extra as the BillNumber query parameter. Each
 * test queues a reply on a fresh backend, builds the activity through open, and waits for the
 * asynchronous reply to reach the views. It then asserts on the step list, the company line, the
 * empty state or a toast. setUp logs in before any screen is built, and tearDown drains the main
 * looper before shutting the backend down.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** CkeckWuliuActivity: an order's waybill (56) or a points order's (87), by the "where" extra. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test means sent() and last() see only this test's requests and
        // replies.
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        // Runs main-thread tasks that are still queued while the backend is up, so late response
        // callbacks are handled before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        // Called in both setUp and tearDown, so no test starts with the last-click state of
        // another.
        Screens.forgetLastClick();
        backend.shutdown();
    }

    private CkeckWuliuActivity open(String where, String bill) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CkeckWuliuActivity.class)
                .putExtra("where", where).putExtra("billNumber", bill);
        // setup() drives the activity through its start-up lifecycle before returning, but the
        // reply is handled later, which is why each test awaits its views.
        return Robolectric.buildActivity(CkeckWuliuActivity.class, intent).setup().get();
    }

    @Test
    public void orderWaybillListsItsSteps() {
        // The reply holds two steps, newest first, so the list must end up with exactly two child
        // rows in that order.
        backend.reply("/Mart/Order/GetWayBill", ok("{\"Company\":\"顺丰\",\"Number\":\"SF1\",\"Items\":["
                + "{\"DateStr\":\"01-02 09:00\",\"Remark\":\"派送中\"},{\"DateStr\":\"01-01 18:00\",\"Remark\":\"已揽件\"}]}"));
        CkeckWuliuActivity activity = open("order", "B5");
        RecyclerView list = activity.findViewById(R.id.rv_check_list);
        // Checks the adapter as well as the child count, because the list is filled only after the
        // reply has been handled.
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getChildCount() == 2));
        assertEquals("B5", backend.last("/Mart/Order/GetWayBill").getRequestUrl().queryParameter("BillNumber"));
        // An "order" screen must never call the points path.
        assertTrue(backend.sent("/Mart/Score/GetWayBill").isEmpty());
        assertEquals("物流详情", ((TextView) activity.findViewById(R.id.tv_all_middle)).getText().toString());
        // Company and number are joined by four spaces.
        assertEquals("顺丰    SF1", ((TextView) activity.findViewById(R.id.tv_check_company)).getText().toString());
        assertTrue(Screens.visibleTexts(list).containsAll(Arrays.asList("派送中", "01-02 09:00", "已揽件", "01-01 18:00")));
        assertEquals(View.GONE, activity.findViewById(R.id.li_list_null_two).getVisibility());
    }

    @Test
    public void pointsWaybillWithoutStepsShowsTheEmptyStateAndErrorsAreToasted() {
        // An empty Items array must switch on the empty-state view, while the company line is
        // still filled from the reply.
        backend.reply("/Mart/Score/GetWayBill", ok("{\"Company\":\"中通\",\"Number\":\"ZT9\",\"Items\":[]}"));
        CkeckWuliuActivity points = open("points", "P7");
        View empty = points.findViewById(R.id.li_list_null_two);
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals("P7", backend.last("/Mart/Score/GetWayBill").getRequestUrl().queryParameter("BillNumber"));
        assertTrue(backend.sent("/Mart/Order/GetWayBill").isEmpty());
        assertEquals("暂无物流信息", ((TextView) points.findViewById(R.id.tv_list_null_text)).getText().toString());
        assertEquals("中通    ZT9", ((TextView) points.findViewById(R.id.tv_check_company)).getText().toString());

        // A second activity is opened in the same test with a failing reply, and the failure
        // message must become the latest toast.
        backend.reply("/Mart/Order/GetWayBill", fail("暂无该运单"));
        open("order", "B6");
        assertTrue(Screens.await(() -> "暂无该运单".equals(ShadowToast.getTextOfLatestToast())));
    }
}
