/*
 * Parses a JSON reply whose Data key is a single string, shown as Y in the sample, through
 * objectFromData.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class SettingPayWordBean extends BaseBean{


    /**
     * Data : Y
     */

    private String Data;

    /**
     * Creates a fresh Gson per call; null input returns null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static SettingPayWordBean objectFromData(String str) {
        return new Gson().fromJson(str, SettingPayWordBean.class);
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
