package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.NewsMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.OrderNewListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SystemDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SystemNewsListActivity;
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The message centre (136) and its two lists: system messages (135) and order notices (128). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
        // Both values are stored before NewsMainActivity is built; the token must come back in the
        // Authorization header checked below.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.userToken, "token-1");
        // BizType 2 carries 3 and BizType 1 carries 0, so the system badge must read "3" and the
        // order badge must stay hidden.
        backend.reply("/Mart/Message/GetMessageQTY", "{\"Code\":200,\"Data\":["
                + "{\"BizType\":2,\"BizTypeStr\":\"系统消息\",\"QTY\":3},{\"BizType\":1,\"BizTypeStr\":\"订单\",\"QTY\":0}],\"Error\":{\"Message\":\"\"}}");
    }

    @After
    public void stopBackend() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void systemMessagesOpenTheirText() {
        NewsMainActivity news = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        TextView system = news.findViewById(R.id.tv_news_main_system_number);
        // Waits because the counts arrive asynchronously.
        assertTrue(Screens.await(() -> system.getVisibility() == View.VISIBLE && "3".equals(system.getText().toString())));
        assertEquals(View.GONE, news.findViewById(R.id.tv_news_main_order_number).getVisibility());
        // The header must be the stored token after "bearer", so "token-1" becomes "bearer
        // token-1".
        assertEquals("bearer token-1", backend.next("/Mart/Message/GetMessageQTY").getHeader("Authorization"));

        Screens.click(news.findViewById(R.id.li_news_main_system));
        Intent list = Screens.nextStarted(news);
        assertEquals(SystemNewsListActivity.class.getName(), list.getComponent().getClassName());
        // Registered after the tap but before the list screen is built, so it is in place for that
        // screen's request.
        backend.reply("/Mart/Message/SysTemInform", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":["
                + "{\"ID\":\"N1\",\"BizType\":2,\"BitTypeStr\":\"系统通知\",\"Title\":\"系统升级\",\"Content\":\"今晚十点系统升级\",\"SendOn\":\"2026-12-01\"}],\"Error\":{\"Message\":\"\"}}");
        SystemNewsListActivity messages = Robolectric.buildActivity(SystemNewsListActivity.class, list).setup().get();
        View row = Screens.row(messages.findViewById(R.id.rv_system_news_list), 0);
        assertTrue(Screens.visibleTexts(row).contains("系统升级"));

        Screens.click(row);
        Intent detail = Screens.nextStarted(messages);
        assertEquals(SystemDetailActivity.class.getName(), detail.getComponent().getClassName());
        SystemDetailActivity text = Robolectric.buildActivity(SystemDetailActivity.class, detail).setup().get();
        // The detail must show the row's Content field, not its Title.
        assertEquals("今晚十点系统升级", ((TextView) text.findViewById(R.id.tv_system_detail_content)).getText().toString());
    }

    @Test
    public void orderNoticesOpenTheOrder() {
        NewsMainActivity news = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        // The order list must open even though its count is zero and its badge is hidden.
        Screens.click(news.findViewById(R.id.li_news_main_order));
        Intent list = Screens.nextStarted(news);
        assertEquals(OrderNewListActivity.class.getName(), list.getComponent().getClassName());
        backend.reply("/Mart/Message/OrderInform", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":["
                + "{\"ID\":\"M1\",\"BizID\":\"B20261201\",\"BitTypeStr\":\"已发货\",\"Content\":\"您的订单已发货\",\"SendOn\":\"2026-12-01\"}],\"Error\":{\"Message\":\"\"}}");
        OrderNewListActivity notices = Robolectric.buildActivity(OrderNewListActivity.class, list).setup().get();
        View row = Screens.row(notices.findViewById(R.id.rv_system_news_list), 0);
        // The row must label the order by its BizID after a fixed prefix.
        assertTrue(Screens.visibleTexts(row).contains("订单编号：B20261201"));

        Screens.click(row);
        // The order screen is started for a result, so it is read from the for-result record
        // rather than through nextStarted.
        ShadowActivity.IntentForResult order = shadowOf(notices).getNextStartedActivityForResult();
        assertEquals(TobepaidDetailActivity.class.getName(), order.intent.getComponent().getClassName());
        // BizID travels as "BillNumber", and the request code must be 2.
        assertEquals("B20261201", order.intent.getStringExtra("BillNumber"));
        assertEquals(2, order.requestCode);
    }
}
