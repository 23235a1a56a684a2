/*
 * Holds one page of product comments with TotalCount and HasNext beside a Data list. Each DataBean
 * comment has a HeadImageUrl, a NickName, a CreateOnStr, Remark text and a PICs list.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ProductAllCommentBean extends BaseBean {

    private int TotalCount;
    /**
     * Defaults to false, so when never set the page counts as the last one.
     */
    private boolean HasNext;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String HeadImageUrl;
        private String NickName;
        /**
         * Held as a ready-made string; the bean does no date parsing or formatting.
         */
        private String CreateOnStr;
        private String Remark;
        /**
         * Null when unset and otherwise returned as stored, so callers must handle both a null
         * list and an empty one.
         */
        private List<String> PICs;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<String> getPICs() {
            return PICs;
        }

        public void setPICs(List<String> PICs) {
            this.PICs = PICs;
        }
    }
}
