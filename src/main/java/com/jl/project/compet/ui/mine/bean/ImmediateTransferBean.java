/*
 * Wraps a response whose Data may be any JSON value; Gson chooses a String, Double, List or map at
 * runtime.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class ImmediateTransferBean extends BaseBean {

    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
