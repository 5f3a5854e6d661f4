/*
 * Shows a user's follow list and fans list as two ViewPager pages, with two header tabs kept in
 * step with the page. start() puts the user id and the first page index into the intent; initViews
 * reads them back, and initData then builds the follow (index 0) and fans (index 1) fragments from
 * that id. Tab clicks and page swipes both lead to updateTabSelection, which clears both tabs and
 * then selects the tab that matches the index.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.widget.HomePagerAdapter;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.FansListFragment;
import com.dormevia.mapp.bean.my.FollowListFragment;
import com.dormevia.mapp.view.CustomHomeTextView;

import java.util.ArrayList;

public class PersonalInformationActivity extends BaseToolbarActivity implements View.OnClickListener {

    @BindView(R.id.follow_rl)
    public CustomHomeTextView follow_rl;
    @BindView(R.id.fans_rl)
    public CustomHomeTextView fans_rl;
    @BindView(R.id.video_viewpager)
    public ViewPager video_viewpager;

    /**
     * The page to show: 0 for follow and 1 for fans. It is read from the intent and overwritten by
     * tab clicks.
     */
    private int selectedIndex;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default, and that value goes to both fragments.
        userId = getIntent().getStringExtra("user_id");
        selectedIndex = getIntent().getIntExtra("viewpager_item", 0);
        initToolbar();
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public void initListeners() {
        follow_rl.setOnClickListener(this);
        fans_rl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This depends on initViews having already set userId and selectedIndex. Fragments are
        // added in tab order, so a page's position equals the tab index used in onClick and
        // updateTabSelection.
        fragments.add(FollowListFragment.newInstance(userId));
        fragments.add(FansListFragment.newInstance(userId));
        video_viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        video_viewpager.setOnPageChangeListener(new PageChangeListener());
        video_viewpager.setCurrentItem(selectedIndex);
        // The tab is highlighted directly because calling setCurrentItem with the page already
        // shown, such as 0 on a new pager, may not trigger onPageSelected.
        updateTabSelection(selectedIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.follow_rl:
                selectedIndex = 0;
                updateTabSelection(selectedIndex);
                // The tab highlight is set before the page moves. The page-change callback then
                // selects the same tab again, which changes nothing because updateTabSelection
                // clears both tabs first.
                video_viewpager.setCurrentItem(selectedIndex);
                break;
            case R.id.fans_rl:
                selectedIndex = 1;
                updateTabSelection(selectedIndex);
                video_viewpager.setCurrentItem(selectedIndex);
                break;
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes reach the tabs only through this callback, which keeps the header in step
            // with pages the user changes by hand.
            selectTab(PersonalInformationActivity.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public static void selectTab(PersonalInformationActivity activity, int position) {
        activity.updateTabSelection(position);
    }

    private void updateTabSelection(int index) {
        clearTabSelection();
        // Any index other than 0 or 1 leaves both tabs unselected.
        switch (index) {
            case 0:
                follow_rl.setSelected(true);
                break;
            case 1:
                fans_rl.setSelected(true);
                break;
        }
    }

    /**
     * 清除所有的选中状态。
     */
    private void clearTabSelection() {
        if (follow_rl.isSelected()) {
            follow_rl.setSelected(false);
        }
        if (fans_rl.isSelected()) {
            fans_rl.setSelected(false);
        }
    }

    /**
     * selectedIndex picks the first page shown: 0 for follow and 1 for fans.
     */
    public static void start(Context context, String userId, int selectedIndex) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("viewpager_item", selectedIndex);
        context.startActivity(intent);
    }
}
