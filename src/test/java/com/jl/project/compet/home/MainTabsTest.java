package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.classify.fragment.ClassifyMainFragment;
import com.jl.project.compet.ui.homePage.fragment.HomePageFragment;
import com.jl.project.compet.ui.mine.fragment.MineMainFragment;
import com.jl.project.compet.ui.shopCar.fragment.ShopCarMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's four tabs, the home grid's classify entry and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Fresh per test; stopBackend drains the main looper before shutting it down, so queued work
     * does not outlive the server.
     */
    private StandInBackend backend;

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

    /** The one tab fragment that shows. */
    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        // Returns null when no fragment is visible. A second visible fragment fails the assertion,
        // so a non-null result means exactly one tab shows.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchBetweenTheFourFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so the first fragment transaction is applied before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomePageFragment.class, shown(main));

        // Each tap is checked before the next, and the cycle ends back on home, so reshowing an
        // already added fragment is covered too.
        Screens.click(main.findViewById(R.id.rb_tab_product));
        assertEquals(ClassifyMainFragment.class, shown(main));
        Screens.click(main.findViewById(R.id.rb_tab_car));
        assertEquals(ShopCarMainFragment.class, shown(main));
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        assertEquals(MineMainFragment.class, shown(main));
        Screens.click(main.findViewById(R.id.rb_tab_home));
        assertEquals(HomePageFragment.class, shown(main));
    }

    @Test
    public void homeGridFirstItemOpensTheClassifyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.ng_homepage_type);
        // Waits for all five grid cells to be filled before reading the first cell's label.
        assertTrue(Screens.await(() -> grid.getChildCount() == 5));
        assertEquals("优选分类", Screens.visibleTexts(grid.getChildAt(0)).get(0));

        // Position 0 is the classify entry. Unlike positions 1 to 4, it starts no activity but
        // switches tab, and the product radio button must follow.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClassifyMainFragment.class, shown(main));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_product)).isChecked());
    }

    @Test
    public void cartBadgeShowsTheCartCount() {
        Screens.logIn();
        // CartQTY answers 3, which the badge must show first.
        backend.reply("/Mart/Cart/CartQTY", "{\"Code\":200,\"Data\":3,\"Error\":{\"Message\":\"\"}}");
        // The two rows' quantities add up to 3, so the later badge of 2 is the row count, not the
        // quantity sum.
        backend.reply("/Mart/Cart/GetCart", "{\"Code\":200,\"Data\":["
                + "{\"ProductID\":\"P1\",\"ProductName\":\"东北大米\",\"ProductQTY\":2,\"ProdcutPrice\":59.9},"
                + "{\"ProductID\":\"P2\",\"ProductName\":\"花生油\",\"ProductQTY\":1,\"ProdcutPrice\":89.0}],\"Error\":{\"Message\":\"\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_shop_car_number);
        assertTrue("badge from CartQTY", Screens.await(() -> badge.getVisibility() == View.VISIBLE
                && "3".equals(badge.getText().toString())));

        Screens.click(main.findViewById(R.id.rb_tab_car));
        // Opening the cart tab must bring in GetCart's rows and move the badge from 3 to 2, one
        // per cart row.
        assertTrue("badge from the cart rows", Screens.await(() -> "2".equals(badge.getText().toString())));
    }
}
