/*
 * Holds card details parsed from a JSON reply: a top-level Data key wrapping a DataBean whose
 * keys, unlike most in this package, begin with lower-case letters. The class only stores what it
 * receives and decides nothing from the numbers.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class RealCardNameBean extends BaseBean {
    /**
     * Data : {"bankCode":"string","bankName":"string","bankNumber":"string","unionNumbers":"string",
     * "dfSwitch":1,"csSwitch":1,"b2bSwitch":1,"xyFpSwitch":1,"xyFpCreditSwitch":1,"bingPerUnionCard":1,
     * "cardType":0}
     */

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Assigns Data without this because the parameter data differs from the field only in case.
     */
    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * bankCode : string
         * bankName : string
         * bankNumber : string
         * unionNumbers : string
         * dfSwitch : 1
         * csSwitch : 1
         * b2bSwitch : 1
         * xyFpSwitch : 1
         * xyFpCreditSwitch : 1
         * bingPerUnionCard : 1
         * cardType : 0
         */

        private String bankCode;
        private String bankName;
        private String bankNumber;
        /**
         * bankNumber and unionNumbers are Strings, so leading zeros in them are kept, which an int
         * or long field would drop.
         */
        private String unionNumbers;
        /**
         * The switch fields and bingPerUnionCard are ints, not booleans, so a value such as the
         * sample's 1 is kept as the number 1 and callers compare it themselves; an unset one reads
         * 0, the same as a 0 that was sent.
         */
        private int dfSwitch;
        private int csSwitch;
        private int b2bSwitch;
        private int xyFpSwitch;
        private int xyFpCreditSwitch;
        private int bingPerUnionCard;
        /**
         * cardType is an int code shown as 0 in the sample; this class attaches no meaning to its
         * values.
         */
        private int cardType;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getUnionNumbers() {
            return unionNumbers;
        }

        public void setUnionNumbers(String unionNumbers) {
            this.unionNumbers = unionNumbers;
        }

        public int getDfSwitch() {
            return dfSwitch;
        }

        public void setDfSwitch(int dfSwitch) {
            this.dfSwitch = dfSwitch;
        }

        public int getCsSwitch() {
            return csSwitch;
        }

        public void setCsSwitch(int csSwitch) {
            this.csSwitch = csSwitch;
        }

        public int getB2bSwitch() {
            return b2bSwitch;
        }

        public void setB2bSwitch(int b2bSwitch) {
            this.b2bSwitch = b2bSwitch;
        }

        public int getXyFpSwitch() {
            return xyFpSwitch;
        }

        public void setXyFpSwitch(int xyFpSwitch) {
            this.xyFpSwitch = xyFpSwitch;
        }

        public int getXyFpCreditSwitch() {
            return xyFpCreditSwitch;
        }

        public void setXyFpCreditSwitch(int xyFpCreditSwitch) {
            this.xyFpCreditSwitch = xyFpCreditSwitch;
        }

        public int getBingPerUnionCard() {
            return bingPerUnionCard;
        }

        public void setBingPerUnionCard(int bingPerUnionCard) {
            this.bingPerUnionCard = bingPerUnionCard;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }
    }
}
