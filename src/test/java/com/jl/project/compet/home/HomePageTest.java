package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.classify.activity.ClassifyListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ActivitesListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.HomeModleActivity;
import com.jl.project.compet.ui.homePage.actlvlty.NewsMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.NoticeDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PlusSelectedActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.RecommendMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SearchMainActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The home tab (HomePageFragment): its sections and every screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Replaced in startBackend before every test and shut down after it, so replies and recorded
     * requests do not carry over between tests.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        // Cleared per test so a tap recorded by an earlier test has no bearing on the first tap of
        // this one.
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs whatever is still queued on the main looper before the backend goes away, so posted
        // UI work finishes while its server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    private MainActivity home() {
        // setup() takes the activity through create, start and resume in one step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView like = main.findViewById(R.id.rv_homepage_like_list);
        // Replies arrive asynchronously, so this waits until the like list holds its two rows and
        // the notice bar is visible. Tests that read the screen right after home() rely on both
        // being in place, and a timeout here is reported as "home filled" rather than as a later,
        // misleading mismatch.
        assertTrue("home filled", Screens.await(() -> like.getAdapter() != null && like.getAdapter().getItemCount() == 2
                && main.findViewById(R.id.li_homepage_notice).getVisibility() == View.VISIBLE));
        return main;
    }

    /**
     * The recommend strip. Its id also names the product strip inside each module group row, which
     * comes first in the layout, so it is found as the row under "更多".
     */
    private static RecyclerView recommendStrip(MainActivity main) {
        // The parent of the "更多" text is the title row, and that row's parent is the column
        // holding both. The strip is the sibling right after the title, so with the title at index
        // k the strip is child k + 1.
        View title = (View) main.findViewById(R.id.tv_homepage_more).getParent();
        ViewGroup column = (ViewGroup) title.getParent();
        return (RecyclerView) column.getChildAt(column.indexOfChild(title) + 1);
    }

    private static void assertStarted(Intent intent, Class<?> screen) {
        // A null intent means the tap started nothing; this reports it with the screen's simple
        // name instead of letting the class check throw.
        assertNotNull("started " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        // Only the encoded path is kept, so query strings play no part in the membership checks
        // and repeated requests do no harm.
        for (RecordedRequest request : backend.take()) {
            paths.add(request.getRequestUrl().encodedPath());
        }
        return paths;
    }

    @Test
    public void everySectionIsFilledFromItsRequest() throws Exception {
        MainActivity main = home();
        // No reply is registered in this test, so these counts come from the backend's standing
        // answers: three hot search words and one row in each of the other sections.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_homepage_search)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_homepage_recommend_modle)).getAdapter().getItemCount());
        assertEquals(1, recommendStrip(main).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_homepage_main_middle)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_homepage_fire_list)).getAdapter().getItemCount());
        // Texts are gathered from the whole decor view, so each expected label only has to appear
        // once somewhere on the screen.
        List<String> texts = Screens.visibleTexts(main.getWindow().getDecorView());
        for (String text : new String[]{"大米", "优选分类", "频道资讯", "春节发货通知", "东北大米", "纯牛奶", "健康饮食", "红枣"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        List<String> paths = paths();
        // One path per section request. The list is searched by membership, so request order does
        // not matter and extra requests are ignored.
        for (String path : new String[]{"/Mart/Home/GetHotSearchWords", "/Mart/Home/GetsScrollPicture", "/Mart/Home/GetsModuleGroup",
                "/Mart/Home/GetsReferrer", "/Mart/Home/GetsPICMoudle", "/Mart/Home/GetsHotChannel", "/Mart/Product/GetsLike",
                "/Mart/Common/GetNotices", "/Mart/Home/GetActivity"}) {
            assertTrue(path + " in " + paths, paths.contains(path));
        }
        // GetActivity is requested, but nothing is registered for it here, so the popup must stay
        // closed; activityPopupOpensTheActivityList covers the case with a reply.
        assertNull("no activity popup without its reply", Screens.showingDialog());
    }

    @Test
    public void moduleGroupOpensItsProductList() throws Exception {
        MainActivity main = home();
        // The tap goes to the image inside the first module group row, not to the row itself.
        Screens.click(Screens.row(main.findViewById(R.id.rv_homepage_recommend_modle), 0).findViewById(R.id.rv_homepage_recommend_image));
        Intent modle = Screens.nextStarted(main);
        assertStarted(modle, HomeModleActivity.class);
        // "M1" is passed as the module id and comes back below as the ID query parameter of
        // GetModuleByID.
        assertEquals("M1", modle.getStringExtra("id"));

        // Registered before the list screen is built, so its request is answered with this single
        // product.
        backend.reply("/Mart/Product/GetModuleByID", "{\"Code\":200,\"Data\":{\"Products\":["
                + "{\"ProductID\":\"P2001\",\"ProductName\":\"小米\",\"Describe\":\"黄小米\",\"ProductPrice\":12.5,\"ProductPIC\":\"\"}]},\"Error\":{\"Message\":\"\"}}");
        HomeModleActivity list = Robolectric.buildActivity(HomeModleActivity.class, modle).setup().get();
        View first = Screens.row(list.findViewById(R.id.rv_home_modle_list), 0);
        // Read only after the first row exists, so the request has already been made by then.
        assertEquals("M1", backend.next("/Mart/Product/GetModuleByID").getRequestUrl().queryParameter("ID"));
        // The price 12.5 is shown with a yen sign and two decimals, as "￥12.50".
        assertTrue(Screens.visibleTexts(first).contains("￥12.50"));
        Screens.click(first);
        Intent product = Screens.nextStarted(list);
        assertStarted(product, ProductDetailActivity.class);
        assertEquals("P2001", product.getStringExtra("pId"));
    }

    @Test
    public void recommendOpensThePagedRecommendList() throws Exception {
        MainActivity main = home();
        // The first recommend row opens a product directly; "P1003" comes from the backend's
        // standing recommend data.
        Screens.click(Screens.row(recommendStrip(main), 0));
        assertEquals("P1003", Screens.nextStarted(main).getStringExtra("pId"));
        Screens.click(main.findViewById(R.id.tv_homepage_more));
        Intent more = Screens.nextStarted(main);
        assertStarted(more, RecommendMainActivity.class);

        // One template serves both pages. The first placeholder fills HasNext and the next two
        // fill the product id and name, while TotalCount stays 2.
        String page = "{\"Code\":200,\"TotalCount\":2,\"HasNext\":%s,\"Data\":[{\"ProductID\":\"%s\",\"ProductName\":\"%s\",\"ProductDisPrice\":9.9}],\"Error\":{\"Message\":\"\"}}";
        backend.reply("/Mart/Product/GetsReferrer", String.format(page, "true", "R1", "酸奶"));
        RecommendMainActivity list = Robolectric.buildActivity(RecommendMainActivity.class, more).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_recommend_list);
        assertTrue(Screens.await(() -> rv.getAdapter().getItemCount() == 1));
        // The first load asks for page "1", and its reply has HasNext true, giving one row.
        assertEquals("1", backend.next("/Mart/Product/GetsReferrer").getRequestUrl().queryParameter("Page"));

        backend.reply("/Mart/Product/GetsReferrer", String.format(page, "false", "R2", "奶酪"));
        // Pulling up loads the next page. With HasNext false in this reply, the list grows to two
        // rows and the request carries Page "2".
        Screens.pull(list.findViewById(R.id.second_hand_refreshLayout), true);
        assertTrue("second page appended", Screens.await(() -> rv.getAdapter().getItemCount() == 2));
        assertEquals("2", backend.next("/Mart/Product/GetsReferrer").getRequestUrl().queryParameter("Page"));
        // Row 1 is the appended item, so its tap opening R2 shows the second page was added after
        // the first rather than replacing it.
        Screens.click(Screens.row(list.findViewById(R.id.rv_recommend_list), 1));
        assertEquals("R2", Screens.nextStarted(list).getStringExtra("pId"));

        // A third pull after HasNext false must show the all-loaded toast and leave the two rows
        // unchanged.
        Screens.pull(list.findViewById(R.id.second_hand_refreshLayout), true);
        assertEquals("您已加载完全部数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void noticeOpensItsDetail() {
        MainActivity main = home();
        ViewGroup marquee = main.findViewById(R.id.mv_homepage_notice);
        // The marquee's first child is the first notice entry.
        Screens.click(marquee.getChildAt(0));
        Intent notice = Screens.nextStarted(main);
        assertStarted(notice, NoticeDetailActivity.class);

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, notice).setup().get();
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // The detail must show the notice's title, its source text and its date, all from the
        // standing notice data.
        assertTrue(texts.toString(), texts.contains("春节发货通知") && texts.contains("商城") && texts.contains("2026-12-01"));
        assertEquals("about:blank", shadowOf((WebView) detail.findViewById(R.id.web_notice_detail_html)).getLastLoadedUrl());
    }

    @Test
    public void activityPopupOpensTheActivityList() {
        // The reply must be in place before home() builds the screen, so the popup has a link to
        // carry.
        backend.reply("/Mart/Home/GetActivity", "{\"Code\":200,\"Data\":{\"PIC\":\"\",\"Link\":\"https://shop.example/activity/7\"},\"Error\":{\"Message\":\"\"}}");
        MainActivity main = home();
        // The dialog is looked up again inside the wait because it can appear after home() has
        // returned.
        assertTrue("popup", Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.rv_home_activites_image) != null));
        Screens.click(Screens.showingDialog().findViewById(R.id.rv_home_activites_image));
        // Tapping the image must dismiss the popup as well as start the next screen.
        assertNull(Screens.showingDialog());
        Intent activity = Screens.nextStarted(main);
        assertStarted(activity, ActivitesListActivity.class);
        // The link from the reply travels as "linkUrl", and ActivitesListActivity must load that
        // same link into its web view.
        assertEquals("https://shop.example/activity/7", activity.getStringExtra("linkUrl"));

        ActivitesListActivity list = Robolectric.buildActivity(ActivitesListActivity.class, activity).setup().get();
        assertEquals("https://shop.example/activity/7",
                shadowOf((WebView) list.findViewById(R.id.web_activites_detail_html)).getLastLoadedUrl());
    }

    @Test
    public void bannerAndItemTapsOpenTheirScreenByLinkType() {
        // Three banner entries, one per Type: 1 links a product, 2 a category named by its Title,
        // and 3 an article. Each LinkID must come back in the matching started intent.
        backend.reply("/Mart/Home/GetsScrollPicture", "{\"Code\":200,\"Data\":["
                + "{\"PIC\":\"\",\"Type\":1,\"LinkID\":\"P1001\",\"Title\":\"新品\"},"
                + "{\"PIC\":\"\",\"Type\":2,\"LinkID\":\"C10\",\"Title\":\"粮油副食\"},"
                + "{\"PIC\":\"\",\"Type\":3,\"LinkID\":\"A9\",\"Title\":\"资讯\"}],\"Error\":{\"Message\":\"\"}}");
        MainActivity main = home();
        ViewGroup banner = main.findViewById(R.id.ba_home_page_banner);
        // The banner's first child is the ViewPager that holds its pages.
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        // Moving to page 1 without animation and then idling lays out the pages, after which all
        // three must be attached as children.
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pages.getChildCount());
        Set<String> opened = new HashSet<>();
        // Each tap's intent is turned into a label and collected into a set, so the test does not
        // depend on the order the pager keeps its children in. For example, the Type 2 entry
        // yields "category C10 粮油副食".
        for (int i = 0; i < 3; i++) {
            Screens.click(pages.getChildAt(i));
            Intent intent = Screens.nextStarted(main);
            String screen = intent.getComponent().getClassName();
            if (screen.equals(ProductDetailActivity.class.getName())) {
                opened.add("product " + intent.getStringExtra("pId"));
            } else if (screen.equals(ClassifyListActivity.class.getName())) {
                opened.add("category " + intent.getStringExtra("CategoryID") + " " + intent.getStringExtra("CategoryName"));
            } else if (screen.equals(ChannelHotDetailActivity.class.getName())) {
                opened.add("article " + intent.getStringExtra("ArtialID"));
            }
        }
        Set<String> expected = new HashSet<>();
        expected.add("product P1001");
        expected.add("category C10 粮油副食");
        expected.add("article A9");
        // A tap that opened any other screen adds no label, so the set comes up short and this
        // equality fails.
        assertEquals(expected, opened);

        // The remaining taps use the standing data: the middle row opens category C10, the hot row
        // opens article A1, and the second like row opens product P1005.
        Screens.click(Screens.row(main.findViewById(R.id.rv_homepage_main_middle), 0));
        Intent middle = Screens.nextStarted(main);
        assertStarted(middle, ClassifyListActivity.class);
        assertEquals("C10", middle.getStringExtra("CategoryID"));
        Screens.click(Screens.row(main.findViewById(R.id.rv_homepage_fire_list), 0));
        Intent hot = Screens.nextStarted(main);
        assertStarted(hot, ChannelHotDetailActivity.class);
        assertEquals("A1", hot.getStringExtra("ArtialID"));
        Screens.click(Screens.row(main.findViewById(R.id.rv_homepage_like_list), 1));
        Intent like = Screens.nextStarted(main);
        assertStarted(like, ProductDetailActivity.class);
        assertEquals("P1005", like.getStringExtra("pId"));
    }

    @Test
    public void gridSearchBarAndHotWordsOpenTheirScreens() {
        MainActivity main = home();
        // Grid position 0 switches tabs rather than starting a screen (MainTabsTest covers it), so
        // the loop covers positions 1 to 4.
        GridView grid = main.findViewById(R.id.ng_homepage_type);
        Class<?>[] screens = {RecommendMainActivity.class, PlusSelectedActivity.class, PointsExchangeActivity.class, ChannelHotActivity.class};
        for (int i = 1; i <= 4; i++) {
            // Position i maps to screens[i - 1]; for example, i = 1 must open
            // RecommendMainActivity and i = 4 must open ChannelHotActivity.
            grid.performItemClick(grid.getChildAt(i), i, i);
            // Moves the main looper clock on by 600 ms after each tap, so delayed work has run
            // before the started intent is read and before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            assertStarted(Screens.nextStarted(main), screens[i - 1]);
        }
        Screens.click(main.findViewById(R.id.li_home_page_search));
        Intent search = Screens.nextStarted(main);
        assertStarted(search, SearchMainActivity.class);
        // The search bar passes an empty "search" extra, while a hot-word row passes its own word.
        assertEquals("", search.getStringExtra("search"));
        // Row 1 of the hot words is the second of the three standing words.
        Screens.click(Screens.row(main.findViewById(R.id.rv_homepage_search), 1));
        Intent word = Screens.nextStarted(main);
        assertStarted(word, SearchMainActivity.class);
        assertEquals("食用油", word.getStringExtra("search"));
    }

    @Test
    public void messageIconOpensMessagesOnlyWhenLoggedIn() {
        // No login flag is stored at this point, so the message icon must lead to the login choice
        // screen.
        MainActivity guest = home();
        Screens.click(guest.findViewById(R.id.iv_homepage_main_news));
        assertStarted(Screens.nextStarted(guest), LoginSelectActivity.class);

        // Stores the login flag, then builds a second home screen on which the same icon must open
        // the message centre.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        MainActivity member = home();
        Screens.click(member.findViewById(R.id.iv_homepage_main_news));
        assertStarted(Screens.nextStarted(member), NewsMainActivity.class);
    }
}
