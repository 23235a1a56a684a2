/*
 * Holds one page of records parsed from server JSON, with paging counters, an ExtValue carrying a
 * single LockScore figure, and a list of records, each with an ID, creation text, amount, bill
 * number and source text. Unlike the similar page classes it has no objectFromData helper, so a
 * caller hands it to Gson directly. Fields still match JSON keys by exact name, and missing keys
 * leave 0, false or null.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class FreezePointsBean extends BaseBean {

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    private ExtValueBean ExtValue;
    /**
     * Null, not empty, when the Data key is absent.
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

        /**
         * The only value in ExtValue; 0.0 when missing, and nothing here sums the AMT values in
         * Data to check it.
         */
        private double LockScore;

        public double getLockScore() {
            return LockScore;
        }

        public void setLockScore(double LockScore) {
            this.LockScore = LockScore;
        }
    }

    public static class DataBean {

        private String ID;
        /**
         * Kept as text and not parsed into a time value, so ordering records by it orders them by
         * characters.
         */
        private String CreateOnStr;
        /**
         * A double, so a JSON 5 arrives as 5.0.
         */
        private double  AMT;
        private String BillNumber;
        private String FromTypeStr;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public String getFromTypeStr() {
            return FromTypeStr;
        }

        public void setFromTypeStr(String FromTypeStr) {
            this.FromTypeStr = FromTypeStr;
        }
    }
}
