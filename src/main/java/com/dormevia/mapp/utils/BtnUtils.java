package com.dormevia.mapp.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class BtnUtils {

    /**
     * All three arguments must be non-null. Only emptiness is checked, so whitespace-only input
     * passes.
     */
    public static boolean canRegister(String email,String phoneNum,String password) {
        return !email.isEmpty() && !phoneNum.isEmpty() && !password.isEmpty();
    }

    public static void setRegisterBtn(Button registerBtn, boolean may){
        registerBtn.setEnabled(may);
    }

    public static void setBtnEnable(Context ctx, final TextView btn, String smg, boolean enable, boolean wheat) {
        btn.setEnabled(enable);
        // The toast depends only on wheat, not on whether the button was enabled.
        if (wheat) {
            ToastUtils.showShort(smg);
        }
    }

    public static void setBtnEnable(Context ctx, final TextView btn, int smg, boolean enable, boolean wheat) {
        btn.setEnabled(enable);
        if (wheat) {
            ToastUtils.showShort(smg);
        }
    }
}
