/*
 * Maps a reply whose Data is a two-level list: sections, each with its own ID and PIC, and inside
 * each section a list of product items. Reading an item means going through getData() and then a
 * section's getItem(), and either list stays null if the reply leaves it out.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class HomePageModelBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Not the top-level DataBean of this package; each bean here nests its own DataBean, so
     * imports must name the outer class.
     */
    public static class DataBean {
        private String ID;
        private String PIC;
        private List<ItemBean> Item;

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

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        /**
         * Static, so it can be created without a section instance.
         */
        public static class ItemBean {
            private String ProductID;
            private String PIC;
            private String ProductName;
            /**
             * Held as a double, so showing it with two decimals needs explicit formatting:
             * String.valueOf(9.9) gives "9.9".
             */
            private double ProductPrice;
            private String ProductUnit;

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
            }

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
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
}
