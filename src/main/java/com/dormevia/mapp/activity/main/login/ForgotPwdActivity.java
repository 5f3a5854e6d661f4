/*
 * Hosts ForgotPwdFragment in the shared single-container layout and forwards the caller's
 * "noticeTag" string extra to it. If the launching intent lacks that extra, getStringExtra returns
 * null and the null is passed on unchanged. The fragment is added only on a fresh start, because
 * on recreation the fragment manager keeps the restored one. Fragment transitions slide
 * horizontally.
 */
package com.dormevia.mapp.activity.main.login;

import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.login.ForgotPwdFragment;

public class ForgotPwdActivity extends BaseSuperActivity {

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
        setContentView(R.layout.activity_splash_base);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, ForgotPwdFragment.newInstanceWithTag(getIntent().getStringExtra("noticeTag")));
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
