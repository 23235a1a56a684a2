/*
 * Reply type whose Data payload is a single int, next to the fields inherited from BaseBean.
 */
package com.jl.project.compet.ui.login.bean;

import com.jl.project.compet.base.BaseBean;

public class GetCodeBean extends BaseBean {

    private int Data;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
