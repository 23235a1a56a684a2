/*
 * Holds one server response parsed by Gson whose Data object carries a delivery address,
 * order-level price figures, payment flags and a list of products with prices and quantities.
 * Fields match JSON keys by exact name, so the capitalised names are the wire format. Each number
 * is copied as the server sends it; nothing here computes or checks totals, so TotalPrice,
 * Discount, TotalFreight, OrderPrice and PayPrice need not add up by any rule in this code. Each
 * nested class has its own objectFromData for parsing that object alone.
 */
package com.jl.project.compet.ui.mine.bean;

import com.google.gson.Gson;
import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class CloundCeenterBean extends BaseBean {

    /**
     * Null when the JSON has no Data key or Data is null; callers must check it before reading any
     * order figure.
     */
    private DataBean Data;

    /**
     * Parses the whole response; Gson also fills fields declared in BaseBean, since it walks
     * superclass fields, and malformed JSON throws JsonSyntaxException.
     */
    public static CloundCeenterBean objectFromData(String str) {

        return new Gson().fromJson(str, CloundCeenterBean.class);
    }


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Order-level view; fields scattered between the accessors are filled the same as those
     * grouped at the top, and renaming any of them, even only its case, leaves it at its default
     * after parsing.
     */
    public static class DataBean {

        /**
         * Null when the JSON gives no address object; AddressID is a separate string and is not
         * taken from Address.getID(), so the two are not kept in step here.
         */
        private AddressBean Address;
        private String AddressID;
        /**
         * The three flags read false when their keys are missing, so an absent flag cannot be told
         * apart from a false one.
         */
        private boolean IsLevelUp;
        private boolean CanLevelUp;
        private boolean CanReBuy;

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String addressID) {
            AddressID = addressID;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        /**
         * These order amounts are doubles stored with no arithmetic here; if a caller adds them,
         * rounding can show, e.g. 1.1 + 2.2 gives 3.3000000000000003, so round before showing.
         */
        private double Discount;

        private double TotalFreight;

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

        private double PayPrice;
		private double TotalPrice;
        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            OrderPrice = orderPrice;
        }

        private double OrderPrice;
        /**
         * A double here while the order list item holds TotalScore as an int, so a JSON 12 arrives
         * as 12.0 in this class.
         */
        private double TotalScore;
        /**
         * LimitOfflinePay, CanCashPay and PayCash are stored apart; nothing here compares PayCash
         * with LimitOfflinePay or clears PayCash when CanCashPay is false.
         */
        private double LimitOfflinePay;
        private boolean CanCashPay;
        private double PayCash;
        /**
         * Null, not empty, when the Products key is absent.
         */
        private List<ProductsBean> Products;

        /**
         * Parses a bare Data object without the outer wrapper; passing the full response JSON here
         * would leave every field at its default, since the outer Data key matches no field of
         * this class.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public AddressBean getAddress() {
            return Address;
        }

        public void setAddress(AddressBean Address) {
            this.Address = Address;
        }

        public boolean isIsLevelUp() {
            return IsLevelUp;
        }

        public void setIsLevelUp(boolean IsLevelUp) {
            this.IsLevelUp = IsLevelUp;
        }

        public boolean isCanLevelUp() {
            return CanLevelUp;
        }

        public void setCanLevelUp(boolean CanLevelUp) {
            this.CanLevelUp = CanLevelUp;
        }

        public boolean isCanReBuy() {
            return CanReBuy;
        }

        public void setCanReBuy(boolean CanReBuy) {
            this.CanReBuy = CanReBuy;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double TotalScore) {
            this.TotalScore = TotalScore;
        }

        public double getLimitOfflinePay() {
            return LimitOfflinePay;
        }

        public void setLimitOfflinePay(double LimitOfflinePay) {
            this.LimitOfflinePay = LimitOfflinePay;
        }

        public boolean isCanCashPay() {
            return CanCashPay;
        }

        public void setCanCashPay(boolean CanCashPay) {
            this.CanCashPay = CanCashPay;
        }

        public double getPayCash() {
            return PayCash;
        }

        public void setPayCash(double PayCash) {
            this.PayCash = PayCash;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }


        /**
         * Delivery address; the name and the ID of each level from province down to community are
         * separate strings with nothing tying a name to its ID, and AreaStr is another independent
         * string, not built from the names.
         */
        public static class AddressBean {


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

            private String ID;
            private String ReceiverName;
            private String ReceiverPhone;
            private String DoorNumber;
            private String AreaStr;
            /**
             * Reads false when the key is missing, the same as an explicit false.
             */
            private boolean IsDefault;
            private String ProvinceID;
            private String CityID;
            private String DistrictID;
            private String StreetID;
            private String CommunityID;

            public static AddressBean objectFromData(String str) {

                return new Gson().fromJson(str, AddressBean.class);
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
         * One product line; ProductQTY, prices and PV are doubles, so a quantity like 1.5 parses
         * here though it would fail in the order list item, while ScorePoint and BuyGrade are ints
         * and reject fractional JSON numbers.
         */
        public static class ProductsBean {

            private String ShortName;
            private int ScorePoint;
            private boolean IsPutaway;
            private String ProductName;
            private String ProductUnit;
            private double ProductPrice;
            private double PV;
            private double ProductDisPrice;
            private String ProductSPEC;
            private String ProductPIC;
            /**
             * A separate key from ProductPIC; Gson matches the leading underscore literally, so
             * each of the two fields fills only from its own key.
             */
            private String _ProductPIC;
            /**
             * Fills only from a key spelled exactly PruductCode; renaming the field cuts it off
             * from the JSON.
             */
            private String PruductCode;
            private double TotalPrice;
            private double Freight;
            private int BuyGrade;
            /**
             * WithStock and IsGroup read false when their keys are missing.
             */
            private boolean WithStock;
            private boolean IsGroup;
            private double ProductScorePrice;
            private double ProductQTY;
            private String ProductID;
            /**
             * Must arrive as a JSON string; an embedded object or array under this key makes the
             * parse fail, and nothing here parses the string's contents, nor is it cleared when
             * IsGroup is false.
             */
            private String GroupJson;

            public static ProductsBean objectFromData(String str) {

                return new Gson().fromJson(str, ProductsBean.class);
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String ShortName) {
                this.ShortName = ShortName;
            }

            public int getScorePoint() {
                return ScorePoint;
            }

            public void setScorePoint(int ScorePoint) {
                this.ScorePoint = ScorePoint;
            }

            public boolean isIsPutaway() {
                return IsPutaway;
            }

            public void setIsPutaway(boolean IsPutaway) {
                this.IsPutaway = IsPutaway;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductUnit() {
                return ProductUnit;
            }

            public void setProductUnit(String ProductUnit) {
                this.ProductUnit = ProductUnit;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public double getPV() {
                return PV;
            }

            public void setPV(double PV) {
                this.PV = PV;
            }

            public double getProductDisPrice() {
                return ProductDisPrice;
            }

            public void setProductDisPrice(double ProductDisPrice) {
                this.ProductDisPrice = ProductDisPrice;
            }

            public String getProductSPEC() {
                return ProductSPEC;
            }

            public void setProductSPEC(String ProductSPEC) {
                this.ProductSPEC = ProductSPEC;
            }

            public String getProductPIC() {
                return ProductPIC;
            }

            public void setProductPIC(String ProductPIC) {
                this.ProductPIC = ProductPIC;
            }

            public String get_ProductPIC() {
                return _ProductPIC;
            }

            public void set_ProductPIC(String _ProductPIC) {
                this._ProductPIC = _ProductPIC;
            }

            public String getPruductCode() {
                return PruductCode;
            }

            public void setPruductCode(String PruductCode) {
                this.PruductCode = PruductCode;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public double getFreight() {
                return Freight;
            }

            public void setFreight(double Freight) {
                this.Freight = Freight;
            }

            public int getBuyGrade() {
                return BuyGrade;
            }

            public void setBuyGrade(int BuyGrade) {
                this.BuyGrade = BuyGrade;
            }

            public boolean isWithStock() {
                return WithStock;
            }

            public void setWithStock(boolean WithStock) {
                this.WithStock = WithStock;
            }

            public boolean isIsGroup() {
                return IsGroup;
            }

            public void setIsGroup(boolean IsGroup) {
                this.IsGroup = IsGroup;
            }

            public double getProductScorePrice() {
                return ProductScorePrice;
            }

            public void setProductScorePrice(double ProductScorePrice) {
                this.ProductScorePrice = ProductScorePrice;
            }

            public double getProductQTY() {
                return ProductQTY;
            }

            public void setProductQTY(double ProductQTY) {
                this.ProductQTY = ProductQTY;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
            }

            public String getGroupJson() {
                return GroupJson;
            }

            public void setGroupJson(String GroupJson) {
                this.GroupJson = GroupJson;
            }
        }
    }
}
