/*
 * Holds a single String payload in Data on top of the shared base response type; it stays null
 * until set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class MineOrderSubmitBean extends BaseBean{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
