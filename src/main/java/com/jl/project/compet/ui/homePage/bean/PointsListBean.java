/*
 * Holds one page of points products. Data is the page's list, while TotalCount and HasNext sit
 * beside it at the top level. The three are set independently, so the bean checks neither that the
 * list size fits TotalCount nor that HasNext agrees with it.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class PointsListBean extends BaseBean {

    private int TotalCount;
    /**
     * False by default, so a response that never set it reads as having no further page.
     */
    private boolean HasNext;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String ProductID;
        private String ProductName;
        private String Describe;
        private String ProductPIC;
        /**
         * The score price as a double, 0.0 when unset.
         */
        private double ProductScorePrice;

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

        public double getProductScorePrice() {
            return ProductScorePrice;
        }

        public void setProductScorePrice(double ProductScorePrice) {
            this.ProductScorePrice = ProductScorePrice;
        }
    }
}
