/*
 * Decodes a percent-encoded string as UTF-8, never throwing.
 */
package com.dormevia.mapp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL decoding (UTF-8).
 */
public class UrlUtil {

    public static String getURLDecoderString(String str) {
        if (str == null) {
            // Null becomes an empty string, not null.
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" throws IllegalArgumentException, and the input is
            // returned unchanged.
            return str;
        }
    }
}
