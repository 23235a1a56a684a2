/*
 * Plain item holding a picture string, a description and a date string, without extending
 * BaseBean.
 */
package com.jl.project.compet.ui.mine.bean;

public class BeginItemBean {

    private String PIC;
    private String Describe;
    private String HappenDate;

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getHappenDate() {
        return HappenDate;
    }

    /**
     * Despite the parameter name OrderDate, this assigns HappenDate.
     */
    public void setHappenDate(String OrderDate) {
        this.HappenDate = OrderDate;
    }
}
