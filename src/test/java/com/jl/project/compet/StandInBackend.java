package com.jl.project.compet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the shop's backend, which can't be had here: okhttp's MockWebServer on 127.0.0.1
 * answers each request path from the JSON file of the same path under stubs/server/ (a path with no
 * file answers 404). A test may put its own reply for a path with {@link #reply} (bodies from {@link #ok},
 * {@link #fail}, {@link #page}) and look at the requests the app sent with {@link #sent}, {@link #last},
 * {@link #take} and {@link #next}. The app is pointed at it through the system property api.host.
 */
public class StandInBackend {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final File root;
    /** Every request received so far, oldest first; those before {@code taken} were handed out by take or next. */
    private final List<RecordedRequest> seen = new ArrayList<>();
    private int taken;

    public StandInBackend() {
        this(new File("stubs/server"));
    }

    public StandInBackend(File root) {
        this.root = root;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                String body = replies.get(path.toLowerCase());
                if (body == null) {
                    File file = new File(StandInBackend.this.root, path + ".json");
                    if (!file.isFile()) {
                        return new MockResponse().setResponseCode(404);
                    }
                    try {
                        body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
            }
        });
    }

    /** Starts on 127.0.0.1 and points the app's host at it. */
    public StandInBackend start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("").toString();
        System.setProperty("api.host", url.substring(0, url.length() - 1));
        return this;
    }

    /** Answers the given path (e.g. "/Mart/Home/GetsScrollPicture") with this body from now on. */
    public void reply(String path, String body) {
        replies.put(path.toLowerCase(), body);
    }

    /** A reply in the shape the beans read: Code 200 with this Data (JSON text). */
    public static String ok(String data) {
        return "{\"Code\":200,\"Data\":" + data + ",\"Error\":{\"Message\":\"\"}}";
    }

    /** A refusal with this Code and the message the app shows. */
    public static String fail(int code, String message) {
        return "{\"Code\":" + code + ",\"Data\":null,\"Error\":{\"Message\":\"" + message + "\"}}";
    }

    /** A refusal with Code 500. */
    public static String fail(String message) {
        return fail(500, message);
    }

    /** One page of a paged list: its rows (a JSON array), the list's TotalCount and whether a next page follows. */
    public static String page(String rows, int total, boolean hasNext) {
        return "{\"Code\":200,\"TotalCount\":" + total + ",\"HasNext\":" + hasNext + ",\"Data\":" + rows
                + ",\"Error\":{\"Message\":\"\"}}";
    }

    /**
     * Every request sent so far to the path, oldest first. A path names one request path or, like
     * "/Mart/Account", every path under it; case is ignored, as the replies ignore it.
     */
    public List<RecordedRequest> sent(String path) {
        List<RecordedRequest> to = new ArrayList<>();
        for (RecordedRequest request : collect(20)) {
            if (isTo(request, path)) {
                to.add(request);
            }
        }
        return to;
    }

    /** The latest request sent to the path, waiting up to five seconds (running the main looper) for a first one. */
    public RecordedRequest last(String path) {
        List<RecordedRequest> to = sent(path);
        if (to.isEmpty() && Screens.await(() -> !sent(path).isEmpty())) {
            to = sent(path);
        }
        if (to.isEmpty()) {
            throw new AssertionError("no request to " + path);
        }
        return to.get(to.size() - 1);
    }

    /**
     * The requests sent since the last take or next to any of the paths (to every path when none is
     * given), oldest first. Every request sent so far counts as taken afterwards.
     */
    public List<RecordedRequest> take(String... paths) {
        List<RecordedRequest> to = new ArrayList<>();
        for (RecordedRequest request : collect(50).subList(taken, seen.size())) {
            boolean wanted = paths.length == 0;
            for (String path : paths) {
                wanted |= isTo(request, path);
            }
            if (wanted) {
                to.add(request);
            }
        }
        taken = seen.size();
        return to;
    }

    /**
     * The next request to the path after those taken, waiting up to five seconds and running the
     * main looper meanwhile (the app may post work there before it sends). It and the requests
     * before it count as taken afterwards.
     */
    public RecordedRequest next(String path) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            for (int i = taken; i < seen.size(); i++) {
                if (isTo(seen.get(i), path)) {
                    taken = i + 1;
                    return seen.get(i);
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + path);
            }
            RecordedRequest request = poll(10);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                seen.add(request);
            }
        }
    }

    private static boolean isTo(RecordedRequest request, String path) {
        String sent = request.getRequestUrl().encodedPath().toLowerCase();
        return sent.equals(path.toLowerCase()) || sent.startsWith(path.toLowerCase() + "/");
    }

    /** Adds what the server has received since, waiting up to the given time for a request still on its way. */
    private List<RecordedRequest> collect(long millis) {
        RecordedRequest request;
        while ((request = poll(millis)) != null) {
            seen.add(request);
        }
        return seen;
    }

    private RecordedRequest poll(long millis) {
        try {
            return server.takeRequest(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public MockWebServer server() {
        return server;
    }

    public void shutdown() throws IOException {
        System.clearProperty("api.host");
        server.shutdown();
    }
}
