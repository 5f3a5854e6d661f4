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
    private HashMap _$_findViewCache;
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

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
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
        ((TextView) _$_findCachedViewById(R.id.about_version)).setText("当前版本：" + AppUtils.getVersionName(this));
    }

    @Override
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.dormevia_image)).setOnClickListener(new View.OnClickListener() {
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

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
