/*
 * Parses and holds a response whose Data is a plain status string, such as success in the sample.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class WithDrawSmsNewBean extends BaseBean {

    /**
     * ErrorCode :
     * Success : true
     * Message :
     * Data : success
     */

    private String Data;

    /**
     * Builds a fresh Gson for each call; fields bind by exact key name.
     */
    public static WithDrawSmsNewBean objectFromData(String str) {

        return new Gson().fromJson(str, WithDrawSmsNewBean.class);
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
