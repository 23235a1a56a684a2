package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class BingCardSmsBean extends BaseBean {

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
        private String seqNo;

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }
    }
}
