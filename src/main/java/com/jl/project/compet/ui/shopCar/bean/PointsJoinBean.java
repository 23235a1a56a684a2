/*
 * Reply type for joining points items, whose Data payload has no fixed shape.
 */
package com.jl.project.compet.ui.shopCar.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class PointsJoinBean extends BaseBean {

    /**
     * Declared as Object, so Gson fills it with a map, list, number, string or boolean, whichever
     * the JSON holds.
     */
    private Object Data;

    public static PointsJoinBean objectFromData(String str) {

        return new Gson().fromJson(str, PointsJoinBean.class);
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
