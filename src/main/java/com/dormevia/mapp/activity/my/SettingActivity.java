package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.AppUtils;

/**
 * Settings, opened from the "me" tab: account and binding (AccountSafeActivity, where the user
 * also logs out), the privacy policy, about, and the current version. Written in the form of the
 * Kotlin classes beside it (its starter is SettingActivity.Companion.start).
 */
public final class SettingActivity extends BaseToolbarActivity {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> finish());
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("设置");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.first_row).setOnClickListener(v -> AccountSafeActivity.startActivity(this));
        findViewById(R.id.second_row).setOnClickListener(v -> PrivacyAgreementActivity.launcher.launch(this));
        findViewById(R.id.seventh_row).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.update_text)).setText(AppUtils.getVersionName(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, SettingActivity.class));
        }
    }
}
