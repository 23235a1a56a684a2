package com.jl.project.compet.account;

import com.jl.project.compet.StandInBackend;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The profile reply body the account screens read, and the account requests the app sent, in order. */
final class Replies {

    static final String PROFILE = "{\"NickName\":\"小明\",\"HeadImageUrl\":\"\",\"Tel\":\"13800138000\",\"Sex\":1,"
            + "\"UserName\":\"U001\",\"NoRef\":true,\"NoPwd\":false,\"UserLv\":2,\"AreaLv\":0,\"IDCard\":\"\","
            + "\"RealName\":\"\",\"BankCard\":\"\",\"RefCode\":\"\",\"BankName\":\"\",\"UserLvStr\":\"会员\","
            + "\"AreaLvStr\":\"\",\"NoPay\":true}";

    private Replies() {
    }

    /** "METHOD path?query body" of each request under /Mart/Account or /Mart/Common sent since the last call. */
    static List<String> sent(StandInBackend backend) {
        List<String> sent = new ArrayList<>();
        for (RecordedRequest request : backend.take("/Mart/Account", "/Mart/Common")) {
            sent.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
        }
        return sent;
    }
}
