/*
 * Models a payment response whose DataBean holds two order-number strings, a qrCode string and
 * four values typed as Object. Nothing here parses or checks these values; they are stored and
 * returned as set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class PayByzhifubaoBean extends BaseBean{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String merOrderNo;
        /**
         * merOrderNo and merMerOrderNo are separate fields, and no link between them is enforced.
         */
        private String merMerOrderNo;
        /**
         * Typed as Object, so callers must check the runtime type before casting. A null return
         * means the value was never set.
         */
        private Object payUrlSAO;
        /**
         * Held as a plain String; this class does not encode or render it.
         */
        private String qrCode;
        private Object apiStr;
        private Object tradeNo;
        private Object payHtml;

        public String getMerOrderNo() {
            return merOrderNo;
        }

        public void setMerOrderNo(String merOrderNo) {
            this.merOrderNo = merOrderNo;
        }

        public String getMerMerOrderNo() {
            return merMerOrderNo;
        }

        public void setMerMerOrderNo(String merMerOrderNo) {
            this.merMerOrderNo = merMerOrderNo;
        }

        public Object getPayUrlSAO() {
            return payUrlSAO;
        }

        public void setPayUrlSAO(Object payUrlSAO) {
            this.payUrlSAO = payUrlSAO;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public Object getApiStr() {
            return apiStr;
        }

        public void setApiStr(Object apiStr) {
            this.apiStr = apiStr;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        public Object getPayHtml() {
            return payHtml;
        }

        public void setPayHtml(Object payHtml) {
            this.payHtml = payHtml;
        }
    }
}
