/*
 * Response with an untyped Data payload, built from JSON text through objectFromData.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class AnthenticationNewBean extends BaseBean {

    private Object Data;

    /**
     * Uses a new Gson per call; null input yields null and malformed JSON throws a
     * JsonSyntaxException.
     */
    public static AnthenticationNewBean objectFromData(String str) {

        return new Gson().fromJson(str, AnthenticationNewBean.class);
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
