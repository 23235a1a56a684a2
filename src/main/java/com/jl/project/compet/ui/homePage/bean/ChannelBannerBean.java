/*
 * Maps a reply whose Data is a list of entries, each pairing a PIC string with a LinkID string.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ChannelBannerBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String PIC;
        /**
         * An ID to link by, rather than the Link string that ActivitesBean carries.
         */
        private String LinkID;

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getLinkID() {
            return LinkID;
        }

        public void setLinkID(String LinkID) {
            this.LinkID = LinkID;
        }
    }
}
