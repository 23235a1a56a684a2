/*
 * Parses a JSON string with Gson into this class, whose Data holds a total price and a quantity.
 * The nested DataBean can also be parsed on its own from its JSON. Gson matches JSON keys to these
 * capitalized field names.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

/**
 * 我要云点的数据bean
 */
public class MineColundDataBean extends BaseBean {
    private DataBean Data;

    /**
     * Creates a new Gson on each call and returns its fromJson result. Malformed JSON makes Gson
     * throw instead of returning a partial object.
     */
    public static MineColundDataBean objectFromData(String str) {

        return new Gson().fromJson(str, MineColundDataBean.class);
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private double TotalPrice;
        /**
         * A double, so fractional quantities are kept as given.
         */
        private double QTY;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public double getQTY() {
            return QTY;
        }

        public void setQTY(double QTY) {
            this.QTY = QTY;
        }
    }
}
