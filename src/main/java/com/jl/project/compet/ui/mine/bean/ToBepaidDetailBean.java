/*
 * Holds the detail of one order as returned by the server: a wrapper whose single Data object
 * carries prices, scores, state codes and flags, an optional delivery address and a list of
 * ordered items. DataBean owns one AddressBean and a list of ItemsBean. Nothing here computes or
 * checks values, so every total, flag and state arrives already decided and is read back through
 * plain getters. Field names follow the keys of the sample payload in the comments, in the same
 * capitalised form.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean and adds only the Data payload; values in a response outside Data are not held
 * by fields declared here.
 */
public class ToBepaidDetailBean extends BaseBean {


    /**
     * Null until it is set or filled from a response, so callers should check it before reaching
     * into the order.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * All the order's values for one response. A fresh instance has zero for every number, false
     * for every flag, and null for every string, object and the item list.
     */
    public static class DataBean {
        /**
         * ProfitScore : 18.0
         * OrderPrice : 118.0
         * Remark : 不要辣,加点葱花
         * TotalPrice : 38.0
         * BillNumber : S2018021403050002
         * PayPrice : 118.0
         * OrderDateStr : 02月14日 15:05
         * OrderState : 0
         * TotalScore : 118.0
         * OrderType : 1
         * Items : [{"ProductID":"F886302E46304E74A45FD4B18AFC7922","ProductName":"烤烧饼","ProductPIC":"/Uploadfiles/ProductImages/20180221163342805.jpg","ProductUnit":"10个/份","ProductQTY":1,"ProductPrice":38,"IsComment":true,"ProductSPEC":"测试001","ProductDisPrice":0,"ProductScorePrice":18},{"ProductID":"F886302E46304E74A45FD4B18AFC7922","ProductName":"烤烧饼","ProductPIC":"/Uploadfiles/ProductImages/20180221163342805.jpg","ProductUnit":"10个/份","ProductQTY":1,"ProductPrice":0,"IsComment":true,"ProductSPEC":"测试002","ProductDisPrice":0,"ProductScorePrice":20},{"ProductID":"F886302E46304E74A45FD4B18AFC7922","ProductName":"烤烧饼","ProductPIC":"/Uploadfiles/ProductImages/20180221163342805.jpg","ProductUnit":"10个/份","ProductQTY":2,"ProductPrice":40,"IsComment":true,"ProductSPEC":"测试003","ProductDisPrice":0,"ProductScorePrice":40}]
         */
        private String BillNumber;
        /**
         * Defaults to false and is read through isIsFirst, whose doubled prefix comes from the
         * field name keeping Is.
         */
        private boolean IsFirst;

