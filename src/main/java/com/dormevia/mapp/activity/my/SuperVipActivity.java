/*
 * Hosts a single SuperNewVipFragment in the frame_layout container and uses horizontal slide
 * animations between fragments. It can be opened from any Context through the static starter.
 * Releasing the back key finishes the whole activity at once.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.fragment.SuperNewVipFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SuperVipActivity extends BaseSuperActivity{
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SuperVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 横向切换动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_layout);

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and loading it again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_layout, SuperNewVipFragment.newInstance(true));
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key release so the base handling does not also act
                // on it.
                finish();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
