/*
 * Robolectric tests for the cart, both in MainActivity's cart tab and in ShopCarActivity, run
 * against a StandInBackend. Before each test the user is logged in and GetCart returns two rows:
 * rice at 9.5 with quantity 2, and oil at 3 with quantity 1. Tests tap row and footer controls,
 * then check the selected total, the settle button text, MainActivity's badge and the JSON the
 * backend received. A test replaces the GetCart reply before an action whose reload should show
 * new rows.
 */
package com.jl.project.compet.shop;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderSubmitDetailActivity;
import com.jl.project.compet.ui.shopCar.ui.ShopCarActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The cart (16 list, 17 quantity, 18/19 delete, 52 buy) in the cart tab and in ShopCarActivity, with
 * the selection total and the tab badge.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    /**
     * The %d is the quantity, filled by String.format; with 2 units at 9.5 the row totals 19.00.
     */
    private static final String ROW_RICE = "{\"ProductID\":\"s1\",\"ProductName\":\"东北大米\",\"ProductQTY\":%d,\"ProdcutPrice\":9.5,\"ProductSPEC\":\"5kg\",\"ProductPIC\":\"\"}";
    /**
     * One unit at 3, so selecting this row alone totals 3.00.
     */
    private static final String ROW_OIL = "{\"ProductID\":\"s2\",\"ProductName\":\"食用油\",\"ProductQTY\":1,\"ProdcutPrice\":3,\"ProductSPEC\":\"1L\",\"ProductPIC\":\"\"}";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        backend.reply("/Mart/Cart/GetCart", ok("[" + String.format(ROW_RICE, 2) + "," + ROW_OIL + "]"));
    }

    @After
    public void stopBackend() throws Exception {
        // Runs queued main-looper callbacks before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cartTabTotalsTheSelectedRowsAndBuysThem() throws Exception {
        backend.reply("/Mart/Cart/BuyNow", ok("null"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_car));
        View screen = main.getWindow().getDecorView();
        RecyclerView rows = main.findViewById(R.id.rv_shop_car_list);
        assertTrue(Screens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertTrue(Screens.visibleTexts(screen).containsAll(java.util.Arrays.asList("东北大米", "食用油", "5kg", "2")));
        // The badge counts rows, not units: two rows give "2" even though there are three units.
        assertEquals(View.VISIBLE, main.tv_shop_car_number.getVisibility());
        assertEquals("2", main.tv_shop_car_number.getText().toString());
        // Nothing is selected at first, so the total is 0.00 and settling only toasts.
        assertEquals("￥0.00", text(screen, R.id.tv_shop_car_jiesuan));

        Screens.click(main.findViewById(R.id.tv_shop_car_settlement));
        assertEquals("请选择购买的商品", ShadowToast.getTextOfLatestToast());

        Screens.click(Screens.row(rows, 0).findViewById(R.id.rl_shopcar_select));
        // Row 0 alone gives 2 × 9.5 = 19.00 and a count of 1.
        assertEquals("￥19.00", text(screen, R.id.tv_shop_car_jiesuan));
        assertEquals("去结算（1）", text(screen, R.id.tv_shop_car_settlement));
        Screens.click(main.findViewById(R.id.li_shop_car_main_select));
        // Select-all adds the oil row: 19 + 3 = 22.00. The same control then reads as
        // deselect-all, and tapping it again clears the total.
        assertEquals("￥22.00", text(screen, R.id.tv_shop_car_jiesuan));
        assertEquals("去结算（2）", text(screen, R.id.tv_shop_car_settlement));
        assertEquals("全不选", text(screen, R.id.tv_shop_car_select_all));
        Screens.click(main.findViewById(R.id.li_shop_car_main_select));
        assertEquals("￥0.00", text(screen, R.id.tv_shop_car_jiesuan));
        Screens.click(Screens.row(rows, 1).findViewById(R.id.rl_shopcar_select));
        assertEquals("￥3.00", text(screen, R.id.tv_shop_car_jiesuan));

        Screens.click(main.findViewById(R.id.tv_shop_car_settlement));
        // fastjson names the bean's getters in lower camel case.
        JSONArray bought = new JSONArray(backend.last("/Mart/Cart/BuyNow").getBody().readUtf8());
        assertEquals(1, bought.length());
        assertEquals("s2", bought.getJSONObject(0).getString("productID"));
        // Compared as a double because the quantity is serialized as a number.
        assertEquals(1, bought.getJSONObject(0).getDouble("productQTY"), 0);
        assertTrue(Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent order = Screens.nextStarted(main);
        assertEquals(OrderSubmitDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets type "car", where the detail screen's buy-now sends "detail".
        assertEquals("car", order.getStringExtra("type"));
    }

    @Test
    public void cartScreenChangesQuantitiesAndDeletesRows() throws Exception {
        backend.reply("/Mart/Cart/CartSetQTY", ok("null"));
        backend.reply("/Mart/Cart/CartDelete", ok("null"));
        backend.reply("/Mart/Cart/CartDeletes", ok("null"));
        // MainActivity is built first so its badge can be checked after cart changes in
        // ShopCarActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCarActivity.class)).setup().get();
        View screen = car.getWindow().getDecorView();
        RecyclerView rows = car.findViewById(R.id.rv_shop_car_list);
        assertTrue(Screens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));

        // Swapped in before the tap so the reload that follows CartSetQTY shows 3.
        backend.reply("/Mart/Cart/GetCart", ok("[" + String.format(ROW_RICE, 3) + "," + ROW_OIL + "]"));
        Screens.click(Screens.row(rows, 0).findViewById(R.id.tv_shop_car_add));
        JSONObject quantity = new JSONObject(backend.last("/Mart/Cart/CartSetQTY").getBody().readUtf8());
        assertEquals("s1", quantity.getString("ProductID"));
        // Adding on a row sends the new quantity, 2 + 1 = 3, rather than a delta.
        assertEquals(3, quantity.getDouble("ProductQTY"), 0);
        // Two GetCart requests in all, the initial load and the reload.
        assertTrue(Screens.await(() -> backend.sent("/Mart/Cart/GetCart").size() == 2 && Screens.visibleTexts(screen).contains("3")));
        Screens.click(Screens.row(rows, 1).findViewById(R.id.tv_shop_car_subtract));
        // Subtracting on the one-unit oil row only toasts; no second CartSetQTY is sent.
        assertEquals("商品数量最少为1", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.sent("/Mart/Cart/CartSetQTY").size());

        backend.reply("/Mart/Cart/GetCart", ok("[" + String.format(ROW_RICE, 3) + "]"));
        // A single-row delete sends the product id in the query, reloads the list and updates
        // MainActivity's badge to 1.
        Screens.click(Screens.row(rows, 1).findViewById(R.id.tv_shop_car_delete));
        RecordedRequest one = backend.last("/Mart/Cart/CartDelete");
        assertEquals("s2", one.getRequestUrl().queryParameter("ProductID"));
        assertTrue(Screens.await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("1", main.tv_shop_car_number.getText().toString());

        // The right-hand title button switches to edit mode, where settle becomes delete and the
        // button reads as done.
        Screens.click(car.findViewById(R.id.tv_all_right));
        assertEquals("删除", text(screen, R.id.tv_shop_car_settlement));
        assertEquals("完成", text(screen, R.id.tv_all_right));
        Screens.click(car.findViewById(R.id.li_shop_car_main_select));
        backend.reply("/Mart/Cart/GetCart", ok("[]"));
        Screens.click(car.findViewById(R.id.tv_shop_car_settlement));
        // The batch delete body is a JSON array of the selected product ids.
        assertEquals("[\"s1\"]", backend.last("/Mart/Cart/CartDeletes").getBody().readUtf8());
        // The empty GetCart reply shows the empty view, hides the badge and resets the total to
        // 0.00.
        assertTrue(Screens.await(() -> car.findViewById(R.id.li_list_null).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, main.tv_shop_car_number.getVisibility());
        assertEquals("￥0.00", text(screen, R.id.tv_shop_car_jiesuan));

        Screens.click(car.findViewById(R.id.rl_back));
        assertTrue(car.isFinishing());
    }
}
