/*
 * Models the category-tree response that the category screen parses: a list of top-level
 * categories, each with an id, a name, a picture and a list of subcategories. The subcategory type
 * has the same fields, but its own nested list is left untyped. The response code and error that
 * the screen checks come from BaseBean.
 */
package com.jl.project.compet.ui.classify.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class ClassifyMainBean extends BaseBean {

    /**
     * Top-level categories in response order. The fragment calls size() and get() on this without
     * a null check, so a successful response is expected to contain it.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String CategoryID;
        private String Name;
        private String PIC;
        /**
         * Subcategories of this category. When the category is selected in the left list, this
         * exact list becomes the data of the right-hand grid.
         */
        private List<ItemBean> Item;

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        /**
         * Subcategory entry. Its CategoryID and Name are what the list screen receives when the
         * entry is tapped.
         */
        public static class ItemBean {
            private String CategoryID;
            private String Name;
            private String PIC;
            /**
             * The shown code never reads this deeper level.
             */
            private List<?> Item;

            public String getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(String CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public List<?> getItem() {
                return Item;
            }

            public void setItem(List<?> Item) {
                this.Item = Item;
            }
        }
    }
}
