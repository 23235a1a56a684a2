/*
 * Tests the category tab, the category product list and search under Robolectric, with each test
 * setting backend replies per path before building the screen it drives. The category flow goes
 * from MainActivity's product tab through ClassifyListActivity to a product detail. The paging
 * test pulls the list up and down and checks which page each request asks for. The search tests
 * follow a typed or hot word from SearchMainActivity to SearchResultActivity and check the
 * comma-terminated history kept in SP.
 */
package com.jl.project.compet.shop;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.classify.activity.ClassifyListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SearchMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SearchResultActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/**
 * Categories (20 → ClassifyListActivity 71 → detail) and search (73, history, 71 → detail).
 */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    /**
     * Two top categories: 水果 with one subcategory and 粮油 with two. The right list therefore shows
     * 1 row at first and 2 after picking the second left row, whose second child is c22, 食用油.
     */
    private static final String CATEGORIES = "[{\"CategoryID\":\"c1\",\"Name\":\"水果\",\"PIC\":\"\",\"Item\":[{\"CategoryID\":\"c11\",\"Name\":\"苹果\",\"PIC\":\"\"}]},"
            + "{\"CategoryID\":\"c2\",\"Name\":\"粮油\",\"PIC\":\"\",\"Item\":[{\"CategoryID\":\"c21\",\"Name\":\"大米\",\"PIC\":\"\"},{\"CategoryID\":\"c22\",\"Name\":\"食用油\",\"PIC\":\"\"}]}]";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    @After
    public void stopBackend() throws Exception {
        // Drains pending main-looper work before the backend shuts down.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Wraps a product array in the paging envelope from StandInBackend.page with the given total
     * and more-pages flag. Every product is priced 12.5, and with no ids the array is empty, as
     * the empty refresh below uses.
     */
    private static String page(int total, boolean hasNext, String... ids) {
        StringBuilder data = new StringBuilder("[");
        for (int i = 0; i < ids.length; i++) {
            data.append(i > 0 ? "," : "").append("{\"ProductID\":\"").append(ids[i]).append("\",\"ProductName\":\"商品")
                    .append(ids[i]).append("\",\"Describe\":\"\",\"ProductDisPrice\":12.5}");
        }
        return StandInBackend.page(data + "]", total, hasNext);
    }

    @Test
    public void categoryTabOpensTheChosenSubcategoryListAndAProduct() {
        backend.reply("/Mart/Product/GetCategories", ok(CATEGORIES));
        backend.reply("/Mart/Product/GetsByCategory", page(2, false, "p1", "p2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category reply fills the left list asynchronously, hence the wait for both the
        // adapter and its two rows.
        Screens.click(main.rb_tab_product);

        RecyclerView left = main.findViewById(R.id.rv_classify_left_list);
        RecyclerView right = main.findViewById(R.id.rv_classify_left_right);
        assertTrue(Screens.await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 2));
        assertEquals(1, right.getAdapter().getItemCount());
        Screens.click(Screens.row(left, 1));
        assertEquals(2, right.getAdapter().getItemCount());
        // After picking 粮油, right row 1 is c22, which ClassifyListActivity receives as CategoryID;
        // its screen shows 食用油.
        Screens.click(Screens.row(right, 1));

        Intent list = Screens.nextStarted(main);
        assertEquals(ClassifyListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("c22", list.getStringExtra("CategoryID"));
        ClassifyListActivity classify = Robolectric.buildActivity(ClassifyListActivity.class, list).setup().get();
        RecyclerView products = classify.findViewById(R.id.rv_search_result_list);
        assertTrue(Screens.await(() -> products.getAdapter().getItemCount() == 2));
        assertTrue(Screens.visibleTexts(classify.getWindow().getDecorView()).contains("食用油"));
        // The first product request carries the category, page 1 and SpContent.pageSize per page.
        HttpUrl asked = backend.last("/Mart/Product/GetsByCategory").getRequestUrl();
        assertEquals("c22", asked.queryParameter("CategoryID"));
        assertEquals("1", asked.queryParameter("Page"));
        assertEquals(SpContent.pageSize, asked.queryParameter("PerPage"));

        Screens.click(Screens.row(products, 1));
        Intent detail = Screens.nextStarted(classify);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p2", detail.getStringExtra("pId"));
    }

    @Test
    public void productListAppendsTheNextPageStopsAtTheLastAndRefreshReplaces() {
        // The first page gives two of three products and says more follow.
        backend.reply("/Mart/Product/GetsByCategory", page(3, true, "p1", "p2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyListActivity.class)
                .putExtra("CategoryID", "c1").putExtra("CategoryName", "水果");
        ClassifyListActivity classify = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        RecyclerView products = classify.findViewById(R.id.rv_search_result_list);
        View refresh = classify.findViewById(R.id.second_hand_refreshLayout);
        assertTrue(Screens.await(() -> products.getAdapter().getItemCount() == 2));

        // Pulling up with the reply swapped asks for page 2 and appends its one product, reaching
        // the total of 3.
        backend.reply("/Mart/Product/GetsByCategory", page(3, false, "p3"));
        Screens.pull(refresh, true);
        assertTrue(Screens.await(() -> products.getAdapter().getItemCount() == 3));
        assertEquals("2", backend.last("/Mart/Product/GetsByCategory").getRequestUrl().queryParameter("Page"));

        // The request count is taken before the last pull so that the equality below proves the
        // pull, with no more pages, only shows the toast and sends nothing.
        int asked = backend.sent("/Mart/Product/GetsByCategory").size();
        Screens.pull(refresh, true);
        assertEquals("您已加载完全部数据", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, backend.sent("/Mart/Product/GetsByCategory").size());

        // Pulling down refreshes from page 1 and replaces the list; an empty reply leaves 0 rows
        // and shows li_list_null.
        backend.reply("/Mart/Product/GetsByCategory", page(0, false));
        Screens.pull(refresh, false);
        assertTrue(Screens.await(() -> products.getAdapter().getItemCount() == 0));
        assertEquals("1", backend.last("/Mart/Product/GetsByCategory").getRequestUrl().queryParameter("Page"));
        assertEquals(View.VISIBLE, classify.findViewById(R.id.li_list_null).getVisibility());
    }

    @Test
    public void searchSavesTheWordShowsResultsAndOpensAProduct() {
        // History starts with one stored word, 牛奶, in the comma-terminated format.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.SEARCH_HIS, "牛奶,");
        backend.reply("/Mart/Home/GetHotSearchtermsWords", ok("[\"燕麦\",\"大米\"]"));
        backend.reply("/Mart/Product/GetsByCategory", page(1, false, "p9"));
        // The controller is kept so that the screen can be stopped and restarted later to reload
        // the history.
        ActivityController<SearchMainActivity> controller = Robolectric.buildActivity(SearchMainActivity.class).setup();
        SearchMainActivity search = controller.get();
        RecyclerView history = search.findViewById(R.id.rv_search_main_history);
        RecyclerView hot = search.findViewById(R.id.rv_search_main_hot);
        assertTrue(Screens.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2));
        assertEquals(1, history.getAdapter().getItemCount());

        EditText input = search.findViewById(R.id.et_search_main_input);
        input.setText("红枣");
        // The search action saves the word at the front, giving "红枣,牛奶,", and opens the results
        // with the word and an empty CategoryID.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("红枣,牛奶,", SP.get(search, SpContent.SEARCH_HIS, ""));
        Intent result = Screens.nextStarted(search);
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("红枣", result.getStringExtra("search"));
        assertEquals("", result.getStringExtra("CategoryID"));

        SearchResultActivity found = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        RecyclerView products = found.findViewById(R.id.rv_search_result_list);
        assertTrue(Screens.await(() -> products.getAdapter().getItemCount() == 1));
        // The results screen reuses GetsByCategory and passes the typed word as SearchWord.
        assertEquals("红枣", backend.last("/Mart/Product/GetsByCategory").getRequestUrl().queryParameter("SearchWord"));
        Screens.click(Screens.row(products, 0));
        assertEquals("p9", Screens.nextStarted(found).getStringExtra("pId"));

        // Back on the search screen the new word leads the history.
        controller.pause().stop().restart().start().resume();
        // Lets the work queued by the restart finish before the history rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("红枣", Screens.visibleTexts(Screens.row(history, 0)).get(0));

        // Tapping the hot word 大米 searches it at once and puts it at the front of the history.
        Screens.click(Screens.row(hot, 1));
        assertEquals("大米", Screens.nextStarted(search).getStringExtra("search"));
        assertEquals("大米,红枣,牛奶,", SP.get(search, SpContent.SEARCH_HIS, ""));
    }

    @Test
    public void historyKeepsEightWordsNewestFirstWithoutRepeats() {
        // Nine saves into an eight-word history drop the oldest word, w1, leaving w9 down to w2.
        // Saving w5 again moves it to the front instead of adding a copy, and the empty word
        // changes nothing, so the stored string is w5,w9,w8,w7,w6,w4,w3,w2,.
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        for (int i = 1; i <= 9; i++) {
            search.saveSearchHistory("w" + i);
        }
        search.saveSearchHistory("w5");
        search.saveSearchHistory("");
        assertEquals("w5,w9,w8,w7,w6,w4,w3,w2,", SP.get(search, SpContent.SEARCH_HIS, ""));
        assertEquals(8, search.getSearchHistory().size());
    }
}
