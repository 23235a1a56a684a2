/*
 * Carries one page of user entries: paging fields plus a list of DataBean rows. Each row has an
 * account, a real name, a nickname, a creation-time string, a phone number, state text and level
 * text. Every row field is a String passed through unchanged, so callers decide how to treat empty
 * values, formats, and the choice between RealName and NickName for display. Paging fields are
 * stored independently and are not derived from the list.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

public class MineFansListBean extends BaseBean{

    /**
     * Nothing ties TotalPage to TotalCount and PageSize. For example, 41 items at 20 per page
     * implies 3 pages, but TotalPage holds only what was set.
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

        private String Account;
        /**
         * RealName and NickName are separate, and either can be null. No fallback from one to the
         * other exists here.
         */
        private String RealName;
        private String NickName;
        private String CreateOnStr;
        private String PhoneNumber;
        /**
         * StateStr and UserLevelStr carry text only, with no numeric codes beside them. Callers
         * can show or compare them but need their own mapping to order levels.
         */
        private String StateStr;
        private String UserLevelStr;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getCreateOnStr() {
            return CreateOnStr;
        }

        public void setCreateOnStr(String CreateOnStr) {
            this.CreateOnStr = CreateOnStr;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getUserLevelStr() {
            return UserLevelStr;
        }

        public void setUserLevelStr(String UserLevelStr) {
            this.UserLevelStr = UserLevelStr;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getStateStr() {
            return StateStr;
        }

        public void setStateStr(String StateStr) {
            this.StateStr = StateStr;
        }
    }
}
