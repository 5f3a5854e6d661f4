/*
 * Hosts ImproveInfoFragment in the login layout's container and hands it four string extras read
 * from the launching intent: uid, type, accessToken and name.
 */
package com.dormevia.mapp.activity.main.login;

import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.login.ImproveInfoFragment;

public class ImproveInformationActivity extends BaseSuperActivity {

    private static final String TAG = "ImproveInformationActivity";

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Each getStringExtra returns null when the caller did not put that key, and the null
        // reaches the fragment as it is.
        String uid = getIntent().getStringExtra("uid");
        String type = getIntent().getStringExtra("type");
        String accessToken = getIntent().getStringExtra("accessToken");
        String name=getIntent().getStringExtra("name");

        // Only a fresh start adds the fragment; after recreation the restored fragment keeps the
        // arguments it was first created with.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.sv_login_container, ImproveInfoFragment.newInstance(uid, type, accessToken,name));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
