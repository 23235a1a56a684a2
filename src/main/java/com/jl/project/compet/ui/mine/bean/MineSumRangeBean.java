/*
 * Carries one page of per-period summary rows. Each DataBean has a PayPeriod code, a PV amount and
 * a PayDateStr, under the same paging counters and empty ExtValueBean used by the sibling beans.
 * Values are stored as received, so rows keep the payload order, and the bean derives no totals or
 * dates.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * instructions:汇总层级
 */
public class MineSumRangeBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 3
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * Data : [{"PayPeriod":"202003","PV":51.8,"PayDateStr":"2020-03-23"},{"PayPeriod":"201903","PV":3200,"PayDateStr":"2019-03-08"},{"PayPeriod":"201902","PV":0,"PayDateStr":"2019-02-11"}]
     * ExtValue : {}
     */

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    private ExtValueBean ExtValue;
    /**
     * Null when absent; the setter keeps the given list rather than copying it.
     */
    private List<DataBean> Data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public boolean isHasNext() {
        return HasNext;
    }

    public void setHasNext(boolean HasNext) {
        this.HasNext = HasNext;
    }

    public boolean isHasPrev() {
        return HasPrev;
    }

    public void setHasPrev(boolean HasPrev) {
        this.HasPrev = HasPrev;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public ExtValueBean getExtValue() {
        return ExtValue;
    }

    public void setExtValue(ExtValueBean ExtValue) {
        this.ExtValue = ExtValue;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declares no fields, so nothing inside a received ExtValue object is kept.
     */
    public static class ExtValueBean {
    }

    public static class DataBean {
        /**
         * PayPeriod : 202003
         * PV : 51.8
         * PayDateStr : 2020-03-23
         */

        private String PayPeriod;
        /**
         * PV reads 0.0 when missing, and the sample also has a genuine zero row, so 0.0 can't mark
         * an absent value.
         */
        private double PV;
        /**
         * PayDateStr is text held apart from PayPeriod; the class never checks the two against
         * each other.
         */
        private String PayDateStr;

        /**
         * PayPeriod is a String, so any leading zeros in the code survive.
         */
        public String getPayPeriod() {
            return PayPeriod;
        }

        public void setPayPeriod(String PayPeriod) {
            this.PayPeriod = PayPeriod;
        }

        public String getPayDateStr() {
            return PayDateStr;
        }

        public void setPayDateStr(String PayDateStr) {
            this.PayDateStr = PayDateStr;
        }

        public double getPV() {
            return PV;
        }

        public void setPV(double PV) {
            this.PV = PV;
        }
    }
}
