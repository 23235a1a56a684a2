/*
 * Models one page of orders as a response and parses it from JSON. objectFromData runs Gson over
 * the whole text, filling the paging fields, an ExtValue object and a Data list of orders, each
 * with its own Items list of products. The paging values are stored exactly as received and none
 * is computed from the others, so TotalPage, HasNext and HasPrev are only as consistent as their
 * source. Each nested class offers its own objectFromData for parsing a single fragment, such as
 * one order or one product, with a fresh Gson instance. Fields without a matching JSON key keep
 * Java defaults: null for objects and lists, 0 for numbers and false for flags.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class CloudOrderListBean extends BaseBean {

    /**
     * Paging values are set independently; for example, TotalCount 25 with PageSize 10 does not
     * put 3 into TotalPage here, which only holds what was received.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;

    /**
     * Uses a new Gson each call; null input yields null and malformed JSON throws a
     * JsonSyntaxException.
     */
    public static CloudOrderListBean objectFromData(String str) {

        return new Gson().fromJson(str, CloudOrderListBean.class);
    }

    private int TotalPage;

    /**
     * ExtValueBean declares no fields, so any content under ExtValue is dropped and only an empty
     * instance, or null, remains.
     */
    private ExtValueBean ExtValue;

    /**
     * Null when the key is absent, which is distinct from an empty page.
     */
    private List<DataBean> Data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public boolean isHasNext() {
        return HasNext;
    }

    public void setHasNext(boolean HasNext) {
        this.HasNext = HasNext;
    }

    public boolean isHasPrev() {
        return HasPrev;
    }

    public void setHasPrev(boolean HasPrev) {
        this.HasPrev = HasPrev;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public ExtValueBean getExtValue() {
        return ExtValue;
    }

    public void setExtValue(ExtValueBean ExtValue) {
        this.ExtValue = ExtValue;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class ExtValueBean {
        /**
         * Parses a fragment into an instance that holds no data, since the class has no fields.
         */
        public static ExtValueBean objectFromData(String str) {

            return new Gson().fromJson(str, ExtValueBean.class);
        }
    }

    public static class DataBean {
        /**
         * Parses one order object on its own, without the paging wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        private String BillNumber;
        private double PayPrice;

        /**
         * TotalScore, like PayPrice, is a double that reads 0.0 when absent; no total is
         * recomputed from Items.
         */
        private double TotalScore;
        /**
         * OrderType is a raw int and OrderState below is another, independent int; their codes are
         * not defined in this class.
         */
        private int OrderType;
        private String PayDate;
        /**
         * CanRefund is stored as received; nothing here checks it against OrderState.
         */
        private boolean CanRefund;

        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean IsOnline) {
            this.IsOnline = IsOnline;
        }

        /**
         * Declared after its accessors; the order of declaration has no effect.
         */
        private boolean IsOnline;
        /**
         * Text date kept apart from PayDate; the two are never converted into each other.
         */
        private  String OrderDateStr;

        private  int OrderState;


        /**
         * Null unless set; returned by reference, so edits via getItems() change this order.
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

        public void setOrderDateStr(String orderDateStr) {
            OrderDateStr = orderDateStr;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int orderState) {
            OrderState = orderState;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double TotalScore) {
            this.TotalScore = TotalScore;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public boolean isCanRefund() {
            return CanRefund;
        }

        public void setCanRefund(boolean CanRefund) {
            this.CanRefund = CanRefund;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }


        public static class ItemsBean {
            /**
             * Parses one product line on its own with a new Gson.
             */
            public static ItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ItemsBean.class);
            }

            private String ProductID;
            private String ProductName;
            private String ProductPIC;
            private String ProductUnit;
            /**
             * A double, so fractional quantities fit; nothing here multiplies it by a price.
             */
            private double ProductQTY;
            /**
             * ProductPrice, ProductDisPrice and ProductScorePrice are three independent values;
             * none is derived from another.
             */
            private double ProductPrice;
            private double    ProductDisPrice;
            private double  ProductScorePrice;
            private String ProductSPEC;

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String ProductSPEC) {
                this.ProductSPEC = ProductSPEC;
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

            /**
             * Declared after the other accessors; a primitive flag read through isIsComment that
             * is false when absent.
             */
            private boolean IsComment;

            public boolean isIsComment() {
                return IsComment;
            }

            public void setIsComment(boolean IsComment) {
                this.IsComment = IsComment;
            }

            public double getProductDisPrice() {
                return ProductDisPrice;
            }

            public void setProductDisPrice(double ProductDisPrice) {
                this.ProductDisPrice = ProductDisPrice;
            }

            public double getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(double ProductScorePrice) {
                this.ProductScorePrice = ProductScorePrice;
            }
        }
    }
}
