package com.dormevia.mapp.bean.find;

/**
 * One item of the chat input's "plus" panel (e.g. pictures): its icon and its name.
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
