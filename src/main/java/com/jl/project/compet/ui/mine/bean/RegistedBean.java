/*
 * Reads the reply's Data key as a primitive boolean, so it is false until set, and isData returns
 * it.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class RegistedBean extends BaseBean {
    /**
     * Data : true
     */

    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
