/*
 * Holds a response whose Data object carries two strings; their lower-case field names mean Gson
 * fills them only from keys spelled exactly seqNo and bkMerNo.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class MineBankDeleteBean extends BaseBean {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean{


        private String seqNo;
        private String bkMerNo;

        public String getBkMerNo() {
            return bkMerNo;
        }

        public void setBkMerNo(String bkMerNo) {
            this.bkMerNo = bkMerNo;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }
    }
}
