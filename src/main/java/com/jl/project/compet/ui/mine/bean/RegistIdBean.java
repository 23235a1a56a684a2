/*
 * Keeps the reply's Data key as an untyped Object, shown as null in the sample, so callers check
 * it before use.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class RegistIdBean extends BaseBean {
    /**
     * Data : null
     */

    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
