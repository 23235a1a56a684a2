/*
 * Reply type whose Data payload is a single DataBean describing one user: nick name, head image,
 * phone, sex, user name and default address id, user and area levels with their display names,
 * identity card, real name, bank details, recommendation code, and several boolean flags. Each
 * field has only a plain getter and setter; nothing is checked or derived.
 */
package com.jl.project.compet.ui.login.bean;

import com.jl.project.compet.base.BaseBean;

public class UserInfoBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String NickName;
        private String HeadImageUrl;
        private String Tel;
        /**
         * Stored as a raw int; no values are defined here.
         */
        private int Sex;
        private String UserName;
        private String DefaultAddressID;
        /**
         * NoRef, NoPwd and the other boolean flags read false on a freshly built DataBean until
         * set; the int fields read 0.
         */
        private boolean NoRef;

        private boolean NoPwd;

        /**
         * Numeric levels; their display names are kept apart in UserLvStr and AreaLvStr and are
         * not derived from these ints here.
         */
        private int UserLv;
        private int AreaLv;
        /**
         * 身份证号
         */
        private String IDCard;
        /**
         * 姓名
         */
        private String RealName;
        /**
         * 银行卡号
         */
        private String BankCard;
        /**
         * 银行编码
         */
        private String BankCode;

        /**
         * 推荐码
         */
        private String RefCode;


        /**
         * 银行名称
         */


        private String BankName;

        //        用户等级名称
        private String UserLvStr;

        //        区域等级名称
        private String AreaLvStr;
        /**
         * Held next to BankName; the two are separate fields and neither is built from the other.
         */
        private String BankFullName;

        /**
         * Accessors for this field drop the "Is" prefix (isCanUseCloud, setCanUseCloud), unlike
         * isIsOnline in LoginChatBean.
         */
        private boolean IsCanUseCloud;
        private boolean NoPay;

        public boolean isCanUseCloud() {
            return IsCanUseCloud;
        }

        public void setCanUseCloud(boolean canUseCloud) {
            IsCanUseCloud = canUseCloud;
        }

        public boolean isNoPay() {
            return NoPay;
        }

        public void setNoPay(boolean noPay) {
            NoPay = noPay;
        }

        public String getBankFullName() {
            return BankFullName;
        }

        public void setBankFullName(String bankFullName) {
            BankFullName = bankFullName;
        }

        public String getUserLvStr() {
            return UserLvStr;
        }

        public void setUserLvStr(String userLvStr) {
            UserLvStr = userLvStr;
        }

        public String getAreaLvStr() {
            return AreaLvStr;
        }

        public void setAreaLvStr(String areaLvStr) {
            AreaLvStr = areaLvStr;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String bankCard) {
            BankCard = bankCard;
        }

        public String getBankCode() {
            return BankCode;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public String getRefCode() {
            return RefCode;
        }

        public void setRefCode(String refCode) {
            RefCode = refCode;
        }

        public int getUserLv() {
            return UserLv;
        }

        public void setUserLv(int userLv) {
            UserLv = userLv;
        }

        public int getAreaLv() {
            return AreaLv;
        }

        public void setAreaLv(int areaLv) {
            AreaLv = areaLv;
        }

        /**
         * Returns the flag exactly as stored; no other field changes it.
         */
        public boolean isNoPwd() {
            return NoPwd;
        }

        public void setNoPwd(boolean noPwd) {
            NoPwd = noPwd;
        }

        public boolean isNoRef() {
            return NoRef;
        }

        public void setNoRef(boolean noRef) {
            NoRef = noRef;
        }

        public String getDefaultAddressID() {
            return DefaultAddressID;
        }

        public void setDefaultAddressID(String DefaultAddressID) {
            this.DefaultAddressID = DefaultAddressID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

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

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }
    }
}
