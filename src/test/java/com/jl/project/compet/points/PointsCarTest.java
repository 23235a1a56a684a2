/*
 * Exercises the points cart screen against canned backend replies: listing, selecting rows and the
 * select-all toggle, stepping quantities, deleting in edit mode, exchanging the selection, and the
 * empty cart. setUp registers a two-row cart reply that every test uses except the last, which
 * replaces it before opening. openCart builds the activity and waits until the list adapter holds
 * both rows, leaving car and list set for the helpers and row lookups. Several steps compare
 * adapter identity to detect that the cart reloaded after a server call.
 */
package com.jl.project.compet.points;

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
import com.jl.project.compet.ui.homePage.actlvlty.PointSubmitNewActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The points cart (310 list, selection and totals, 312 quantity, 311/313 delete, 322 exchange). */
@RunWith(RobolectricTestRunner.class)
public class PointsCarTest {

    /** 2 × 150 + 1 × 30 points. */
    private static final String CART = ok("[{\"ProductID\":\"C1\",\"ProductName\":\"茶具\",\"ProductQTY\":2,\"ProdcutPrice\":150,"
            + "\"ProductPIC\":\"\",\"ProductSPEC\":\"套\"},{\"ProductID\":\"C2\",\"ProductName\":\"毛巾\",\"ProductQTY\":1,"
            + "\"ProdcutPrice\":30,\"ProductPIC\":\"\",\"ProductSPEC\":\"条\"}]");

