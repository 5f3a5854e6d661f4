/*
 * Holds a Data with two lists, register_list and unregistered_list, both typed as
 * UnregisteredFriend and reached only through get/set pairs because the fields are private.
 */
package com.dormevia.mapp.bean.group;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.UnregisteredFriend;

import java.util.List;

public class Contacts extends BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is an inner class, so code outside Contacts builds it as contacts.new Data(); both
     * lists stay null until set.
     */
    public class Data {
        private List<UnregisteredFriend> register_list;
        private List<UnregisteredFriend> unregistered_list;

        public List<UnregisteredFriend> getRegister_list() {
            return register_list;
        }

        public List<UnregisteredFriend> getUnregistered_list() {
            return unregistered_list;
        }

        public void setRegister_list(List<UnregisteredFriend> register_list) {
            this.register_list = register_list;
        }

        public void setUnregistered_list(List<UnregisteredFriend> unregistered_list) {
            this.unregistered_list = unregistered_list;
        }


    }

}
