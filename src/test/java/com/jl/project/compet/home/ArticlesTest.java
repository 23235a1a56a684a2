/*
 * Exercises the article list screen and the article detail screen against a local backend that
 * returns canned replies per path and records the requests it gets. Each test registers replies,
 * builds an activity with Robolectric, and waits with Screens.await for the views to fill. It then
 * drives clicks, pager moves and pull-to-refresh through Screens. Finally it checks both the
 * requests the screens sent and the intents, toasts and dialogs they produced. After each test the
 * main looper is idled before the backend shuts down, so queued work finishes first.
 */
package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotDetailActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Articles: ChannelHotActivity (98, 99, 100 per category) and ChannelHotDetailActivity (102, 100, 103/104, 149). */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    /**
     * One page holding a single article, filled in with its ID and name; TotalCount 1 and HasNext
     * false describe a single page.
     */
    private static final String ARTICLES = "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":["
            + "{\"ID\":\"%s\",\"PIC\":\"\",\"Name\":\"%s\",\"Remark\":\"\",\"CreateOnStr\":\"2026-12-01\",\"ScoreHot\":7,\"LikeQTY\":2}],\"Error\":{\"Message\":\"\"}}";
    /**
     * Detail reply with LikeQTY 4 and IsLike false, so the first like click should show 5 and the
     * second should bring the count back to 4.
     */
    private static final String DETAIL = "{\"Code\":200,\"Data\":{\"Name\":\"%s\",\"CreateOnStr\":\"2026-12-01\",\"PublishName\":\"商城\","
            + "\"ScoreHot\":10,\"LikeQTY\":4,\"IsLike\":false,\"CategoryID\":\"K1\",\"Link\":\"about:blank\"},\"Error\":{\"Message\":\"\"}}";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Idling first lets posted callbacks run while the backend is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /** The article list of the tab's fragment (FragmentPagerAdapter tags each by its position). */
    private static RecyclerView articles(ChannelHotActivity hot, int tab) {
        // A tag such as android:switcher:<pager id>:1 picks the page at position 1; null comes
        // back until that fragment exists and has a view, so callers can poll it inside await.
        Fragment fragment = hot.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.id_channel_hot_viewpager + ":" + tab);
        return fragment == null || fragment.getView() == null ? null
                : fragment.getView().findViewById(R.id.rv_shop_full_order_list);
    }

    /**
     * Reports whether the underline view of the tab row at this position is visible, idling the
     * looper first so a selection change has reached the rows.
     */
    private static boolean underlined(RecyclerView tabs, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.row(tabs, position).findViewById(R.id.view_channel_type_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void categoriesShowTheirArticles() throws Exception {
        // One slide linking to article A5, which is clicked at the end of the test.
        backend.reply("/Mart/Article/GetsChannelSlideshow", "{\"Code\":200,\"Data\":[{\"PIC\":\"\",\"LinkID\":\"A5\"}],\"Error\":{\"Message\":\"\"}}");
        // The two categories K1 and K2 give two tabs and two pager pages.
        backend.reply("/Mart/Article/GetArticleCategory", "{\"Code\":200,\"Data\":["
                + "{\"CategoryID\":\"K1\",\"Name\":\"健康\"},{\"CategoryID\":\"K2\",\"Name\":\"美食\"}],\"Error\":{\"Message\":\"\"}}");
        // Every GetsByQuery call gets the same one-article page whatever its CategoryID, so tabs
        // are told apart by their requests, not by their replies.
        backend.reply("/Mart/Article/GetsByQuery", String.format(ARTICLES, "A1", "喝牛奶的好处"));
        ChannelHotActivity hot = Robolectric.buildActivity(ChannelHotActivity.class).setup().get();
        RecyclerView tabs = hot.findViewById(R.id.rv_channel_top);
        // A view holder at position 1 means both category tabs were bound.
        assertTrue("category tabs", Screens.await(() -> tabs.findViewHolderForAdapterPosition(1) != null));
        assertTrue("first tab's articles", Screens.await(() -> articles(hot, 0) != null && articles(hot, 0).getAdapter().getItemCount() == 1));
        List<String> asked = new ArrayList<>();
        for (RecordedRequest request : backend.take("/Mart/Article/GetsByQuery")) {
            asked.add(request.getRequestUrl().queryParameter("CategoryID"));
        }
        // ViewPager creates the neighbouring page as well, so both K1 and K2 are requested before
        // any tab is clicked.
        assertTrue("each tab asks for its own category: " + asked, asked.contains("K1") && asked.contains("K2"));
        assertTrue(underlined(tabs, 0) && !underlined(tabs, 1));

        // Clicking a tab moves the pager to the same position.
        Screens.click(Screens.row(tabs, 1));
        assertEquals(1, ((ViewPager) hot.findViewById(R.id.id_channel_hot_viewpager)).getCurrentItem());
        assertTrue("tab highlight follows", underlined(tabs, 1) && !underlined(tabs, 0));
        int pink = hot.getResources().getColor(R.color.home_all_pink);
        assertEquals(pink, ((TextView) Screens.row(tabs, 1).findViewById(R.id.tv_channel_typ_name)).getCurrentTextColor());
        ViewPager pager = hot.findViewById(R.id.id_channel_hot_viewpager);
        // false skips the scroll animation, so a single idle settles the page change.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("swiping back moves the highlight", underlined(tabs, 0) && !underlined(tabs, 1));
        // Takes every recorded request so that the lookup after the refresh finds the request the
        // refresh sent.
        backend.take();
        // A pull reloads the category of the page shown at that moment: K1 here, and K2 after
        // moving to page 1.
        Screens.pull(hot.second_hand_refreshLayout, false);
        assertEquals("a pull on the shown tab reloads its own category", "K1",
                backend.next("/Mart/Article/GetsByQuery").getRequestUrl().queryParameter("CategoryID"));
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pull(hot.second_hand_refreshLayout, false);
        assertEquals("K2", backend.next("/Mart/Article/GetsByQuery").getRequestUrl().queryParameter("CategoryID"));

        RecyclerView second = articles(hot, 1);
        assertNotNull(second);
        assertTrue(Screens.await(() -> second.findViewHolderForAdapterPosition(0) != null));
        // A row click opens the detail screen with the article's ID under the extra key ArtialID,
        // the same key the detail tests put in their intents.
        Screens.click(Screens.row(second, 0));
        Intent article = Screens.nextStarted(hot);
        assertEquals(ChannelHotDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("A1", article.getStringExtra("ArtialID"));

        // The banner's first child is its ViewPager, whose first child is the single slide.
        ViewPager slides = (ViewPager) ((ViewGroup) hot.findViewById(R.id.ba_channel_hot_banner)).getChildAt(0);
        Screens.click(slides.getChildAt(0));
        assertEquals("A5", Screens.nextStarted(hot).getStringExtra("ArtialID"));
    }

    @Test
    public void articleIsLikedUnlikedAndShared() throws Exception {
        // Liking and sharing need the login flag; without it they open the login screen, as the
        // last test checks.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        backend.reply("/Mart/Article/Get", String.format(DETAIL, "喝牛奶的好处"));
        backend.reply("/Mart/Article/GetsByQuery", String.format(ARTICLES, "A2", "早餐吃什么"));
        backend.reply("/Mart/Article/PostLike", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/Article/DeleteLike", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/Common/GetShareObj", "{\"Code\":200,\"Data\":{\"Link\":\"https://shop.example/a/A1\",\"PIC\":\"\",\"Remark\":\"\",\"Title\":\"喝牛奶的好处\"},\"Error\":{\"Message\":\"\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelHotDetailActivity.class).putExtra("ArtialID", "A1");
        ChannelHotDetailActivity detail = Robolectric.buildActivity(ChannelHotDetailActivity.class, intent).setup().get();
        TextView likes = detail.findViewById(R.id.tv_channel_detail_like);
        RecyclerView related = detail.findViewById(R.id.rv_channel_detail_list);
        // Waits for both the detail reply, with likes shown as 4, and the related list filled from
        // GetsByQuery.
        assertTrue(Screens.await(() -> "4".equals(likes.getText().toString()) && related.getAdapter() != null
                && related.findViewHolderForAdapterPosition(0) != null));
        assertTrue(Screens.visibleTexts(detail.getWindow().getDecorView()).contains("喝牛奶的好处"));
        assertEquals("A1", backend.take("/Mart/Article/Get").get(0).getRequestUrl().queryParameter("ArtialID"));

        // The first click on a not-liked article sends PostLike and raises the count from 4 to 5.
        Screens.click(detail.findViewById(R.id.li_channel_detail_like));
        assertTrue(Screens.await(() -> "5".equals(likes.getText().toString())));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest like = backend.take("/Mart/Article/PostLike").get(0);
        assertEquals("POST", like.getMethod());
        assertEquals("A1", like.getRequestUrl().queryParameter("ArtialID"));
        // The second click sends DeleteLike and brings the count back to 4.
        Screens.click(detail.findViewById(R.id.li_channel_detail_like));
        assertTrue(Screens.await(() -> "4".equals(likes.getText().toString())));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A1", backend.take("/Mart/Article/DeleteLike").get(0).getRequestUrl().queryParameter("ArtialID"));

        // Share first fetches the share data, with type 3 and the article ID as bizID, and then
        // shows a board of four items.
        Screens.click(detail.findViewById(R.id.li_channel_detail_share));
        assertTrue("share board", Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        RecordedRequest share = backend.take("/Mart/Common/GetShareObj").get(0);
        assertEquals("3", share.getRequestUrl().queryParameter("type"));
        assertEquals("A1", share.getRequestUrl().queryParameter("bizID"));
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, board.getListView().getAdapter().getCount());
        board.getListView().performItemClick(null, 0, 0);
        // Idling lets the toast posted by the item click appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        // A related row reloads the detail in the same screen, so the check looks for a new Get
        // request for A2 instead of a started intent.
        Screens.click(Screens.row(related, 0));
        assertTrue("related article shown in place", Screens.await(() -> {
            List<RecordedRequest> asked = backend.take("/Mart/Article/Get");
            return !asked.isEmpty() && "A2".equals(asked.get(0).getRequestUrl().queryParameter("ArtialID"));
        }));
    }

    @Test
    public void likeAndShareAskAGuestToLogIn() {
        backend.reply("/Mart/Article/Get", String.format(DETAIL, "喝牛奶的好处"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelHotDetailActivity.class).putExtra("ArtialID", "A1");
        ChannelHotDetailActivity detail = Robolectric.buildActivity(ChannelHotDetailActivity.class, intent).setup().get();
        // Waiting for the loaded count makes sure the clicks hit a filled screen.
        assertTrue(Screens.await(() -> "4".equals(((TextView) detail.findViewById(R.id.tv_channel_detail_like)).getText().toString())));
        Screens.click(detail.findViewById(R.id.li_channel_detail_like));
        assertEquals(LoginSelectActivity.class.getName(), Screens.nextStarted(detail).getComponent().getClassName());
        Screens.click(detail.findViewById(R.id.li_channel_detail_share));
        assertEquals(LoginSelectActivity.class.getName(), Screens.nextStarted(detail).getComponent().getClassName());
        // The count is unchanged after the guest's clicks.
        assertEquals("4", ((TextView) detail.findViewById(R.id.tv_channel_detail_like)).getText().toString());
    }
}
