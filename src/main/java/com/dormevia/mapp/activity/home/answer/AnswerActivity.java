/*
 * Hosts the question-and-answer home screen. On creation it sets the layout, wires the back
 * control to close the activity, sets the title and loads AnswerHomeFragment into the frame
 * container as the root fragment. Fragment changes slide horizontally because of the animator it
 * supplies, and other screens open it through the static startActivity helper.
 */
package com.dormevia.mapp.activity.home.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.expert.ui.AnswerHomeFragment;

public class AnswerActivity extends BaseSuperActivity {
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_layout);
        findViewById(R.id.back_rl).setOnClickListener(this::onCloseClick);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("问答");
        // The root fragment is loaded only on a fresh start; after recreation the fragment manager
        // restores the existing one, and loading again would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_layout, AnswerHomeFragment.newInstance());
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

    public static void startActivity(Context fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, AnswerActivity.class));
    }


    private void onCloseClick(View view) {
        finish();
    }
}
