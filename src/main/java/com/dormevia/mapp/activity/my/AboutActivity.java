/*
 * Shows the About screen: a toolbar whose back arrow closes it, the app version in a text view,
 * and an image that toasts the site base URL on every fifth tap. Views are looked up through a
 * lazily built map from id to view.
 */
package com.dormevia.mapp.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.network.ApiEndpoints;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.AppUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class AboutActivity extends BaseToolbarActivity {
    /**
     * Maps integer view ids to views for getCachedView; it stays null until the first lookup
     * creates it.
     */
    private HashMap viewCache;
    /**
     * Taps on the image since the last toast; it counts 1 to 5, then resets to 0.
     */
    private int clickNum;

    private final void initToolbar() {
        this.mToolbar.setTitle("");
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setTitle("");
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.this.finish();
            }
        });
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        this.mtoolbar_title.setText("关于我们");
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    @Override
    public void initData() {
        ((TextView) getCachedView(R.id.about_version)).setText("当前版本：" + AppUtils.getVersionName(this));
    }

    @Override
    public void initListeners() {
        ((ImageView) getCachedView(R.id.dormevia_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.this.clickNum = AboutActivity.this.clickNum + 1;
                // 连续点击 5 次后提示地址并重新计数
                if (5 == AboutActivity.this.clickNum) {
                    ToastUtils.show(ApiEndpoints.siteBaseUrl, Toast.LENGTH_SHORT);
                    AboutActivity.this.clickNum = 0;
                }
            }
        });
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        initToolbar();
    }

    /**
     * Calls findViewById only when the map has no view for id i, then serves later requests from
     * viewCache. A null result is stored too, but get then returns null, so a missing id is
     * searched again on each call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
