/*
 * Holds one page of system messages: paging values at the top level and a list of message rows
 * under Data. All members are plain stored fields. Paging values are neither derived nor
 * cross-checked, and timestamps stay as text.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class SystemNewsBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 10
     * TotalCount : 1
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     */

    private int PageIndex;
    /**
     * Worked case: TotalCount 1 with PageSize 10 gives a single page, so TotalPage 1 and HasNext
     * false agree, but only because they were set that way. The class enforces no relation among
     * them.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * ID : 3d9417c377bd4f1e9257bb5ca0ad617f
     * SendBy : null
     * SendOn : 2017-12-11T17:39:36+08:00
     * BizID : feccba2f608f4eb2a8db613a48843bf5
     * BizType : 2
     * BitTypeStr : AA
     * ReadOn : 2017-12-11T17:40:45+08:00
     * Title : 测试
     * Content : 测试用户消息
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
     * One message row, with every field held exactly as given.
     */
    public static class DataBean {
        private String ID;
        private String SendBy;
        /**
         * SendOn and ReadOn are kept as strings, so comparing or formatting them means parsing
         * first. String order matches time order only when both use the same format and offset.
         */
        private String SendOn;
        private String BizID;
        /**
         * BizType is an int that reads 0 when unset, which cannot be told apart from an explicit
         * 0. Nothing here interprets it or links it to BitTypeStr.
         */
        private int BizType;
        private String BitTypeStr;
        /**
         * ReadBy and ReadOn are separate nullable strings that the class does not tie together, so
         * one may be set without the other.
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
