/*
 * Maps a reply whose Data is one record rather than a list, mixing text fields, two integer
 * counters, a boolean IsLike and two further strings, CategoryID and Link.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class ChannelDetailBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Name;
        /**
         * Creation time kept as text, so no parsing happens here.
         */
        private String CreateOnStr;
        private String PublishName;
        /**
         * ScoreHot and LikeQTY are primitives, so a missing key reads as 0.
         */
        private int ScoreHot;
        private int LikeQTY;
        /**
         * The getter is isIsLike because the property itself is named IsLike; a missing key reads
         * as false.
         */
        private boolean IsLike;
        /**
         * Same name and String type as the CategoryID in ChannelHotTypeBean entries.
         */
        private String CategoryID;
        private String Link;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public String getPublishName() {
            return PublishName;
        }

        public void setPublishName(String PublishName) {
            this.PublishName = PublishName;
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

        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }
    }
}
