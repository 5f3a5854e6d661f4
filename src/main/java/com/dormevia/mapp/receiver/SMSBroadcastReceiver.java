package com.dormevia.mapp.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormevia.mapp.utils.LogUtils;

/**
 * Registered by ContactsActivity while it is shown, for the result of the invitation SMS it hands to the
 * messaging app ("android.intent.action.SENDTO"): it logs whether the message went out.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "SMSBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG, getResultCode() == Activity.RESULT_OK ? "邀请短信已发送" : "邀请短信未发送");
    }
}
