/*
 * Holds a response whose Data is a list of key and value strings filled by Gson by exact field
 * name; entries keep JSON array order, and duplicate keys stay as separate entries because a List
 * does no lookup or merging.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class FreezeDetailBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
