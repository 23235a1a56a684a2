/*
 * Holds a recommendation response: BaseBean plus a Data list of DataBean items, each with an ID, a
 * PIC string, a name, a unit and a price. Values go in through the setters and come back unchanged
 * through the getters, and nothing is computed or checked.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomePageRecommendBean extends BaseBean {

    /**
     * Stays null until setData is called, and getData hands back this same list object rather than
     * a copy, so a caller's edits change the bean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * "ProdcutName" is spelt as the key is (cf. ProdcutPrice in PointListDataBean).
     */
    public static class DataBean {
        private String ID;
        private String PIC;
        private String ProdcutName;
        /**
         * A primitive double, so an item whose price was never set reads as 0.0 rather than null.
         */
        private double ProductPrice;
        private String ProductUnit;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getProdcutName() {
            return ProdcutName;
        }

        public void setProdcutName(String ProdcutName) {
            this.ProdcutName = ProdcutName;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getProductUnit() {
            return ProductUnit;
        }

        public void setProductUnit(String ProductUnit) {
            this.ProductUnit = ProductUnit;
        }
    }
}
