/*
 * Reply bean whose Data carries two identifiers returned by the payment provider, an order number
 * and a sequence number, both kept as strings.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class WithDrawSmsBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Lower-case keys, as in the other replies of the payment provider (MineBankDeleteBean,
     * PayByzhifubaoBean).
     */
    public static class DataBean {
        /**
         * Spelt merMerOrderNo, with the doubled prefix, to match the reply key; a corrected name
         * would no longer be filled.
         */
        private String merMerOrderNo;
        private String seqNo;

        public String getMerMerOrderNo() {
            return merMerOrderNo;
        }

        public void setMerMerOrderNo(String merMerOrderNo) {
            this.merMerOrderNo = merMerOrderNo;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }
    }
}
