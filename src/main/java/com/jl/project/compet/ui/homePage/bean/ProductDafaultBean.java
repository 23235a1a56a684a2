/*
 * Holds one address record in Data: ID, receiver name and phone, AreaStr and DoorNumber. All are
 * strings that are stored and returned unchanged.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

public class ProductDafaultBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The other four fields have the same names and types as PointOrderBean's AddressBean, but
         * that class has no ID, and the two are separate types.
         */
        private String ID;
        private String ReceiverName;
        private String ReceiverPhone;
        private String AreaStr;
        /**
         * Null when unset, like every field here.
         */
        private String DoorNumber;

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

        public String getAreaStr() {
            return AreaStr;
        }

        public void setAreaStr(String AreaStr) {
            this.AreaStr = AreaStr;
        }

        public String getDoorNumber() {
            return DoorNumber;
        }

        public void setDoorNumber(String DoorNumber) {
            this.DoorNumber = DoorNumber;
        }
    }
}
