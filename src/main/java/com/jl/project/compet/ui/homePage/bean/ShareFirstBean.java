/*
 * Wraps a response whose Data is a single string, stored and returned unchanged and null until
 * set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class ShareFirstBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
