/*
 * Success check: only the exact flag "1" counts; null or any other value gives false.
 */
package com.dormevia.mapp.utils;

public class ServerInfoUtils {

    /**
     * 根据状态码判断服务器返回结果
     */
    public static boolean getInfoSuccess(String flag) {
        return "1".equals(flag);
    }
}
