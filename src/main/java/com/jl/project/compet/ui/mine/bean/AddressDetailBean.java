/*
 * Describes one stored delivery address as a response. The outer class wraps a single DataBean
 * under Data. DataBean carries the receiver's name and phone, a door number, an area display
 * string, a default flag, and an ID plus a name for each of five levels from province down to
 * community. Every member is a plain getter or setter with no checks, so whatever is stored comes
 * back unchanged. If a field-based mapper such as Gson fills the object, it writes the fields by
 * their exact names and bypasses the setters, so renaming a field changes the JSON key it reads.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class AddressDetailBean extends BaseBean {

    /**
     * Stays null unless set, so callers need a null check on getData() before reading any address
     * field.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Primitive, so an unset value reads as false, never null; its accessors are isIsDefault
         * and setIsDefault.
         */
        private boolean IsDefault;
        /**
         * Each level has an ID here and a matching name field further down; the two are stored
         * independently and nothing keeps them in step.
         */
        private String ProvinceID;
        private String CityID;
        private String DistrictID;
        private String StreetID;
        private String CommunityID;
        private String ID;
        private String ReceiverName;
        private String ReceiverPhone;
        private String DoorNumber;
        /**
         * Kept as supplied; no code here assembles it from the level names.
         */
        private String AreaStr;
        private String ProvinceName;
        private String CityName;
        private String DistrictName;
        private String StreetName;
        private String CommunityName;

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            DistrictName = districtName;
        }

        public String getStreetName() {
            return StreetName;
        }

        public void setStreetName(String streetName) {
            StreetName = streetName;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String communityName) {
            CommunityName = communityName;
        }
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

        /**
         * The doubled Is follows the field name; the getter's name has no effect on which field a
         * mapper binds.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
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
