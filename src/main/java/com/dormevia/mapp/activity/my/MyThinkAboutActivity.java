/*
 * Shows a three-page question-and-answer screen, with three tab views above a ViewPager. initData
 * reads the stored userId and builds the pages. It then attaches the adapter and a page listener,
 * and highlights the first tab. Clicking a tab sets currentPage, highlights that tab and moves the
 * pager. A swipe reaches the same highlight code through TabPageChangeListener, so only one tab
 * stays selected either way.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.AnswerListFragment;
import app.fragment.UserAnswerListFragment;
import app.fragment.UserAskListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.view.CustomTextView;

import app.widget.HomePagerAdapter;

import java.util.ArrayList;

public class MyThinkAboutActivity extends BaseToolbarActivity {
    /**
     * The list order fixes the page indexes: 0 is the user's answers, 1 the general answer list
     * and 2 the user's questions. These indexes match the tab views handled in updateTabSelection.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 and is changed only by the tab click handlers. Swiping changes the page without
     * updating this field.
     */
    private int currentPage;

    @BindView(R.id.private_text_rl)
    public CustomTextView private_text_rl;
    @BindView(R.id.leader_text_rl)
    public CustomTextView leader_text_rl;
    @BindView(R.id.answer_text_rl)
    public CustomTextView answer_text_rl;

    @BindView(R.id.think_viewpager)
    public ViewPager think_viewpager;

    @Override
    public void initData() {
        // If no userId has been saved, the empty default is passed to both user-specific pages.
        String userId = (String) SPUtils.get(this, "userId", "");
        fragments.add(UserAnswerListFragment.newInstance(userId));
        fragments.add(AnswerListFragment.newInstance());
        fragments.add(UserAskListFragment.newInstance(userId));
        think_viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        TabPageChangeListener pageReceiver = new TabPageChangeListener();
        think_viewpager.setOnPageChangeListener(pageReceiver);
        // currentPage is still 0 here, so the pager opens on the first page and the first tab is
        // highlighted directly to match.
        think_viewpager.setCurrentItem(currentPage);
        private_text_rl.setSelected(true);
    }

    @Override
    public void initListeners() {
        //第一个Tab页的点击事件
        private_text_rl.setOnClickListener(this::onPrivateTabClick);
        //第二个Tab页的点击事件
        leader_text_rl.setOnClickListener(this::onLeaderTabClick);
        //第三个Tab页的点击事件
        answer_text_rl.setOnClickListener(this::onAnswerTabClick);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }
    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的问答");
    }

    /**
     * All three click handlers follow the same pattern with a different index. When the page
     * actually changes, setCurrentItem also fires onPageSelected, which applies the same highlight
     * a second time.
     */
    private void onPrivateTabClick(View view) {
        currentPage = 0;
        updateTabSelection(currentPage);
        think_viewpager.setCurrentItem(currentPage);
    }

    private void onLeaderTabClick(View view) {
        currentPage = 1;
        updateTabSelection(currentPage);
        think_viewpager.setCurrentItem(currentPage);
    }

    private void onAnswerTabClick(View view) {
        currentPage = 2;
        updateTabSelection(currentPage);
        think_viewpager.setCurrentItem(currentPage);
    }

    private void onBackClick(View view) {
        finish();
    }

    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Runs for both swipes and programmatic page changes, and updates only the highlight,
            // not currentPage.
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 清除掉所有的选中状态
     */
    private void clearTabSelection() {
        if (private_text_rl.isSelected()) {
            private_text_rl.setSelected(false);
        }
        if (leader_text_rl.isSelected()) {
            leader_text_rl.setSelected(false);
        }
        if (answer_text_rl.isSelected()) {
            answer_text_rl.setSelected(false);
        }
    }

    /**
     * 选中
     */
    private void updateTabSelection(int currentPage) {
        // Clearing first keeps at most one tab selected. For example, an index of 3 hits the
        // default case and leaves no tab highlighted.
        clearTabSelection();
        switch (currentPage) {
            case 0:
                private_text_rl.setSelected(true);
                break;
            case 1:
                leader_text_rl.setSelected(true);
                break;
            case 2:
                answer_text_rl.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_think_about_layout;
    }


    /**
     * No extras are passed, because the screen reads the user id from preferences by itself.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyThinkAboutActivity.class);
        context.startActivity(intent);
    }




}
