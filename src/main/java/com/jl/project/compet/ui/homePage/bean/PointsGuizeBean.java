/*
 * Holds one Data object of points settings: two doubles, MinFreeFreight and ScoreFreight, and a
 * Remark string.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class PointsGuizeBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Both doubles default to 0.0 if unset. The bean applies neither of them, so any freight
         * rule built on them lives with the caller.
         */
        private double MinFreeFreight;
        private double ScoreFreight;
        private String Remark;

        public double getMinFreeFreight() {
            return MinFreeFreight;
        }

        public void setMinFreeFreight(double MinFreeFreight) {
            this.MinFreeFreight = MinFreeFreight;
        }

        public double getScoreFreight() {
            return ScoreFreight;
        }

        public void setScoreFreight(double ScoreFreight) {
            this.ScoreFreight = ScoreFreight;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
