/*
 * Hosts the root fragment in an activity and uses a horizontal slide animation for its fragment
 * transitions. The root fragment is loaded only on the first creation. Releasing the back key
 * closes the activity directly.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import app.brivizo.NewBriviZoFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class NewVipActivity extends BaseSuperActivity {

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Sets the default horizontal slide for fragment transitions in this activity.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_vip);

        // 仅在首次创建时加载根Fragment
        if (savedInstanceState == null) {
            // The check skips this on recreation, when the fragment manager restores the fragment
            // that already exists. Loading it again would add a second copy.
            loadRootFragment(R.id.frame_layout, NewBriviZoFragment.newInstance(true));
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key's release closes the whole activity at once, whatever fragments are on its
        // stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true; // 返回true拦截事件传播
        }
        return super.onKeyUp(keyCode, event);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context,NewVipActivity.class);
        context.startActivity(intent);
    }
}
