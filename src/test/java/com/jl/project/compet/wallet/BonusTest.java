/*
 * Checks the bonus screen against three queued replies: the totals, the paged bonus log and the
 * paged fans list. The first test reads the shown figures and the screens opened from a log row
 * and from the right-hand title button. The second test pulls for more and checks that each pull
 * loads the next page only for the tab chosen in the middle label list, tracked in lastLabelIndex.
 */
package com.jl.project.compet.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.activity.TransferAccountsActivity;
import com.jl.project.compet.ui.mine.activity.WageFreezeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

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

    @Test
    public void bonusScreenShowsTotalsAndBothTabsAndOpensADetailOrTheTransfers() throws Exception {
        // CurCash 12.5 plus LockCash 3.25 gives the 15.75 headline, and OutCash 7 is not part of
        // it.
        backend.reply("/Mart/ShareIncome/GetInfo", "{\"Code\":200,\"Data\":{\"CurCash\":12.5,\"LockCash\":3.25,\"OutCash\":7,\"FansQTY\":2,\"LastTimeStr\":\"2024-01-01\",\"WaitReceivedQTY\":1},\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/ShareIncome/GetCashLog", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":[{\"ID\":\"b1\",\"CreateOnStr\":\"01-02\",\"AMT\":5,\"FromTypeStr\":\"分红\"}],\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/ShareIncome/GetFans", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":[{\"Account\":\"fan1\",\"CreateOnStr\":\"01-03\"}],\"Error\":{\"Message\":\"\"}}");
        MineBonusActivity activity = Robolectric.buildActivity(MineBonusActivity.class, new Intent()).setup().get();
        TextView money = activity.findViewById(R.id.tv_mine_bonus_money);
        assertTrue(Screens.await(() -> "15.75".equals(money.getText().toString())));
        RecyclerView list = activity.findViewById(R.id.rv_mine_bonus_list);
        RecyclerView fans = activity.findViewById(R.id.rv_mine_fans_list);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1 && fans.getAdapter().getItemCount() == 1));
        // Amounts show with two decimals (7 as 7.00), the fan count gets its unit suffix, and a
        // log amount gets a leading plus.
        assertTrue(Screens.visibleTexts(activity.getWindow().getDecorView()).containsAll(
                Arrays.asList("12.50", "7.00", "3.25", "2人", "+5.00", "分红", "fan1")));

        Screens.click(list.getChildAt(0));
        Intent detail = Screens.nextStarted(activity);
        assertEquals(WageFreezeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A log row opens its detail with where=accounts and the row's ID.
        assertEquals("accounts", detail.getStringExtra("where"));
        assertEquals("b1", detail.getStringExtra("id"));
        Screens.click(activity.findViewById(R.id.tv_all_right));
        assertEquals(TransferAccountsActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void bonusListLoadsTheNextPageOnItsTabAndTheFansOnTheirs() throws Exception {
        backend.reply("/Mart/ShareIncome/GetInfo", "{\"Code\":200,\"Data\":{\"CurCash\":1},\"Error\":{\"Message\":\"\"}}");
        // HasNext true on both first pages leaves room for a load-more pull.
        backend.reply("/Mart/ShareIncome/GetCashLog", page("b", 1, true));
        backend.reply("/Mart/ShareIncome/GetFans", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":true,\"Data\":[{\"Account\":\"fan1\"}],\"Error\":{\"Message\":\"\"}}");
        MineBonusActivity activity = Robolectric.buildActivity(MineBonusActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_mine_bonus_list);
        RecyclerView fans = activity.findViewById(R.id.rv_mine_fans_list);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1 && fans.getAdapter().getItemCount() == 1));

        backend.reply("/Mart/ShareIncome/GetCashLog", page("b", 2, false));
        // The pull acts on the bonus tab, the one selected at start, so only the log grows, from 1
        // to 2 rows.
        Screens.pull(activity.refreshLayout, true);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(1, fans.getAdapter().getItemCount());

        // Choosing the second label switches to the fans tab, so the same pull now appends fan2
        // while the log keeps its 2 rows.
        Screens.click(((RecyclerView) activity.findViewById(R.id.rv_mine_bonus_middle)).getChildAt(1));
        assertEquals(1, activity.lastLabelIndex);
        backend.reply("/Mart/ShareIncome/GetFans", "{\"Code\":200,\"TotalCount\":2,\"HasNext\":false,\"Data\":[{\"Account\":\"fan2\"}],\"Error\":{\"Message\":\"\"}}");
        Screens.pull(activity.refreshLayout, true);
        assertTrue(Screens.await(() -> fans.getAdapter().getItemCount() == 2));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Builds a one-row log page whose ID, date and amount come from n: n=2 gives ID b2, date 01-02
     * and AMT 2. The 2 and hasNext are passed to the shared page builder as they are.
     */
    private static String page(String prefix, int n, boolean hasNext) {
        return StandInBackend.page("[{\"ID\":\"" + prefix + n + "\",\"CreateOnStr\":\"01-0" + n + "\",\"AMT\":" + n
                + ",\"FromTypeStr\":\"t\"}]", 2, hasNext);
    }
}
