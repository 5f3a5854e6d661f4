/*
 * Copies the title bar's views from the window into BaseToolbarActivity's public fields, and
 * unbind() sets them back to null. BaseToolbarActivity.onCreate calls ButterKnife.bind(this) after
 * addTitleBar, so the title bar is already in the window when these lookups run.
 */
package com.dormevia.mapp.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import com.dormevia.mapp.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the title bar's views (activity_titlebar) of a BaseToolbarActivity. A layout without the
 * title bar leaves them null.
 */
public class BaseToolbarActivity_ViewBinding implements Unbinder {
    private BaseToolbarActivity target;

    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
        // Searches the whole window from its decor view, which also holds the title bar that
        // addTitleBar puts above the page.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
        this.target = target;

        // Optional lookups: an id missing from the layout gives null instead of an error, and the
        // quoted text only names the field in error messages.
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mtoolbar_title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mtoolbar_title'", TextView.class);
        target.toolbar_right_title = Utils.findOptionalViewAsType(source, R.id.toolbar_right_title, "field 'toolbar_right_title'", TextView.class);
        target.imgBtn_share = Utils.findOptionalViewAsType(source, R.id.imgBtn_share, "field 'imgBtn_share'", ImageButton.class);
        target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseToolbarActivity target = this.target;
        // A second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding cannot clear them a second time.
        this.target = null;

        target.mToolbar = null;
        target.mtoolbar_title = null;
        target.toolbar_right_title = null;
        target.imgBtn_share = null;
        target.mAppBarLayout = null;
    }
}
