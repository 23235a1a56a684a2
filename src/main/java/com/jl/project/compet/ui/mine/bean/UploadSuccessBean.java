/*
 * Wraps a response whose Data is a single string, stored as received and null when absent.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class UploadSuccessBean extends BaseBean{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }


}
