/*
 * Wraps one DataBean of account figures. These are cash and score amounts split into current,
 * locked, sent and out values, plus several counts, a time string, an out-cash limit and a
 * show-cash flag. Each accessor is a plain read or write of one field, so no value here is derived
 * from another and nothing checks that the values fit together. Amounts are doubles, so any sum
 * that callers form from them carries binary floating-point rounding.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

/**
 * 余额信息获取
 */

public class MineBonusDetailBean extends BaseBean {

    /**
     * Null until set, so callers must check it before reading any of its fields.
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
         * CurCash and LockCash are stored separately. No method adds them or checks one against
         * the other.
         */
        private double CurCash;
        private double LockCash;
        private double CurScore;
        private double LockScore;
        private int FansQTY;
        private int ProductCollectQTY;
        private int CloudQTY;
        /**
         * Kept as text exactly as given. Nothing here parses it into a date or time.
         */
        private String LastTimeStr;
        private double OutCash;
        /**
         * Held beside OutCash but never compared to it here. Any limit check must happen in the
         * caller.
         */
        private double OutCashLimit;
        /**
         * Read and written through isShowCash and setShowCash, whose names lack the Is prefix that
         * the field carries.
         */
        private boolean IsShowCash;

        public boolean isShowCash() {
            return IsShowCash;
        }

        public void setShowCash(boolean showCash) {
            IsShowCash = showCash;
        }

        /**
         * Declared among the accessors rather than with the other fields. Where it sits has no
         * effect, and it defaults to 0 like the other int counts.
         */
        private int WaitReceivedQTY;

        public int getWaitReceivedQTY() {
            return WaitReceivedQTY;
        }

        public void setWaitReceivedQTY(int waitReceivedQTY) {
            WaitReceivedQTY = waitReceivedQTY;
        }
        /**
         * SendCash and SendScore stay 0.0 until set, so an unset value looks the same as an
         * explicit zero.
         */
        private double SendCash;
        private double SendScore;

        public double getSendCash() {
            return SendCash;
        }

        public void setSendCash(double sendCash) {
            SendCash = sendCash;
        }

        public double getSendScore() {
            return SendScore;
        }

        public void setSendScore(double sendScore) {
            SendScore = sendScore;
        }
        public int getCloudQTY() {
            return CloudQTY;
        }

        public void setCloudQTY(int cloudQTY) {
            CloudQTY = cloudQTY;
        }
        public double getOutCashLimit() {
            return OutCashLimit;
        }

        public void setOutCashLimit(double outCashLimit) {
            OutCashLimit = outCashLimit;
        }
        public int getFansQTY() {
            return FansQTY;
        }

        public void setFansQTY(int fansQTY) {
            FansQTY = fansQTY;
        }

        public double getCurCash() {
            return CurCash;
        }

        public void setCurCash(double CurCash) {
            this.CurCash = CurCash;
        }

        public double getCurScore() {
            return CurScore;
        }

        public void setCurScore(double CurScore) {
            this.CurScore = CurScore;
        }

        public double getLockCash() {
            return LockCash;
        }

        public void setLockCash(double LockCash) {
            this.LockCash = LockCash;
        }

        public double getLockScore() {
            return LockScore;
        }

        public void setLockScore(double LockScore) {
            this.LockScore = LockScore;
        }

        public int getProductCollectQTY() {
            return ProductCollectQTY;
        }

        public void setProductCollectQTY(int ProductCollectQTY) {
            this.ProductCollectQTY = ProductCollectQTY;
        }

        public String getLastTimeStr() {
            return LastTimeStr;
        }

        public void setLastTimeStr(String LastTimeStr) {
            this.LastTimeStr = LastTimeStr;
        }

        public double getOutCash() {
            return OutCash;
        }

        public void setOutCash(double OutCash) {
            this.OutCash = OutCash;
        }
    }
}
