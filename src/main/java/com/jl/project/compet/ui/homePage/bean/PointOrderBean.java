/*
 * Holds a points-order response in which Data is one DataBean. It ties a delivery address, given
 * both as AddressID and as an AddressBean, to freight and score totals and to a Products list.
 * Each ProductsBean line has a name, SPEC, quantity, price and PIC string. The address object has
 * receiver name and phone, AreaStr and DoorNumber. The totals are stored as given and are never
 * recomputed from the product lines.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class PointOrderBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * AddressID and Address are set separately and nothing here ties one to the other, so a
         * caller that changes one must change both.
         */
        private String AddressID;
        private AddressBean Address;
        /**
         * TotalFreight and TotalScore are doubles that default to 0.0, and they come straight from
         * their setters rather than being summed from Products.
         */
        private double TotalFreight;
        private double TotalScore;
        /**
         * Null until set, and the getter returns the stored list, not a copy.
         */
        private List<ProductsBean> Products;

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String AddressID) {
            this.AddressID = AddressID;
        }

        public AddressBean getAddress() {
            return Address;
        }

        public void setAddress(AddressBean Address) {
            this.Address = Address;
        }

        public double getTotalFreight() {
            return TotalFreight;
        }

        public void setTotalFreight(double TotalFreight) {
            this.TotalFreight = TotalFreight;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double TotalScore) {
            this.TotalScore = TotalScore;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        /**
         * Four strings with no defaults. AreaStr and DoorNumber are kept apart, and no method here
         * joins them into one address line.
         */
        public static class AddressBean {
            private String ReceiverName;
            private String ReceiverPhone;
            private String AreaStr;
            private String DoorNumber;

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String ReceiverName) {
                this.ReceiverName = ReceiverName;
            }

            public String getReceiverPhone() {
                return ReceiverPhone;
            }

            public void setReceiverPhone(String ReceiverPhone) {
                this.ReceiverPhone = ReceiverPhone;
            }

            public String getAreaStr() {
                return AreaStr;
            }

            public void setAreaStr(String AreaStr) {
                this.AreaStr = AreaStr;
            }

            public String getDoorNumber() {
                return DoorNumber;
            }

            public void setDoorNumber(String DoorNumber) {
                this.DoorNumber = DoorNumber;
            }
        }

        public static class ProductsBean {
            private String ProductName;
            private String ProductSPEC;
            /**
             * A double rather than an int, so a quantity of 2 reads back as 2.0, and printing it
             * directly shows the decimal.
             */
            private double ProductQTY;
            /**
             * Kept per line. Nothing here multiplies it by ProductQTY, so a line total such as 2.0
             * × 15.5 = 31.0 has to be worked out by the reader.
             */
            private double ProductPrice;
            private String ProductPIC;

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String ProductSPEC) {
                this.ProductSPEC = ProductSPEC;
            }

            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double ProductQTY) {
                this.ProductQTY = ProductQTY;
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
