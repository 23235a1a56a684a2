/*
 * Models a points-product list reply: a BaseBean carrying a Data list of product entries, each
 * parsed from JSON with Gson. Either level can be built straight from a JSON string through its
 * objectFromData method. Gson matches fields by their exact names, so the capitalised and misspelt
 * field names are what tie each value to its key in the reply.
 */
package com.jl.project.compet.ui.shopCar.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class PointListDataBean extends BaseBean {

    /**
     * Filled from the "Data" key. If that key is absent the list stays null, so callers must check
     * before iterating.
     */
    private List<DataBean> Data;

    /**
     * Each call creates a new Gson. Malformed JSON throws Gson's JsonSyntaxException, and a null
     * string returns null.
     */
    public static PointListDataBean objectFromData(String str) {

        return new Gson().fromJson(str, PointListDataBean.class);
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ProductID;
        private String ProductName;
        /**
         * Held as a double, so a fractional quantity in the reply survives. The adapter rounds it
         * only when displaying.
         */
        private double ProductQTY;
        /**
         * Kept separate from ProductPIC; each is filled only from its own key. The adapter
         * displays only ProductPIC.
         */
        private String _ProductPIC;
        private String ProductPIC;
        /**
         * The field name is spelled this way, so only a reply key with the same spelling fills it.
         * Otherwise it stays 0.0.
         */
        private double ProdcutPrice;
        /**
         * A missing key leaves this false, the Java default for boolean.
         */
        private boolean IsPutaway;
        private String ProductSPEC;

        /**
         * Parses a single product entry on its own, with the same null and malformed-input
         * behaviour as the outer parser.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getProductSPEC() {
            return ProductSPEC;
        }

        public void setProductSPEC(String ProductSPEC) {
            this.ProductSPEC = ProductSPEC;
        }

        public double getProdcutPrice() {
            return ProdcutPrice;
        }

        public void setProdcutPrice(double ProdcutPrice) {
            this.ProdcutPrice = ProdcutPrice;
        }

        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String ProductID) {
            this.ProductID = ProductID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public double getProductQTY() {
            return ProductQTY;
        }

        public void setProductQTY(double ProductQTY) {
            this.ProductQTY = ProductQTY;
        }

        public String get_ProductPIC() {
            return _ProductPIC;
        }

        public void set_ProductPIC(String _ProductPIC) {
            this._ProductPIC = _ProductPIC;
        }

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
        }

        public boolean isIsPutaway() {
            return IsPutaway;
        }

        public void setIsPutaway(boolean IsPutaway) {
            this.IsPutaway = IsPutaway;
        }
    }
}
