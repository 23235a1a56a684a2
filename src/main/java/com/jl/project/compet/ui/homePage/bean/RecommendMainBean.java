/*
 * Holds one page of recommended products: paging counters and flags at the top level, and a list
 * of DataBean rows under Data. All members are plain fields with getters and setters. Nothing
 * derives TotalPage, HasNext or HasPrev from the counts or checks that they agree, so each reads
 * back exactly as last set. Getters return the stored list itself, not a copy.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class RecommendMainBean extends BaseBean {


    /**
     * PageIndex : 1.0
     * PageSize : 10.0
     * TotalCount : 5.0
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1.0
     */

    private int PageIndex;
    /**
     * Worked case: TotalCount 5 with PageSize 10 fits on one page, so TotalPage 1 and HasNext
     * false are consistent. The bean still stores each value on its own and would equally hold
     * TotalPage 3 with HasNext false.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;

    /**
     * Null until set, so readers must check it before iterating.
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

    /**
     * One recommended product row. It repeats the fields of SearchResutBean.DataBean but is a
     * separate type, so lists of the two cannot be assigned to each other.
     */
    public static class DataBean {
        private String ProductID;
        private String ProductName;
        private String ProductUnit;
        private String ProductSPEC;
        /**
         * ProductPrice, ProductDisPrice and ProductScorePrice are three independent doubles, and
         * each reads 0.0 when unset. No method here picks the price to show or compares them.
         */
        private double ProductPrice;
        private boolean IsGroup;
        private String Describe;
        private String ProductPIC;
        private double ProductDisPrice;
        private double ProductScorePrice;
        /**
         * SendScore is a double that may hold fractions and is stored without rounding.
         */
        private double SendScore;

        /**
         * IsPlus and IsReferrer default to false and are read through isIsPlus and isIsReferrer,
         * following the field names literally.
         */
        private boolean IsPlus;
        private boolean IsReferrer;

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