    private StandInBackend backend;
    /**
     * Null until openCart runs, so text and row lookups must come after it;
     * anEmptyCartOffersTheShop assigns car itself.
     */
    private PointCarActivity car;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
        backend.reply("/Mart/Cart/GetScoreCart", CART);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Rebinds list on each poll inside the wait; the wait ends only once the adapter exists and
     * holds both cart rows.
     */
    private void openCart() {
        car = Robolectric.buildActivity(PointCarActivity.class, new Intent()).setup().get();
        assertTrue(Screens.await(() -> {
            list = car.findViewById(R.id.rv_shop_car_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
    }

    private String text(int id) {
        return ((TextView) car.findViewById(id)).getText().toString();
    }

    @Test
    public void selectingOneOrAllShowsTheirPointsTotal() {
        openCart();
        // Nothing starts selected, so the total is zero; the first row shows its name, spec, unit
        // price 150.00 and quantity 2.
        assertEquals("0.00积分", text(R.id.tv_shop_car_jiesuan));
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).containsAll(java.util.Arrays.asList("茶具", "套", "150.00", "2")));

        Screens.click(Screens.row(list, 0).findViewById(R.id.rl_shopcar_select));
        // Selecting row 0 totals quantity times price, 2 × 150 = 300, with a count of one; adding
        // row 1 gives 300 + 1 × 30 = 330.
        assertEquals("300.00积分", text(R.id.tv_shop_car_jiesuan));
        assertEquals("去结算（1）", text(R.id.tv_shop_car_settlement));
        Screens.click(Screens.row(list, 1).findViewById(R.id.rl_shopcar_select));
        assertEquals("330.00积分", text(R.id.tv_shop_car_jiesuan));

        // With both rows selected, the main select control clears them all and its label flips; a
        // second tap selects both again, back to 330 and a count of two.
        Screens.click(car.findViewById(R.id.li_shop_car_main_select));
        assertEquals("0.00积分", text(R.id.tv_shop_car_jiesuan));
        assertEquals("全选", text(R.id.tv_shop_car_select_all));
        Screens.click(car.findViewById(R.id.li_shop_car_main_select));
        assertEquals("330.00积分", text(R.id.tv_shop_car_jiesuan));
        assertEquals("去结算（2）", text(R.id.tv_shop_car_settlement));
        assertEquals("全不选", text(R.id.tv_shop_car_select_all));
    }

    @Test
    public void quantityStepsAreSentAndNeverGoBelowOne() throws Exception {
        backend.reply("/Mart/Cart/ScoreCartSetQTY", ok("null"));
        openCart();
        backend.next("/Mart/Cart/GetScoreCart");
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Adding to row 0 posts its product ID with quantity 2 + 1 = 3, and the cart reloads, seen
        // as a new adapter, before the next step reads rows.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_shop_car_add));
        RecordedRequest set = backend.next("/Mart/Cart/ScoreCartSetQTY");
        String body = set.getBody().readUtf8();
        assertTrue(body, body.contains("\"ProductID\":\"C1\"") && body.contains("\"ProductQTY\":3"));
        assertTrue(Screens.await(() -> list.getAdapter() != before));
        // Row 1 holds quantity 1, so subtracting is refused with a toast; row 0, reloaded from the
        // same reply with quantity 2, sends 2 − 1 = 1.
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_shop_car_subtract));
        assertEquals("商品数量最少为1", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_shop_car_subtract));
        body = backend.next("/Mart/Cart/ScoreCartSetQTY").getBody().readUtf8();
        assertTrue(body, body.contains("\"ProductQTY\":1"));
    }

    @Test
    public void deletesOneRowOrTheSelectedRowsInEditMode() throws Exception {
        backend.reply("/Mart/Cart/ScoreCartDelete", ok("null"));
        backend.reply("/Mart/Cart/ScoreCartDeletes", ok("null"));
        openCart();
        RecyclerView.Adapter<?> before = list.getAdapter();
        // The row delete button uses POST with the product ID in the query, and the cart reloads
        // afterwards.
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_shop_car_delete));
        RecordedRequest one = backend.next("/Mart/Cart/ScoreCartDelete");
        assertEquals("POST", one.getMethod());
        assertTrue(one.getRequestUrl().query().contains("ProductID=C2"));
        assertTrue(Screens.await(() -> list.getAdapter() != before));
        // The title-bar right button enters edit mode, where the settle button reads delete and
        // refuses with a toast while nothing is selected.
        Screens.click(car.findViewById(R.id.tv_all_right));
        assertEquals("删除", text(R.id.tv_shop_car_settlement));
        Screens.click(car.findViewById(R.id.tv_shop_car_settlement));
        assertEquals("请选择删除的商品", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.row(list, 0).findViewById(R.id.rl_shopcar_select));
        Screens.click(Screens.row(list, 1).findViewById(R.id.rl_shopcar_select));
        assertEquals("删除", text(R.id.tv_shop_car_settlement));
        RecyclerView.Adapter<?> selected = list.getAdapter();
        // Deleting the selection posts the selected IDs as a JSON array body, in row order.
        Screens.click(car.findViewById(R.id.tv_shop_car_settlement));
        assertEquals("[\"C1\",\"C2\"]", backend.next("/Mart/Cart/ScoreCartDeletes").getBody().readUtf8());
        // The cart reloads after the delete, with a fresh adapter and no selection.
        assertTrue(Screens.await(() -> list.getAdapter() != selected));
        // Leaving edit mode on the reloaded cart shows a count of zero.
        Screens.click(car.findViewById(R.id.tv_all_right));
        assertEquals("去结算（0）", text(R.id.tv_shop_car_settlement));
    }

    @Test
    public void exchangeSendsTheSelectionAndOpensThePointsOrderOfTypeCar() throws Exception {
        backend.reply("/Mart/Cart/BuyScoreNow", ok("null"));
        openCart();
        // With nothing selected, exchange is refused with a toast before any request is sent.
        Screens.click(car.findViewById(R.id.tv_shop_car_settlement));
        assertEquals("请选择购买的商品", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.row(list, 0).findViewById(R.id.rl_shopcar_select));
        Screens.click(car.findViewById(R.id.tv_shop_car_settlement));
        String body = backend.next("/Mart/Cart/BuyScoreNow").getBody().readUtf8();
        // One entry per selected row; fastjson names the bean's properties from its getters.
        assertTrue(body, body.startsWith("[{") && body.toLowerCase().contains("\"productid\":\"c1\"") && !body.contains("C2"));
        // The next screen starts only after the exchange reply, hence the wait; it must be the
        // submit screen with type car.
        assertTrue(Screens.await(() -> shadowOf(car).peekNextStartedActivity() != null));
        Intent order = Screens.nextStarted(car);
        assertEquals(PointSubmitNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("car", order.getStringExtra("type"));
    }

    @Test
    public void anEmptyCartOffersTheShop() {
        // Overrides the setUp reply with an empty list before the activity is built; openCart is
        // not used because it waits for two rows.
        backend.reply("/Mart/Cart/GetScoreCart", ok("[]"));
        car = Robolectric.buildActivity(PointCarActivity.class, new Intent()).setup().get();
        assertTrue(Screens.await(() -> car.findViewById(R.id.li_list_null).getVisibility() == View.VISIBLE));
        assertEquals("0.00积分", text(R.id.tv_shop_car_jiesuan));
        assertEquals("去结算（0）", text(R.id.tv_shop_car_settlement));
        // The empty view's shop button opens the points exchange screen.
        Screens.click(car.findViewById(R.id.tv_point_car_shop));
        assertEquals(PointsExchangeActivity.class.getName(), Screens.nextStarted(car).getComponent().getClassName());
    }
}
