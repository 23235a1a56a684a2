/*
 * Carries one page of transfer records: paging counters, an empty ExtValueBean and a Data list.
 * Each record has an ID, a date as text, state text, an amount, two receive flags and several
 * display strings for the other party. Page fields and rows are stored as received. Nothing here
 * computes a state from the flags or chooses which display string to show.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineTransInBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 3
     * TotalCount : 5
     * HasNext : true
     * HasPrev : false
     * TotalPage : 2
     * ExtValue : {}
     */

    private int PageIndex;
    /**
     * The counters are stored, not computed. The sample fits ceiling division: 5 rows at 3 per
     * page give 2 pages, so page 1 reports HasNext true and HasPrev false.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    private ExtValueBean ExtValue;
    /**
     * Null when absent; setData keeps the caller's list rather than a copy.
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

    public static class ExtValueBean {
    }

    /**
     * One transfer. IsReceive and CanReceive are separate flags, and the sample shows a received
     * record with CanReceive false, so each has to be read on its own.
     */
    public static class DataBean {
        /**
         * ID : 23733
         * TransferDateStr : 2020-04-15
         * IsReceive : true
         * CanReceive : false
         * StateStr : 已收款
         * AMT : 0.1
         * AnotherUser : 未注册用户
         * DisplayNickName : null
         */

        private String ID;
        private String TransferDateStr;
        private boolean IsReceive;
        private boolean CanReceive;
        private String StateStr;
        /**
         * The amount is a double, so the sample's 0.1 is held as the nearest binary value and
         * needs rounding when formatted for display.
         */
        private double AMT;
        /**
         * DisplayTel and DisplayAccount are absent from the sample and stay null unless set.
         */
        private String DisplayTel;
        private String DisplayAccount;
        private String AnotherUser;
        /**
         * Arrives as null in the sample, so display code must handle null here.
         */
        private String DisplayNickName;

        /**
         * False both when the key is false and when it is missing.
         */
        public boolean isCanReceive() {
            return CanReceive;
        }

        public void setCanReceive(boolean canReceive) {
            CanReceive = canReceive;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTransferDateStr() {
            return TransferDateStr;
        }

        public void setTransferDateStr(String TransferDateStr) {
            this.TransferDateStr = TransferDateStr;
        }

        public String getStateStr() {
            return StateStr;
        }

        public void setStateStr(String StateStr) {
            this.StateStr = StateStr;
        }

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }

        /**
         * Has a doubled Is because the field is IsReceive, unlike isCanReceive above.
         */
        public boolean isIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(boolean IsReceive) {
            this.IsReceive = IsReceive;
        }

        public String getDisplayTel() {
            return DisplayTel;
        }

        public void setDisplayTel(String DisplayTel) {
            this.DisplayTel = DisplayTel;
        }

        public String getDisplayAccount() {
            return DisplayAccount;
        }

        public void setDisplayAccount(String DisplayAccount) {
            this.DisplayAccount = DisplayAccount;
        }

        public String getAnotherUser() {
            return AnotherUser;
        }

        public void setAnotherUser(String AnotherUser) {
            this.AnotherUser = AnotherUser;
        }

        public String getDisplayNickName() {
            return DisplayNickName;
        }

        public void setDisplayNickName(String DisplayNickName) {
            this.DisplayNickName = DisplayNickName;
        }
    }
}
