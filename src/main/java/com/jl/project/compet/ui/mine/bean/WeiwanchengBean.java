/*
 * Parses and holds a response whose Data carries a bill number and an amount. Static helpers build
 * either the whole response or just the Data part from JSON text via Gson.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class WeiwanchengBean extends BaseBean {

    /**
     * ErrorCode :
     * Success : true
     * Message :
     * Data : {"BillNumber":"B1803290921391283","AMT":1000}
     */

    private DataBean Data;

    /**
     * Creates a new Gson for each call. Gson maps JSON keys to fields by exact name, so keys such
     * as Data must keep this casing, and malformed JSON makes it throw JsonSyntaxException.
     */
    public static WeiwanchengBean objectFromData(String str) {

        return new Gson().fromJson(str, WeiwanchengBean.class);
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }




    public static class DataBean {
        /**
         * BillNumber : B1803290921391283
         * AMT : 1000
         */

        private String BillNumber;

        /**
         * Parses only the inner object, for text that holds BillNumber and AMT without the outer
         * wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * The sample sends 1000 as a whole number; as a double it reads back as 1000.0.
         */
        private double AMT;

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }




        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }


    }
}
