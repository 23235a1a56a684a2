// Stand-in for OkGo 2.x's com.lzy.okgo.request.BaseRequest: the chained request settings and
// execute(), which runs the call on OkHttp and posts the callbacks to the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    /**
     * Every request goes through this one plain OkHttpClient, while OkGo proper sends its requests
     * through the client set up on its OkGo instance, with that client's timeouts, interceptors
     * and cookie handling.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Last good reply per cache key, with its body kept as bytes. */
    private static final Map<String, CachedReply> CACHE = new ConcurrentHashMap<>();

    private final String url;
    private final String method;
    private String cacheKey;
    private CacheMode cacheMode;
    private Object tag;
    private final Map<String, String> headers = new LinkedHashMap<>();
    /** Form fields (String) and file parts (File) of a POST. */
    protected final Map<String, Object> params = new LinkedHashMap<>();

    BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String name, String value) {
        headers.put(name, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** Sets the method and body on the OkHttp request. */
    abstract void applyMethod(Request.Builder builder, AbsCallback<?> callback);

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        applyMethod(builder, callback);
        // Only REQUEST_FAILED_READ_CACHE with a cache key uses a cache in this stub, and it is
        // held in memory for the life of the process; OkGo proper also serves its other cache
        // modes and stores cached replies in a database.
        final boolean cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cacheKey != null;
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CachedReply reply = cached ? CACHE.get(cacheKey) : null;
                if (reply != null) {
                    deliver(call, reply.toResponse(call.request()), callback);
                } else {
                    runOnMain(() -> callback.onError(call, null, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (cached && response.isSuccessful()) {
                    try {
                        CachedReply reply = new CachedReply(response);
                        CACHE.put(cacheKey, reply);
                        response = reply.toResponse(call.request());
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                }
                deliver(call, response, callback);
            }
        });
    }

    private static <T> void deliver(final Call call, final Response response, final AbsCallback<T> callback) {
        if (!response.isSuccessful()) {
            // The callback reads the body first, so that onError can hand it on.
            try {
                callback.convertSuccess(response);
            } catch (Exception ignored) {
            }
            final Exception e = new IOException("HTTP " + response.code() + " " + response.message());
            runOnMain(() -> callback.onError(call, response, e));
            return;
        }
        try {
            final T result = callback.convertSuccess(response);
            runOnMain(() -> callback.onSuccess(result, call, response));
        } catch (final Exception e) {
            runOnMain(() -> callback.onError(call, response, e));
        }
    }

    private static final class CachedReply {
        private final Response head;
        private final MediaType type;
        private final byte[] body;

        CachedReply(Response response) throws IOException {
            try (ResponseBody responseBody = response.body()) {
                type = responseBody.contentType();
                body = responseBody.bytes();
            }
            head = response.newBuilder().body(null).build();
        }

        Response toResponse(Request request) {
            return head.newBuilder().request(request).body(ResponseBody.create(type, body)).build();
        }
    }
}
