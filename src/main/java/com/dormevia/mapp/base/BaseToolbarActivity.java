package com.dormevia.mapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormevia.mapp.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.ButterKnife;

/**
 * Activity with the title bar (activity_titlebar): sets the layout of getLayoutId() under the
 * title bar, binds its views (the title bar's through BaseToolbarActivity_ViewBinding), then runs
 * initViews, initData and initListeners in this order: screens register their RxBus subjects in
 * initData and subscribe to them in initListeners.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {
    public Toolbar mToolbar;
    public TextView mtoolbar_title;
    public TextView toolbar_right_title;
    public ImageButton imgBtn_share;
    public AppBarLayout mAppBarLayout;
    public int pageNum = 1;
    public int pageSize = 10;

    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        addTitleBar();
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    /**
     * The views stay bound after onDestroy: screens read them after super.onDestroy() (a player
     * reports the time watched, a web view is torn down), and they go with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A page whose layout has no toolbar of its own gets the title bar (activity_titlebar) above it.
     */
    private void addTitleBar() {
        if (findViewById(R.id.toolbar) != null) {
            return;
        }
        ViewGroup contentParent = findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        LinearLayout page = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_titlebar, contentParent, false);
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentParent.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract void initData();

    public ActionBarHelper createActionBarHelper() {
        return new ActionBarHelper();
    }

    /**
     * Puts the empty-list view over the whole of rootLayout, hidden until showEmptView().
     */
    public void addEmptyView(Activity activity, ConstraintLayout rootLayout, View view) {
        emptyView = view;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        view.setVisibility(View.GONE);
        rootLayout.addView(view, params);
    }

    public void showEmptView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Works on the support action bar that the subclass has set from mToolbar.
     */
    public class ActionBarHelper {
        private ActionBar mActionBar;

        public void init() {
            mActionBar = getSupportActionBar();
        }

        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            }
        }
    }
}
