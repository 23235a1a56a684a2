/*
 * Holds one page of transfer records from a paged response: page position and counts at the top,
 * an empty ExtValue, and a list of rows. Each row describes one transfer with the other party,
 * amount, state text and receive flags. All values are stored as received, and nothing here checks
 * that the page fields agree with each other or with the size of the list.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean with the paging fields and the row list.
 */
public class TransOutBean extends BaseBean {

        /**
         * Page number as sent by the server. Whether counting starts at 0 or 1 is not fixed here,
         * so compare it with the request that produced it.
         */
        private int PageIndex ;
        private int PageSize ;
        private int TotalCount ;
        /**
         * Use this flag to decide whether to load more, since the class does not derive it from
         * PageIndex and TotalPage.
         */
        private boolean HasNext ;
        private boolean HasPrev ;
        /**
         * Stored, not computed. In a paged response like WageFreezeBean's sample, 5 records at 2
         * per page give 3 pages.
         */
        private int TotalPage ;
        private ExtValueBean ExtValue;
        /**
         * May be null or empty; check both before indexing into it.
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

        public ExtValueBean getExtValue() {
            return ExtValue;
        }

        public void setExtValue(ExtValueBean ExtValue) {
            this.ExtValue = ExtValue;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * Declares no fields, so whatever the response puts under ExtValue is not available
         * through it.
         */
        public static class ExtValueBean {
        }

        /**
         * One transfer row; every string is null and every number and flag is zero or false when
         * its key is absent.
         */
        public static class DataBean {

            private String ID ;
            /**
             * Text for the other party, kept alongside the separate DisplayTel, DisplayAccount and
             * DisplayNickName values.
             */
            private String AnotherUser ;
            private String TransferDateStr ;
            /**
             * State as ready-made text with no numeric state beside it, so logic should rely on
             * the flags below rather than parse this text.
             */
            private String StateStr ;
            /**
             * Transfer amount as a double; format it before display.
             */
            private double AMT ;
            /**
             * Kept separately from CanReceive and read on its own. Both flags are false when
             * absent.
             */
            private boolean IsReceive ;
            /**
             * Display values are stored as sent, with no masking or formatting added here.
             */
            private String DisplayTel ;
            private String DisplayAccount ;
            private String DisplayNickName;
            /**
             * 待接收是否可以转出
             */
            private boolean CanReceive ;

            public boolean isCanReceive() {
                return CanReceive;
            }

            public void setCanReceive(boolean canReceive) {
                CanReceive = canReceive;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTransferDateStr() {
                return TransferDateStr;
            }

            public void setTransferDateStr(String TransferDateStr) {
                this.TransferDateStr = TransferDateStr;
            }

            public String getStateStr() {
                return StateStr;
            }

            public void setStateStr(String StateStr) {
                this.StateStr = StateStr;
            }

            public double getAMT() {
                return AMT;
            }

            public void setAMT(double AMT) {
                this.AMT = AMT;
            }

            public boolean isIsReceive() {
                return IsReceive;
            }

            public void setIsReceive(boolean IsReceive) {
                this.IsReceive = IsReceive;
            }

            public String getDisplayTel() {
                return DisplayTel;
            }

            public void setDisplayTel(String DisplayTel) {
                this.DisplayTel = DisplayTel;
            }

            public String getDisplayAccount() {
                return DisplayAccount;
            }

            public void setDisplayAccount(String DisplayAccount) {
                this.DisplayAccount = DisplayAccount;
            }

            public String getAnotherUser() {
                return AnotherUser;
            }

            public void setAnotherUser(String anotherUser) {
                AnotherUser = anotherUser;
            }

            public String getDisplayNickName() {
                return DisplayNickName;
            }

            public void setDisplayNickName(String displayNickName) {
                DisplayNickName = displayNickName;
            }
        }
}
