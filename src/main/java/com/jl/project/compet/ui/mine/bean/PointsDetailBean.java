/*
 * Holds one detailed order parsed from a JSON reply: a DataBean with user and order figures, a
 * nested AddressBean for the receiver and a list of ItemsBean product lines. The nested types only
 * store values; no total is computed from the others, so TotalPrice, PayPrice, Freight, Discount
 * and TotalScore are each kept exactly as received and are not checked against the item lines.
 * Field names are spelled like the reply keys, capitals included, and the setters store whatever
 * reference they are handed.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class PointsDetailBean extends BaseBean{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String InviterID;
        /**
         * UserLevel, OrderState and OrderType are plain ints with no range check or meaning
         * attached here, so any integer that arrives is stored, and an unset one reads 0.
         */
        private int UserLevel;
        /**
         * IsFirst and IsLevelUp are primitives, so they read false until set, and their getters
         * take the doubled is-form isIsFirst and isIsLevelUp.
         */
        private boolean IsFirst;
        private boolean IsLevelUp;
        /**
         * Freight, Discount, ProfitScore, PayPrice, TotalPrice and TotalScore are doubles; a
         * binary double cannot hold most decimal fractions exactly, so adding 0.1 and 0.2 gives
         * 0.30000000000000004, and code that sums or shows these values has to round.
         */
        private double Freight;
        private double Discount;
        private double ProfitScore;
        /**
         * SendDateStr and OrderDateStr hold date text as sent; nothing here parses or compares
         * them.
         */
        private String SendDateStr;
        /**
         * ReceiverDateStr is typed Object, unlike SendDateStr, so it holds whatever value the
         * parser produced for that key, null included, and callers must check its type before
         * treating it as text.
         */
        private Object ReceiverDateStr;
        private double PayPrice;
        private String OrderDateStr;
        private int OrderState;
        private String Remark;
        private double TotalPrice;
        private String BillNumber;
        private double TotalScore;
        private int OrderType;
        /**
         * Address is a single nested object and Items a list; both are null until set.
         */
        private AddressBean Address;
        private List<ItemsBean> Items;

        public String getInviterID() {
            return InviterID;
        }

        public void setInviterID(String InviterID) {
            this.InviterID = InviterID;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int UserLevel) {
            this.UserLevel = UserLevel;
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

        public double getProfitScore() {
            return ProfitScore;
        }

        public void setProfitScore(double ProfitScore) {
            this.ProfitScore = ProfitScore;
        }

        public String getSendDateStr() {
            return SendDateStr;
        }

        /**
         * Setters in this group assign without this because the parameter differs from the field
         * only in case, for example sendDateStr and SendDateStr, which Java treats as separate
         * names.
         */
        public void setSendDateStr(String sendDateStr) {
            SendDateStr = sendDateStr;
        }

        public Object getReceiverDateStr() {
            return ReceiverDateStr;
        }

        public void setReceiverDateStr(Object receiverDateStr) {
            ReceiverDateStr = receiverDateStr;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double payPrice) {
            PayPrice = payPrice;
        }

        public String getOrderDateStr() {
            return OrderDateStr;
        }

        public void setOrderDateStr(String orderDateStr) {
            OrderDateStr = orderDateStr;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int orderState) {
            OrderState = orderState;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            TotalPrice = totalPrice;
        }

        public String getBillNumber() {
            return BillNumber;
        }

        public void setBillNumber(String billNumber) {
            BillNumber = billNumber;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double totalScore) {
            TotalScore = totalScore;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public AddressBean getAddress() {
            return Address;
        }

        /**
         * Stores the given AddressBean reference itself, so later changes made through that
         * reference show up in this order.
         */
        public void setAddress(AddressBean address) {
            Address = address;
        }

        /**
         * Returns the stored list, not a copy, so a caller that adds or removes lines changes this
         * bean's order.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        /**
         * Receiver address; each region level appears twice, as an ID field and as a Name field,
         * and the class does not keep the pairs in step, so setting ProvinceID leaves ProvinceName
         * unchanged.
         */
        public static class AddressBean {
            private String ID;
            private String ReceiverName;
            private String ReceiverPhone;
            private String DoorNumber;
            /**
             * AreaStr is typed Object, so it keeps whatever the parser yields for it, null
             * included, and must be checked before use as text.
             */
            private Object AreaStr;
            /**
             * IsDefault is primitive, so it reads false until set; its getter is isIsDefault.
             */
            private boolean IsDefault;
            private String ProvinceID;
            private String CityID;
            private String DistrictID;
            private String StreetID;
            private String CommunityID;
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
         * One product line; ProductQTY is a double, so fractional quantities survive, and
         * ProductPrice, ProductDisPrice and ProductScorePrice sit side by side with no relation
         * between them enforced here.
         */
        public static class ItemsBean {
            private String ProductID;
            private String ProductName;
            private String ProductPIC;
            private String ProductUnit;
            private double ProductQTY;
            private String ProductSPEC;
            private double ProductPrice;
            /**
             * IsComment is primitive and reads false until set; its getter is isIsComment.
             */
            private boolean IsComment;
            private double ProductDisPrice;
            private double ProductScorePrice;

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String productSPEC) {
                ProductSPEC = productSPEC;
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

            public void setProductDisPrice(double productDisPrice) {
                ProductDisPrice = productDisPrice;
            }

            public double getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(double productScorePrice) {
                ProductScorePrice = productScorePrice;
            }
        }
    }
}
