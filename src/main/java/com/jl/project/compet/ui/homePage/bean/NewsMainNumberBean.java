/*
 * Models a response listing entries that each pair an int BizType with a BizTypeStr string and an
 * int QTY. The outer class adds only the Data list to its base type.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class NewsMainNumberBean extends BaseBean{

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Ints read 0 when never set, so a missing value cannot be told apart from a real 0.
         */
        private int BizType;
        private String BizTypeStr;
        private int QTY;

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getBizTypeStr() {
            return BizTypeStr;
        }

        public void setBizTypeStr(String BizTypeStr) {
            this.BizTypeStr = BizTypeStr;
        }

        public int getQTY() {
            return QTY;
        }

        public void setQTY(int QTY) {
            this.QTY = QTY;
        }
    }
}
