// Stand-in for OkGo 2.x's com.lzy.okgo.request.PostRequest: a POST of a given body or of a
// multipart form (fields and files), reporting upload progress to the callback.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {

    private RequestBody requestBody;
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public PostRequest isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest params(String key, File file) {
        params.put(key, file);
        return this;
    }

    /** Adds form fields; with replace false a key already set keeps its value. */
    public PostRequest params(Map<String, String> fields, boolean replace) {
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (replace || !params.containsKey(field.getKey())) {
                params.put(field.getKey(), field.getValue());
            }
        }
        return this;
    }

    @Override
    void applyMethod(Request.Builder builder, AbsCallback<?> callback) {
        RequestBody body = requestBody;
        // With no body given, this stub always sends the fields as a multipart form, even when
        // there are no files and isMultipart is off; OkGo proper sends plain fields url-encoded
        // unless isMultipart asks for multipart.
        if (isMultipart || body == null) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    form.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
                } else {
                    form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = form.build();
        }
        builder.post(new ProgressBody(body, callback));
    }

    /** Passes the body through, posting upProgress to the main thread as bytes go out. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback<?> callback;

        ProgressBody(RequestBody body, AbsCallback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long current;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    current += byteCount;
                    final long done = current;
                    final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    final float progress = total > 0 ? (float) done / total : 0f;
                    runOnMain(() -> callback.upProgress(total, done, progress, speed));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
