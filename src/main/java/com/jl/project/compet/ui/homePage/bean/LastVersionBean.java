/*
 * Models the latest-version response, where Data holds version, content and package strings.
 * objectFromData on either class builds a new Gson and maps JSON keys to fields by exact,
 * case-sensitive name, so the keys must read Ver, Content and Package.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

public class LastVersionBean  extends BaseBean{

    private DataBean Data;

    /**
     * Null input gives null, malformed JSON throws JsonSyntaxException, and keys absent from the
     * text leave fields null.
     */
    public static LastVersionBean objectFromData(String str) {

        return new Gson().fromJson(str, LastVersionBean.class);
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Ver;
        private String Content;
        private String Package;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getVer() {
            return Ver;
        }

        public void setVer(String Ver) {
            this.Ver = Ver;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getPackage() {
            return Package;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }
    }
}
