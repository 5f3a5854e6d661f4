/*
 * Treats null, blank text, and empty collections, maps, object arrays and SparseArrays as empty.
 */
package com.dormevia.mapp.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for strings, collections, maps, arrays and sparse arrays.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Whitespace-only text counts as empty: "  " gives true.
            return ((CharSequence) obj).toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Primitive arrays such as int[] are not Object[], so they fall through to false even when
        // their length is 0.
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Any other non-null object is never empty.
        return false;
    }
}
