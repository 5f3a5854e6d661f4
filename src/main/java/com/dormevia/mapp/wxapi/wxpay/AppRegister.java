/*
 * Registers the app with the WeChat API on each broadcast it receives. It creates a fresh API
 * instance with no app id, then registers the id on it.
 */
package com.dormevia.mapp.wxapi.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api1 = WXAPIFactory.createWXAPI(context, null);
        api1.registerApp("YOUR_WX_APP_ID");
    }
}
