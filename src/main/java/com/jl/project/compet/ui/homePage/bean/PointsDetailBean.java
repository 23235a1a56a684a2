/*
 * Holds one points product as a single Data object rather than a list, with name, score price,
 * ScoreRemark, PIC and ProductUnit. All values are stored and returned as set.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class PointsDetailBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String ProductName;
        /**
         * A double that defaults to 0.0, so an unset score price cannot be told apart from a zero
         * price by the value alone.
         */
        private double ProductScorePrice;
        /**
         * A separate string from ProductName, and it can be null on its own when its setter never
         * ran.
         */
        private String ScoreRemark;
        private String ProductPIC;
        private String ProductUnit;

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public double getProductScorePrice() {
            return ProductScorePrice;
        }

        public void setProductScorePrice(double ProductScorePrice) {
            this.ProductScorePrice = ProductScorePrice;
        }

        public String getScoreRemark() {
            return ScoreRemark;
        }

        public void setScoreRemark(String ScoreRemark) {
            this.ScoreRemark = ScoreRemark;
        }

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
        }

        public String getProductUnit() {
            return ProductUnit;
        }

        public void setProductUnit(String ProductUnit) {
            this.ProductUnit = ProductUnit;
        }
    }
}
