/*
 * Carries one page of records: paging fields on the outer class and a list of DataBean rows. Each
 * row has an ID, a bill number, a numeric source code with its text, a creation-time string, an
 * amount and a remark. The paging values are stored independently, so nothing here derives
 * TotalPage from TotalCount and PageSize or checks HasNext against PageIndex. Callers decide from
 * these values whether to ask for another page.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * 奖金 的消息列表
 */


public class MineBonusListBean extends BaseBean{

    /**
     * None of the paging fields is checked against the others. For example, TotalCount 45 with
     * PageSize 20 implies 3 pages, but TotalPage holds whatever was set rather than a computed
     * value.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null until set, so callers must handle null as well as an empty list.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ID;
        private String BillNumber;
        /**
         * FromType holds a numeric code and FromTypeStr holds text. The two are set separately,
         * and nothing keeps them consistent.
         */
        private int FromType;
        private String CreateOnStr;
        /**
         * The amount is a plain double. Its sign and unit are not interpreted here.
         */
        private double AMT;
        private String FromTypeStr;
        private String Remark;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public int getFromType() {
            return FromType;
        }

        public void setFromType(int FromType) {
            this.FromType = FromType;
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

        public String getFromTypeStr() {
            return FromTypeStr;
        }

        public void setFromTypeStr(String FromTypeStr) {
            this.FromTypeStr = FromTypeStr;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
