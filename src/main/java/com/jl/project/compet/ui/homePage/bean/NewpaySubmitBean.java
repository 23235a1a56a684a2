/*
 * Holds a pay-submit response whose Data object carries two URL strings, KJUrl and AliUrl, stored
 * and returned exactly as set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class NewpaySubmitBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The two fields are independent strings, and either may be null when left unset, so a caller
     * choosing between them must check each.
     */
    public static class DataBean {
        private String KJUrl;
        private String AliUrl;

        public String getKJUrl() {
            return KJUrl;
        }

        public void setKJUrl(String KJUrl) {
            this.KJUrl = KJUrl;
        }

        public String getAliUrl() {
            return AliUrl;
        }

        public void setAliUrl(String AliUrl) {
            this.AliUrl = AliUrl;
        }
    }
}
