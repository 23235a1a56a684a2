/*
 * Holds one page of an order list parsed by Gson from server JSON. The top level carries paging
 * counters and a list of orders, and each order carries its prices, state and a list of bought
 * items. Gson fills fields by reflection and matches each JSON key to a field of exactly the same
 * name, so the capitalised field names are the wire format and the getters and setters play no
 * part in parsing. Each class has its own objectFromData, so a caller can parse a whole page, a
 * single order or a single item.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class CloudPickupBean extends BaseBean {


    /**
     * Paging counters are stored exactly as the server sends them; nothing here derives HasNext or
     * HasPrev from PageIndex and TotalPage, or checks that they agree.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Non-null only when the JSON has an ExtValue object; its contents are dropped, because
     * ExtValueBean declares no fields.
     */
    private ExtValueBean ExtValue;
    /**
     * Left null, not empty, when the JSON has no Data key, so a caller looping over it needs a
     * null check first.
     */
    private List<DataBean> Data;


    /**
     * Parses str with a new Gson instance each call; malformed JSON throws JsonSyntaxException, a
     * null str returns null, and any key absent from the text leaves its field at 0, false or
     * null.
     */
    public static CloudPickupBean objectFromData(String str) {

        return new Gson().fromJson(str, CloudPickupBean.class);
    }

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

    /**
     * With no fields declared, any ExtValue object parses into an instance that holds nothing.
     */
    public static class ExtValueBean {


        public static ExtValueBean objectFromData(String str) {

            return new Gson().fromJson(str, ExtValueBean.class);
        }
    }

    /**
     * One order in the page; fields declared between the accessors are filled the same as the
     * others, since Gson maps by name and not by position, and renaming any field cuts it off from
     * its JSON key.
     */
    public static class DataBean {

        private boolean CanRefund;
        private String BillNumber;
        /**
         * Money amounts are doubles copied as sent, so sums of them can pick up binary rounding,
         * e.g. 0.1 + 0.2 gives 0.30000000000000004; round before display.
         */
        private double PayPrice;
        private double Freight;
        private String OrderDateStr;
        private double OrderPrice;
        /**
         * OrderState and OrderType are raw integers with no meaning defined here; a JSON value
         * with a fraction, such as 1.5, makes Gson fail on an int field where a double field would
         * accept it.
         */
        private int OrderState;
        private int TotalScore;

        private boolean IsOnline;

        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean isOnline) {
            IsOnline = isOnline;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            OrderPrice = orderPrice;
        }

        public double getFreight() {
            return Freight;
        }

        public void setFreight(double freight) {
            Freight = freight;
        }

        private int OrderType;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a
         * String, a number becomes a Double (20 becomes 20.0), an object becomes a map and null
         * stays null; check the type before casting.
         */
        private Object PayDate;
        private List<ItemsBean> Items;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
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

        public int getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(int TotalScore) {
            this.TotalScore = TotalScore;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public Object getPayDate() {
            return PayDate;
        }

        public void setPayDate(Object PayDate) {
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

        /**
         * One bought line inside an order; ProductQTY is an int here, so a fractional quantity in
         * the JSON fails the whole parse.
         */
        public static class ItemsBean {

            private String ProductSPEC;
            private String ProductID;
            private String ProductName;
            private String ProductPIC;
            private String ProductUnit;
            private int ProductQTY;
            private double ProductPrice;

            public double getProductDisPrice() {
                return ProductDisPrice;
            }

            public void setProductDisPrice(double productDisPrice) {
                ProductDisPrice = productDisPrice;
            }

            public int getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(int productScorePrice) {
                ProductScorePrice = productScorePrice;
            }

            private double ProductDisPrice;
            private int ProductScorePrice;

            public boolean isIsComment() {
                return IsComment;
            }

            public void setIsComment(boolean isComment) {
                IsComment = isComment;
            }

            private boolean IsComment;

            public static ItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ItemsBean.class);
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

            public int getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(int ProductQTY) {
                this.ProductQTY = ProductQTY;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }
        }
    }
}
