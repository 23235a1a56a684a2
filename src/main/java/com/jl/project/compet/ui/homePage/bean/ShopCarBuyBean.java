/*
 * Holds one purchase line made of a product ID and a quantity. Unlike the other beans here, it
 * does not extend BaseBean.
 */
package com.jl.project.compet.ui.homePage.bean;

public class ShopCarBuyBean {
    //"ProductID":"db3f60c83d0c42dcbdf1e0681b90cfc9",
    //                "ProductQTY" :1
    private String ProductID;
    /**
     * Quantity is a double, so fractional values are accepted, and nothing checks for zero or
     * negative amounts.
     */
    private double ProductQTY;

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public double getProductQTY() {
        return ProductQTY;
    }

    public void setProductQTY(double ProductQTY) {
        this.ProductQTY = ProductQTY;
    }
}
