/*
 * Tests the points records screen, which shows the usable and locked balances passed in its intent
 * above two lists, and the record detail screen opened from rows of either list. The first test
 * loads both lists, checks how balances and signed amounts are formatted, and follows a row of
 * each list to the detail screen with the extras it needs. The second checks that the detail
 * screen picks its request path and title from the where extra. The third covers an empty balance
 * and empty replies for both lists.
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

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.PointsDetailsActivity;
import com.jl.project.compet.ui.mine.activity.WageFreezeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Points records (101 score log, 273 locked score) and a record's detail (274, 275). */
@RunWith(RobolectricTestRunner.class)
public class PointsRecordsTest {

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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsShowBalancesBothListsAndOpenARecordsDetail() throws Exception {
        // Two score-log rows, one positive and one negative, so both sign formats can be checked.
        backend.reply("/Mart/ShareIncome/GetScoreLog", page("[{\"ID\":\"L1\",\"CreateOnStr\":\"01-02\",\"AMT\":20,"
                + "\"FromTypeStr\":\"购物奖励\"},{\"ID\":\"L2\",\"CreateOnStr\":\"01-03\",\"AMT\":-5,\"FromTypeStr\":\"兑换\"}]", 2, false));
        backend.reply("/Mart/ShareIncome/GetsLockScore", page("[{\"ID\":\"F1\",\"CreateOnStr\":\"01-04\",\"AMT\":30,"
                + "\"BillNumber\":\"B9\",\"FromTypeStr\":\"待解冻\"}]", 1, false));
        // Balances arrive as strings in the intent and show with two decimals: 120.5 becomes
        // 120.50 and 30.0 becomes 30.00.
        PointsDetailsActivity records = Robolectric.buildActivity(PointsDetailsActivity.class,
                new Intent().putExtra("CurScore", "120.5").putExtra("LockScore", "30.0")).setup().get();
        assertEquals("积分明细", text(records, R.id.tv_all_middle));
        assertEquals("120.50", text(records, R.id.tv_points_detail_use));
        assertEquals("30.00", text(records, R.id.tv_points_detail_frozen));
        RecyclerView used = records.findViewById(R.id.rv_points_detail_list);
        RecyclerView frozen = records.findViewById(R.id.rv_points_detail_list_freeze);
        // The wait ends only when the usable list holds two rows and the locked list one.
        assertTrue(Screens.await(() -> used.getAdapter().getItemCount() == 2 && frozen.getAdapter().getItemCount() == 1));
        assertTrue(backend.next("/Mart/ShareIncome/GetScoreLog").getRequestUrl().query().contains("Page=1"));
        // Positive amounts get a plus sign, so 20 shows as +20.00, while -5 shows as -5.00.
        assertTrue(Screens.visibleTexts(Screens.row(used, 0)).containsAll(Arrays.asList("购物奖励", "01-02", "+20.00")));
        assertTrue(Screens.visibleTexts(Screens.row(used, 1)).contains("-5.00"));

        // A usable-record row opens WageFreezeDetailActivity with where=account and the record ID.
        Screens.click(Screens.row(used, 0));
        Intent account = Screens.nextStarted(records);
        assertEquals(WageFreezeDetailActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("account", account.getStringExtra("where"));
        assertEquals("L1", account.getStringExtra("id"));

        // The locked tab shows its own section and hides the usable one; its row opens the same
        // detail screen with where=pointLock.
        Screens.click(records.findViewById(R.id.li_points_detail_freeze_click));
        assertEquals(View.VISIBLE, records.findViewById(R.id.li_points_detail_freeze).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.li_points_detail_use).getVisibility());
        assertTrue(Screens.visibleTexts(Screens.row(frozen, 0)).containsAll(Arrays.asList("待解冻", "30.00")));
        Screens.click(Screens.row(frozen, 0));
        Intent locked = Screens.nextStarted(records);
        assertEquals("pointLock", locked.getStringExtra("where"));
        assertEquals("F1", locked.getStringExtra("id"));
    }

    @Test
    public void recordDetailAsksForTheKindOfRecordItWasOpenedFor() throws Exception {
        // Both detail paths answer the same two key-value rows, so only the requested path and the
        // title tell the two modes apart.
        String rows = ok("[{\"Key\":\"类型\",\"Value\":\"冻结\"},{\"Key\":\"积分\",\"Value\":\"30.00\"}]");
        backend.reply("/Mart/ShareIncome/GetLockRewardInfo", rows);
        backend.reply("/Mart/ShareIncome/GetAccountLogInfo", rows);
        WageFreezeDetailActivity locked = Robolectric.buildActivity(WageFreezeDetailActivity.class,
                new Intent().putExtra("where", "pointLock").putExtra("id", "F1")).setup().get();
        RecyclerView list = locked.findViewById(R.id.rv_detail_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("冻结积分明细", text(locked, R.id.tv_all_middle));
        assertEquals("ID=F1", backend.next("/Mart/ShareIncome/GetLockRewardInfo").getRequestUrl().query().replaceAll("&$", ""));
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).containsAll(Arrays.asList("类型", "冻结")));

        // Account mode requests GetAccountLogInfo with the ID in the query and uses its own title.
        WageFreezeDetailActivity account = Robolectric.buildActivity(WageFreezeDetailActivity.class,
                new Intent().putExtra("where", "account").putExtra("id", "L1")).setup().get();
        assertEquals("积分变动明细", text(account, R.id.tv_all_middle));
        assertEquals("ID=L1", backend.next("/Mart/ShareIncome/GetAccountLogInfo").getRequestUrl().query().replaceAll("&$", ""));
    }

    @Test
    public void emptyBalancesShowZeroAndEmptyListsShowTheirEmptyViews() {
        backend.reply("/Mart/ShareIncome/GetScoreLog", page("[]", 0, false));
        backend.reply("/Mart/ShareIncome/GetsLockScore", page("[]", 0, false));
        PointsDetailsActivity records = Robolectric.buildActivity(PointsDetailsActivity.class,
                new Intent().putExtra("CurScore", "").putExtra("LockScore", "30")).setup().get();
        // An empty usable balance shows as 0.00.
        assertEquals("0.00", text(records, R.id.tv_points_detail_use));
        assertEquals("0.00", text(records, R.id.tv_points_detail_frozen));
        // With both replies empty, each list shows its own empty view and the top block is hidden.
        assertTrue(Screens.await(() -> records.findViewById(R.id.li_list_null).getVisibility() == View.VISIBLE
                && records.findViewById(R.id.li_list_null_freeze).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, records.findViewById(R.id.li_points_detail_top).getVisibility());
    }
}
