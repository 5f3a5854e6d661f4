package com.dormevia.mapp.bean.find;

/**
 * One emoji of the face panel: its drawable id and its text token (e.g. "[微笑]").
 */
public class ChatEmoji {
    private int id;
    private String character;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
