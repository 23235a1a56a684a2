/*
 * Holds a response whose only added field is an untyped Data object, shown as null in the sample
 * payload.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

/**
 * instructions:设置昵称
 */
public class NickChangeBean extends BaseBean {

    /**
     * Data : null
     */

    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

}
