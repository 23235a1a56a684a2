/*
 * Holds one order parsed from a JSON reply: a DataBean with bill number, paid amount, date text,
 * numeric order state and a list of ItemsBean lines, one per product. It only stores values, so
 * PayPrice is kept as sent and is never summed from the items' prices and quantities. Field names
 * follow the keys in the samples, leading capitals included.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class OrderEvaluationBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * BillNumber : string
         * PayPrice : 0
         * OrderDateStr : 2018-01-19 09:33:34
         * OrderState : 0
         * Items : [{"ProductID":"string","ProductName":"string","ProductPIC":"string","ProductPrice":0,"ProductQTY":0,"IsComment":true}]
         */

        private String BillNumber;
        /**
         * PayPrice is a double, so a whole number such as the sample's 0 is held as 0.0.
         */
        private double PayPrice;
        private String OrderDateStr;
        private int OrderState;
        /**
         * Items is null until set; getItems hands back this same list, not a copy, so callers that
         * edit it edit the bean.
         */
        private List<ItemsBean> Items;

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }

        public String getOrderDateStr() {
            return OrderDateStr;
        }

        public void setOrderDateStr(String OrderDateStr) {
            this.OrderDateStr = OrderDateStr;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {
            /**
             * ProductID : string
             * ProductName : string
             * ProductPIC : string
             * ProductPrice : 0
             * ProductQTY : 0
             * IsComment : true
             */

            private String ProductID;
            private String ProductName;
            private String ProductPIC;
            private double ProductPrice;
            /**
             * ProductQTY is a double although the sample shows the whole number 0, so fractional
             * quantities such as 1.5 are kept as they arrive.
             */
            private double ProductQTY;
            private boolean IsComment;
            /**
             * ProductUnit and ProductSPEC do not appear in the sample above; they are null until
             * something sets them.
             */
            private String ProductUnit;
            private String ProductSPEC;

            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double productQTY) {
                ProductQTY = productQTY;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String productSPEC) {
                ProductSPEC = productSPEC;
            }


            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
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

            public void setProductUnit(String productUnit) {
                ProductUnit = productUnit;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double productPrice) {
                ProductPrice = productPrice;
            }

            /**
             * Boolean getter in is-form; the field name already begins with Is, which gives the
             * doubled name isIsComment.
             */
            public boolean isIsComment() {
                return IsComment;
            }

            public void setIsComment(boolean IsComment) {
                this.IsComment = IsComment;
            }
        }
    }
}
