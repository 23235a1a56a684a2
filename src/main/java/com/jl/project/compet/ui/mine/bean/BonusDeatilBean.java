/*
 * Response for one bill. Data holds a DataBean with BillNumber, a ShareSendDate in raw and Str
 * forms, an OrderPrice, and a Reawards list. Each Reawards entry carries a FromType code with its
 * text, a Remark and an amount AMT. No totals are computed here; any sum of AMT values is left to
 * callers.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class BonusDeatilBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String BillNumber;
        private String ShareSendDate;
        /**
         * Stored apart from ShareSendDate; setting either leaves the other unchanged.
         */
        private String ShareSendDateStr;
        /**
         * Primitive double, so an unset price reads 0.0.
         */
        private double OrderPrice;
        /**
         * Null unless set; the list reference is returned as is, so edits through the getter
         * change this object.
         */
        private List<ReawardsBean> Reawards;

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public String getShareSendDate() {
            return ShareSendDate;
        }

        public void setShareSendDate(String ShareSendDate) {
            this.ShareSendDate = ShareSendDate;
        }

        public String getShareSendDateStr() {
            return ShareSendDateStr;
        }

        public void setShareSendDateStr(String ShareSendDateStr) {
            this.ShareSendDateStr = ShareSendDateStr;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public List<ReawardsBean> getReawards() {
            return Reawards;
        }

        public void setReawards(List<ReawardsBean> Reawards) {
            this.Reawards = Reawards;
        }

        /**
         * One entry of Reawards; FromType and FromTypeStr are stored independently, so the text is
         * not derived from the code.
         */
        public static class ReawardsBean {
            private int FromType;
            private String FromTypeStr;
            private String Remark;
            /**
             * Primitive double, reading 0.0 when unset.
             */
            private double AMT;

            public double getAMT() {
                return AMT;
            }

            public void setAMT(double AMT) {
                this.AMT = AMT;
            }

            public int getFromType() {
                return FromType;
            }

            public void setFromType(int FromType) {
                this.FromType = FromType;
            }

            public String getFromTypeStr() {
                return FromTypeStr;
            }

            public void setFromTypeStr(String FromTypeStr) {
                this.FromTypeStr = FromTypeStr;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }
    }
}
