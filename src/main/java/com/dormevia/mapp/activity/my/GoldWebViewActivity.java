/*
 * Hosts MemberFragment in a fragment container with horizontal slide animations, passing it an int
 * goldType taken from the launching intent. The fragment is added only on a fresh creation, so
 * after recreation the restored fragment is kept. The back key finishes the whole activity
 * directly.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.MemberFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class GoldWebViewActivity extends BaseSuperActivity {
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_layout);
        if (savedInstanceState == null) {
            // goldType falls back to 0 when the activity is started through startActivity, which
            // adds no extra; the fragment's first argument is always true here.
            loadRootFragment(R.id.frame_layout, MemberFragment.newInstanceWithArgs(true, getIntent().getIntExtra("goldType", 0)));
        }
    }

    public static void startWithGoldType(Context context, int goldType) {
        Intent intent = new Intent(context, GoldWebViewActivity.class);
        intent.putExtra("goldType", goldType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GoldWebViewActivity.class));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled on key release, finishing the activity instead of letting back pop fragments.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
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
    public void onDestroy() {
        super.onDestroy();
    }
}
