/*
 * Carries one page of product entries: the paging fields plus a list of DataBean products. Each
 * product has an ID, name, unit, spec, description, picture, three price values, a send-score
 * value and three flags. Each accessor reads or writes one field directly, with no price
 * arithmetic or flag logic, so any discount or score calculation is left to callers. Lists are
 * held by reference and start as null.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineCollectBean extends BaseBean{

    /**
     * Paging fields are stored as set. For example, TotalCount 0 with TotalPage 1 is kept
     * unchanged, because nothing checks the fields against each other.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null until set, so callers must handle null as well as an empty list.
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

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ProductID;
        private String ProductName;
        private String ProductUnit;
        private String ProductSPEC;
        /**
         * ProductPrice, ProductDisPrice and ProductScorePrice are separate doubles. No method
         * picks which one applies or compares them, so a caller showing a price must choose one
         * explicitly.
         */
        private double ProductPrice;
        /**
         * Defaults to false and is independent of the price fields.
         */
        private boolean IsGroup;
        private String Describe;
        private String ProductPIC;
        private double ProductDisPrice;
        private double ProductScorePrice;
        /**
         * Defaults to 0.0 when never set, which looks the same as an explicit zero.
         */
        private double SendScore;
        /**
         * IsReferrer and IsPlus are declared last, but their accessors come first. Declaration
         * order has no effect on behaviour.
         */
        private boolean IsReferrer;
        private boolean IsPlus;

        /**
         * The getter name keeps the Is prefix (isIsPlus), so code calling the accessors must use
         * these exact names.
         */
        public boolean isIsPlus() {
            return IsPlus;
        }

        public void setIsPlus(boolean isPlus) {
            IsPlus = isPlus;
        }

        public boolean isIsReferrer() {
            return IsReferrer;
        }

        public void setIsReferrer(boolean isReferrer) {
            IsReferrer = isReferrer;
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

        public String getProductUnit() {
            return ProductUnit;
        }

        public void setProductUnit(String ProductUnit) {
            this.ProductUnit = ProductUnit;
        }

        public String getProductSPEC() {
            return ProductSPEC;
        }

        public void setProductSPEC(String ProductSPEC) {
            this.ProductSPEC = ProductSPEC;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public boolean isIsGroup() {
            return IsGroup;
        }

        public void setIsGroup(boolean IsGroup) {
            this.IsGroup = IsGroup;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getProductPIC() {
            return ProductPIC;
        }

        public void setProductPIC(String ProductPIC) {
            this.ProductPIC = ProductPIC;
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

        public double getSendScore() {
            return SendScore;
        }

        public void setSendScore(double SendScore) {
            this.SendScore = SendScore;
        }
    }
}
