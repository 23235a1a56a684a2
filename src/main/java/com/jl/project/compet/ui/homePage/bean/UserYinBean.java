/*
 * Holds a list of entries, each with an int Type, an Href string and a Title, and offers static
 * helpers that build the outer or inner object from a JSON string with Gson.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class UserYinBean extends BaseBean {

    /**
     * Type : 3.0
     * Href : /recive/oreder/wantusercontinue
     * Title : 继续
     */

    private List<DataBean> Data;

    /**
     * Builds a new Gson on each call, and Gson fills the fields directly by exact, case-sensitive
     * name without calling the setters. It returns null for null input and throws on malformed
     * JSON. A value such as 3.0 fits the int Type, while 3.5 fails.
     */
    public static UserYinBean objectFromData(String str) {

        return new Gson().fromJson(str, UserYinBean.class);
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int Type;
        private String Href;
        private String Title;

        /**
         * Same parsing for one entry, for JSON that holds a single object rather than the wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getHref() {
            return Href;
        }

        public void setHref(String Href) {
            this.Href = Href;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
