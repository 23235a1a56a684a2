/*
 * These Robolectric tests drive the wallet record screens against a local StandInBackend. Each
 * test queues canned JSON replies by request path, builds an activity and waits for the rendered
 * text. It then clicks rows and reads the Intent the screen would start. That Intent is fed into
 * the next activity, so a single test follows a flow across several screens. setUp gives every
 * test a fresh backend and a logged-in state, and tearDown drains the main looper before shutting
 * the backend down.
 */
package com.jl.project.compet.wallet;

import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.activity.MineSumRangeActivity;
import com.jl.project.compet.ui.mine.activity.MineSumRangeDetailActivity;
import com.jl.project.compet.ui.mine.activity.MineWithdrawalActivity;
import com.jl.project.compet.ui.mine.activity.WageFreezeActivity;
import com.jl.project.compet.ui.mine.activity.WageFreezeDetailActivity;
import com.jl.project.compet.ui.mine.activity.WithdrawalOnlineActivity;
import com.jl.project.compet.ui.mine.activity.WithdrawalOnlineNewActivity;
import com.jl.project.compet.util.SP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * A one-row key/value reply for the detail screen; the tests expect its value "50.00" to
     * appear as a whole text.
     */
    private static final String DETAIL = ok("[{\"Key\":\"金额\",\"Value\":\"50.00\"}]");

    private StandInBackend backend;

    /**
     * The backend has to be running before any activity is built, because activities send their
     * requests during setup.
     */
    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        // Idling the main looper first lets any posted callbacks finish while the server is still
        // up, so they do not run after it has closed.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * rows is pasted raw between brackets, so several rows must already be joined with commas, as
     * in the withdrawal test.
     */
    private static String list(String rows) {
        return page("[" + rows + "]", 9, true);
    }

    /**
     * contains on the collection of visible texts needs one whole text to equal the value exactly;
     * a label that wraps the value in other words would not match.
     */
    private static boolean shows(android.app.Activity activity, String text) {
        return Screens.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void frozenBalanceListsItsEntriesAndOpensTheirDetail() throws Exception {
        // The screen shows LockCash 3.25 as "3.25", and the test then expects that same text in
        // the freezeCash extra.
        backend.reply("/Mart/ShareIncome/GetInfo", "{\"Code\":200,\"Data\":{\"LockCash\":3.25},\"Error\":{\"Message\":\"\"}}");
        MineBonusActivity bonus = Robolectric.buildActivity(MineBonusActivity.class, new Intent()).setup().get();
        TextView frozen = bonus.findViewById(R.id.tv_mine_bonus_dong);
        // Replies arrive asynchronously, so the assertion polls through Screens.await instead of
        // reading the view once.
        assertTrue(Screens.await(() -> "3.25".equals(frozen.getText().toString())));
        Screens.click(bonus.findViewById(R.id.li_mine_main_points));
        Intent freeze = Screens.nextStarted(bonus);
        assertEquals("3.25", freeze.getStringExtra("freezeCash"));

        backend.reply("/Mart/ShareIncome/GetsLockCash", list("{\"ID\":\"L1\",\"CreateOnStr\":\"01-05\",\"AMT\":3.25,\"FromTypeStr\":\"分红\"}"));
        WageFreezeActivity activity = Robolectric.buildActivity(WageFreezeActivity.class, freeze).setup().get();
        // No await is needed here because the amount comes from the freezeCash extra, not from the
        // list reply.
        assertTrue(shows(activity, "3.25"));
        RecyclerView rows = activity.findViewById(R.id.rv_mine_wage_list);
        // Both conditions are waited on together: one child row and its FromTypeStr text, so a row
        // created before binding does not pass.
        assertTrue(Screens.await(() -> rows.getChildCount() == 1 && shows(activity, "分红")));
        Screens.click(rows.getChildAt(0));
        Intent detail = Screens.nextStarted(activity);
        // "lock" is the kind that makes the detail screen use GetLockRewardInfo and the
        // frozen-balance title checked further down.
        assertEquals("lock", detail.getStringExtra("where"));
        assertEquals("L1", detail.getStringExtra("id"));

        backend.reply("/Mart/ShareIncome/GetLockRewardInfo", DETAIL);
        WageFreezeDetailActivity page = Robolectric.buildActivity(WageFreezeDetailActivity.class, detail).setup().get();
        assertTrue(Screens.await(() -> shows(page, "50.00")));
        assertTrue(shows(page, "冻结余额明细"));
        // The row's ID travels to the server as the ID query parameter of the detail request.
        assertEquals("L1", backend.next("/Mart/ShareIncome/GetLockRewardInfo").getRequestUrl().queryParameter("ID"));
    }

    @Test
    public void detailKindPicksItsRequestAndTitle() throws Exception {
        // Each row gives the where extra, the path the detail screen must request, and the title
        // it must show. "account" and "accounts" share one path and differ only in title.
        String[][] kinds = {
                {"pointLock", "/Mart/ShareIncome/GetLockRewardInfo", "冻结积分明细"},
                {"account", "/Mart/ShareIncome/GetAccountLogInfo", "积分变动明细"},
                {"accounts", "/Mart/ShareIncome/GetAccountLogInfo", "余额变动明细"},
                {"Withdrawal", "/Mart/ShareIncome/GetWithDrwaInfo", "提现明细"},
        };
        // No reply is queued for these paths, so the title check depends only on the where extra.
        for (String[] kind : kinds) {
            WageFreezeDetailActivity page = Robolectric.buildActivity(WageFreezeDetailActivity.class,
                    new Intent().putExtra("where", kind[0]).putExtra("id", "x" + kind[0])).setup().get();
            assertTrue(kind[0], shows(page, kind[2]));
            RecordedRequest request = backend.next(kind[1]);
            // The "x" prefix gives each kind its own id, so each recorded request can be tied to
            // the row that caused it.
            assertEquals(kind[0], "x" + kind[0], request.getRequestUrl().queryParameter("ID"));
        }
    }

    @Test
    public void withdrawalRecordsOpenTheDetailOrContinueAnUnfinishedOnlineWithdraw() throws Exception {
        backend.reply("/Mart/ShareIncome/GetMyWithdraw", list("{\"ID\":\"w1\",\"CreateOnStr\":\"01-06\",\"AMT\":50,\"StateStr\":\"已打款\"}"));
        // Three online rows: o1 unfinished with Type 1, o2 unfinished with Type 2, and o3 finished
        // (State 1).
        backend.reply("/Mart/SP/GetMySPWithdraw", list("{\"OrderNo\":\"o1\",\"AMT\":12.5,\"State\":0,\"Type\":1,\"StateStr\":\"待完成\"},"
                + "{\"OrderNo\":\"o2\",\"AMT\":8,\"State\":0,\"Type\":2,\"StateStr\":\"待完成\"},{\"OrderNo\":\"o3\",\"AMT\":9,\"State\":1,\"Type\":1,\"StateStr\":\"已完成\"}"));
        MineWithdrawalActivity activity = Robolectric.buildActivity(MineWithdrawalActivity.class, new Intent()).setup().get();
        RecyclerView online = activity.findViewById(R.id.rv_points_detail_list_line);
        assertTrue(Screens.await(() -> online.getAdapter().getItemCount() == 3));
        // Rows are clicked from last to first. The finished row must start nothing, Type 2 opens
        // the new online screen, and an unfinished Type 1 resumes the old one.
        Screens.click(Screens.row(online, 2));
        assertNull("a finished one opens nothing", Screens.nextStarted(activity));
        Screens.click(Screens.row(online, 1));
        assertEquals(WithdrawalOnlineNewActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
        Screens.click(Screens.row(online, 0));
        Intent resume = Screens.nextStarted(activity);
        assertEquals(WithdrawalOnlineActivity.class.getName(), resume.getComponent().getClassName());
        // "not" together with the OrderNo tells WithdrawalOnlineActivity to continue an existing
        // order instead of starting a new one.
        assertEquals("not", resume.getStringExtra("where"));
        assertEquals("o1", resume.getStringExtra("OrderNo"));

        // No reply is queued for this screen, yet the test expects the row's 12.5 as "12.50" in a
        // field that cannot be edited.
        WithdrawalOnlineActivity withdraw = Robolectric.buildActivity(WithdrawalOnlineActivity.class, resume).setup().get();
        EditText amount = withdraw.findViewById(R.id.et_withdraw_create_name);
        assertEquals("12.50", amount.getText().toString());
        assertFalse(amount.isEnabled());

        // The second tab reveals the outline list; its rows come from GetMyWithdraw.
        Screens.click(activity.findViewById(R.id.li_mine_drawal_second));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.li_mine_srawal_out_line).getVisibility());
        RecyclerView mine = activity.findViewById(R.id.rv_points_detail_list);
        assertTrue(Screens.await(() -> mine.getChildCount() == 1 && shows(activity, "已打款")));
        Screens.click(mine.getChildAt(0));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(WageFreezeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A manual withdrawal record reuses the shared detail screen with the "Withdrawal" kind
        // and the row's ID.
        assertEquals("Withdrawal", detail.getStringExtra("where"));
        assertEquals("w1", detail.getStringExtra("id"));
    }

    @Test
    public void failedRecordListsCloseTheirOwnLoadingDialogs() throws Exception {
        // No replies are queued here, so both list requests get no usable data.
        MineWithdrawalActivity activity = Robolectric.buildActivity(MineWithdrawalActivity.class, new Intent()).setup().get();
        // A request count of 2 shows that both lists asked. The missing dialog shows that each
        // failure closed its own loading dialog, not only the last one.
        assertTrue(Screens.await(() -> backend.server().getRequestCount() == 2 && Screens.showingDialog() == null));
        // A failed load leaves the empty-list placeholder hidden instead of showing it.
        assertEquals(View.GONE, activity.findViewById(R.id.li_list_null_two).getVisibility());
    }

    @Test
    public void pvRecordsPageAndOpenAPeriodsDetail() throws Exception {
        backend.reply("/Mart/ShareIncome/GetMyPV", list("{\"PayPeriod\":\"202401\",\"PV\":120,\"PayDateStr\":\"2024-01\"}"));
        backend.reply("/Mart/ShareIncome/GetMySumRangePV", list("{\"Title\":\"华东区\",\"SumRangePV\":800}"));
        MineSumRangeActivity activity = Robolectric.buildActivity(MineSumRangeActivity.class, new Intent()).setup().get();
        RecyclerView personal = activity.findViewById(R.id.rv_sum_range_list);
        // PV 120 is displayed with two decimals as "120.00".
        assertTrue(Screens.await(() -> personal.getChildCount() == 1 && shows(activity, "120.00")));

        // This second page has HasNext false. The pull with true loads more, and a count of 2
        // shows the new row is appended after the first.
        backend.reply("/Mart/ShareIncome/GetMyPV", "{\"Code\":200,\"TotalCount\":2,\"HasNext\":false,\"Data\":[{\"PayPeriod\":\"202402\",\"PV\":5,\"PayDateStr\":\"2024-02\"}],\"Error\":{\"Message\":\"\"}}");
        Screens.pull((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout), true);
        assertTrue(Screens.await(() -> personal.getAdapter().getItemCount() == 2));

        // The second tab hides the personal list and loads the area rows, where SumRangePV 800
        // shows as "800.00".
        Screens.click(activity.findViewById(R.id.li_sum_range_second));
        assertEquals(View.GONE, activity.findViewById(R.id.li_sum_range_personal).getVisibility());
        assertTrue(Screens.await(() -> shows(activity, "华东区") && shows(activity, "800.00")));

        // Switching back to the first tab makes the personal row visible again before it is
        // clicked.
        Screens.click(activity.findViewById(R.id.li_sum_range_first));
        Screens.click(personal.getChildAt(0));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(MineSumRangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202401", detail.getStringExtra("PayPeriod"));
        backend.reply("/Mart/ShareIncome/GetMyPVLog", list("{\"BillNumber\":\"N1\",\"NickName\":\"李四\",\"PhoneNumber\":\"139\",\"Account\":\"ls\",\"PV\":60}"));
        MineSumRangeDetailActivity page = Robolectric.buildActivity(MineSumRangeDetailActivity.class, detail).setup().get();
        // The detail row joins NickName, PhoneNumber and Account with slashes into one text.
        assertTrue(Screens.await(() -> shows(page, "李四/139/ls")));
        // The period goes out under the lower-case name payPeriod, unlike the ID parameter used by
        // the other detail requests.
        assertEquals("202401", backend.next("/Mart/ShareIncome/GetMyPVLog").getRequestUrl().queryParameter("payPeriod"));
    }
}
