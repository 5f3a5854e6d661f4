/*
 * Shows one LiveFragment inside a titled screen that has a close button, with fragment transitions
 * sliding horizontally. Other screens open it through the static startActivity helper, which needs
 * only a Context and passes no extras.
 */
package com.dormevia.mapp.activity.zhik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.live.LiveFragment;

public class PrivateListActivity extends BaseSuperActivity {

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Fragment transitions in this activity use the Fragmentation library's horizontal slide
     * animator.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_layout);

        // Tapping the close view calls finish directly instead of going through back-press
        // handling.
        findViewById(R.id.view_close).setOnClickListener(this::onCloseClick);
        ((TextView) findViewById(R.id.tv_title)).setText("私教");

        // When the activity is recreated, the fragment manager restores the fragment it already
        // added. The root is therefore loaded only on a fresh start, so a second LiveFragment is
        // not stacked into frame_layout.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_layout, LiveFragment.newInstance());
        }


    }

    /**
     * Sends no extras, and this activity reads nothing from its intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PrivateListActivity.class);
        context.startActivity(intent);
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
