/*
 * Maps a reply whose Data is a single primitive boolean, so a missing value reads as false.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class CheckPswBean extends BaseBean {

    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
