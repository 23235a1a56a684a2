/*
 * Describes one record in detail: person fields (name, sex flag, phone, address, age), a creator,
 * a creation time in two string forms, and three lists of dated entries named BeginItem, TakeItem
 * and NowItem. The three nested item classes have identical fields and accessors but are separate
 * types. A list of one cannot be assigned to another, so code handling all three needs three paths
 * or a conversion. Every accessor is a direct field read or write, lists are kept by reference,
 * and nothing is computed or validated.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * 病例详情
 */


public class MineCaseDeatilBean extends BaseBean {

    /**
     * Null until set. Each of the three item lists inside it is also null until set, independent
     * of the others.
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
         * CreateOnStr and CreateOn are independent strings. Neither is derived from the other
         * here, so updating one leaves the other unchanged.
         */
        private String CreateOnStr;
        private String CreateName;
        private String CreateOn;
        private String ID;
        private String Name;
        /**
         * Defaults to false. This class does not define which value means which sex, so callers
         * must agree on the mapping.
         */
        private boolean Sex;
        private String Phone;
        private String Address;
        /**
         * A plain int that defaults to 0, so an unset age cannot be told apart from a stored 0.
         */
        private int Age;
        /**
         * Each list keeps the element order the setter received.
         */
        private List<BeginItemBean> BeginItem;
        private List<TakeItemBean> TakeItem;
        private List<NowItemBean> NowItem;

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public String getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(String CreateOn) {
            this.CreateOn = CreateOn;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isSex() {
            return Sex;
        }

        public void setSex(boolean Sex) {
            this.Sex = Sex;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public List<BeginItemBean> getBeginItem() {
            return BeginItem;
        }

        public void setBeginItem(List<BeginItemBean> BeginItem) {
            this.BeginItem = BeginItem;
        }

        public List<TakeItemBean> getTakeItem() {
            return TakeItem;
        }

        public void setTakeItem(List<TakeItemBean> TakeItem) {
            this.TakeItem = TakeItem;
        }

        public List<NowItemBean> getNowItem() {
            return NowItem;
        }

        public void setNowItem(List<NowItemBean> NowItem) {
            this.NowItem = NowItem;
        }

        /**
         * Element type of BeginItem, with the same shape as TakeItemBean and NowItemBean.
         */
        public static class BeginItemBean {

            private String HappenDateStr;
            private String TypeStr;
            private String Describe;
            /**
             * PIC is a single string and PICs is a list. They are set separately and neither is
             * derived from the other, so code that shows pictures must choose which one to read.
             */
            private String PIC;
            /**
             * HappenDate and HappenDateStr are stored separately, like CreateOn and CreateOnStr
             * above.
             */
            private String HappenDate;
            private List<String> PICs;

            public String getHappenDateStr() {
                return HappenDateStr;
            }

            public void setHappenDateStr(String HappenDateStr) {
                this.HappenDateStr = HappenDateStr;
            }

            public String getTypeStr() {
                return TypeStr;
            }

            public void setTypeStr(String TypeStr) {
                this.TypeStr = TypeStr;
            }

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getHappenDate() {
                return HappenDate;
            }

            public void setHappenDate(String HappenDate) {
                this.HappenDate = HappenDate;
            }

            public List<String> getPICs() {
                return PICs;
            }

            public void setPICs(List<String> PICs) {
                this.PICs = PICs;
            }
        }

        /**
         * Element type of TakeItem. Its fields and accessors match BeginItemBean exactly, yet the
         * two types are not interchangeable.
         */
        public static class TakeItemBean {

            private String HappenDateStr;
            private String TypeStr;
            private String Describe;
            private String PIC;
            private String HappenDate;
            /**
             * Kept by reference and null until set, so check for null before iterating.
             */
            private List<String> PICs;

            public String getHappenDateStr() {
                return HappenDateStr;
            }

            public void setHappenDateStr(String HappenDateStr) {
                this.HappenDateStr = HappenDateStr;
            }

            public String getTypeStr() {
                return TypeStr;
            }

            public void setTypeStr(String TypeStr) {
                this.TypeStr = TypeStr;
            }

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getHappenDate() {
                return HappenDate;
            }

            public void setHappenDate(String HappenDate) {
                this.HappenDate = HappenDate;
            }

            public List<String> getPICs() {
                return PICs;
            }

            public void setPICs(List<String> PICs) {
                this.PICs = PICs;
            }
        }

        /**
         * Element type of NowItem, the third identical shape. A change to one item field must be
         * made in all three classes to keep them matching.
         */
        public static class NowItemBean {

            private String HappenDateStr;
            private String TypeStr;
            private String Describe;
            private String PIC;
            private String HappenDate;
            private List<String> PICs;

            public String getHappenDateStr() {
                return HappenDateStr;
            }

            public void setHappenDateStr(String HappenDateStr) {
                this.HappenDateStr = HappenDateStr;
            }

            public String getTypeStr() {
                return TypeStr;
            }

            public void setTypeStr(String TypeStr) {
                this.TypeStr = TypeStr;
            }

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getHappenDate() {
                return HappenDate;
            }

            public void setHappenDate(String HappenDate) {
                this.HappenDate = HappenDate;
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
