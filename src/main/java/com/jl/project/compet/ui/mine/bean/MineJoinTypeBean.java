/*
 * Holds a response whose Data object carries two lists of type entries, one under JoinTypes and
 * one under InviteTypes. Each entry pairs an integer Type with its display text TypeStr. The outer
 * bean wraps DataBean, which owns both lists. The two entry classes have the same shape but are
 * separate types, so a list of one can't be assigned where the other is expected.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

import java.util.List;

/**
 * instructions:   加入中类型列表
 */
public class MineJoinTypeBean extends BaseBean {

    /**
     * Data : {"JoinTypes":[{"Type":0,"TypeStr":"测试"}],"InviteTypes":[{"Type":1,"TypeStr":"色色色色色 色色色色色"}]}
     */

    private DataBean Data;

    /**
     * Returns null until setData runs or the payload supplies Data, so callers must check it
     * before reaching the lists.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * Either list is null when its key is absent; the bean neither creates an empty list nor
         * copies one passed to a setter.
         */
        private List<JoinTypesBean> JoinTypes;
        private List<InviteTypesBean> InviteTypes;

        public List<JoinTypesBean> getJoinTypes() {
            return JoinTypes;
        }

        public void setJoinTypes(List<JoinTypesBean> joinTypes) {
            JoinTypes = joinTypes;
        }

        public List<InviteTypesBean> getInviteTypes() {
            return InviteTypes;
        }

        public void setInviteTypes(List<InviteTypesBean> inviteTypes) {
            InviteTypes = inviteTypes;
        }

        public static class JoinTypesBean {
            /**
             * Type : 0
             * TypeStr : 测试
             */

            private int Type;
            private String TypeStr;

            /**
             * Type is a primitive int, so a missing key reads as 0, the same value the sample uses
             * for a real entry; 0 alone can't tell absent from present.
             */
            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getTypeStr() {
                return TypeStr;
            }

            public void setTypeStr(String typeStr) {
                TypeStr = typeStr;
            }
        }

        public static class InviteTypesBean {
            /**
             * Type : 1
             * TypeStr : 色色色色色 色色色色色
             */

            private int Type;
            private String TypeStr;

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getTypeStr() {
                return TypeStr;
            }

            public void setTypeStr(String typeStr) {
                TypeStr = typeStr;
            }
        }
    }
}