        /**
         * Delivery address. It stays null when a payload carries no Address, as in the sample
         * above, so readers must handle its absence.
         */
        private AddressBean Address;
        /**
         * Plain string with no format check here; null when the payload lacks it.
         */
        private String InviterID;
        /**
         * In the sample ProfitScore is 18.0 while TotalScore is 118.0, so they are separate
         * figures and this class derives neither from the other.
         */
        private double ProfitScore;
        /**
         * The sample has OrderPrice and PayPrice both at 118.0 but TotalPrice at 38.0. The class
         * does not relate them, so read each on its own rather than rebuilding one from the
         * others.
         */
        private double OrderPrice;
        /**
         * Free text stored as received, including Chinese characters as in the sample; null when
         * the payload has no Remark.
         */
        private String Remark;
        /**
         * The sample's TotalPrice of 38.0 is not the plain sum of the item ProductPrice values (38
         * + 0 + 40 = 78), so do not assume it totals Items.
         */
        private double TotalPrice;
        /**
         * Amount held as a double. Format it before showing it as money, since a value such as
         * 118.0 otherwise prints with a trailing .0.
         */
        private double PayPrice;
        /**
         * Ready-made text holding month, day and time without a year in the sample, so it cannot
         * be turned back into a full date from this value alone.
         */
        private String OrderDateStr;
        /**
         * Numeric code, 0 in the sample; this class defines no meaning for the codes. An absent
         * key also leaves 0, which cannot be told apart from a real 0.
         */
        private int OrderState;
        /**
         * Kept as received; nothing here sums item scores into it.
         */
        private double TotalScore;
        /**
         * Read through isIsLevelUp. It is false both when the payload says false and when it omits
         * the key.
         */
        private boolean IsLevelUp;
        //订单类型.1会员升级.2会员普通订单
        private int OrderType;
        /**
         * Zero when absent, so a zero freight and a missing one look the same.
         */
        private double Freight;
        /**
         * Held as a plain amount; this class subtracts it from no total.
         */
        private double Discount;
        /**
         * Typed Object rather than String, so callers must check for null and cast or call
         * toString before display. The sample does not show its form.
         */
        private Object SendDateStr;
        /**
         * Uses the same Object typing as SendDateStr and needs the same null check and cast.
         */
        private Object ReceiverDateStr;
        /**
         * ProductID : F886302E46304E74A45FD4B18AFC7922
         * ProductName : 烤烧饼
         * ProductPIC : /Uploadfiles/ProductImages/20180221163342805.jpg
         * ProductUnit : 10个/份
         * ProductQTY : 1.0
         * ProductPrice : 38.0
         * IsComment : true
         * ProductSPEC : 测试001
         * ProductDisPrice : 0.0
         * ProductScorePrice : 18.0
         */

        private List<ItemsBean> Items;
        /**
         * Its accessors are isOnline and setOnline, without the doubled prefix used by the other
         * flags.
         */
        private boolean IsOnline; //是否线上，默认否
        /**
         * Held as a double; its relation to PayPrice or PayCash totals is not computed here.
         */
        private double PayCash;
        /**
         * Defaults to false, so an absent key reads as cash payment not allowed.
         */
        private boolean CanCashPay;//否可以用现金支付
        /**
         * Defaults to false like CanCashPay, so a payload that leaves it out reads as no
         * after-sales option.
         */
        private boolean CanRefund;//否可以售后

        public boolean isCanRefund() {
            return CanRefund;
        }

        public void setCanRefund(boolean canRefund) {
            CanRefund = canRefund;
        }

        public boolean isCanCashPay() {
            return CanCashPay;
        }

        public void setCanCashPay(boolean canCashPay) {
            CanCashPay = canCashPay;
        }

        public double getPayCash() {
            return PayCash;
        }

        public void setPayCash(double payCash) {
            PayCash = payCash;
        }

        public boolean isOnline() {
            return IsOnline;
        }

        public void setOnline(boolean online) {
            IsOnline = online;
        }

        /**
         * May return null; check it before reading any part of the address.
         */
        public AddressBean getAddress() {
            return Address;
        }

        public void setAddress(AddressBean Address) {
            this.Address = Address;
        }

        public String getInviterID() {
            return InviterID;
        }

        public void setInviterID(String InviterID) {
            this.InviterID = InviterID;
        }

        /**
         * 用户等级1铜牌推广,2银牌推广，3金牌推广，4总监，5经理，6董事，7抢购会员
         */
        private int UserLevel;

        /**
         * Returns 0 when the key is absent, which lies outside the 1 to 7 levels listed above.
         */
        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public boolean isIsFirst() {
            return IsFirst;
        }

        public void setIsFirst(boolean IsFirst) {
            this.IsFirst = IsFirst;
        }

        public boolean isIsLevelUp() {
            return IsLevelUp;
        }

        public void setIsLevelUp(boolean IsLevelUp) {
            this.IsLevelUp = IsLevelUp;
        }

        public double getFreight() {
            return Freight;
        }

