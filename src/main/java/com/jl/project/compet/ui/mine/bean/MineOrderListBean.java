/*
 * Carries one page of an order list: paging counters at the top level and a Data list of orders,
 * each order holding its own Items list of product lines. Data runs down from the page bean to
 * DataBean to ItemsBean, with every value stored as given and nothing computed or checked.
 * Primitive fields default to 0 or false when a key is missing, while strings and lists default to
 * null, so display code has to guard the object fields.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * instructions:  订单列表
 */
public class MineOrderListBean extends BaseBean {


    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 6
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * ExtValue : {}
     */

    private int PageIndex;
    /**
     * The paging counters are stored exactly as received; the bean derives none of them from each
     * other or from the size of Data.
     */
    private int PageSize;
    private int TotalCount;
    /**
     * Nothing here ties HasNext and HasPrev to PageIndex and TotalPage; in the sample, page 1 of 1
     * reports both flags false.
     */
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null when the key is absent, so an empty page may reach callers either as an empty list or
     * as null, and both need handling.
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

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order: bill number, paid amount, date text, a numeric state code and two flags, plus its
     * product lines; the bean attaches no meaning to the state code.
     */
    public static class DataBean {
        /**
         * BillNumber : P151311578867600046
         * PayPrice : 1.0
         * OrderDateStr : 2019-12-31
         * OrderState : 1
         * IsOnline : false
         * CanRefund : false
         */

        private String BillNumber;
        private double PayPrice;
        /**
         * The date arrives already formatted as text and is never parsed here.
         */
        private String OrderDateStr;
        private int OrderState;
        private boolean IsOnline;
        private boolean CanRefund;
        private List<ItemsBean> Items;

        /**
         * Reads false both when the key is false and when it is missing.
         */
        public boolean isCanRefund() {
            return CanRefund;
        }

        public void setCanRefund(boolean canRefund) {
            CanRefund = canRefund;
        }

        /**
         * Unlike isIsComment in ItemsBean, this getter and its setter drop the Is prefix of the
         * IsOnline field, so callers reach this flag as isOnline and setOnline.
         */
        public boolean isOnline() {
            return IsOnline;
        }

        public void setOnline(boolean online) {
            IsOnline = online;
        }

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

        /**
         * One product line in an order; name, picture and score price are not in the sample and
         * stay null or 0 unless set.
         */
        public static class ItemsBean {
            /**
             * ProductDisPrice : 0
             * ProductQTY : 1.0
             * ProductSPEC : 60袋
             * ProductID : 10020168
             * ProductUnit : 盒
             * ProductPrice : 1.0
             * IsComment : false
             */


            private double ProductQTY;
            private String ProductName;
            private String ProductSPEC;
            private String ProductID;
            private String ProductPIC;
            private String ProductUnit;
            private double ProductPrice;
            private boolean IsComment;
            /**
             * List, discount and score prices sit side by side and the bean computes no line
             * total, so a value such as ProductQTY 1.0 times ProductPrice 1.0 = 1.0 has to be
             * worked out by the caller.
             */
            private double ProductDisPrice;
            private double ProductScorePrice;

            public double getProductDisPrice() {
                return ProductDisPrice;
            }

            public void setProductDisPrice(double productDisPrice) {
                ProductDisPrice = productDisPrice;
            }

            public double getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(double productScorePrice) {
                ProductScorePrice = productScorePrice;
            }


            /**
             * Quantity is a double, so a count of 1 reads as 1.0 and must be converted before use
             * as an integer.
             */
            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double ProductQTY) {
                this.ProductQTY = ProductQTY;
            }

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

            public void setProductUnit(String ProductUnit) {
                this.ProductUnit = ProductUnit;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            /**
             * Named isIsComment because the field itself is IsComment; false when the key is
             * absent.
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
