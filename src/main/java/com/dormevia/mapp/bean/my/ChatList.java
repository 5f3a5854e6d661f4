package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The customer-service chat history (serviceMessageList): data is the list of messages.
 */
public class ChatList extends BaseModel {
    public List<ChatInfo> data;

    public List<ChatInfo> getData() {
        return data;
    }

    public void setData(List<ChatInfo> data) {
        this.data = data;
    }
}
