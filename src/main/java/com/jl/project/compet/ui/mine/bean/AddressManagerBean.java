/*
 * Response listing saved addresses. Data is a list of DataBean entries, each with the receiver
 * details, a default flag and the five level IDs, but, unlike the detail response, no level names.
 * Accessors store and return values unchanged, and getData() hands out the same list reference it
 * holds, so changes made through it affect this object.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class AddressManagerBean extends BaseBean {
    /**
     * Null unless set, which is different from an empty list; check for both before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Nested static, so entries can be created without an outer instance.
     */
    public static class DataBean {
        /**
         * Primitive, so it reads false when unset; here the accessors are isDefault and
         * setDefault, while a field-name mapper still binds the key IsDefault.
         */
        private boolean IsDefault;

        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        /**
         * Declared after the flag's accessors; field order has no effect on access or binding.
         */
        private String ID;
        private String ReceiverName;
        private String ReceiverPhone;
        private String DoorNumber;
        private String AreaStr;
        private String ProvinceID;
        private String CityID;
        private String DistrictID;
        private String StreetID;
        private String CommunityID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getReceiverPhone() {
            return ReceiverPhone;
        }

        public void setReceiverPhone(String ReceiverPhone) {
            this.ReceiverPhone = ReceiverPhone;
        }

        public String getDoorNumber() {
            return DoorNumber;
        }

        public void setDoorNumber(String DoorNumber) {
            this.DoorNumber = DoorNumber;
        }

        public String getAreaStr() {
            return AreaStr;
        }

        public void setAreaStr(String AreaStr) {
            this.AreaStr = AreaStr;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(String DistrictID) {
            this.DistrictID = DistrictID;
        }

        public String getStreetID() {
            return StreetID;
        }

        public void setStreetID(String StreetID) {
            this.StreetID = StreetID;
        }

        public String getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(String CommunityID) {
            this.CommunityID = CommunityID;
        }
    }
}
