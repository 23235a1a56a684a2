package com.jl.project.compet;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the shop's backend, which can't be had here: okhttp's MockWebServer on 127.0.0.1
 * answers each request path from the JSON file of the same path under stubs/server/ (a path with no
 * file answers 404). A test may put its own reply for a path with {@link #reply}. The app is pointed at
 * it through the system property api.host.
 */
public class StandInBackend {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final File root;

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

    public MockWebServer server() {
        return server;
    }

    public void shutdown() throws IOException {
        System.clearProperty("api.host");
        server.shutdown();
    }
}
