/*
 * Holds one page of frozen-amount records: paging counts, an ExtValue carrying LockCash, and a
 * list of rows. Each row has creation text, an amount, a bill number and a source type. Data holds
 * the current page only, while LockCash comes from ExtValue on the same response.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class WageFreezeBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 2
     * TotalCount : 5
     * HasNext : true
     * HasPrev : false
     * TotalPage : 3
     * ExtValue : {"LockCash":130}
     * Data : [{"CreateOnStr":"12月29日 19:26","AMT":60,"BillNumber":"L1812291926124982","FromTypeStr":"团队奖励"},{"CreateOnStr":"12月29日 10:58","AMT":50,"BillNumber":"L1812291058119821","FromTypeStr":"团队奖励"}]
     */

    private int PageIndex;
    /**
     * Page size as sent; the class does not check it against the length of Data.
     */
    private int PageSize;
    private int TotalCount;
    /**
     * In the sample, page 1 of 3 has HasNext true and HasPrev false.
     */
    private boolean HasNext;
    private boolean HasPrev;
    /**
     * In the sample TotalCount 5 with PageSize 2 gives TotalPage 3, since 5 / 2 rounds up to 3.
     * The value is stored, not computed.
     */
    private int TotalPage;
    private ExtValueBean ExtValue;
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
     * Carries a figure for the whole query. LockCash in the sample is 130.0, while the two rows on
     * page 1 add to 60 + 50 = 110, so it is not the sum of the current page.
     */
    public static class ExtValueBean {
        /**
         * LockCash : 130.0
         */

        private double LockCash;

        public double getLockCash() {
            return LockCash;
        }

        public void setLockCash(double LockCash) {
            this.LockCash = LockCash;
        }
    }

    /**
     * One frozen entry. The sample has no ID key, so ID stays null for rows like it.
     */
    public static class DataBean {
        /**
         * CreateOnStr : 12月29日 19:26
         * AMT : 60.0
         * BillNumber : L1812291926124982
         * FromTypeStr : 团队奖励
         */

        private String ID;
        /**
         * Ready-made text without a year in the sample; it is not parsed here.
         */
        private String CreateOnStr;
        private double AMT;
        private String BillNumber;
        /**
         * Source type as display text; no code value is kept beside it.
         */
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
