/*
 * Holds a response whose Data is a single DataBean object rather than a list. That object wraps a
 * Products list of ProductsBean entries, each with an ID, a name, Describe text, a price and a PIC
 * string. Reaching a product takes two steps, getData().getProducts(), and either step yields null
 * when its setter was never called.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomepageModleBean extends BaseBean {

    /**
     * A lone object, not a list; it stays null until setData runs, so callers must check it before
     * calling getProducts.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<ProductsBean> Products;

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        public static class ProductsBean {
            private String ProductID;
            private String ProductName;
            private String Describe;
            /**
             * A primitive double, read as 0.0 when unset.
             */
            private double ProductPrice;
            private String ProductPIC;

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
        }
    }
}
