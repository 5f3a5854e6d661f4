/*
 * Loads news categories from the server when the screen starts. It then builds one
 * NewsListFragment page per category in a ViewPager and one tab per category in a horizontally
 * scrolling row. Tabs and pages stay in step: tapping a tab selects it and moves the pager, and a
 * page change calls onPageSelected, which selects the tab and scrolls the row so the tab is fully
 * visible. list_title and fragment_list are filled in the same order, so index i is the same
 * category in the tab row, the pager and the adapter.
 */
package com.dormevia.mapp.activity.home.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.news.NewsListFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.information.CategoryList;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationListActivity extends BaseToolbarActivity implements ApiCallback,
        ViewPager.OnPageChangeListener {

    private List<CategoryList.Data.classifyList> list_title = new ArrayList<>();// 标题集合
    private ArrayList<Fragment> fragment_list = new ArrayList<>();// 碎片集合
    private ViewPager answer_viewPager;
    private LinearLayout linearLayout;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Horizontal scroll position the tab row is assumed to have; only onPageSelected updates it.
     */
    private int offset = 0;
    private int scrollViewWidth;

    @Override
    public void initData() {
        // Nothing is shown until the reply arrives; until then the tab row and pager are empty.
        requestCategories();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        linearLayout = findViewById(R.id.linearLayout);
        answer_viewPager = findViewById(R.id.answer_viewPager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_list_layout;
    }

    @Override
    public void onCallBackFromThread(String code, int what, Object object) {
        if (what == 1203) {
            CategoryList categoryList = (CategoryList) object;
            // Only code "1" rebuilds the screen; any other code, like the empty error callback,
            // leaves it as it was.
            if ("1".equals(categoryList.getCode())) {
                // Both lists are cleared first, so a repeated reply rebuilds the pages instead of
                // duplicating them.
                list_title.clear();
                fragment_list.clear();
                list_title.addAll(categoryList.data.classify_list);
                for (int i = 0; i < list_title.size(); i++) {
                    fragment_list.add(NewsListFragment.newInstance(list_title.get(i).id));
                }

                answer_viewPager.setAdapter(new InformationPagerAdapter(getSupportFragmentManager(), fragment_list, list_title));
                // The limit equals the category count, so every category's page is kept alive;
                // with 6 categories all 6 stay loaded.
                answer_viewPager.setOffscreenPageLimit(categoryList.getData().classify_list.size());
                answer_viewPager.setOnPageChangeListener(this);


                linearLayout.removeAllViews();
                for (int i = 0; i < list_title.size(); i++) {
                    linearLayout.addView(createTabView(list_title.get(i).name));
                }
                // Guards the empty case: with no categories there is no tab 0 to select.
                if (linearLayout.getChildCount() > 0) {
                    selectTab(0);
                }
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    // Copied into a final local because the lambda cannot capture the changing
                    // loop variable.
                    final int finalI = i;
                    linearLayout.getChildAt(i).setOnClickListener(v -> onTabClick(finalI, v));
                }
            }

        }

    }

    @Override
    public void onCallBackFromThreadError(String error, int what, Object object) {

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InformationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
        View childAt = linearLayout.getChildAt(position);

        scrollViewWidth = horizontalScrollView.getWidth();
        // If the tab's right edge is past the visible window, scrolls right by the overflow.
        // Example: width 400, offset 0 and tab right 520 scroll by 120, and offset becomes 120.
        if ((scrollViewWidth + offset) < linearLayout.getChildAt(position).getRight()) {
            horizontalScrollView.smoothScrollBy(childAt.getRight() - (scrollViewWidth + offset), 0);
            offset = offset + childAt.getRight() - (scrollViewWidth + offset);
        }
        // If the tab starts left of the visible window, scrolls back so its left edge is at the
        // start. With offset 120 and tab left 80 it scrolls by -40, and offset becomes 80.
        if (offset > childAt.getLeft()) {
            horizontalScrollView.smoothScrollBy(childAt.getLeft() - offset, 0);
            offset = offset + childAt.getLeft() - offset;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inflates one tab from its layout and sets its label; the caller attaches it to the row.
     */
    private View createTabView(String title) {
        View ll = LayoutInflater.from(this).inflate(R.layout.swlfare_tab_ll_layout, null);
        TextView tv_title = ll.findViewById(R.id.welfare_text);
        tv_title.setText(title);
        return ll;
    }

    /**
     * Sends an empty parameter map; the reply comes back tagged 1203.
     */
    private void requestCategories() {
        Map<String, String> map = new HashMap<>();
        new ApiClient<CategoryList>(this, ApiEndpoints.informationCatalog,
                map, 1203, CategoryList.class, this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("资讯");
    }

    private void onTabClick(int position, View v) {
        selectTab(position);
    }

    /**
     * 选中状态
     */
    private void selectTab(int position) {
        // Clears every tab before marking one, so exactly one is selected; position must be a
        // valid tab index.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setSelected(false);
        }
        linearLayout.getChildAt(position).setSelected(true);
        // After a tab tap, a change of page is reported back through onPageSelected, which also
        // scrolls the row.
        answer_viewPager.setCurrentItem(position);
    }

    /**
     * Serves pages and titles from the lists it is given, holding those references instead of
     * copying them.
     */
    public class InformationPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;
        public List<CategoryList.Data.classifyList> titles;

        public InformationPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<CategoryList.Data.classifyList> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within the titles; since titles and fragments have the
            // same size, each valid position maps to itself.
            return titles.get(position % titles.size()).name;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
