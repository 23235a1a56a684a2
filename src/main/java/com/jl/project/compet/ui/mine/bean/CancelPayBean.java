/*
 * Response wrapper extending BaseBean whose Data payload is untyped, so callers must cast it.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class CancelPayBean extends BaseBean {
    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
