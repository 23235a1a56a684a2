/*
 * Reply bean holding, beside what BaseBean holds, a Data object whose only field is access_token;
 * callers read it through getData().getAccess_token().
 */
package com.jl.project.compet.ui.login.bean;

import com.jl.project.compet.base.BaseBean;

public class GetTokenBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Lower-case key, unlike the capitalised Data above.
         */
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }
}
