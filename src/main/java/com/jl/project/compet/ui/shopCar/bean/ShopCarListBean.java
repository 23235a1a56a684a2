/*
 * Models the ordinary cart list reply: a BaseBean holding a Data list of cart entries.
 * ShopCarSelecctAdapter binds one row per entry. Unlike PointListDataBean, it has no
 * objectFromData parser and no _ProductPIC or IsPutaway fields. Field names still decide which
 * JSON keys fill them under Gson's default naming.
 */
package com.jl.project.compet.ui.shopCar.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ShopCarListBean extends BaseBean {

    /**
     * Stays null when the reply has no "Data" key, so an empty cart and a missing list are not the
     * same value.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One cart line. The adapter reads picture, name, spec, quantity and price from it; ProductID
     * is not shown.
     */
    public static class DataBean {

        private String ProductID;
        private String ProductName;
        /**
         * A double quantity; the adapter displays it rounded to a whole number.
         */
        private double ProductQTY;
        private String ProductPIC;
        /**
         * Spelled like the points bean's field, so both reply types must send the same key
         * spelling for price to be filled. A missing key leaves 0.0, shown as "0.00".
         */
        private double ProdcutPrice;
        private String ProductSPEC;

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

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
        }
    }
}
