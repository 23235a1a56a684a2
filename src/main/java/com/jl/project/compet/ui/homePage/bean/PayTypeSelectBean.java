/*
 * Models a payment-type response with four boolean flags in DataBean plus an int Code, parsed from
 * JSON with Gson through objectFromData. Unlike the other beans here, it does not extend the
 * shared base type and declares Code itself.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.google.gson.Gson;

public class PayTypeSelectBean {

    private DataBean Data;
    private int Code;

    /**
     * A new Gson matches JSON keys to field names exactly, so the text needs keys such as Data,
     * Code and IsZFBPay. Null input gives null, and malformed JSON throws JsonSyntaxException.
     */
    public static PayTypeSelectBean objectFromData(String str) {

        return new Gson().fromJson(str, PayTypeSelectBean.class);
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public static class DataBean {

        /**
         * Flags left out of the JSON stay false, so an absent flag reads the same as an explicit
         * false.
         */
        private boolean IsZFBPay;
        private boolean IsWXPay;
        private boolean IsBankPay;
        private boolean IsCashPay;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public boolean isIsZFBPay() {
            return IsZFBPay;
        }

        public void setIsZFBPay(boolean IsZFBPay) {
            this.IsZFBPay = IsZFBPay;
        }

        public boolean isIsWXPay() {
            return IsWXPay;
        }

        public void setIsWXPay(boolean IsWXPay) {
            this.IsWXPay = IsWXPay;
        }

        public boolean isIsBankPay() {
            return IsBankPay;
        }

        public void setIsBankPay(boolean IsBankPay) {
            this.IsBankPay = IsBankPay;
        }

        public boolean isIsCashPay() {
            return IsCashPay;
        }

        public void setIsCashPay(boolean IsCashPay) {
            this.IsCashPay = IsCashPay;
        }
    }
}
