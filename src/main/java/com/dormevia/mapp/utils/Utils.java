/*
 * Static helpers for number parsing, text width, email checks, ListView sizing, and login or
 * first-run flags kept in SPUtils.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.regex.Pattern;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * 邮箱判定正则语句常量
     */
    public static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    public static final String REGEX_EMAILS = "\\w+\\x40\\w+\\x2e\\w+";

    /**
     * 转String转Int
     */
    public static final int convertToInt(Object value, int defaultValue) {

        // Null, empty or blank input returns defaultValue before any parsing.
        if (value == null || "".equals(value.toString().trim()))
            return defaultValue;

        try {
            // Integer parsing is tried first; on failure the value is parsed as a double and
            // truncated toward zero, so "3.7" gives 3 and " 5 " gives 5, since Double.valueOf
            // trims spaces. "1e10" clamps to Integer.MAX_VALUE, and anything else gives
            // defaultValue.
            return Integer.valueOf(value.toString());
        } catch (Exception e1) {
            try {
                return (int) Double.valueOf(value.toString()).doubleValue();
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }
    
    /**
     * 获取字符串绘制的宽度
     */
    public static int getCharacterWidth(String text, float size) {
        if (null == text || "".equals(text))
            return 0;
        Paint pFont = new Paint();
        pFont.setTextSize(size);
        return (int) pFont.measureText(text);
    }

    /**
     * 判断是否有效邮箱
     */
    public static boolean isEmail(String email) {
        // The whole string must match: "a.b@x-y.com" passes, while "a@b" fails for lacking a
        // dotted top-level part of two or more letters.
        return Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * 是否是手机号（当前始终返回true）
     */
    public static boolean isMobileNO(String str) {
        return true;
    }

    /**
     * listview 高度 根据item条目定
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Row heights plus one divider between each pair: three rows of 50px with a 2px divider
        // give 150 + 2 × 2 = 154.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin(Context context) {
        String unionId = (String) SPUtils.get(context, "userId", "");
        LogUtils.i(TAG, "isLogin: " + unionId);
        // A missing userId reads as the empty default, so only a non-empty stored value counts as
        // logged in.
        if (unionId.isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean isFirst(Context context) {
        String isFirst = (String) SPUtils.get_cache(context, "firstLogin", "");
        if (isFirst.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isFirstOldVip(Context context) {
        String isFirst = (String) SPUtils.get_cache(context, "firstoldvip", "");
        if (isFirst.isEmpty()) {
            return true;
        }
        return false;
    }


    public static boolean isVisible(Context context) {
        String isFirst = (String) SPUtils.get_cache(context, "isvisible_guide", "");
        // Only the cached value "直播" hides the guide; an empty or any other value returns true.
        if (isFirst.equals("直播")) {
            return false;
        }
        return true;
    }


}
