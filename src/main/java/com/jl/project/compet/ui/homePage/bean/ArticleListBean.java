/*
 * Maps one page of a paged reply: TotalCount and HasNext describe the result set as a whole, while
 * Data holds only this page's entries, each identified by an ID string.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ArticleListBean extends BaseBean {

    /**
     * The total across all pages, so it can exceed the size of Data.
     */
    private int TotalCount;
    /**
     * Tells a pager whether another page exists; it says nothing about the size of that page.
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

    /**
     * A static nested class, so entries can be created without an outer instance.
     */
    public static class DataBean {
        private String ID;
        private String PIC;
        private String Name;
        private String Remark;
        /**
         * Kept as text, so this bean does no date parsing or formatting.
         */
        private String CreateOnStr;
        /**
         * Both counters are primitive ints and read 0 when a reply leaves them out.
         */
        private int ScoreHot;
        private int LikeQTY;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public int getScoreHot() {
            return ScoreHot;
        }

        public void setScoreHot(int ScoreHot) {
            this.ScoreHot = ScoreHot;
        }

        public int getLikeQTY() {
            return LikeQTY;
        }

        public void setLikeQTY(int LikeQTY) {
            this.LikeQTY = LikeQTY;
        }
    }
}
