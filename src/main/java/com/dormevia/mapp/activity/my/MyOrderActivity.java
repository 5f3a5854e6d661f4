/*
 * Shows two order lists in a ViewPager, the first from PrivateOrderListFragment and the second
 * from PrivateCoachFragment, with two tab views above them. A tab click stores its index in
 * selectedTab, highlights that tab and moves the pager. A swipe reaches the same highlight update
 * through TabPageChangeListener, so tab and page stay in step either way. updateTabSelection
 * clears both tabs before selecting one.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.PrivateOrderListFragment;
import app.fragment.PrivateCoachFragment;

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

import app.widget.HomePagerAdapter;

import java.util.ArrayList;

public class MyOrderActivity extends BaseToolbarActivity {

    @BindView(R.id.private_text_rl)
    public CustomTextView private_text_rl;

    @BindView(R.id.leader_text_rl)
    public CustomTextView leader_text_rl;

    @BindView(R.id.order_viewpager)
    public ViewPager order_viewpager;

    /**
     * Pages in tab order: index 0 belongs to private_text_rl and index 1 to leader_text_rl.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Index of the tab last clicked. It starts at 0, so initData opens the first page, and only
     * the tab clicks change it.
     */
    private int selectedTab;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        fragments.add(PrivateOrderListFragment.newInstance());
        fragments.add(PrivateCoachFragment.newInstance());

        HomePagerAdapter myPageAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        order_viewpager.setAdapter(myPageAdapter);
        order_viewpager.setOnPageChangeListener(new MyOrderActivity.TabPageChangeListener());
        order_viewpager.setCurrentItem(selectedTab);

        // The first tab is highlighted directly, matching the initial selectedTab of 0.
        private_text_rl.setSelected(true);
    }

    @Override
    public void initListeners() {
        private_text_rl.setOnClickListener(v-> onPrivateTabClick(v));
        leader_text_rl.setOnClickListener(v-> onLeaderTabClick(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_layout;
    }

    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPx) {
        }

        @Override
        public void onPageSelected(int position) {
            // Updates only the tab highlight and leaves selectedTab unchanged.
            selectTabFromPager(MyOrderActivity.this,position);
        }

    }



    /**
     * 顶部 toolbar
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper bh = createActionBarHelper();
        bh.init();
        bh.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("我的私教");
    }

    private void onPrivateTabClick(View view){

        selectedTab = 0;
        updateTabSelection(selectedTab);

        order_viewpager.setCurrentItem(selectedTab);
    }

    private void onLeaderTabClick(View view){

        selectedTab = 1;
        updateTabSelection(selectedTab);

        order_viewpager.setCurrentItem(selectedTab);
    }

    private void onBackClick(View view){
        this.finish();
    }

    /**
     * 清除所有选中状态。
     */
    private void clearTabSelection() {

        if(leader_text_rl.isSelected()){
            leader_text_rl.setSelected(false);
        }

        if(private_text_rl.isSelected()){
            private_text_rl.setSelected(false);
        }
    }

    /**
     * Position 1 selects leader_text_rl and 0 selects private_text_rl; any other value leaves both
     * tabs unselected.
     */
    private void updateTabSelection(int position){

        clearTabSelection();

        switch (position) {
            case 1:
                leader_text_rl.setSelected(true);
                break;
            case 0:
                private_text_rl.setSelected(true);
                break;
        }
    }

    /**
     * Lets the inner listener class reach the private updateTabSelection through an explicit
     * instance.
     */
    public static void selectTabFromPager(MyOrderActivity private_order_this, int position){
        private_order_this.updateTabSelection(position);
    }
}
