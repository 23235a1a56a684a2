/*
 * Holds a search response whose Data is a plain list of strings, null until setData is called.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomePageSearchBean extends BaseBean {

    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }
}
