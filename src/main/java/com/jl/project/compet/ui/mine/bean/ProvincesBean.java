package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ProvincesBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One area option: Lable (spelt as the key is) is the name, Value the id sent back.
     */
    public static class DataBean {
        private String Lable;
        private String Value;

        public String getLable() {
            return Lable;
        }

        public void setLable(String Lable) {
            this.Lable = Lable;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
