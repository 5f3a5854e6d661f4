/*
 * Hosts the guide screen: it inflates a single container layout and loads GuideFragment into it as
 * the root fragment, with horizontal transitions between fragments.
 */
package com.dormevia.mapp.activity.main.splash;

import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import fragments.GuideFragment;

public class GuideActivity extends BaseSuperActivity {
    private static final String TAG = "GuideActivity";

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_base);
        // Loaded only on a fresh start; after recreation the saved state restores the existing
        // fragment, so loading again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, GuideFragment.newInstance());
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
