/*
 * Wraps a response whose Data is a plain list of strings, returned as the same list object that
 * was set and null until then.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class SearchHotBean extends BaseBean {
    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }
}
