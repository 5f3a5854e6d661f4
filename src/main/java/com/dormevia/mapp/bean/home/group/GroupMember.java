/*
 * Wraps member data in a BaseModel subclass: Data holds a list of top-level MemberInfo items, a
 * member_count String and an errorMsg String, all private behind plain getters and setters.
 */
package com.dormevia.mapp.bean.home.group;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class GroupMember extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public class Data {
        private String errorMsg;

        /**
         * MemberInfo is a top-level class, so its items can be built on their own, unlike Data,
         * which needs a GroupMember instance: gm.new Data().
         */
        private List<MemberInfo> memberList;

        private String member_count;

        public String getErrorMsg() {
            return errorMsg;
        }

        public List<MemberInfo> getMemberList() {
            return memberList;
        }

        public String getMember_count() {
            return member_count;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setMemberList(List<MemberInfo> memberList) {
            this.memberList = memberList;
        }

        public void setMember_count(String member_count) {
            this.member_count = member_count;
        }

    }
}
