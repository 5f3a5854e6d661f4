/*
 * Hosts the check-in screen: it sets a container layout, puts a new CheckInFragment in it as the
 * root fragment, and uses horizontal slide animations for fragment changes.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.CheckInFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 描述：签到页的宿主Activity.
 */
public class CheckInActivity extends BaseSuperActivity  {

    public static void startActivity(Context ct) {
        ct.startActivity(new Intent(ct,CheckInActivity.class));
    }

    @Override
    public void pop() {
        super.pop();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_base);
        // When the activity is recreated, the saved state brings back the fragment, so adding the
        // root again would create a duplicate; this is why only a fresh create loads it.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CheckInFragment.newInstance());

        }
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
