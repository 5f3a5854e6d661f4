/*
 * Static helpers that each build an explicit Intent for one screen, add any extras under fixed
 * string keys, and start it from the caller. The main, guide and select helpers always finish the
 * caller afterwards, the login helper finishes it only on request, and the improve-information and
 * forgot-password helpers leave it running. Receiving screens must read extras by the same keys
 * used here.
 */
package com.dormevia.mapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.ForgotPwdActivity;
import com.dormevia.mapp.activity.main.login.ImproveInformationActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.main.splash.GuideActivity;
import com.dormevia.mapp.activity.main.splash.SelectActivity;

public class ActivityUtils {

    /**
     * 进入登陆页面
     *
     * @param sourceActivity
     * @param shouldFinish
     * @param tag
     */
    public static void startLoginActivity(Activity sourceActivity, boolean shouldFinish, String tag) {
        Intent intent = new Intent(sourceActivity, LoginActivity.class);
        // The tag travels under the key "LoginActivity", so the login screen has to read that
        // exact key.
        intent.putExtra("LoginActivity", tag);
        sourceActivity.startActivity(intent);
        // finish() runs after startActivity, so the caller leaves the back stack and Back from
        // login does not return to it.
        if (shouldFinish) {
            sourceActivity.finish();
        }
    }

    /**
     * 进入主页面
     *
     * @param activity
     */
    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * 进入完善信息页面（需要网络）
     *
     * @param activity
     * @param uid
     * @param type
     * @param accessToken
     * @param name
     */
    public static void startImproveInformationActivity(Activity activity, String uid, String type, String accessToken, String name) {
        // With no connection reported, the method returns without starting anything or telling the
        // user, and the caller stays on screen.
        if (!NetUtils.isNetworkConnected(activity)) {
            return;
        }
        Intent intent = new Intent(activity, ImproveInformationActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("type", type);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    /**
     * 进入引导页
     *
     * @param activity
     */
    public static void startGuideActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
        activity.finish();
    }

    /**
     * 进入选择页面
     *
     * @param activity
     */
    public static void startSelectActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SelectActivity.class));
        activity.finish();
    }

    /**
     * 进入忘记密码页面
     *
     * @param context
     * @param tag
     */
    public static void startForgotPwdActivity(Context context, String tag) {
        // Only a Context is taken here, but starting an activity from a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which this intent does not set, so callers pass an Activity.
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        intent.putExtra("noticeTag", tag);
        context.startActivity(intent);
    }


}
