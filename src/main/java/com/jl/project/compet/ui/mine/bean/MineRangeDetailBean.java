/*
 * Carries one page of detail rows with paging counters, an ExtValue object and a Data list. Each
 * row pairs a bill number and a PV amount with account, nickname and phone fields; the sample
 * leaves those three out, and they stay null until set. ExtValueBean declares no fields, so it
 * keeps no values from whatever object is received.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineRangeDetailBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 2
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * ExtValue : {}
     */

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null unless an object is supplied; even then, the empty ExtValueBean exposes nothing to
     * read.
     */
    private ExtValueBean ExtValue;
    /**
     * Null when absent; setData keeps the caller's list as is.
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
     * Has no members; the sample shows this key holding an empty object.
     */
    public static class ExtValueBean {
    }

    /**
     * One detail row. The identity strings and the bill fields are unrelated in this class, so any
     * of them may be null on its own.
     */
    public static class DataBean {
        /**
         * BillNumber : P103563574689612804614075
         * PV : 14.8
         */

        private String Account;
        private String NickName;
        private String PhoneNumber;
        private String BillNumber;
        /**
         * PV is a double, so fractional values like the sample's 14.8 keep their decimals; it
         * reads 0.0 when missing.
         */
        private double PV;

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public double getPV() {
            return PV;
        }

        public void setPV(double PV) {
            this.PV = PV;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        /**
         * Stored as a String, so whatever formatting the value arrives with is kept unchanged.
         */
        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }
    }
}
