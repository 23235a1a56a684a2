/*
 * Holds withdrawal settings returned by the server inside one Data object: a maximum, a count, a
 * limit, a remark text and a confirm flag.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class WithdrawConfigBean extends BaseBean {

    /**
     * ErrorCode : 0
     * Success : true
     * Message :
     * Data : {"WithdrawMax":0,"WithdrawTimes":0,"WithdrawLimit":0}
     */

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The sample sends 0 for all three numeric settings. A missing key also gives 0, so the two
     * cases cannot be told apart here.
     */
    public static class DataBean {
        /**
         * WithdrawMax : 0.0
         * WithdrawTimes : 0
         * WithdrawLimit : 0.0
         */

        private double WithdrawMax;
        /**
         * Absent from the sample payload, so it may be null; check it before display.
         */
        private String Remark;
        /**
         * A count held as an int, unlike the two amounts beside it.
         */
        private int WithdrawTimes;
        private double WithdrawLimit;
        /**
         * Its accessors are isConfirm and setConfirm rather than isIsConfirm; false when the key
         * is absent.
         */
        private boolean IsConfirm;

        public boolean isConfirm() {
            return IsConfirm;
        }

        public void setConfirm(boolean confirm) {
            IsConfirm = confirm;
        }

        public double getWithdrawMax() {
            return WithdrawMax;
        }

        public void setWithdrawMax(double WithdrawMax) {
            this.WithdrawMax = WithdrawMax;
        }

        public int getWithdrawTimes() {
            return WithdrawTimes;
        }

        public void setWithdrawTimes(int WithdrawTimes) {
            this.WithdrawTimes = WithdrawTimes;
        }

        public double getWithdrawLimit() {
            return WithdrawLimit;
        }

        public void setWithdrawLimit(double WithdrawLimit) {
            this.WithdrawLimit = WithdrawLimit;
        }

        /**
         * 取现备注
         */
        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
