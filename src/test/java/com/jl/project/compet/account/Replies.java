package com.jl.project.compet.account;

import com.jl.project.compet.StandInBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Reply bodies in the shape the beans read, and the account requests the app sent, in order. */
final class Replies {

    static final String PROFILE = "{\"NickName\":\"小明\",\"HeadImageUrl\":\"\",\"Tel\":\"13800138000\",\"Sex\":1,"
            + "\"UserName\":\"U001\",\"NoRef\":true,\"NoPwd\":false,\"UserLv\":2,\"AreaLv\":0,\"IDCard\":\"\","
            + "\"RealName\":\"\",\"BankCard\":\"\",\"RefCode\":\"\",\"BankName\":\"\",\"UserLvStr\":\"会员\","
            + "\"AreaLvStr\":\"\",\"NoPay\":true}";

    private Replies() {
    }

    static String ok(String data) {
        return "{\"Code\":200,\"Data\":" + data + ",\"Error\":{\"Message\":\"\"}}";
    }

    static String fail(String message) {
        return "{\"Code\":500,\"Data\":null,\"Error\":{\"Message\":\"" + message + "\"}}";
    }

    /** "METHOD path?query body" of each request under /Mart/Account or /Mart/Common sent so far. */
    static List<String> sent(StandInBackend backend) throws InterruptedException {
        List<String> sent = new ArrayList<>();
        RecordedRequest request;
        while ((request = backend.server().takeRequest(50, TimeUnit.MILLISECONDS)) != null) {
            String path = request.getPath();
            if (path.startsWith("/Mart/Account") || path.startsWith("/Mart/Common")) {
                sent.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
            }
        }
        return sent;
    }
}
