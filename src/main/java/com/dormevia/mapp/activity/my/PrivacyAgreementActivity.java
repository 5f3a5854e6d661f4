/*
 * Shows the privacy policy. initViews sets up a toolbar whose back arrow finishes the screen.
 * initData reads the asset PrivacyAgreement.txt as UTF-8 and puts it into the about_details view,
 * found through getCachedView, a lazily created id-to-view map. The screen is started through the
 * static Launcher.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyAgreementActivity extends BaseToolbarActivity {
    /**
     * The nested class has a private constructor, so this static instance is the only way to reach
     * launch.
     */
    public static final PrivacyAgreementActivity.Launcher launcher = new PrivacyAgreementActivity.Launcher();
    /**
     * Raw map from view id to View; it is created on the first getCachedView call.
     */
    private HashMap viewCache;

    private final void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PrivacyAgreementActivity.this.finish();
            }
        });
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("隐私政策");
    }

    @Override
    public void initData() {
        // Stays empty if the asset cannot be opened or read, so the view then shows no text.
        String text = "";
        try {
            InputStream stream = this.getAssets().open("PrivacyAgreement.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        ((TextView)this.getCachedView(R.id.about_details)).setText(text);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.initToolbar();
    }

    /**
     * Empties the map but keeps it, so each later lookup calls findViewById again.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_layout;
    }

    /**
     * Returns the cached view for the id or looks it up and stores it. A lookup that finds nothing
     * stores null, and since get then returns null, the next call searches again.
     */
    public View getCachedView(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(i);
        if(view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Starts the activity with a plain explicit intent and no extras.
         */
        public final void launch(@NotNull Context context) {
            context.startActivity(new Intent(context, PrivacyAgreementActivity.class));
        }
    }
}
