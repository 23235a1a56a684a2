/*
 * Tests the mine tab of MainActivity against a local backend. The tab is opened through a helper
 * that also throws away every intent started so far, so later taps are checked against an empty
 * queue. Logged out, each guarded view must start the login screen. Logged in, the tab fills from
 * the account, income, order-count and join-info replies, each entry starts its own screen with
 * the expected extras, the area label opens a dialog with the area name, and the service entry
 * starts a dial intent. Without a real name or join types, the join entries are hidden and cash
 * application leads to real-name verification.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.CloudOrderActivity;
import com.jl.project.compet.ui.mine.activity.CloudPickupActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarActivity;
import com.jl.project.compet.ui.mine.activity.FeedBackActivity;
import com.jl.project.compet.ui.mine.activity.JoinAsActivity;
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.activity.MineCaseListActivity;
import com.jl.project.compet.ui.mine.activity.MineCollectActivity;
import com.jl.project.compet.ui.mine.activity.MineOrderMainActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;
import com.jl.project.compet.ui.mine.activity.MineSumRangeActivity;
import com.jl.project.compet.ui.mine.activity.MineWithdrawalActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.ui.mine.activity.PointsDetailsActivity;
import com.jl.project.compet.ui.mine.activity.QrcodeSaveActivity;
import com.jl.project.compet.ui.mine.activity.RealNameActivity;
import com.jl.project.compet.ui.mine.activity.RecommendItActivity;
import com.jl.project.compet.ui.mine.activity.SelectWithDrawActivity;
import com.jl.project.compet.ui.mine.activity.SettingMainActivity;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab of MainActivity: logged out every guarded entry opens the login screen; logged in it
 * fills from 38/113/117/132, opens each entry's screen, shows the area (153) and dials the service
 * phone (307).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private StandInBackend backend;
    /**
     * The application context passed to the SP.put calls that each test makes before building the
     * screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is switched before intents are drained, so anything the switch starts is dropped
        // too.
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        // nextStarted is called until it returns null, emptying the queue so the first tap in a
        // test is not matched against a leftover intent.
        while (Screens.nextStarted(main) != null) {
            // drop what the home tab started
        }
        return main;
    }

    private String tapAndTakeStarted(MainActivity main, int id) {
        Screens.click(main.findViewById(id));
        Intent next = Screens.nextStarted(main);
        // Null when the tap started nothing, so the assertion fails with the entry's name instead
        // of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutGuardedEntriesOpenTheLoginScreen() {
        // With the login flag 0 the tab is logged out, and the name label shows the login prompt.
        SP.put(context, SpContent.isLogin, "0");
        MainActivity main = openMineTab();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_mine_main_name)).getText().toString());

        // Every view in this list must start LoginSelectActivity; the resource entry name labels
        // whichever one fails.
        int[] guarded = {R.id.iv_mine_setting, R.id.li_mine_main_clound, R.id.li_mine_main_collect, R.id.li_mine_main_yue,
                R.id.li_mine_main_jiang, R.id.li_mine_withdrawable, R.id.li_mine_main_points,
                R.id.li_mine_main_mine_cloud, R.id.li_mine_main_points_mine,
                R.id.li_mine_main_joins, R.id.li_mine_main_tuijian, R.id.li_mine_main_share,
                R.id.li_mine_main_personal, R.id.li_mine_main_order_first, R.id.li_mine_main_order_second,
                R.id.li_mine_main_order_third, R.id.li_mine_main_order_forth, R.id.tv_mine_fragment_order,
                R.id.li_mine_main_change, R.id.li_mine_main_points_shop, R.id.li_mine_main_cash_application,
                R.id.li_mine_main_cloud_order, R.id.li_mine_main_cloud_tihuo, R.id.li_mine_main_setting,
                R.id.tv_mine_main_search, R.id.li_mine_main_case,
                R.id.tv_mine_main_point_car, R.id.li_mine_main_feed, R.id.li_mine_main_customer};
        for (int id : guarded) {
            assertEquals(main.getResources().getResourceEntryName(id), LoginSelectActivity.class.getName(),
                    tapAndTakeStarted(main, id));
        }
    }

    @Test
    public void loggedInTabFillsFromTheBackendAndOpensEachScreen() {
        // The name label is expected to read UserName 小明 set here, not the RealName 王明 from the
        // reply.
        Screens.logIn();
        SP.put(context, SpContent.UserName, "小明");
        SP.put(context, SpContent.UserPhone, "13800138000");
        SP.put(context, SpContent.UserLv, "3");
        // A non-empty RealName together with the join and invite types in the join-info reply is
        // what the visible join and recommend entries below rely on; AreaLvStr 区代 fills the area
        // label.
        backend.reply("/Mart/Account/GetInfo", ok("{\"RealName\":\"王明\",\"UserLv\":3,\"UserLvStr\":\"金牌会员\","
                + "\"AreaLv\":1,\"AreaLvStr\":\"区代\",\"IsCanUseCloud\":true}"));
        // CurCash 12.5 is shown as 12.50, ProductCollectQTY 4 as the collect count, and CurScore 3
        // and LockScore 1 reach the points screens as extras 3.0 and 1.0.
        backend.reply("/Mart/ShareIncome/GetInfo", ok("{\"CurCash\":12.5,\"CurScore\":3,\"LockScore\":1,"
                + "\"ProductCollectQTY\":4,\"CloudQTY\":2,\"IsShowCash\":true,\"WaitReceivedQTY\":1}"));
        backend.reply("/Mart/Order/GetStateQTY", ok("[{\"State\":1,\"QTY\":2}]"));
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[{\"Type\":3,\"TypeStr\":\"区代\"}],"
                + "\"InviteTypes\":[{\"Type\":1,\"TypeStr\":\"区代\"}]}"));
        MainActivity main = openMineTab();
        TextView yue = main.findViewById(R.id.tv_mine_main_yue_number);
        TextView level = main.findViewById(R.id.tv_mine_main_leavel);
        // Waits for both the balance and the level text, so the account and income replies have
        // both been applied.
        assertTrue(Screens.await(() -> "12.50".equals(yue.getText().toString()) && "金牌会员".equals(level.getText().toString())));
        assertEquals(View.VISIBLE, main.findViewById(R.id.li_mine_main_joins).getVisibility());
        assertEquals("区代", ((TextView) main.findViewById(R.id.tv_mine_main_area)).getText().toString());
        assertEquals("小明", ((TextView) main.findViewById(R.id.tv_mine_main_name)).getText().toString());
        assertEquals("4", ((TextView) main.findViewById(R.id.tv_mine_main_collect_number)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.li_mine_main_tuijian).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.li_mine_main_cloud).getVisibility());
        assertEquals("level 3 may look up its range", View.VISIBLE, main.findViewById(R.id.tv_mine_main_search).getVisibility());

        // Each row holds a view id, the class its tap must start, and optionally an extra name
        // with its expected string value.
        Object[][] entries = {
                {R.id.li_mine_main_personal, PersonalInfoActivity.class, null, null},
                {R.id.iv_mine_setting, SettingMainActivity.class, null, null},
                {R.id.li_mine_main_setting, SettingMainActivity.class, null, null},
                {R.id.li_mine_main_collect, MineCollectActivity.class, null, null},
                {R.id.li_mine_main_yue, MineBonusActivity.class, null, null},
                {R.id.li_mine_main_jiang, MineBonusActivity.class, null, null},
                {R.id.li_mine_main_points, PointsDetailsActivity.class, "CurScore", "3.0"},
                {R.id.li_mine_main_points_mine, PointsDetailsActivity.class, "LockScore", "1.0"},
                {R.id.li_mine_main_clound, CloundCarActivity.class, null, null},
                {R.id.li_mine_main_mine_cloud, CloundCarActivity.class, null, null},
                {R.id.li_mine_main_cloud_order, CloudOrderActivity.class, "type", "0"},
                {R.id.li_mine_main_cloud_tihuo, CloudPickupActivity.class, "type", "0"},
                {R.id.tv_mine_fragment_order, MineOrderMainActivity.class, "type", "0"},
                {R.id.li_mine_main_order_first, MineOrderMainActivity.class, "type", "1"},
                {R.id.li_mine_main_order_second, MineOrderMainActivity.class, "type", "2"},
                {R.id.li_mine_main_order_third, MineOrderMainActivity.class, "type", "3"},
                {R.id.li_mine_main_order_forth, MineOrderMainActivity.class, "type", "4"},
                {R.id.li_mine_withdrawable, MineWithdrawalActivity.class, null, null},
                {R.id.li_mine_main_cash_application, SelectWithDrawActivity.class, null, null},
                {R.id.li_mine_main_points_shop, PointsExchangeActivity.class, null, null},
                {R.id.tv_mine_main_point_car, PointCarActivity.class, null, null},
                {R.id.li_mine_main_change, MinePointsOrderActivity.class, "type", "0"},
                {R.id.tv_mine_main_search, MineSumRangeActivity.class, null, null},
                {R.id.li_mine_main_joins, JoinAsActivity.class, null, null},
                {R.id.li_mine_main_tuijian, RecommendItActivity.class, null, null},
                {R.id.li_mine_main_share, QrcodeSaveActivity.class, null, null},
                {R.id.li_mine_main_case, MineCaseListActivity.class, null, null},
                {R.id.li_mine_main_feed, FeedBackActivity.class, null, null},
        };
        for (Object[] entry : entries) {
            Screens.click(main.findViewById((Integer) entry[0]));
            Intent next = Screens.nextStarted(main);
            String name = main.getResources().getResourceEntryName((Integer) entry[0]);
            // A tap that starts nothing compares as null and fails under the entry's resource
            // name.
            assertEquals(name, ((Class<?>) entry[1]).getName(), next == null ? null : next.getComponent().getClassName());
            // Extras are checked only on rows that name one.
            if (entry[2] != null) {
                assertEquals(name, entry[3], next.getStringExtra((String) entry[2]));
            }
        }
    }

    @Test
    public void areaLabelShowsTheAreaNameAndServiceEntryDialsTheNumber() {
        // Logged in by flag only; UserLv 0 hides the level label, while AreaLv 2 with 市代 shows the
        // area label.
        SP.put(context, SpContent.isLogin, "1");
        backend.reply("/Mart/Account/GetInfo", ok("{\"UserLv\":0,\"AreaLv\":2,\"AreaLvStr\":\"市代\"}"));
        backend.reply("/Mart/Account/GetAreaName", ok("\"浙江省杭州市西湖区\""));
        backend.reply("/Mart/Common/GetServiceTel", ok("\"400-800-1234\""));
        MainActivity main = openMineTab();
        TextView area = main.findViewById(R.id.tv_mine_main_area);
        assertTrue(Screens.await(() -> "市代".equals(area.getText().toString())));
        assertEquals(View.GONE, main.findViewById(R.id.tv_mine_main_leavel).getVisibility());

        Screens.click(area);
        // The dialog shows once the area-name reply has arrived.
        assertTrue(Screens.await(() -> Screens.showingDialog() != null));
        Dialog dialog = Screens.showingDialog();
        assertTrue(Screens.visibleTexts(dialog.getWindow().getDecorView()).contains("浙江省杭州市西湖区"));
        // Dismissed so it is not left showing when the service entry is tapped next.
        dialog.dismiss();

        Screens.click(main.findViewById(R.id.li_mine_main_customer));
        assertTrue(Screens.await(() -> {
            // peekNextStartedActivity leaves the intent queued, so nextStarted below still reads
            // the same dial intent.
            Intent dial = shadowOf(main).peekNextStartedActivity();
            return dial != null && Intent.ACTION_DIAL.equals(dial.getAction());
        }));
        // The dialled number is the service-tel reply with tel: in front.
        assertEquals("tel:400-800-1234", Screens.nextStarted(main).getData().toString());
    }

    @Test
    public void withoutRealNameOrJoinTypesTheTabHidesJoiningAndAsksForVerification() {
        SP.put(context, SpContent.isLogin, "1");
        // An empty RealName, AreaLv 0 and empty type lists drive every hidden entry checked below.
        backend.reply("/Mart/Account/GetInfo", ok("{\"RealName\":\"\",\"UserLv\":1,\"UserLvStr\":\"会员\",\"AreaLv\":0}"));
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[],\"InviteTypes\":[]}"));
        MainActivity main = openMineTab();
        TextView level = main.findViewById(R.id.tv_mine_main_leavel);
        View recommend = main.findViewById(R.id.view_tuijian);
        // Waits until the level text and the hidden recommend divider both show that the replies
        // were applied.
        assertTrue(Screens.await(() -> "会员".equals(level.getText().toString()) && recommend.getVisibility() == View.GONE));
        assertEquals(View.GONE, main.findViewById(R.id.tv_mine_main_area).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.li_mine_main_joins).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.li_mine_main_tuijian).getVisibility());
        // Without a real name, cash application starts RealNameActivity rather than
        // SelectWithDrawActivity, which the logged-in test expects.
        assertEquals(RealNameActivity.class.getName(), tapAndTakeStarted(main, R.id.li_mine_main_cash_application));
    }
}
