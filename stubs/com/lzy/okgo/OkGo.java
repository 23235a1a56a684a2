// Stand-in for the OkGo 2.x entry point (com.lzy.okgo.OkGo), which no registry serves:
// builds the GET and POST requests the app sends; OkHttp does the network work.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
