/*
 * Holds the transfer limits and balances returned for an account: one Data object with amounts as
 * doubles and two counters as ints. Values are stored exactly as received, and nothing here
 * compares a requested amount against them.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class TransferAccountBean extends BaseBean {

    /**
     * Null until filled; check it before reading any limit.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Every field defaults to zero when its key is absent, so a missing limit reads as 0.
     */
    public static class DataBean {

        /**
         * TransferAMT : 893.19
         * ReceivedAMT : 0.0
         * Cash : 0.0
         * DailyTimes : 99
         * SurplusTimes : 99
         * DailyMax : 9999.0
         * SurplusMoney : 99999.0
         * Limit : 99.0
         */

        private double TransferAMT;
        /**
         * Kept as received; the class does not net it against TransferAMT.
         */
        private double ReceivedAMT;
        private double Cash;
        private int DailyTimes;
        /**
         * The sample has SurplusTimes equal to DailyTimes (99 each). The class keeps both and
         * computes neither from the other.
         */
        private int SurplusTimes;
        private double DailyMax;
        /**
         * In the sample SurplusMoney (99999.0) is larger than DailyMax (9999.0); neither is capped
         * by the other here.
         */
        private double SurplusMoney;
        private double Limit;

        public double getTransferAMT() {
            return TransferAMT;
        }

        public void setTransferAMT(double TransferAMT) {
            this.TransferAMT = TransferAMT;
        }

        public double getReceivedAMT() {
            return ReceivedAMT;
        }

        public void setReceivedAMT(double ReceivedAMT) {
            this.ReceivedAMT = ReceivedAMT;
        }

        public double getCash() {
            return Cash;
        }

        public void setCash(double Cash) {
            this.Cash = Cash;
        }

        public int getDailyTimes() {
            return DailyTimes;
        }

        public void setDailyTimes(int DailyTimes) {
            this.DailyTimes = DailyTimes;
        }

        public int getSurplusTimes() {
            return SurplusTimes;
        }

        public void setSurplusTimes(int SurplusTimes) {
            this.SurplusTimes = SurplusTimes;
        }

        public double getDailyMax() {
            return DailyMax;
        }

        public void setDailyMax(double DailyMax) {
            this.DailyMax = DailyMax;
        }

        public double getSurplusMoney() {
            return SurplusMoney;
        }

        public void setSurplusMoney(double SurplusMoney) {
            this.SurplusMoney = SurplusMoney;
        }

        public double getLimit() {
            return Limit;
        }

        public void setLimit(double Limit) {
            this.Limit = Limit;
        }
    }
}
