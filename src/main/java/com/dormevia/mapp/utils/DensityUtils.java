/*
 * Converts dp and sp values to pixels with the current resource display metrics.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp / sp to pixel conversions and the display metrics.
 */
public class DensityUtils {

    public static DisplayMetrics fetchDm(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dpVal) {
        // The cast truncates: 10 dp at density 2.75 is 27.5 and gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, fetchDm(context));
    }

    public static int sp2px(Context context, float spVal) {
        // sp also applies the user's font-scale setting, so the result can differ from dp2px for
        // the same value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, fetchDm(context));
    }
}