        public void setFreight(double Freight) {
            this.Freight = Freight;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public Object getSendDateStr() {
            return SendDateStr;
        }

        public void setSendDateStr(Object SendDateStr) {
            this.SendDateStr = SendDateStr;
        }

        public Object getReceiverDateStr() {
            return ReceiverDateStr;
        }

        public void setReceiverDateStr(Object ReceiverDateStr) {
            this.ReceiverDateStr = ReceiverDateStr;
        }

        public double getProfitScore() {
            return ProfitScore;
        }

        public void setProfitScore(double ProfitScore) {
            this.ProfitScore = ProfitScore;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String BillNumber) {
            this.BillNumber = BillNumber;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }

        public String getOrderDateStr() {
            return OrderDateStr;
        }

        public void setOrderDateStr(String OrderDateStr) {
            this.OrderDateStr = OrderDateStr;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double TotalScore) {
            this.TotalScore = TotalScore;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes are seen
         * through this bean. It is null when the payload has no Items.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the given list without copying it, so later changes to that list show up here.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One delivery address split into province, city, district, street and community levels,
         * each kept as an ID plus a name, with receiver contact and door number. No field is
         * combined here into a full address line.
         */
        public static class AddressBean {
            private String ID;
            private String ProvinceID;
            private String ProvinceName;
            private String CityID;
            private String CityName;
            private String DistrictID;
            private String DistrictName;
            private String StreetID;
            private String StreetName;
            private String CommunityID;
            private String CommunityName;
            /**
             * Receiver contact fields are strings, so a phone number keeps leading zeros and
             * symbols exactly as sent.
             */
            private String ReceiverName;
            private String ReceiverPhone;
            private String DoorNumber;
            /**
             * Typed Object, so its form is not fixed; check for null and cast before display.
             */
            private Object AreaStr;
            /**
             * Read through isIsDefault; false when the key is absent.
             */
            private boolean IsDefault;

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

            public Object getAreaStr() {
                return AreaStr;
            }

            public void setAreaStr(Object AreaStr) {
                this.AreaStr = AreaStr;
            }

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

        /**
         * One ordered line: product identity, picture path, unit and spec text, quantity, price,
         * discount and score values, and whether it has been commented. The sample lists three
         * lines that share the same ProductID and differ by spec, so ProductID alone does not
         * identify a line.
         */
        public static class ItemsBean {
            private String ProductID;
            private String ProductName;
            /**
             * The sample holds a path starting with a slash rather than a full URL, so a host has
             * to be prepended before the image can be loaded.
             */
            private String ProductPIC;
            //规格单位如：7天）
            private String ProductUnit;
            /**
             * A double, so a count of 2 in the payload becomes 2.0; convert it to an integer
             * before showing it as a count.
             */
            private double ProductQTY;
            /**
             * The sample's second item has a price of 0, so zero occurs as a real value here.
             */
            private double ProductPrice;
            /**
             * Read through isIsComment; all three sample items carry true.
             */
            private boolean IsComment;
            private String ProductSPEC;//商品规格
            private double ProductDisPrice;//可折扣
            /**
             * The sample items carry 18, 20 and 40, which sum to 78; no total of them is kept in
             * this class.
             */
            private double ProductScorePrice;//获得积分

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String ProductSPEC) {
                this.ProductSPEC = ProductSPEC;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductPIC() {
                return ProductPIC;
            }

            public void setProductPIC(String ProductPIC) {
                this.ProductPIC = ProductPIC;
            }

            public String getProductUnit() {
                return ProductUnit;
            }

            public void setProductUnit(String ProductUnit) {
                this.ProductUnit = ProductUnit;
            }

            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double ProductQTY) {
                this.ProductQTY = ProductQTY;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public boolean isIsComment() {
                return IsComment;
            }

            public void setIsComment(boolean IsComment) {
                this.IsComment = IsComment;
            }

            public double getProductDisPrice() {
                return ProductDisPrice;
            }

            public void setProductDisPrice(double ProductDisPrice) {
                this.ProductDisPrice = ProductDisPrice;
            }

            public double getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(double ProductScorePrice) {
                this.ProductScorePrice = ProductScorePrice;
            }
        }
    }
}
