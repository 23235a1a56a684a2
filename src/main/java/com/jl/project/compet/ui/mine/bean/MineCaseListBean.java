/*
 * Carries one page of records: paging fields plus a list of DataBean summaries. Each summary has
 * the same person and creator fields as MineCaseDeatilBean. Here, however, TakeItem and NowItem
 * are plain Object, only BeginItem is a typed list, and its BeginItemBean has no HappenDateStr.
 * Accessors store and return values as given, and nothing computes or checks the paging figures.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineCaseListBean extends BaseBean{

    /**
     * Paging values are independent. For example, PageIndex 2 with HasNext false is stored as it
     * is, and no method derives one value from another.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private boolean HasNext;
    private boolean HasPrev;
    private int TotalPage;
    /**
     * Null until set, so callers must handle null as well as an empty list.
     */
    private List<DataBean> Data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public boolean isHasNext() {
        return HasNext;
    }

    public void setHasNext(boolean HasNext) {
        this.HasNext = HasNext;
    }

    public boolean isHasPrev() {
        return HasPrev;
    }

    public void setHasPrev(boolean HasPrev) {
        this.HasPrev = HasPrev;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String CreateOnStr;
        private String CreateName;
        private String CreateOn;
        private String ID;
        private String Name;
        private boolean Sex;
        private String Phone;
        private String Address;
        private int Age;
        /**
         * Typed as Object, so the assigned value is kept with no declared structure. A caller that
         * needs its entries must know its runtime type and cast or convert it.
         */
        private Object TakeItem;
        /**
         * Typed as Object, the same as TakeItem.
         */
        private Object NowItem;
        /**
         * The only typed item list in this summary.
         */
        private List<BeginItemBean> BeginItem;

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

        public Object getTakeItem() {
            return TakeItem;
        }

        public void setTakeItem(Object TakeItem) {
            this.TakeItem = TakeItem;
        }

        public Object getNowItem() {
            return NowItem;
        }

        public void setNowItem(Object NowItem) {
            this.NowItem = NowItem;
        }

        public List<BeginItemBean> getBeginItem() {
            return BeginItem;
        }

        public void setBeginItem(List<BeginItemBean> BeginItem) {
            this.BeginItem = BeginItem;
        }

        /**
         * Unlike the item types in MineCaseDeatilBean, this one has no HappenDateStr, so only the
         * raw HappenDate string is available.
         */
        public static class BeginItemBean {

            private String TypeStr;
            private String Describe;
            private String PIC;
            private String HappenDate;
            /**
             * Independent of PIC, and null until set.
             */
            private List<String> PICs;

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
