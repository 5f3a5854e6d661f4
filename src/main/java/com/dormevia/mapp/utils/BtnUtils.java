/*
 * Helpers for form state: a non-empty check on three registration inputs, and setters that enable
 * or disable a button and can show a short toast.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class BtnUtils {

    public static boolean canRegister(String email,String phoneNum,String password) {
        // Any null argument throws NullPointerException, and input of only spaces counts as
        // filled.
        return !email.isEmpty() && !phoneNum.isEmpty() && !password.isEmpty();
    }

    public static void setRegisterBtn(Button registerBtn, boolean enabled){
        registerBtn.setEnabled(enabled);
    }

    public static void setBtnEnable(Context ctx, final TextView btn, String msg, boolean enable, boolean showToast) {
        btn.setEnabled(enable);
        // The toast depends only on showToast, not on whether the button was enabled.
        if (showToast) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Same as above, but msg is a string resource id.
     */
    public static void setBtnEnable(Context ctx, final TextView btn, int msg, boolean enable, boolean showToast) {
        btn.setEnabled(enable);
        if (showToast) {
            ToastUtils.showShort(msg);
        }
    }
}
