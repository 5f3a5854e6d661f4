/*
 * Walks the string one character at a time, replacing each backslash-u followed by four hex digits
 * with that character and copying everything else unchanged.
 */
package com.dormevia.mapp.utils;

/**
 * Turns \\uXXXX escapes in a string into the characters they stand for.
 */
public class UnicodeUtils {

    public static String decodeUnicode(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == 'u' && isHex4(s, i + 2)) {
                out.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isHex4(String s, int start) {
        // Fewer than four characters left means no escape, so substring never runs past the end.
        if (start + 4 > s.length()) {
            return false;
        }
        for (int k = start; k < start + 4; k++) {
            if (Character.digit(s.charAt(k), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
