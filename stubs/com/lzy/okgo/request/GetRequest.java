// Stand-in for OkGo 2.x's com.lzy.okgo.request.GetRequest: a GET of the URL as given.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    void applyMethod(Request.Builder builder, AbsCallback<?> callback) {
        builder.get();
    }
}
