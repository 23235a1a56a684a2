/*
 * Reply type whose Data payload is a list of DataBean entries, each holding OpenID and UnionID
 * strings, a nick name, a head image URL, an int ThirdPartType and an online flag. The class only
 * stores and returns these values; it checks none of them.
 */
package com.jl.project.compet.ui.login.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class LoginChatBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Plain holder with a getter and setter for each field and no other logic.
     */
    public static class DataBean {

        private String OpenID;
        private String UnionID;
        private String NickName;
        private String HeadImageUrl;
        /**
         * Raw int; no meaning for its values is defined in this class.
         */
        private int ThirdPartType;
        private boolean IsOnline;

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String OpenID) {
            this.OpenID = OpenID;
        }

        public String getUnionID() {
            return UnionID;
        }

        public void setUnionID(String UnionID) {
            this.UnionID = UnionID;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public int getThirdPartType() {
            return ThirdPartType;
        }

        public void setThirdPartType(int ThirdPartType) {
            this.ThirdPartType = ThirdPartType;
        }

        /**
         * Named isIsOnline because the field itself is called IsOnline.
         */
        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean IsOnline) {
            this.IsOnline = IsOnline;
        }
    }
}
