/*
 * Carries share content: a DataBean under Data with link, picture, remark and title strings, each
 * stored and returned unchanged.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class ShareInfoBean extends BaseBean {
    /**
     * Null until set, so callers must check it before reading the nested strings.
     */
    private DataBean Data;
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The four strings are independent and null until set. The order of the accessors differs from
     * the order of the fields, which has no effect.
     */
    public static class DataBean {
        private String Link;
        private String PIC;
        private String Remark;
        private String Title;

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
