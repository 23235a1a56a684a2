/*
 * Maps a reply whose Data is a list of entries, each with a PIC, a Title, and a Type and LinkID
 * that together say which item the entry links to.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomePageBannerBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Type 1 links a product, 2 a category, anything else an article; LinkID is that item's ID.
     */
    public static class DataBean {
        private String PIC;
        /**
         * A primitive int, so an entry without Type reads 0 and falls into the last case above,
         * the article.
         */
        private int Type;
        private String LinkID;
        private String Title;

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getLinkID() {
            return LinkID;
        }

        public void setLinkID(String LinkID) {
            this.LinkID = LinkID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
