/*
 * Parses a JSON reply whose Data key is a single string, through the static objectFromData
 * factory.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class ServicePhoneBean extends BaseBean {

    private String Data;

    /**
     * Builds a new Gson per call; null text returns null and malformed text throws
     * JsonSyntaxException.
     */
    public static ServicePhoneBean objectFromData(String str) {
        return new Gson().fromJson(str, ServicePhoneBean.class);
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
