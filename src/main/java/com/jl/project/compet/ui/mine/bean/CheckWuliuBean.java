/*
 * Response with one DataBean holding Company, CompanyCode, Number and an Items list, where each
 * item has a DateStr, a Remark and a Zone. Items keep whatever order they were stored in; nothing
 * here sorts them by date. Accessors store and return values unchanged.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class CheckWuliuBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Company and CompanyCode are separate strings; neither is looked up from the other.
         */
        private String Company;
        private String Number;
        private String CompanyCode;
        /**
         * Null unless set; returned by reference, so callers sharing it see each other's edits.
         */
        private List<ItemsBean> Items;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * DateStr is kept as text, so ordering or comparing entries means parsing it first.
         */
        public static class ItemsBean {

            private String DateStr;
            private String Remark;
            private String Zone;

            public String getDateStr() {
                return DateStr;
            }

            public void setDateStr(String DateStr) {
                this.DateStr = DateStr;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getZone() {
                return Zone;
            }

            public void setZone(String Zone) {
                this.Zone = Zone;
            }
        }
    }
}
