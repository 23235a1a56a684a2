/*
 * Holds one page of records parsed from a JSON reply: paging counters at the top level and a list
 * of DataBean rows, each with an order number, an amount, a numeric state with its display text, a
 * creation time and type fields. The class only stores values and computes nothing, so nothing
 * ties TotalCount or HasNext to the size of Data. Field names copy the JSON keys letter for
 * letter, capitals included, so a name-based mapper finds them only while that spelling is kept.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class OnlineWithDrawBean extends BaseBean {
    /**
     * PageIndex : 1
     * PageSize : 10
     * TotalCount : 1
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * ExtValue : {}
     * Data : [{"OrderNo":"T201710211600239663000000000000","AMT":20,"State":4,"StateStr":"成功","CreateOn":"2017-10-21 16:00:29","TypeStr":"支付宝","BankIcon":"微信"}]
     */

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    /**
     * HasNext and HasPrev are primitives, so they read false until set, and their getters use the
     * is-form isHasNext and isHasPrev rather than a get prefix.
     */
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * ExtValueBean declares no fields, so none of the content sent under ExtValue is kept; fields
     * must be added to ExtValueBean before anything can be read from it.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean; it is null until setData runs or a parser fills it.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class ExtValueBean {
    }

    /**
     * One row of the list; the block below names more keys than the top-level sample, and each of
     * them has a field here.
     */
    public static class DataBean {
        /**
         * OrderNo : T201710211600239663000000000000
         * AMT : 20.0
         * State : 4
         * StateStr : 成功
         * CreateOn : 2017-10-21 16:00:29
         * CreateOnStr :2017-10-21 16:00:29
         * TypeStr : 支付宝
         * BankIcon : 微信
         * BankName : string
         *  BankCard : string
         *  Type : 0
         */

        private String OrderNo;
        /**
         * AMT is a double even though the outer sample shows a whole number, so 20 is held as 20.0
         * and fractional amounts fit as well.
         */
        private double AMT;
        /**
         * State is the raw number and StateStr its text as sent; this class keeps no mapping
         * between the two, so both come from the reply.
         */
        private int State;
        private String StateStr;
        private String CreateOn;
        private String CreateOnStr;
        private String TypeStr;
        private String BankIcon;
        private String BankName;
        private String BankCard;
        private int Type;

        public int getType() {
            return Type;
        }

        /**
         * Java names are case-sensitive, so the parameter type and the field Type are different
         * names and the assignment needs no this prefix.
         */
        public void setType(int type) {
            Type = type;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String typeStr) {
            TypeStr = typeStr;
        }

        public String getBankIcon() {
            return BankIcon;
        }

        public void setBankIcon(String bankIcon) {
            BankIcon = bankIcon;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String bankCard) {
            BankCard = bankCard;
        }

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateStr() {
            return StateStr;
        }

        public void setStateStr(String StateStr) {
            this.StateStr = StateStr;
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
    }
}
