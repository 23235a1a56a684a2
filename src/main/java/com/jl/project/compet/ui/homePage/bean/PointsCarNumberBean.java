/*
 * Holds a response whose Data is a single int, which reads 0 when it was never set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class PointsCarNumberBean extends BaseBean {

    private int Data;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
