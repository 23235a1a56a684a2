/*
 * Drives HttpUtils against a local MockWebServer and checks both what goes over the wire and what
 * reaches the callbacks. setUp points the api.host system property at the server and stores a
 * login flag and token in SP, which show up as the bearer Authorization header; tearDown clears
 * the property and stops the server. Replies arrive after the call returns, so each test waits
 * with Screens.await until the Recorder's lists change before it inspects the recorded request.
 * The cases cover GET and POST encoding, ending the session on body codes 401 and 403, HTTP status
 * rules, multipart upload with progress, and answering from the last good reply when the network
 * fails.
 */
package com.jl.project.compet.api;

import android.app.Activity;
import android.content.Intent;

import com.jl.project.compet.Screens;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.lzy.okgo.cache.CacheMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * A body with Code 200 is the reply that reaches onSuccess, and the Recorder stores it
     * verbatim behind the action number.
     */
    private static final String OK_BODY = "{\"Code\":200,\"Data\":{\"Name\":\"a\"},\"Error\":{\"Message\":\"\"}}";

    private MockWebServer server;
    private Activity activity;
    /**
     * JUnit creates a new test instance for each test, so the Recorder's lists start empty every
     * time.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the OS pick a free port, so no fixed port has to be available.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String host = server.url("").toString();
        System.setProperty("api.host", host.substring(0, host.length() - 1));
        // get() without setup() creates the activity without running its lifecycle, because here
        // it only serves as a Context and as the starter of follow-up screens.
        activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).get();
        // A known token lets each request be checked for "bearer tok-1".
        SP.put(activity, SpContent.isLogin, "1");
        SP.put(activity, SpContent.userToken, "tok-1");
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps it from reaching other test classes that run in the same
        // JVM.
        System.clearProperty("api.host");
        server.shutdown();
    }

    @Test
    public void getSendsTokenAndHandsBodyToOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody(OK_BODY));
        Map<String, String> params = new HashMap<>();
        params.put("Id", "7");

        // Action 3 is sent as a GET, and true asks for the loading dialog, which the Recorder
        // counts; with false the count stays 0, as the POST test shows.
        HttpUtils.doGet(activity, 3, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, recorder, null);
        // doGet returns before the reply arrives, so the test waits until a success has been
        // recorded.
        assertTrue(Screens.await(() -> !recorder.successes.isEmpty()));

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // Action 3 maps to this path, and the single parameter is followed by a trailing '&':
        // {Id=7} becomes ?Id=7&.
        assertEquals("/Mart/Home/GetsScrollPicture?Id=7&", request.getPath());
        assertEquals("bearer tok-1", request.getHeader("Authorization"));
        assertEquals(Collections.singletonList("3:" + OK_BODY), recorder.successes);
        assertEquals(1, recorder.loadingShown);
    }

    @Test
    public void postSendsParamsAsJsonWithUrlParamsInQuery() throws Exception {
        server.enqueue(new MockResponse().setBody(OK_BODY));
        Map<String, String> body = new HashMap<>();
        body.put("Phone", "13800000000");
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("Type", "2");

        // Action 1 is a POST: the body map goes out as JSON, urlParams go into the query string
        // with the same trailing '&', and false suppresses the loading dialog.
        HttpUtils.doPost(activity, 1, body, urlParams, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertTrue(Screens.await(() -> !recorder.successes.isEmpty()));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/Mart/Account/Login?Type=2&", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // A one-entry map serializes to exactly this JSON; with more entries, HashMap order would
        // make the string unpredictable.
        assertEquals("{\"Phone\":\"13800000000\"}", request.getBody().readUtf8());
        assertEquals("bearer tok-1", request.getHeader("Authorization"));
        assertEquals(Collections.singletonList("1:" + OK_BODY), recorder.successes);
        assertEquals(0, recorder.loadingShown);
    }

    @Test
    public void bodyCode401Or403EndsSessionAndOpensLogin() {
        // An HTTP 200 whose body carries Code 401 is handled as an ended session, not as data.
        server.enqueue(new MockResponse().setBody("{\"Code\":401}"));
        HttpUtils.doGet(activity, 3, null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertLoggedOutTo(LoginSelectActivity.class);

        // The first step cleared the login state, so it is restored with a new token before a POST
        // with body Code 403 is checked for the same outcome.
        SP.put(activity, SpContent.isLogin, "1");
        SP.put(activity, SpContent.userToken, "tok-2");
        server.enqueue(new MockResponse().setBody("{\"Code\":403}"));
        HttpUtils.doPost(activity, 1, new HashMap<>(), null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertLoggedOutTo(LoginSelectActivity.class);

        // Neither reply reaches onSuccess.
        assertTrue(recorder.successes.isEmpty());
    }

    /**
     * Shared checks for a forced logout: the token is emptied, the login flag is set to "0", the
     * given screen is started and the re-login toast is shown.
     */
    private void assertLoggedOutTo(Class<?> screen) {
        // The default "x" differs from the empty string, so the wait ends only once the token has
        // really been stored as empty rather than being absent.
        assertTrue(Screens.await(() -> "".equals(SP.get(activity, SpContent.userToken, "x"))));
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        assertTrue(Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("0", SP.get(activity, SpContent.isLogin, ""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorStatusesFollowTheirRules() {
        // 400: a toast, and the error body reaches showErrorMessage
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"Message\":\"bad\"}"));
        HttpUtils.doGet(activity, 3, null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        // errors accumulates over the three steps, so each step waits for the next count: 1, 2,
        // then 3.
        assertTrue(Screens.await(() -> recorder.errors.size() == 1));
        assertEquals("{\"Message\":\"bad\"}", recorder.errors.get(0));
        assertEquals("请求的语法出错", ShadowToast.getTextOfLatestToast());

        // 401: only the login flag is cleared; the token stays and no screen opens
        server.enqueue(new MockResponse().setResponseCode(401).setBody(""));
        HttpUtils.doGet(activity, 3, null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertTrue(Screens.await(() -> recorder.errors.size() == 2));
        assertEquals("0", SP.get(activity, SpContent.isLogin, ""));
        // Unlike a body Code 401, an HTTP 401 leaves the token in place.
        assertEquals("tok-1", SP.get(activity, SpContent.userToken, ""));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 409: the personal info screen opens
        server.enqueue(new MockResponse().setResponseCode(409).setBody(""));
        // The 409 rule is checked with a POST, while the earlier steps used GET.
        HttpUtils.doPost(activity, 1, new HashMap<>(), null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertTrue(Screens.await(() -> recorder.errors.size() == 3));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(recorder.successes.isEmpty());
    }

    @Test
    public void uploadSendsFilePartWithFieldsAndReportsProgress() throws Exception {
        // The file's name, head.jpg, is what the File part must carry as its filename.
        File file = new File(activity.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("picture-bytes".getBytes("UTF-8"));
        }
        server.enqueue(new MockResponse().setBody(OK_BODY));
        Map<String, String> fields = new HashMap<>();
        fields.put("Type", "head");

        // 64 is the action number echoed back in onSuccess, and fields become extra form parts
        // beside the File part.
        HttpUtils.uploadHeadOrBack(activity, 64, fields, file, recorder);
        assertTrue(Screens.await(() -> !recorder.successes.isEmpty()));

        RecordedRequest request = server.takeRequest();
        // Unlike the doGet and doPost paths, the upload path carries no query string.
        assertEquals("/api/Upload/Upload", request.getPath());
        assertEquals("bearer tok-1", request.getHeader("Authorization"));
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String sent = request.getBody().readUtf8();
        assertTrue(sent.contains("name=\"File\"; filename=\"head.jpg\""));
        assertTrue(sent.contains("picture-bytes"));
        assertTrue(sent.contains("name=\"Type\""));
        // Each multipart form value ends with CRLF before the next boundary, so this matches the
        // Type field's value and not the filename head.jpg.
        assertTrue(sent.contains("head\r\n"));
        assertEquals(Collections.singletonList("64:" + OK_BODY), recorder.successes);
        // Each onProgress call stores {totalSize, currentSize}; on the last call both equal the
        // number of body bytes the server received.
        long[] last = recorder.progress.get(recorder.progress.size() - 1);
        assertEquals(request.getBodySize(), last[0]);
        assertEquals(last[0], last[1]);
    }

    @Test
    public void uploadErrorsClearSessionOrOpenPersonalInfo() throws Exception {
        File file = new File(activity.getCacheDir(), "back.jpg");
        // An empty file is enough here, because only the handling of the reply is checked.
        new FileOutputStream(file).close();

        // body Code 401: the session ends but no login screen opens
        server.enqueue(new MockResponse().setBody("{\"Code\":401}"));
        HttpUtils.uploadHeadOrBack(activity, 64, new HashMap<>(), file, recorder);
        assertTrue(Screens.await(() -> "".equals(SP.get(activity, SpContent.userToken, "x"))));
        assertEquals("0", SP.get(activity, SpContent.isLogin, ""));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // HTTP 409: the personal info screen opens
        server.enqueue(new MockResponse().setResponseCode(409));
        HttpUtils.uploadHeadOrBack(activity, 64, new HashMap<>(), file, recorder);
        assertTrue(Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(recorder.successes.isEmpty());
    }

    @Test
    public void networkFailureAnswersFromLastGoodReplyElseReportsError() throws Exception {
        // This first successful GET for action 3 is the reply that the cache mode can fall back to
        // later.
        server.enqueue(new MockResponse().setBody(OK_BODY));
        HttpUtils.doGet(activity, 3, null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertTrue(Screens.await(() -> recorder.successes.size() == 1));
        // After shutdown the connection fails, so REQUEST_FAILED_READ_CACHE answers through
        // onSuccess with the stored reply.
        server.shutdown();

        HttpUtils.doGet(activity, 3, null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        assertTrue(Screens.await(() -> recorder.successes.size() == 2));
        // The fallback delivers the same action number and body as the live reply did.
        assertEquals("3:" + OK_BODY, recorder.successes.get(1));

        // nothing stored under this action's key: the error carries no body
        HttpUtils.doPost(activity, 9, new HashMap<>(), null, CacheMode.REQUEST_FAILED_READ_CACHE, false, recorder, null);
        // Only errors is checked here, because successes still holds the two earlier entries.
        assertTrue(Screens.await(() -> recorder.errors.size() == 1));
        assertNull(recorder.errors.get(0));
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */

    private static class Recorder implements HttpCallBack, HttpUtils.UploadCallBack {
        /**
         * One entry per onSuccess call, written as action number, colon, body, e.g. "3:" followed
         * by OK_BODY.
         */
        final List<String> successes = new ArrayList<>();
        /**
         * Messages in arrival order; an entry is null when a failure carries no body.
         */
        final List<String> errors = new ArrayList<>();
        /**
         * Each entry is {totalSize, currentSize} from one onProgress call; the progress fraction
         * and speed are not kept.
         */
        final List<long[]> progress = new ArrayList<>();
        /**
         * Counts showLoadingDialog calls, so a test can tell whether the loading flag was
         * honoured.
         */
        int loadingShown;

        @Override
        public void onSuccess(int what, String result) {
            successes.add(what + ":" + result);
        }

        @Override
        public void showErrorMessage(String msg) {
            errors.add(msg);
        }

        @Override
        public void showLoadingDialog() {
            loadingShown++;
        }

        @Override
        public void onProgress(long totalSize, long currentSize, float progress, long networkSpeed) {
            this.progress.add(new long[]{totalSize, currentSize});
        }
    }
}
