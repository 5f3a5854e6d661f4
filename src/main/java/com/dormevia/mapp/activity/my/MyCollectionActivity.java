/*
 * Hosts three fragments in a ViewPager behind three text tabs and keeps the highlighted tab in
 * step with the shown page. initData builds the fragment list in tab order, so indexes 0, 1 and 2
 * name the same page for fragments, tab clicks and updateTabSelection. A tab click sets tabIndex,
 * highlights the tab and moves the pager. A swipe reaches updateTabSelection through
 * PageChangeListener and leaves tabIndex unchanged.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.FavoriteCourseFragment;
import app.fragment.FavoriteLessonFragment;
import app.fragment.ViewCourseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.view.CustomTextView;

import java.util.ArrayList;

import app.widget.HomePagerAdapter;

/**
 * <p>
 * 我的收藏
 */

public class MyCollectionActivity extends BaseToolbarActivity {

    /**
     * Tab to show when initData runs; 0 unless a tab click has changed it first.
     */
    private int tabIndex;
    @BindView(R.id.video_text_rl)
    public CustomTextView video_text_rl;
    @BindView(R.id.professional_text_rl)
    public CustomTextView professional_text_rl;
    @BindView(R.id.private_text_rl)
    public CustomTextView private_text_rl;
    @BindView(R.id.video_viewpager)
    public ViewPager video_viewpager;
    /**
     * The order of adds fixes which tab each fragment belongs to, so any reordering must be
     * matched in the three tab click handlers.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection_layout;
    }

    @Override
    public void initData() {
        fragments.add(ViewCourseFragment.newInstance());
        fragments.add(FavoriteLessonFragment.newInstance());
        fragments.add(FavoriteCourseFragment.newInstance());
        video_viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        video_viewpager.setOnPageChangeListener(new MyCollectionActivity.PageChangeListener());
        // Pager and tabs are both set from tabIndex, so they start out in agreement.
        video_viewpager.setCurrentItem(tabIndex);
        updateTabSelection(tabIndex);
    }

    @Override
    public void initListeners() {
        video_text_rl.setOnClickListener(view -> onVideoTabClick(view));
        professional_text_rl.setOnClickListener(view -> onProfessionalTabClick(view));
        private_text_rl.setOnClickListener(view -> onPrivateTabClick(view));
    }

    private void onVideoTabClick(View view) {
        tabIndex = 0;
        updateTabSelection(0);
        video_viewpager.setCurrentItem(tabIndex);
    }

    private void onProfessionalTabClick(View view) {
        tabIndex = 1;
        updateTabSelection(1);
        video_viewpager.setCurrentItem(tabIndex);
    }

    private void onPrivateTabClick(View view) {
        tabIndex = 2;
        updateTabSelection(2);
        video_viewpager.setCurrentItem(tabIndex);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的课程");
    }

    /**
     * Only page selection matters here; the scroll callbacks do nothing.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            updateTabSelection(arg0);
        }
    }

    /**
     * Every tab is cleared first, so at most one stays selected; an index outside 0 to 2 leaves
     * none selected.
     */
    private void updateTabSelection(int index) {
        clearTabSelection();
        switch (index) {
            case 0:
                video_text_rl.setSelected(true);
                break;
            case 1:
                professional_text_rl.setSelected(true);
                break;
            case 2:
                private_text_rl.setSelected(true);
                break;
        }
    }

    private void clearTabSelection() {
        if (video_text_rl.isSelected()) {
            video_text_rl.setSelected(false);
        }
        if (professional_text_rl.isSelected()) {
            professional_text_rl.setSelected(false);
        }
        if (private_text_rl.isSelected()) {
            private_text_rl.setSelected(false);
        }
    }
}
