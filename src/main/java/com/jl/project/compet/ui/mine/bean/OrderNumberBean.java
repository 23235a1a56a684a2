/*
 * Holds a list of rows parsed from a JSON reply, each pairing a numeric State with a count QTY;
 * the sample block above Data describes the fields of one list element, not Data itself, and
 * nothing here merges rows that share a State.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class OrderNumberBean extends BaseBean{

    /**
     * State : 0
     * QTY : 0
     */

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int State;
        private int QTY;

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getQTY() {
            return QTY;
        }

        public void setQTY(int QTY) {
            this.QTY = QTY;
        }
    }
}
