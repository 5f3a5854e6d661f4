/*
 * Shows a registration screen that places one PhoneRegisterFragment as the root inside the login
 * layout. Callers start it through one of two static helpers. launchWithTag passes a tag under the
 * TAG key, and launchQuick passes an is_quick flag and a noticeTag. onCreate reads these extras
 * back to choose which fragment factory to call.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.login.PhoneRegisterFragment;

public class RegisterActivity extends BaseSuperActivity {
    /**
     * Serves as the name of the extra key that carries the caller's tag.
     */
    public static final String TAG = "RegisterActivity";

    public static void launchWithTag(Context context, String tag) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(TAG, tag);
        context.startActivity(intent);
    }

    public static void launchQuick(Context context, boolean isQuick, String noticeTag) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("is_quick", isQuick);
        intent.putExtra("noticeTag", noticeTag);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment changes on this screen slide horizontally.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean isQuick = getIntent().getBooleanExtra("is_quick", false);
        final String noticeTag = getIntent().getStringExtra("noticeTag");
        setContentView(R.layout.activity_login);
        // A non-null bundle means the system is restoring the fragments, so the root is loaded
        // only on first creation.
        if (savedInstanceState == null) {
            if (isQuick) {
                // In this branch isQuick is true, so the fragment gets true and the noticeTag.
                loadRootFragment(R.id.sv_login_container, PhoneRegisterFragment.newQuickInstance(isQuick, noticeTag));
            }else {
                // Without the quick flag, the tag from launchWithTag is used. It is null when the
                // caller used launchQuick with false.
                loadRootFragment(R.id.sv_login_container, PhoneRegisterFragment.newInstance(getIntent().getStringExtra(TAG)));
            }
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
