/*
 * Checks the feedback screen against a local backend. Text typed into the input is posted as JSON
 * with a Content field. A success reply shows a toast and finishes the screen. Input shorter than
 * ten characters is refused before any request. An error reply shows its message while the screen
 * stays open and keeps the text. Each test starts its own backend and idles the main looper before
 * shutting it down.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.FeedBackActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Feedback (144): at least ten characters, posted as Content; the screen closes only on Code 200. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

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

    @Test
    public void adviceOfTenCharactersIsPostedAndClosesTheScreen() throws Exception {
        // The reply on this path counts as success, which the finishing screen and the success
        // toast below confirm.
        backend.reply("/Mart/Common/PostAdvice", ok("\"\""));
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_feed_back_input)).setText("希望多上新鲜水果品类");
        // The typed advice is exactly ten characters, the shortest length the screen accepts.
        Screens.click(screen.findViewById(R.id.tv_feed_back_submit));
        // The screen finishing is the sign that the success reply was handled.
        assertTrue(Screens.await(screen::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest sent = backend.take().get(0);
        assertEquals("POST", sent.getMethod());
        assertEquals("/Mart/Common/PostAdvice", sent.getPath());
        // The body is parsed as JSON, and its Content field must hold the text exactly as typed.
        assertEquals("希望多上新鲜水果品类", new JSONObject(sent.getBody().readUtf8()).getString("Content"));
    }

    @Test
    public void shortAdviceIsRefusedAndAServerErrorKeepsTheText() {
        // This error reply is reached only by the second, long-enough attempt.
        backend.reply("/Mart/Common/PostAdvice", "{\"Code\":500,\"Error\":{\"Message\":\"提交太频繁\"}}");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.et_feed_back_input);
        View submit = screen.findViewById(R.id.tv_feed_back_submit);
        // Nine characters, one short of ten, so the screen shows the length prompt instead of
        // posting.
        input.setText("太贵了太贵了太贵了");
        Screens.click(submit);
        assertEquals("请输入10个字以上宝贵建议", ShadowToast.getTextOfLatestToast());
        // A request count of 0 proves the length check runs before anything is sent.
        assertEquals(0, backend.server().getRequestCount());

        // Adding one character makes ten, so this attempt is posted and meets the Code 500 reply.
        input.setText("太贵了太贵了太贵了!");
        Screens.click(submit);
        // The toast must become the Error.Message from the reply.
        assertTrue(Screens.await(() -> "提交太频繁".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        // After a failed post the typed text is left in place so the user can resend it.
        assertEquals("太贵了太贵了太贵了!", input.getText().toString());
    }
}
