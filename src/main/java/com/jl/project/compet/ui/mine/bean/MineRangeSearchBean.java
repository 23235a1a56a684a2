/*
 * Carries one page of summary rows, each a Title text and a SumRangePV total. The page has the
 * same paging counters and empty ExtValueBean as the other list beans. The totals arrive already
 * summed; this class adds nothing up and keeps the rows in the order received.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineRangeSearchBean extends BaseBean {
    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 2
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * Data : [{"Title":"2019年12月","SumRangePV":51.8},{"Title":"2019年03月","SumRangePV":3200}]
     * ExtValue : {}
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * This ExtValueBean is its own nested class, separate from those in the other beans, so one
     * can't be assigned to another; it declares no fields.
     */
    private ExtValueBean ExtValue;
    /**
     * Null when absent; setData stores the caller's list without copying.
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

    public static class DataBean {
        /**
         * Title : 2019年12月
         * SumRangePV : 51.8
         */
        private String Title;
        /**
         * Held as a double, so both 51.8 and 3200 from the sample fit. The title is display text
         * and is never parsed.
         */
        private double SumRangePV;
        public String getTitle() {
            return Title;
        }
        public void setTitle(String Title) {
            this.Title = Title;
        }
        public double getSumRangePV() {
            return SumRangePV;
        }
        public void setSumRangePV(double SumRangePV) {
            this.SumRangePV = SumRangePV;
        }
    }

    public static class ExtValueBean {
    }
}
