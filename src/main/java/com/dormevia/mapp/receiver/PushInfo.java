/*
 * Outer object that fastjson fills from the push's "payload" extra. Its title becomes the
 * notification title, and its payload carries the message type and target ids.
 */
package com.dormevia.mapp.receiver;

/**
 * 推送消息的实体类
 */
public class PushInfo {

    private String clientId;
    private String title;
    private Payload payload;

    public String getClientId() {
        return clientId;
    }

    public String getTitle() {
        return title;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
