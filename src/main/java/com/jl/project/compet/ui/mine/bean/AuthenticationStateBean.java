/*
 * Response whose DataBean reports two boolean flags, two huifu_id strings, and an integer State
 * with its text form StateStr, all held without logic.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class AuthenticationStateBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The field itself is named isOpenSQ, so a name-based mapper binds the key with the is
         * prefix; the setter drops the prefix as setOpenSQ.
         */
        private boolean isOpenSQ;

        public boolean isOpenSQ() {
            return isOpenSQ;
        }

        public void setOpenSQ(boolean openSQ) {
            isOpenSQ = openSQ;
        }

        public boolean isOpenHF() {
            return isOpenHF;
        }

        public void setOpenHF(boolean openHF) {
            isOpenHF = openHF;
        }

        private boolean isOpenHF;
        /**
         * huifu_id and kj_huifu_id are separate strings; neither is derived from the other.
         */
        private String huifu_id;

        public String getKj_huifu_id() {
            return kj_huifu_id;
        }

        public void setKj_huifu_id(String kj_huifu_id) {
            this.kj_huifu_id = kj_huifu_id;
        }

        private String kj_huifu_id;

        public String getHuifu_id() {
            return huifu_id;
        }

        public void setHuifu_id(String huifu_id) {
            this.huifu_id = huifu_id;
        }
        /**
         * State and StateStr are set independently, so they can disagree; an unset State reads 0.
         */
        private int State;
        private String StateStr;

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateStr() {
            return StateStr;
        }

        public void setStateStr(String StateStr) {
            this.StateStr = StateStr;
        }
    }
}
