/*
 * Converts strings to and from Base64 through java.util.Base64 using UTF-8, and does the work only
 * on API 26 or higher.
 */
package com.dormevia.mapp.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Utils {

    /**
     * 获取Base64解码后的数据
     *
     * @return 解码后的字符串，低于 API 26 时为空字符串
     */
    public static String decodeStr(String str){
        byte[] bt = new byte[]{};
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Input that is not valid Base64 makes decode throw IllegalArgumentException, which
            // escapes because only UnsupportedEncodingException is caught below.
            bt = Base64.getDecoder().decode(str);
        }
        try {
            return new String(bt, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取Base64编码后的数据
     *
     * @return 编码后的字符串，低于 API 26 时为空字符串
     */
    public static String encodeStr(String str){
        String fromBinary = "";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //编码base64
            fromBinary = Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
        }
        return fromBinary;
    }
}
