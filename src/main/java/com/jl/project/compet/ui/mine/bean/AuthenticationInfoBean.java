/*
 * Carries one record keyed by ID as a response, with the outer class wrapping a single DataBean
 * under Data. DataBean holds RealName, IDCard, PhoneNumber, the SMS and MerNo strings, IDCard
 * start and end values in raw and Str forms, and picture and ID strings for the Font and Back
 * sides. It also holds a temporary-card flag and an integer State. Every member is a plain getter
 * or setter with no validation or conversion, so values come back exactly as stored. A field-based
 * mapper such as Gson would bind each JSON key to the field of the same spelling.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class AuthenticationInfoBean extends BaseBean {

    /**
     * Null unless set; check getData() before reading nested fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ID;
        /**
         * SMSCode and SMSNo are plain strings stored as given; nothing here checks their format or
         * length.
         */
        private String SMSCode;
        private String SMSNo;
        private String MerNo;
        /**
         * Primitive, so unset reads false; accessors are isIsTempIDCard and setIsTempIDCard.
         */
        private boolean IsTempIDCard;
        /**
         * IDCardStart and IDCardEnd are independent of IDCardStartStr and IDCardEndStr; setting
         * one form never updates the other.
         */
        private String IDCardStart;
        private String IDCardEnd;
        /**
         * Each side has a PIC string and a separate ID string below; they are stored
         * independently.
         */
        private String IDCardFontPIC;
        private String IDCardBackPIC;
        private String IDCardFontID;
        private String IDCardBackID;
        /**
         * Primitive int, so an unset State reads 0; the codes it takes are not defined in this
         * class.
         */
        private int State;
        private String RealName;
        private String IDCard;
        private String PhoneNumber;
        private String IDCardStartStr;
        private String IDCardEndStr;

        public String getIDCardStartStr() {
            return IDCardStartStr;
        }

        public void setIDCardStartStr(String IDCardStartStr) {
            this.IDCardStartStr = IDCardStartStr;
        }

        public String getIDCardEndStr() {
            return IDCardEndStr;
        }

        public void setIDCardEndStr(String IDCardEndStr) {
            this.IDCardEndStr = IDCardEndStr;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getSMSCode() {
            return SMSCode;
        }

        public void setSMSCode(String SMSCode) {
            this.SMSCode = SMSCode;
        }

        public String getSMSNo() {
            return SMSNo;
        }

        public void setSMSNo(String SMSNo) {
            this.SMSNo = SMSNo;
        }

        public String getMerNo() {
            return MerNo;
        }

        public void setMerNo(String MerNo) {
            this.MerNo = MerNo;
        }

        public boolean isIsTempIDCard() {
            return IsTempIDCard;
        }

        public void setIsTempIDCard(boolean IsTempIDCard) {
            this.IsTempIDCard = IsTempIDCard;
        }

        public String getIDCardStart() {
            return IDCardStart;
        }

        public void setIDCardStart(String IDCardStart) {
            this.IDCardStart = IDCardStart;
        }

        public String getIDCardEnd() {
            return IDCardEnd;
        }

        public void setIDCardEnd(String IDCardEnd) {
            this.IDCardEnd = IDCardEnd;
        }

        public String getIDCardFontPIC() {
            return IDCardFontPIC;
        }

        public void setIDCardFontPIC(String IDCardFontPIC) {
            this.IDCardFontPIC = IDCardFontPIC;
        }

        public String getIDCardBackPIC() {
            return IDCardBackPIC;
        }

        public void setIDCardBackPIC(String IDCardBackPIC) {
            this.IDCardBackPIC = IDCardBackPIC;
        }

        public String getIDCardFontID() {
            return IDCardFontID;
        }

        public void setIDCardFontID(String IDCardFontID) {
            this.IDCardFontID = IDCardFontID;
        }

        public String getIDCardBackID() {
            return IDCardBackID;
        }

        public void setIDCardBackID(String IDCardBackID) {
            this.IDCardBackID = IDCardBackID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }
    }
}
