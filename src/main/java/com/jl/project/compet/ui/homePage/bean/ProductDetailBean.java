/*
 * Holds one product's detail response: a single DataBean under Data with flat fields for name,
 * prices, freight, flags and counters, string maps for attributes and guarantees, picture and tag
 * lists, a list of selectable entries (ProductPropsBean) and a list of comments (CommentBean).
 * Every member is a plain field with a getter and setter, and no method computes, validates or
 * copies anything. Getters hand back the same List and Map objects the setters received, so a
 * caller that edits them edits the bean. Unset fields keep Java defaults: false, 0, 0.0 or null.
 */
package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;
import java.util.Map;

public class ProductDetailBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reading any nested value.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Flat detail record. Getter names follow the field names literally, so boolean IsGroup is
     * read through isIsGroup rather than isGroup. IsHasScore is the exception and is exposed as
     * isHasScore and setHasScore.
     */
    public static class DataBean {
        /**
         * IsGroup : true
         * ProductSPEC : spec
         * ProductName : name
         * ProductUnit : 位
         * SendPlace : c
         * ProductPrice : 2.0
         * Freight : 1
         * VIPPrice : 0.0
         */

        private boolean IsGroup;
        private String ProductSPEC;
        private String ProductName;
        private String ProductUnit;
        private String SendPlace;
        /**
         * Prices and freight are primitive doubles with no rounding or currency scale applied, and
         * a missing value cannot be told apart from 0.0. ProductPrice and VIPPrice are stored side
         * by side, and nothing here chooses between them.
         */
        private double ProductPrice;
        private double Freight;
        private double VIPPrice;
        private boolean IsPlus;
        private boolean IsReferrer;

        public boolean isIsOnSale() {
            return IsOnSale;
        }

        public void setIsOnSale(boolean IsOnSale) {
            this.IsOnSale = IsOnSale;
        }

        private boolean IsOnSale;

        public int getMonthSaleQTY() {
            return MonthSaleQTY;
        }

        public void setMonthSaleQTY(int MonthSaleQTY) {
            this.MonthSaleQTY = MonthSaleQTY;
        }

        /**
         * Counters are plain ints with no range check, so a negative value is stored as given and
         * an unset one reads 0.
         */
        private int MonthSaleQTY;

        public String getProductUnit() {
            return ProductUnit;
        }

        public void setProductUnit(String ProductUnit) {
            this.ProductUnit = ProductUnit;
        }

        public int getCommentQTY() {
            return CommentQTY;
        }

        public void setCommentQTY(int CommentQTY) {
            this.CommentQTY = CommentQTY;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }


        private int  CommentQTY;

        private  int          LikeCount;

        private boolean IsLike;
        private String       ProductVideo ;
        private String       ProductVideoPIC;
        /**
         * Video, video picture and sale info are text held exactly as set, and each is null until
         * set.
         */
        private String       SaleInfo                   ;

        public String getProductVideo() {
            return ProductVideo;
        }

        public void setProductVideo(String productVideo) {
            ProductVideo = productVideo;
        }

        public String getProductVideoPIC() {
            return ProductVideoPIC;
        }

        public void setProductVideoPIC(String productVideoPIC) {
            ProductVideoPIC = productVideoPIC;
        }

        public String getSaleInfo() {
            return SaleInfo;
        }

        public void setSaleInfo(String saleInfo) {
            SaleInfo = saleInfo;
        }

        private boolean IsHasScore             ;

        public boolean isHasScore() {
            return IsHasScore;
        }

        public void setHasScore(boolean hasScore) {
            IsHasScore = hasScore;
        }

        /**
         * 颜色 : 红绿紫黄蓝
         * 重量 : 120g
         */

        private Map<String, String> Args;
        /**
         * 七天退换 : 支持无忧退货
         * 假一赔三 : 假三赔一
         */

        private Map<String, String> Guarantes;
        /**
         * Describe : aa
         */

        private String Describe;
        /**
         * Picture and tag lists keep the order they were given in and are null rather than empty
         * until set, so check them before iterating.
         */
        private List<String> MainPics;
        private List<String> Tags;
        private List<String> DetialPics;
        /**
         * Each entry carries its own ProductID, price pair and picture, separate from the
         * top-level ProductPrice and VIPPrice. To show a chosen entry, read its values rather than
         * the parent's.
         */
        private List<ProductPropsBean> ProductProps;

        /**
         * Comments stay null until setComment is called. This class treats a null list and an
         * empty list the same way, storing whichever it is given.
         */
        private List<CommentBean> Comment;

        public List<CommentBean> getComment() {
            return Comment;
        }

        public void setComment(List<CommentBean> comment) {
            Comment = comment;
        }

        public List<ProductPropsBean> getProductProps() {
            return ProductProps;
        }

        public void setProductProps(List<ProductPropsBean> productProps) {
            ProductProps = productProps;
        }

        public List<String> getTags() {
            return Tags;
        }

        public void setTags(List<String> tags) {
            Tags = tags;
        }

        public String getProductSPEC() {
            return ProductSPEC;
        }

        public void setProductSPEC(String ProductSPEC) {
            this.ProductSPEC = ProductSPEC;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getSendPlace() {
            return SendPlace;
        }

        public void setSendPlace(String SendPlace) {
            this.SendPlace = SendPlace;
        }

        public boolean isIsGroup() {
            return IsGroup;
        }

        public void setIsGroup(boolean IsGroup) {
            this.IsGroup = IsGroup;
        }

        public boolean isIsPlus() {
            return IsPlus;
        }

        public void setIsPlus(boolean isPlus) {
            IsPlus = isPlus;
        }

        public boolean isIsReferrer() {
            return IsReferrer;
        }

        public void setIsReferrer(boolean isReferrer) {
            IsReferrer = isReferrer;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public double getFreight() {
            return Freight;
        }

        public void setFreight(double Freight) {
            this.Freight = Freight;
        }

        public double getVIPPrice() {
            return VIPPrice;
        }

        public void setVIPPrice(double VIPPrice) {
            this.VIPPrice = VIPPrice;
        }

        /**
         * Returns the stored Map itself. Keys and values are whatever strings were set, and
         * iteration order depends on the Map implementation that was supplied.
         */
        public Map<String, String> getArgs() {
            return Args;
        }

        public void setArgs(Map<String, String> Args) {
            this.Args = Args;
        }

        public Map<String, String> getGuarantes() {
            return Guarantes;
        }

        public void setGuarantes(Map<String, String> Guarantes) {
            this.Guarantes = Guarantes;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public List<String> getDetialPics() {
            return DetialPics;
        }

        public void setDetialPics(List<String> detialPics) {
            DetialPics = detialPics;
        }

        public List<String> getMainPics() {
            return MainPics;
        }

        public void setMainPics(List<String> MainPics) {
            this.MainPics = MainPics;
        }

        /**
         * Fixed-field form of two attribute entries, one string each. Unlike the Args Map, it can
         * hold only these two keys, and its accessors use the non-ASCII field names unchanged,
         * which Java identifiers allow.
         */
        public static class ArgsBean {
            private String 颜色;
            private String 重量;

            public String get颜色() {
                return 颜色;
            }

            public void set颜色(String 颜色) {
                this.颜色 = 颜色;
            }

            public String get重量() {
                return 重量;
            }

            public void set重量(String 重量) {
                this.重量 = 重量;
            }
        }

        /**
         * Same pattern as ArgsBean for two guarantee entries, whereas the Guarantes Map on
         * DataBean can hold any number of keys.
         */
        public static class GuarantesBean {
            private String 七天退换;
            private String 假一赔三;

            public String get假一赔三() {
                return 假一赔三;
            }

            public void set假一赔三(String 假一赔三) {
                this.假一赔三 = 假一赔三;
            }

            public String get七天退换() {
                return 七天退换;
            }

            public void set七天退换(String 七天退换) {
                this.七天退换 = 七天退换;
            }
        }


        /**
         * One selectable entry. Its VipPrice field is cased differently from the parent's
         * VIPPrice, so code that matches names between the two must treat them as distinct.
         */
        public static class ProductPropsBean {

            private String  ProductID        ;
            private String  PropName         ;
            private double  ProductPrice     ;
            private double  VipPrice         ;
            private String        ProductPic        ;

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String productID) {
                ProductID = productID;
            }

            public String getPropName() {
                return PropName;
            }

            public void setPropName(String propName) {
                PropName = propName;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double productPrice) {
                ProductPrice = productPrice;
            }

            public double getVipPrice() {
                return VipPrice;
            }

            public void setVipPrice(double vipPrice) {
                VipPrice = vipPrice;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String productPic) {
                ProductPic = productPic;
            }
        }
        /**
         * One comment. CreateOnStr is already text and is never parsed here, Score is an int
         * stored without a range check, and PICs is null until set.
         */
        public static class CommentBean {

            private String CreateOnStr;
            private int    Score;
            private String Remark;
            /**
             * PhoneNumber, NickName and HeadImageUrl are stored and returned unchanged.
             */
            private String PhoneNumber;
            private String NickName;
            private String HeadImageUrl;
            private List<String> PICs;

            public String getCreateOnStr() {
                return CreateOnStr;
            }

            public void setCreateOnStr(String createOnStr) {
                CreateOnStr = createOnStr;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int score) {
                Score = score;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getPhoneNumber() {
                return PhoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                PhoneNumber = phoneNumber;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getHeadImageUrl() {
                return HeadImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                HeadImageUrl = headImageUrl;
            }

            public List<String> getPICs() {
                return PICs;
            }

            public void setPICs(List<String> PICs) {
                this.PICs = PICs;
            }
        }
    }
}
