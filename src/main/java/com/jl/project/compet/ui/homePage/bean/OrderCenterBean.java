/*
 * Models an order summary response, where Data holds the delivery address and its ID, several
 * boolean flags, monetary amounts and the list of product lines. The nested AddressBean and
 * ProductsBean are plain holders reached through DataBean's getters. Nothing here computes or
 * checks amounts or flags, so every value is stored and returned exactly as set. Accessor names
 * for Is-prefixed booleans are not uniform: some drop the prefix and some keep it.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class OrderCenterBean extends BaseBean{

    /**
     * Null until set, so a chain like getData().getProducts() needs a null check on the first
     * step.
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
         * Address holds the full object and AddressID a separate string. Each setter updates only
         * its own field, so this class does not keep them in sync.
         */
        private AddressBean Address;
        private String AddressID;
        /**
         * Boolean flags read false when never set, so an absent value looks the same as an
         * explicit false.
         */
        private boolean IsLevelUp;
        private boolean IsCanUseCloud;
        private boolean CanReBuy;
        /**
         * These amounts are doubles. For example, 0.1 + 0.2 evaluates to 0.30000000000000004, so
         * any arithmetic a caller does on them needs rounding before display or comparison.
         */
        private double LimitOfflinePay;
        private double OrderPrice;
        private boolean CanLevelUp;
        private boolean CanCashPay;
        private double PayCash;
        private double Discount;
        private double TotalFreight;
        private double PayPrice;
        private double TotalPrice;
        /**
         * The setter stores the list reference itself, not a copy, so later changes to the
         * caller's list show through getProducts. The field is null until set.
         */
        private List<ProductsBean> Products;

        /**
         * Reads IsCanUseCloud; this accessor pair drops the Is prefix, so search by field name
         * when tracing uses.
         */
        public boolean isCanUseCloud() {
            return IsCanUseCloud;
        }

        public void setCanUseCloud(boolean canUseCloud) {
            IsCanUseCloud = canUseCloud;
        }

        /**
         * CanCashPay and PayCash are separate fields, and neither is derived from the other here.
         */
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

        /**
         * isLevelUp and setLevelUp access IsLevelUp, while isCanLevelUp and setCanLevelUp below
         * access the separate CanLevelUp field; the two flags are independent.
         */
        public boolean isLevelUp() {
            return IsLevelUp;
        }

        public void setLevelUp(boolean levelUp) {
            IsLevelUp = levelUp;
        }

        public boolean isCanLevelUp() {
            return CanLevelUp;
        }

        public void setCanLevelUp(boolean canLevelUp) {
            CanLevelUp = canLevelUp;
        }

        public boolean isCanReBuy() {
            return CanReBuy;
        }

        public void setCanReBuy(boolean canReBuy) {
            CanReBuy = canReBuy;
        }

        /**
         * Stored as given; nothing here compares LimitOfflinePay with PayPrice or any other
         * amount.
         */
        public double getLimitOfflinePay() {
            return LimitOfflinePay;
        }

        public void setLimitOfflinePay(double limitOfflinePay) {
            LimitOfflinePay = limitOfflinePay;
        }

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String AddressID) {
            this.AddressID = AddressID;
        }

        public AddressBean getAddress() {
            return Address;
        }

        public void setAddress(AddressBean Address) {
            this.Address = Address;
        }

        /**
         * Discount, TotalFreight, PayPrice and TotalPrice are each stored as set. This class does
         * not compute PayPrice from the others, so the caller must check any expected relation
         * between them.
         */
        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public double getTotalFreight() {
            return TotalFreight;
        }

        public void setTotalFreight(double totalFreight) {
            TotalFreight = totalFreight;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double payPrice) {
            PayPrice = payPrice;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            TotalPrice = totalPrice;
        }

        /**
         * OrderPrice is a separate field from TotalPrice and PayPrice, and each getter returns
         * only its own stored value.
         */
        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            OrderPrice = orderPrice;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        /**
         * Holds one delivery address: parallel ID and Name strings for province, city, district,
         * street and community, plus receiver name and phone, a door number, AreaStr and a default
         * flag. IDs and names are set separately, so a matching pair is only as consistent as the
         * code that filled them.
         */
        public static class AddressBean {

            private String ID;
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
            private String ReceiverName;
            private String ReceiverPhone;
            private String DoorNumber;
            /**
             * AreaStr is stored on its own, and this class does not build it from the Name fields.
             */
            private String AreaStr;
            /**
             * Its accessors keep the Is prefix, as isIsDefault and setIsDefault; it reads false
             * when never set.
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

            public String getAreaStr() {
                return AreaStr;
            }

            public void setAreaStr(String AreaStr) {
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
         * Holds one product line: identity and display strings, unit price, quantity, a per-line
         * total, freight, an int BuyGrade and two flags, all stored exactly as set.
         */
        public static class ProductsBean {

            private String ProductID;
            private String ProductName;
            private String ProductUnit;
            private double ProductPrice;
            private String ProductSPEC;
            private String ProductPIC;
            /**
             * The accessors share this spelling: getPruductCode and setPruductCode.
             */
            private String PruductCode;
            /**
             * ProductQTY is a double, so a quantity such as 1.5 is representable. TotalPrice below
             * is not computed here from ProductPrice times ProductQTY.
             */
            private double ProductQTY;
            /**
             * This per-line total is distinct from DataBean's order-level TotalPrice of the same
             * name, and each class has its own getter.
             */
            private double TotalPrice;
            private double Freight;
            private int BuyGrade;
            /**
             * Both flags read false when unset. Their accessors keep the Is prefix, as isIsShare
             * and isIsPutaway with matching setters.
             */
            private boolean IsShare;
            private boolean IsPutaway;

            public boolean isIsPutaway() {
                return IsPutaway;
            }

            public void setIsPutaway(boolean isPutaway) {
                IsPutaway = isPutaway;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getProductUnit() {
                return ProductUnit;
            }

            public void setProductUnit(String productUnit) {
                ProductUnit = productUnit;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double productPrice) {
                ProductPrice = productPrice;
            }

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String productSPEC) {
                ProductSPEC = productSPEC;
            }

            public String getProductPIC() {
                return ProductPIC;
            }

            public void setProductPIC(String productPIC) {
                ProductPIC = productPIC;
            }

            public String getPruductCode() {
                return PruductCode;
            }

            public void setPruductCode(String pruductCode) {
                PruductCode = pruductCode;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                TotalPrice = totalPrice;
            }

            public double getFreight() {
                return Freight;
            }

            public void setFreight(double freight) {
                Freight = freight;
            }

            public int getBuyGrade() {
                return BuyGrade;
            }

            public void setBuyGrade(int buyGrade) {
                BuyGrade = buyGrade;
            }

            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double productQTY) {
                ProductQTY = productQTY;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String productID) {
                ProductID = productID;
            }

            public boolean isIsShare() {
                return IsShare;
            }

            public void setIsShare(boolean isShare) {
                IsShare = isShare;
            }
        }
    }
}
