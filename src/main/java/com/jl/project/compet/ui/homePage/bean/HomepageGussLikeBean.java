/*
 * Carries a Data list of product entries, each DataBean holding an ID, a name, Describe text, a
 * price, a PIC string and an IsPlus flag. Values are stored by the setters and returned unchanged
 * by the getters.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomepageGussLikeBean extends BaseBean {

    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String ProductID;
        private String ProductName;
        private String Describe;
        private double ProductPrice;
        private String ProductPIC;
        /**
         * Defaults to false when never set; its getter is named isIsPlus, the bean form of a
         * boolean field called IsPlus.
         */
        private boolean IsPlus;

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

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
        }

        public boolean isIsPlus() {
            return IsPlus;
        }

        public void setIsPlus(boolean IsPlus) {
            this.IsPlus = IsPlus;
        }
    }
}
