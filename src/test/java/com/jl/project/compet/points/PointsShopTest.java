/*
 * Drives the points-shop screens under Robolectric against a local backend, with each test setting
 * the reply for a path before building the activity it checks. setUp starts the backend and logs
 * in, and tearDown drains the main looper before shutting the backend down. The shop tests check
 * paging of the product list, the cart-count badge and where taps lead. The detail tests share
 * openDetail, which loads one product and waits for its title, then drive the quantity popup and
 * inspect the recorded cart and buy-now requests.
 */
package com.jl.project.compet.points;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static com.jl.project.compet.StandInBackend.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.PointSubmitNewActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The points shop (80 paged, 341 badge) and a product's detail (81, 309, 320). */
@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {

    /**
     * Product reply shared by openDetail: a price of 1500 points, which the screen shows as
     * 1500.00 and the popup multiplies by the quantity (2 gives ￥3000.00, 4 gives ￥6000.00); the
     * empty ProductPIC still leaves one banner page.
     */
    private static final String DETAIL = ok("{\"ProductName\":\"保温杯\",\"ProductScorePrice\":1500,"
            + "\"ScoreRemark\":\"不锈钢内胆\",\"ProductPIC\":\"\",\"ProductUnit\":\"个\"}");

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        // Runs whatever is still queued on the main looper while the backend is up, so no pending
        // work runs after the shutdown.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Builds a JSON array of products, each priced at 200 points. A comma goes before every entry
     * but the first, which is detected by the builder holding only "[" (length 1). products("S1",
     * "S2") yields two objects named 商品S1 and 商品S2.
     */
    private static String products(String... ids) {
        StringBuilder data = new StringBuilder("[");
        for (String id : ids) {
            data.append(data.length() > 1 ? "," : "").append("{\"ProductID\":\"").append(id)
                    .append("\",\"ProductName\":\"商品").append(id).append("\",\"Describe\":\"好物\",\"ProductPIC\":\"\",\"ProductScorePrice\":200}");
        }
        return data.append("]").toString();
    }

    @Test
    public void shopPagesProductsShowsTheCartCountAndOpensAProduct() throws Exception {
        // The first page holds two of three products and says more follow; the cart count of 3
        // should appear on the badge.
        backend.reply("/Mart/Score/GetsScore", page(products("S1", "S2"), 3, true));
        backend.reply("/Mart/Cart/ScoreCartQTY", ok("3"));
        PointsExchangeActivity shop = Robolectric.buildActivity(PointsExchangeActivity.class, new Intent()).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_points_exchange_list);
        TextView badge = shop.findViewById(R.id.tv_points_car_number);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 2 && badge.getVisibility() == View.VISIBLE));
        assertEquals("3", badge.getText().toString());
        // The first list request asks for page 1 with ten rows per page.
        RecordedRequest first = backend.next("/Mart/Score/GetsScore");
        assertEquals("1", first.getRequestUrl().queryParameter("Page"));
        assertEquals("10", first.getRequestUrl().queryParameter("PerPage"));
        // A price of 200 is shown with two decimals and the 积分 suffix.
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).contains("200.00积分"));

        // The reply is swapped before pulling up: the second page adds the third product and says
        // no more follow, so the list grows to 3 and a further pull only shows the all-loaded
        // toast.
        backend.reply("/Mart/Score/GetsScore", page(products("S3"), 3, false));
        Screens.pull(shop.findViewById(R.id.second_hand_refreshLayout), true);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("2", backend.next("/Mart/Score/GetsScore").getRequestUrl().queryParameter("Page"));
        Screens.pull(shop.findViewById(R.id.second_hand_refreshLayout), true);
        assertEquals("您已加载完全部数据", ShadowToast.getTextOfLatestToast());

        // Row 2 is S3 from the second page; its id goes to the detail screen as the pId extra, and
        // the cart area opens PointCarActivity.
        Screens.click(Screens.row(list, 2));
        Intent detail = Screens.nextStarted(shop);
        assertEquals(PointsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S3", detail.getStringExtra("pId"));
        Screens.click(shop.findViewById(R.id.rl_points_exchange_car));
        assertEquals(PointCarActivity.class.getName(), Screens.nextStarted(shop).getComponent().getClassName());
    }

    @Test
    public void emptyShopShowsTheEmptyViewAndAZeroCartHidesTheBadge() {
        // An empty page with a total of zero shows li_list_null, and a cart count of 0 keeps the
        // badge hidden.
        backend.reply("/Mart/Score/GetsScore", page("[]", 0, false));
        backend.reply("/Mart/Cart/ScoreCartQTY", ok("0"));
        // With isLogin set to "0", the cart tap leads to LoginSelectActivity instead of the cart.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "0");
        PointsExchangeActivity shop = Robolectric.buildActivity(PointsExchangeActivity.class, new Intent()).setup().get();
        assertTrue(Screens.await(() -> shop.findViewById(R.id.li_list_null).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, shop.findViewById(R.id.tv_points_car_number).getVisibility());
        Screens.click(shop.findViewById(R.id.rl_points_exchange_car));
        assertEquals(LoginSelectActivity.class.getName(), Screens.nextStarted(shop).getComponent().getClassName());
    }

    /**
     * Opens the detail for S1 against DETAIL and blocks until the title shows 保温杯, so callers
     * start with the product loaded; any other replies a test needs must be set before calling it.
     */
    private PointsDetailActivity openDetail() {
        backend.reply("/Mart/Score/GetScoreProduct", DETAIL);
        PointsDetailActivity detail = Robolectric.buildActivity(PointsDetailActivity.class,
                new Intent().putExtra("pId", "S1")).setup().get();
        TextView title = detail.findViewById(R.id.tv_points_detail_title);
        assertTrue(Screens.await(() -> "保温杯".equals(title.getText().toString())));
        return detail;
    }

    @Test
    public void detailShowsTheProductAndAddsTheChosenQuantityToThePointsCart() throws Exception {
        backend.reply("/Mart/Cart/ScoreCartChangeQTY", ok("null"));
        PointsDetailActivity detail = openDetail();
        // The trailing ampersand is stripped so that the query compares exactly as productID=S1.
        assertEquals("productID=S1", backend.next("/Mart/Score/GetScoreProduct").getRequestUrl().query().replaceAll("&$", ""));
        assertEquals("1500.00", ((TextView) detail.findViewById(R.id.tv_points_detail_sales)).getText().toString());
        assertEquals("不锈钢内胆", ((TextView) detail.findViewById(R.id.tv_points_detail_content)).getText().toString());
        androidx.viewpager.widget.ViewPager banner = (androidx.viewpager.widget.ViewPager)
                ((android.view.ViewGroup) detail.findViewById(R.id.ba_points_detail_banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());

        // The cart button opens the quantity popup at 1; one tap on add makes it 2 and the total 2
        // × 1500 = ￥3000.00.
        Screens.click(detail.findViewById(R.id.tv_points_detail_car));
        PopupWindow popup = Screens.showingPopup();
        assertTrue(popup.isShowing());
        View pop = popup.getContentView();
        Screens.click(pop.findViewById(R.id.tv_points_detail_add));
        assertEquals("2", ((EditText) pop.findViewById(R.id.et_points_detail_number)).getText().toString());
        assertEquals("￥3000.00", ((TextView) pop.findViewById(R.id.tv_points_detail_total)).getText().toString());
        Screens.click(pop.findViewById(R.id.rl_point_detail_add_car));

        // Adding to the cart POSTs the product, the quantity as a string and Type "1"; on success
        // the toast shows 加入成功 and the popup closes.
        RecordedRequest add = backend.next("/Mart/Cart/ScoreCartChangeQTY");
        assertEquals("POST", add.getMethod());
        String body = add.getBody().readUtf8();
        assertTrue(body, body.contains("\"ProductID\":\"S1\"") && body.contains("\"ProductQTY\":\"2\"") && body.contains("\"Type\":\"1\""));
        assertTrue(Screens.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(popup.isShowing());
    }

    @Test
    public void exchangeNowOpensThePointsOrderOfTypeDetail() throws Exception {
        // Buy now sends quantity 1 and an empty AddressID, then starts PointSubmitNewActivity with
        // type detail once the reply arrives, hence the wait on a started activity.
        backend.reply("/Mart/Product/BuyScoreNow", ok("null"));
        PointsDetailActivity detail = openDetail();
        Screens.click(detail.findViewById(R.id.tv_points_detail_buy));
        Screens.click(Screens.showingPopup().getContentView().findViewById(R.id.tv_points_detail_submit));
        String body = backend.next("/Mart/Product/BuyScoreNow").getBody().readUtf8();
        assertTrue(body, body.contains("\"ProductID\":\"S1\"") && body.contains("\"ProductQTY\":\"1\"") && body.contains("\"AddressID\":\"\""));
        assertTrue(Screens.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent order = Screens.nextStarted(detail);
        assertEquals(PointSubmitNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("detail", order.getStringExtra("type"));
    }

    @Test
    public void quantityRulesAndRefusalsInTheDetailPopup() throws Exception {
        // Buy now is refused with 库存不足, which must only show as a toast and start nothing.
        backend.reply("/Mart/Product/BuyScoreNow", fail("库存不足"));
        PointsDetailActivity detail = openDetail();
        Screens.click(detail.findViewById(R.id.tv_points_detail_buy));
        View pop = Screens.showingPopup().getContentView();
        EditText number = pop.findViewById(R.id.et_points_detail_number);
        // Subtract at 1 is refused with a toast and leaves 1; typing 4 recomputes the total to 4 ×
        // 1500 = ￥6000.00.
        Screens.click(pop.findViewById(R.id.tv_points_detail_subtract));
        assertEquals("数量至少为1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", number.getText().toString());
        number.setText("4");
        assertEquals("￥6000.00", ((TextView) pop.findViewById(R.id.tv_points_detail_total)).getText().toString());
        // An empty quantity blocks adding with 请输入数量, subtract still shows the minimum toast, and
        // add starts again from 1.
        number.setText("");
        Screens.click(pop.findViewById(R.id.rl_point_detail_add_car));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        Screens.click(pop.findViewById(R.id.tv_points_detail_subtract));
        assertEquals("数量至少为1", ShadowToast.getTextOfLatestToast());
        Screens.click(pop.findViewById(R.id.tv_points_detail_add));
        assertEquals("1", number.getText().toString());
        Screens.click(pop.findViewById(R.id.tv_points_detail_submit));
        assertTrue(Screens.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Screens.nextStarted(detail));

        // A logged-out user tapping the cart button is sent to LoginSelectActivity; the product
        // reply is not awaited here.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "0");
        PointsDetailActivity loggedOut = Robolectric.buildActivity(PointsDetailActivity.class, new Intent().putExtra("pId", "S1")).setup().get();
        Screens.click(loggedOut.findViewById(R.id.tv_points_detail_car));
        assertEquals(LoginSelectActivity.class.getName(), Screens.nextStarted(loggedOut).getComponent().getClassName());
    }
}
