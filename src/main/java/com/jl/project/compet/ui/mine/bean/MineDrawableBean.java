/*
 * Carries one page of records: paging fields on the outer class and a list of DataBean rows. Each
 * row has an ID, a creation time as raw and display strings, an amount, state text, type text, an
 * account and a remark. Plain setters store every value as given. State and type exist only as
 * text, so no code here branches on them. The paging fields are independent of each other and of
 * the list size.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * 现金提现返回
 */

public class MineDrawableBean extends BaseBean{

    /**
     * For example, a list of 3 rows with PageSize 20 and HasNext true is stored without any check.
     * Whether to fetch more rests on the flag unless callers compare the values themselves.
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
        /**
         * CreateOn and CreateOnStr are separate strings, and nothing here keeps them in step.
         */
        private String CreateOn;
        private String CreateOnStr;
        /**
         * A double. Formatting for display, including rounding, is left to callers.
         */
        private double AMT;
        private String StateStr;
        private String TypeStr;
        /**
         * Held as plain text, with no masking or checks in this class.
         */
        private String Account;
        private String Remark;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(String CreateOn) {
            this.CreateOn = CreateOn;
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

        public String getStateStr() {
            return StateStr;
        }

        public void setStateStr(String StateStr) {
            this.StateStr = StateStr;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String TypeStr) {
            this.TypeStr = TypeStr;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
