/*
 * Converts Han characters to toneless lower-case pinyin through an ICU transliterator, one char at
 * a time, and copies every other char unchanged. A single shared instance is created lazily by
 * getInstance.
 */
package com.dormevia.mapp.newUtils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to pinyin (lower case, no tones, no spaces); other characters stay as they are.
 */
public class CharacterParser {
    /**
     * Created on the first getInstance call, then reused for every later call.
     */
    private static CharacterParser characterParser;
    private final Transliterator transliterator;

    private CharacterParser() {
        // Chains three steps: Han to Latin, accents stripped to ASCII, then lower case.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    public String getSelling(String chs) {
        // Null input gives an empty string instead of an exception.
        if (chs == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // Tested per char, so a Han character outside the basic plane arrives as two surrogate
            // chars, is not seen as HAN, and is copied as is.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                // Spaces are removed from the result; for example, 中 becomes zhong.
                out.append(transliterator.transliterate(String.valueOf(c)).replace(" ", ""));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
