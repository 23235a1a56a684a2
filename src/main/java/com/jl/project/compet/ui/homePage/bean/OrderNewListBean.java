/*
 * Models one page of a paged list response. The outer class carries page position, size, total
 * count, total pages and next/previous flags next to the Data list, and each DataBean is one entry
 * with sender, send time, business ID and type, reader, read time, title and content. All values
 * are stored as set, and none of the paging fields is derived from another here.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class OrderNewListBean extends BaseBean{

    /**
     * Paging fields are primitives and read 0 or false when absent. HasNext and HasPrev are not
     * computed from PageIndex and TotalPage, so PageIndex 3 with TotalPage 3 can still report
     * HasNext true if that is what was set.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null until set, so a missing list differs from an empty page; check for null as well as size
     * 0.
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
        private String SendBy;
        private String SendOn;
        private String BizID;
        /**
         * BizType is an int and BitTypeStr a separate string. This class keeps them independently
         * and does not map one to the other.
         */
        private int BizType;
        private String BitTypeStr;
        /**
         * ReadBy and ReadOn are plain strings that are null when never set, and no read state is
         * derived from them here.
         */
        private String ReadBy;
        private String ReadOn;
        private String Title;
        private String Content;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getSendBy() {
            return SendBy;
        }

        public void setSendBy(String SendBy) {
            this.SendBy = SendBy;
        }

        public String getSendOn() {
            return SendOn;
        }

        public void setSendOn(String SendOn) {
            this.SendOn = SendOn;
        }

        public String getBizID() {
            return BizID;
        }

        public void setBizID(String BizID) {
            this.BizID = BizID;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getBitTypeStr() {
            return BitTypeStr;
        }

        public void setBitTypeStr(String BitTypeStr) {
            this.BitTypeStr = BitTypeStr;
        }

        public String getReadBy() {
            return ReadBy;
        }

        public void setReadBy(String ReadBy) {
            this.ReadBy = ReadBy;
        }

        public String getReadOn() {
            return ReadOn;
        }

        public void setReadOn(String ReadOn) {
            this.ReadOn = ReadOn;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
