/*
 * Drives the points-order submit screen under Robolectric against a StandInBackend that answers
 * each path with a canned JSON reply, then checks what the screen shows and what it posts. setUp
 * starts the backend, logs in, clears the click memory and registers the freight-rule reply that
 * every test needs. Each test registers its order-centre reply before calling open, because the
 * screen requests it while it is being set up. Requests are read back with backend.next so their
 * bodies and queries can be asserted. tearDown idles the main looper before shutting the backend
 * down, so queued callbacks run while the server still answers.
 */
package com.jl.project.compet.points;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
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
import com.jl.project.compet.ui.homePage.actlvlty.PointSubmitNewActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Submitting a points order (321 order centre, 281 freight rules, 257 address, 323 submit). */
@RunWith(RobolectricTestRunner.class)
public class PointSubmitTest {

    /**
     * Shared product block: one item of 80 points with freight 8, spliced into the order-centre
     * replies. The second test raises the total to 120 with a plain string replace, so the text
     * "TotalScore":80 must stay exactly as written here.
     */
    private static final String PRODUCTS = "\"TotalFreight\":8,\"TotalScore\":80,\"Products\":[{\"ProductName\":\"保温杯\","
            + "\"ProductSPEC\":\"500ml\",\"ProductQTY\":1,\"ProductPrice\":80,\"ProductPIC\":\"\"}]";
    /**
     * Order-centre reply with a saved address whose ID A1 the submit test expects back in the
     * posted body; its area and door number are shown joined as one address line.
     */
    private static final String CENTRE = ok("{\"AddressID\":\"A1\",\"Address\":{\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\","
            + "\"AreaStr\":\"浙江杭州\",\"DoorNumber\":\"1号\"}," + PRODUCTS + "}");

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
        // Freight rule shared by all tests: the tests expect the Remark notice only when the
        // order's points are below MinFreeFreight 100.
        backend.reply("/Mart/Score/GetScoreFreConfig", ok("{\"MinFreeFreight\":100,\"ScoreFreight\":8,\"Remark\":\"满100积分包邮\"}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    private static String text(PointSubmitNewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the screen with type "car" and waits until the total line has text, taken as the
     * order centre having loaded; the order-centre reply must be registered before this is called.
     */
    private PointSubmitNewActivity open() {
        PointSubmitNewActivity submit = Robolectric.buildActivity(PointSubmitNewActivity.class,
                new Intent().putExtra("type", "car")).setup().get();
        assertTrue(Screens.await(() -> text(submit, R.id.tv_point_submit_end_total).length() > 0));
        return submit;
    }

    @Test
    public void orderCentreShowsTheOrderAndSubmitOpensMyPointsOrders() throws Exception {
        backend.reply("/Mart/OrderCenter/GetScoreOrderCenter", CENTRE);
        backend.reply("/Mart/OrderCenter/PostCartScoreOrder", ok("null"));
        PointSubmitNewActivity submit = open();
        assertEquals("张三", text(submit, R.id.tv_order_submit_name));
        assertEquals("浙江杭州1号", text(submit, R.id.tv_order_submit_address));
        // Money-like values show two decimals: freight 8 becomes 8.00, and the 80-point total
        // becomes 80.00 followed by the points suffix.
        assertEquals("8.00", text(submit, R.id.tv_point_submit_freight));
        assertEquals("80.00积分", text(submit, R.id.tv_point_submit_end_total));
        assertEquals(1, ((RecyclerView) submit.findViewById(R.id.rv_order_center_list)).getAdapter().getItemCount());
        // 80 points is under the 100 that the freight rule names, so its notice shows.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.tv_point_order_show).getVisibility());
        assertEquals("满100积分包邮", text(submit, R.id.tv_point_order_show));

        ((EditText) submit.findViewById(R.id.et_order_submit_remark)).setText("周末送");
        // The posted body must carry the address ID from the order centre and the remark typed
        // just before the click.
        Screens.click(submit.findViewById(R.id.tv_point_submit_next));
        String body = backend.next("/Mart/OrderCenter/PostCartScoreOrder").getBody().readUtf8();
        assertTrue(body, body.contains("\"AddressID\":\"A1\"") && body.contains("\"Remark\":\"周末送\""));
        // Success finishes the submit screen, toasts, and starts the points-order list with type
        // "0".
        assertTrue(Screens.await(submit::isFinishing));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Intent orders = Screens.nextStarted(submit);
        assertEquals(MinePointsOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("0", orders.getStringExtra("type"));
    }

    @Test
    public void anAddressPickedInTheAddressListIsSetOnTheOrder() throws Exception {
        // No address and a total of 120, so the name line shows the no-address prompt, no freight
        // notice appears, and submit is refused with a toast.
        backend.reply("/Mart/OrderCenter/GetScoreOrderCenter", ok("{\"AddressID\":\"\",\"Address\":null,"
                + PRODUCTS.replace("\"TotalScore\":80", "\"TotalScore\":120") + "}"));
        backend.reply("/Mart/UserAddress/GetUserAddressList", ok("[{\"ID\":\"A2\",\"ReceiverName\":\"李四\","
                + "\"ReceiverPhone\":\"13900000000\",\"AreaStr\":\"江苏南京\",\"DoorNumber\":\"2号\",\"IsDefault\":false}]"));
        backend.reply("/Mart/OrderCenter/SetOrderAddress", ok("null"));
        PointSubmitNewActivity submit = open();
        assertEquals("暂无地址，请添加", text(submit, R.id.tv_order_submit_name));
        // 120 points reach the freight rule's 100, so no notice.
        assertEquals(View.GONE, submit.findViewById(R.id.tv_point_order_show).getVisibility());
        Screens.click(submit.findViewById(R.id.tv_point_submit_next));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // Tapping the address block starts AddressManagerActivity for a result with where=1; the
        // test builds that activity from the same intent, taps its only row and delivers the
        // result back by hand through receiveResult.
        Screens.click(submit.findViewById(R.id.li_order_submit_address));
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("1", pick.intent.getStringExtra("where"));
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address_manager_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        Screens.click(Screens.row(list, 0));
        assertTrue(addresses.isFinishing());
        shadowOf(submit).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        assertEquals("李四", text(submit, R.id.tv_order_submit_name));
        assertEquals("江苏南京", text(submit, R.id.tv_order_submit_address));
        // Setting the picked address sends addressID=A2 in the query; a trailing ampersand is
        // stripped before comparing, and the order centre must then be requested again.
        assertEquals("addressID=A2", backend.next("/Mart/OrderCenter/SetOrderAddress").getRequestUrl().query().replaceAll("&$", ""));
        backend.next("/Mart/OrderCenter/GetScoreOrderCenter");
    }

    @Test
    public void aRefusedOrderStaysOnTheScreen() throws Exception {
        // Same order, but the submit reply is a failure whose message must reach the toast while
        // the screen stays open and starts nothing.
        backend.reply("/Mart/OrderCenter/GetScoreOrderCenter", CENTRE);
        backend.reply("/Mart/OrderCenter/PostCartScoreOrder", fail("积分不足"));
        PointSubmitNewActivity submit = open();
        Screens.click(submit.findViewById(R.id.tv_point_submit_next));
        assertTrue(Screens.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Screens.nextStarted(submit));
        assertTrue(!submit.isFinishing());
    }
}
