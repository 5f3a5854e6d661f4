package com.dormevia.mapp.bean.find;

/**
 * One entry of the chat "plus" panel (e.g. pictures): icon, label and its place in the page.
 */
public class MessagePlusEndity {
    public int icon;
    public String name;
    public int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
