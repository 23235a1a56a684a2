/*
 * Holds a card-payment response whose Data object is a group of eight strings: seven form values
 * plus action. The bean does no encoding, signing or checking of its own. Every value, sign and
 * signType included, comes back through its getter exactly as it was passed to the setter.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class PayByCardBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The signed form that OrderPayH5ResultActivity posts to action; the keys are the form's
     * field names (apiContent, merNo, ...).
     */
    public static class DataBean {
        /**
         * All eight fields are strings with no defaults, so any value that was never set reads as
         * null.
         */
        private String apiContent;
        private String merNo;
        private String version;
        private String notifyUrl;
        /**
         * Held as a string rather than a number or date, so it is passed on in whatever form it
         * was given.
         */
        private String timestamp;
        private String signType;
        private String sign;
        private String action;

        public String getApiContent() {
            return apiContent;
        }

        public void setApiContent(String apiContent) {
            this.apiContent = apiContent;
        }

        public String getMerNo() {
            return merNo;
        }

        public void setMerNo(String merNo) {
            this.merNo = merNo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
