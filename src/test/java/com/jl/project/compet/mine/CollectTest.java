/*
 * Drives the collected-products screen against a local backend. The backend is given a two-item
 * page for the collect path before the screen is built. The test then checks the second row's name
 * and formatted price, that the empty-list view stays hidden, and the paging of the request that
 * was sent. Tapping that row must start the product page with the row's product ID. Each test
 * starts its own backend and shuts it down after the main looper has been idled.
 */
package com.jl.project.compet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.mine.activity.MineCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Collections (97): the first page of collected products, each opening its product page. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        // A new backend is started for each test, so canned replies and recorded requests belong
        // to that test alone.
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs pending main-looper work first, so queued callbacks finish before the backend they
        // may still talk to is shut down.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void collectedProductsShowAndOpenTheirProductPage() throws Exception {
        // The reply is set before the screen is built because the screen sends its request during
        // setup; the price 59 has no decimals here and is expected below as ￥59.00, while 32.8
        // would be padded the same way.
        backend.reply("/Mart/Product/GetsCollect", "{\"Code\":200,\"TotalCount\":2,\"HasNext\":false,\"Data\":["
                + "{\"ProductID\":\"p7\",\"ProductName\":\"有机燕麦\",\"Describe\":\"早餐\",\"ProductPrice\":32.8},"
                + "{\"ProductID\":\"p9\",\"ProductName\":\"东北大米\",\"Describe\":\"五常\",\"ProductPrice\":59}]}");
        MineCollectActivity screen = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_system_news_list);
        // Row index 1 is the second product in Data, p9 / 东北大米.
        View second = Screens.row(list, 1);
        assertTrue(Screens.visibleTexts(second).contains("东北大米"));
        assertTrue(Screens.visibleTexts(second).contains("￥59.00"));
        // With a non-empty Data array the empty-list placeholder must stay GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.li_list_null).getVisibility());
        // The first recorded request shows the paging the screen starts with: Page 1 and PerPage
        // 10.
        okhttp3.HttpUrl sent = backend.take().get(0).getRequestUrl();
        assertEquals("/Mart/Product/GetsCollect", sent.encodedPath());
        assertEquals("1", sent.queryParameter("Page"));
        assertEquals("10", sent.queryParameter("PerPage"));

        Screens.click(second);
        // The row tap must start ProductDetailActivity and pass the row's ProductID in the pId
        // extra, so p9 here.
        Intent product = Screens.nextStarted(screen);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p9", product.getStringExtra("pId"));
    }
}
