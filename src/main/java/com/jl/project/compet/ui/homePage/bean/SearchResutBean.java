/*
 * Holds one page of search results: top-level paging values plus a list of product rows under
 * Data. Its shape matches RecommendMainBean field for field, but both the outer and inner types
 * are distinct classes, so results from one cannot be passed where the other is expected. Every
 * member is a stored field with a plain accessor, and no paging value is computed or validated.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class SearchResutBean extends BaseBean{

    /**
     * PageIndex : 1
     * PageSize : 10
     * TotalCount : 2
     * HasNext : false
     * HasPrev : false
     * TotalPage : 1
     */

    private int PageIndex;
    /**
     * Worked case: with TotalCount 2 and PageSize 10, every result fits on page 1, giving
     * TotalPage 1 with HasNext and HasPrev both false. The class keeps each value as set and never
     * recomputes or cross-checks them, so a caller relying on HasNext gets whatever the last
     * setter stored.
     */
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * The same List object is kept and returned, and it is null until set.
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
        /**
         * ProductID : 3a97d98b64a9439693edf200ae0cea83
         * ProductName : 水瓶还要
         * ProductUnit : 箱
         * ProductSPEC : 12*23*45
         * ProductPrice : 7000000.0
         * IsGroup : false
         * Describe : 宇宙之神斯蒂芬森
         * ProductDisPrice : 0.0
         * ProductScorePrice : null
         * SendScore : 5.0
         */

        private String ProductID;
        private String ProductName;
        private String ProductUnit;
        private String ProductSPEC;
        /**
         * The three price fields are primitive doubles, so a null source value, like
         * ProductScorePrice in the sample above, cannot be held as null. A reader always sees a
         * number, 0.0 when the field was never set, and cannot tell missing from zero.
         */
        private double ProductPrice;
        private boolean IsGroup;
        private String Describe;
        /**
         * ProductPIC, like every reference field in this row, is null until set.
         */
        private String ProductPIC;
        private double ProductDisPrice;
        private double ProductScorePrice;
        private double SendScore;

        /**
         * IsPlus and IsReferrer default to false and are exposed as isIsPlus and isIsReferrer.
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
