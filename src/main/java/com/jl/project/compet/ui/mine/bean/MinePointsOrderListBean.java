/*
 * Carries one page of points-exchange orders in the same layout as the plain order list: paging
 * counters, a Data list of orders and an Items list per order. Each order adds TotalScore and
 * OrderType to the usual bill number, price, date and state. Each item carries a ProductScorePrice
 * beside its money prices. All values are stored as given; the classes compute no totals and check
 * no ranges.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * instructions:  积分兑换订单列表
 */
public class MinePointsOrderListBean extends BaseBean {

    /**
     * PageIndex : 1
     * PageSize : 0
     * TotalCount : 1
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     * ExtValue : {}
     */

    private int PageIndex;
    /**
     * The counters are kept as received and are never derived from Data.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null when absent; an empty list and a null list both mean no rows, and callers must handle
     * each.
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
     * Stores the list reference itself, so the caller and this bean share one list.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One exchange order. The sample shows PayPrice and TotalScore both at 4000.0, but they are
     * held in separate fields and one is never copied into the other.
     */
    public static class DataBean {
        /**
         * BillNumber : S0TC200001
         * PayPrice : 4000.0
         * OrderDateStr : 2019-12-31
         * OrderState : 30
         * TotalScore : 4000.0
         * OrderType : 2
         */

        private String BillNumber;
        private double PayPrice;
        private String OrderDateStr;
        /**
         * OrderState and OrderType are raw integer codes; this bean attaches no meaning to either
         * and reads 0 for a missing key.
         */
        private int OrderState;
        /**
         * Held as a double, which is why the sample writes a whole score of 4000 as 4000.0.
         */
        private double TotalScore;
        private int OrderType;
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

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One product in an exchange order. It has the same fields as the order-list item but is a
         * different class, so one can't be passed for the other.
         */
        public static class ItemsBean {
            /**
             * ProductSPEC : 盒
             * ProductID : XM0001
             * ProductUnit : 盒
             * ProductQTY : 1.0
             * ProductPrice : 0.0
             * ProductScorePrice : 4000.0
             * IsComment : false
             */

            private String ProductSPEC;
            /**
             * ProductID is text; the sample value mixes letters and digits, so a numeric type
             * could not hold it.
             */
            private String ProductID;
            private String ProductName;
            private String ProductPIC;
            private String ProductUnit;
            /**
             * Quantity is a double, so 1 reads as 1.0 and needs converting before integer use.
             */
            private double ProductQTY;
            /**
             * Money and score prices are kept apart. In the sample, the money price is 0.0 and the
             * score price is 4000.0, so ProductQTY 1.0 times 4000.0 = 4000.0 matches the order's
             * TotalScore, though nothing here checks that.
             */
            private double ProductPrice;
            private boolean IsComment;
            private double ProductDisPrice;
            private double ProductScorePrice;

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
             * Named isIsComment because the field is IsComment; false when the key is absent.
             */
            public boolean isIsComment() {
                return IsComment;
            }

            public void setIsComment(boolean IsComment) {
                this.IsComment = IsComment;
            }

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
        }
    }
}
