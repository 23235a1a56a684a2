/*
 * Holds one page of a per-user product list parsed by Gson from server JSON. It has the same
 * paging fields as the order page, plus a list of products, each carrying quantity, locked
 * quantity, price and worth. Fields match JSON keys by exact name. One item field, selectNumber,
 * is mutable state that a caller can set after parsing.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class CloundListBean extends BaseBean {


    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    /**
     * Counters are copied as sent; HasNext and TotalPage are not derived from each other here.
     */
    private int TotalPage;
    private ExtValueBean ExtValue;
    /**
     * Null when the JSON has no Data key, so check before looping.
     */
    private List<DataBean> Data;


    public static CloundListBean objectFromData(String str) {

        return new Gson().fromJson(str, CloundListBean.class);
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
     * Has no fields, so any ExtValue object parses into an empty instance.
     */
    public static class ExtValueBean {


        public static ExtValueBean objectFromData(String str) {

            return new Gson().fromJson(str, ExtValueBean.class);
        }
    }

    /**
     * One product entry; ProductQTY and LockQTY are separate doubles and nothing here relates one
     * to the other, so any figure combining them is worked out by the caller.
     */
    public static class DataBean {

        private String ID;
        private String ProductName;

        /**
         * A double, so an integer JSON value such as 3 is read as 3.0.
         */
        private double OrderIndex;
        private String ProductSPEC;
        private String ProductPIC;
        private String ProductID;
        private double ProductQTY;
        private double LockQTY;
        private String UserID;
        private double ProductPrice;
        private double ProductWorth;
        /**
         * Lower-case name, so Gson fills it only from a key spelled selectNumber; without one it
         * starts at 0 on every parse, and nothing here bounds it against ProductQTY or LockQTY.
         */
        private int selectNumber;


        public double getProductWorth() {
            return ProductWorth;
        }

        public void setProductWorth(double productWorth) {
            ProductWorth = productWorth;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double productPrice) {
            ProductPrice = productPrice;
        }

        public int getSelectNumber() {
            return selectNumber;
        }

        public void setSelectNumber(int selectNumber) {
            this.selectNumber = selectNumber;
        }

        /**
         * Parses one bare item object; the paging wrapper keys are not expected here and would be
         * ignored.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public double getOrderIndex() {
            return OrderIndex;
        }

        public void setOrderIndex(double orderIndex) {
            OrderIndex = orderIndex;
        }

        public String getProductSPEC() {
            return ProductSPEC;
        }

        public void setProductSPEC(String ProductSPEC) {
            this.ProductSPEC = ProductSPEC;
        }

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
        }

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

        public double getLockQTY() {
            return LockQTY;
        }

        public void setLockQTY(double LockQTY) {
            this.LockQTY = LockQTY;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
