// Stand-in for OkGo 2.x's com.lzy.okgo.callback.AbsCallback: the request callbacks, all called on
// the main thread except convertSuccess, which runs on the network thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    /** Turns the reply into the result; also called for a non-2xx reply before onError. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no HTTP reply came. */
    public void onError(Call call, Response response, Exception e) {
    }

    public void upProgress(long totalSize, long currentSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
