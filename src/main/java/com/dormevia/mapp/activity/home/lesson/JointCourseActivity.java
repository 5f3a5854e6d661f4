/*
 * Puts a back button and the 联合课 title on its layout, then places the list fragment in
 * frame_layout.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import app.classhome.LiveListFragment;

/**
 * The joint courses ("联合课"): hosts LiveListFragment, which lists them (jointList) and opens
 * JointCourseDetailActivity for the one tapped.
 */
public class JointCourseActivity extends BaseSuperActivity {

    /**
     * Plain starter with no extras, since the screen needs no input.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, JointCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_layout);
        findViewById(R.id.back_rl).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("联合课");
        // Adds the fragment only on a first start. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_layout, LiveListFragment.newInstance());
        }
    }
}
