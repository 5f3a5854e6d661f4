/*
 * Hosts the login flow as a single root LoginFragment inside R.id.sv_login_container, built from
 * whichever extra one of the two start helpers put on the intent. On each creation it clears
 * ShareSDK's cache and tells ShareSDK to drop cookies on authorize, before setting the layout.
 */
package com.dormevia.mapp.activity.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.framework.ShareSDK;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import app.login.LoginFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginActivity extends BaseSuperActivity {
    public static final String TAG = "LoginActivity";

    /**
     * Passes message under the key TAG; onCreate reads it back and hands it to
     * LoginFragment.newInstanceWithType.
     */
    public static void startWithMessage(Context context, String message) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(TAG, message);
        // The push handler starts it from the application context, which needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets the login_visible extra; unlike startWithMessage, it adds no new-task flag.
     */
    public static void startWithVisible(Context context, boolean b) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login_visible", b);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    /**
     * Fragment changes made through this activity use horizontal slide animations.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();
        // type is null when the intent came from startWithVisible or carries no message.
        String type = getIntent().getStringExtra(TAG);
        boolean loginVisible = getIntent().getBooleanExtra("login_visible", false);
        setContentView(R.layout.activity_login);
        // Runs only on first creation: after a recreation the fragment manager restores the
        // existing fragment, and loading it again would add a second one.
        if (savedInstanceState == null) {
            // A true loginVisible takes priority and ignores type; false, which includes a missing
            // extra, takes the type path even when type is null.
            if (loginVisible) {
                loadRootFragment(R.id.sv_login_container,
                        LoginFragment.newInstanceWithLoginVisible(loginVisible));
            } else {
                loadRootFragment(R.id.sv_login_container,
                        LoginFragment.newInstanceWithType(type));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
