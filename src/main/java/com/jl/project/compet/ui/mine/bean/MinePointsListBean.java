/*
 * Carries one page of points records: paging counters plus a Data list. Each entry in that list
 * records an ID, a creation time as text, an amount, a source description and a remark. The outer
 * bean only stores what it is given. The rows are read independently, and nothing links them to
 * each other or totals them. Unset lists and strings read as null, and unset numbers and flags
 * read as 0 or false.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MinePointsListBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 8
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * Data : [{"ID":"202002130218226300000001","CreateOnStr":"2020-02-13 14:18:22","AMT":100,"FromTypeStr":"微商城订单完结","Remark":"订单编号:P151311578867600046"},{"ID":"202001091558238400000037","CreateOnStr":"2020-01-09 15:58:23","AMT":0,"FromTypeStr":"微商城订单完结","Remark":"订单编号:P16254578104343631304845"},{"ID":"202001091558235200000036","CreateOnStr":"2020-01-09 15:58:23","AMT":0,"FromTypeStr":"微商城订单完结","Remark":"订单编号:P16242578104343683325936"},{"ID":"202001091556033800000031","CreateOnStr":"2020-01-09 15:56:03","AMT":0,"FromTypeStr":"微商城订单完结","Remark":"订单编号:P22570576841791415096222"},{"ID":"202001030246588000000003","CreateOnStr":"2020-01-03 14:46:58","AMT":5,"FromTypeStr":"微商城订单完结","Remark":"订单编号:P12935577924561687783172"},{"ID":"201912311515087500000096","CreateOnStr":"2019-12-31 07:18:52","AMT":4000,"FromTypeStr":"处方单","Remark":"待确认"},{"ID":"201912311515086100000092","CreateOnStr":"2019-12-31 07:18:42","AMT":4000,"FromTypeStr":"处方单","Remark":"待确认"},{"ID":"201912311515084500000090","CreateOnStr":"2019-12-31 07:18:39","AMT":4000,"FromTypeStr":"处方单","Remark":"待确认"}]
     * ExtValue : {}

     */

    private int PageIndex;
    /**
     * In the sample, TotalCount is 8 and Data holds 8 rows on a single page; nothing here checks
     * that the count and the list agree.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null when absent; setData keeps the caller's list rather than copying it.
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

    /**
     * One points record; its fields are independent, and the bean never parses CreateOnStr or
     * Remark.
     */
    public static class DataBean {
        /**
         * ID : 202002130218226300000001
         * CreateOnStr : 2020-02-13 14:18:22
         * AMT : 100.0
         * FromTypeStr : 微商城订单完结
         * Remark : 订单编号:P151311578867600046
         */

        private String ID;
        /**
         * The time arrives as preformatted text. The sample list runs newest first, and the bean
         * keeps whatever order it receives because it never sorts.
         */
        private String CreateOnStr;
        /**
         * AMT is a double although the sample values are whole numbers such as 100 and 4000. The
         * sample also has zero amounts, so 0 does not by itself mean the key was missing.
         */
        private double AMT;
        private String FromTypeStr;
        private String Remark;

        /**
         * ID is held as a String, so a 24-digit value like those in the sample stays exact instead
         * of overflowing a long, which tops out at 19 digits.
         */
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
