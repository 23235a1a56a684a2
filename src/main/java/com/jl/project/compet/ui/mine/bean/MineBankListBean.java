/*
 * Holds a list of bank-card entries under Data. Each entry is a DataBean with an icon, ID, card,
 * bank name, phone number and a default flag. The outer class adds only this list to what BaseBean
 * holds. Every accessor stores or returns one value unchanged, with no checks and no copies.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineBankListBean extends BaseBean {

    /**
     * Null until setData is called. The setter keeps the caller's list reference, so later changes
     * to that list show through getData.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private String BankIcon;
        private String BankID;
        private String BankCard;
        private String BankName;
        private String PhoneNumber;
        /**
         * Defaults to false. Nothing here limits how many entries are marked default, so a list
         * may hold none or several.
         */
        private boolean IsDefault;

        public String getBankIcon() {
            return BankIcon;
        }

        public void setBankIcon(String BankIcon) {
            this.BankIcon = BankIcon;
        }

        public String getBankID() {
            return BankID;
        }

        public void setBankID(String BankID) {
            this.BankID = BankID;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
