/*
 * Holds one person's profile parsed from a JSON reply under a Data key: image link, nick name,
 * real name, phone number and account. The sample shows several keys as null, and every field here
 * is a reference type that can hold that null.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class ReceiverInfoBean extends BaseBean{


    /**
     * HeadImageUrl : null
     * NickName : null
     * RealName : iihh
     * PhoneNumber : hhh
     * Account : null
     */

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * HeadImageUrl is typed Object, not String, so it holds whatever the parser yields for
         * that key and callers must check its type before using it as a link.
         */
        private Object HeadImageUrl;
        private String NickName;
        private String RealName;
        private String PhoneNumber;
        private String Account;

        public Object getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(Object HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }
    }
}
