/*
 * Hosts the selection screen by loading SelectFragment as the root fragment into the shared splash
 * container layout, using horizontal transitions; the pause, resume and back handlers only defer
 * to the base class.
 */
package com.dormevia.mapp.activity.main.splash;

import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import fragments.SelectFragment;

public class SelectActivity extends BaseSuperActivity {
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_base);

        // Only on a fresh start, since after recreation the saved state already restores the
        // fragment and a second load would duplicate it.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SelectFragment.newInstance());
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

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

}
