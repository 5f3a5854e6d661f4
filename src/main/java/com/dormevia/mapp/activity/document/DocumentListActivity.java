/*
 * Shows document categories as a row of tabs in a HorizontalScrollView above a ViewPager2 with one
 * DocListFragment per category. initViews reads the optional field_name extra and finds the views,
 * and initData requests the categories with code 1213. The callback builds the fragments, adapter,
 * page callback and tab views, then preselects the tab whose name matches field_name. Tab clicks
 * and swipes both end in selectTab; page selection also scrolls the strip to keep the chosen tab
 * visible. showDetailFragment adds a DocDetailFragment into layFrame, and pop_fragment pops the
 * same manager's back stack.
 */
package com.dormevia.mapp.activity.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.document.DocCategoryList;
import com.dormevia.mapp.fragment.home.document.DocDetailFragment;

import androidx.annotation.NonNull;

import app.network.ApiEndpoints;
import app.document.list.DocListFragment;
import androidx.fragment.app.FragmentTransaction;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资料列表
 */

public class DocumentListActivity extends BaseToolbarActivity implements ApiCallback {

    private HorizontalScrollView horizontalScrollView;
    private LinearLayout linearLayout;
    private List<DocCategoryList.Data.DoccatList> list_title = new ArrayList<>();
    private ViewPager2 answer_viewPager;
    private FragmentTransaction transaction;
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private FragmentManager manager;
    private String field_name;




    /**
     * Re-read on every page selection, because the strip's width is known only after layout.
     */
    private int scrollViewWidth; // 滚动条的长度
    /**
     * Assumed horizontal scroll of the tab strip. It starts at 0 and changes only in
     * onPageSelected, by the same amounts passed to smoothScrollBy.
     */
    private int offset = 0; // 偏移量

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DocumentListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到二级分类页面
     */
    public static void startWithFieldName(Context context, String field_name) {
        // The name is matched against category field_name values to pick the first tab shown; an
        // empty name or no match leaves tab 0.
        Intent intent = new Intent(context, DocumentListActivity.class);
        intent.putExtra("field_name", field_name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_list_layout;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        BaseToolbarActivity.ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("资料列表");
    }

    @Override
    public void initData() {
        requestCategories();
    }

    @Override
    public void initViews(Bundle bundle) {

        manager = getSupportFragmentManager();

        // May be null when started through startActivity; the match in the callback checks for
        // empty first.
        field_name = getIntent().getStringExtra("field_name");
        initToolbar();
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        linearLayout = findViewById(R.id.linearLayout);
        answer_viewPager = findViewById(R.id.answer_viewPager);
    }

    /**
     * 创建Tab子项视图
     */
    private View createTabView(String textString) {
        // Inflated without a parent and added to linearLayout by the callback in category order,
        // so child index equals page index.
        View view = LayoutInflater.from(this).inflate(R.layout.swlfare_tab_ll_layout, null);
        TextView welfare_text = view.findViewById(R.id.welfare_text);
        welfare_text.setText(textString);
        return view;
    }

    @Override
    public void initListeners() {

    }

    /**
     * 请求分类标题
     */
    private void requestCategories() {
        HashMap<String, String> maps = new HashMap<>();
        new ApiClient<>(this, ApiEndpoints.GET_V2_DOC_CAT, maps, 1213, DocCategoryList.class, this);
    }

    @Override
    public void onCallBackFromThread(String key, int result, Object obj) {
        // Only code "1" builds the screen. Other codes and errors change nothing, leaving no tabs
        // or pages.
        if (result == 1213) {
            DocCategoryList infoBean = (DocCategoryList) obj;
            if ("1".equals(infoBean.getCode())) {
                // Both lists are cleared first, so a repeated answer replaces the tabs rather than
                // duplicating them.
                list_title.clear();
                fragment_list.clear();
                list_title.addAll(infoBean.data.doccat_list);

                for (int i = 0; i < list_title.size(); i++) {
                    // Each fragment gets its category's field_id, and fragment_list keeps the same
                    // order as list_title.
                    DocListFragment fragment = DocListFragment.newInstance(list_title.get(i).field_id);
                    fragment_list.add(fragment);
                }

                DocumentTabAdapter adapter = new DocumentTabAdapter(this, fragment_list, list_title);
                answer_viewPager.setAdapter(adapter);
                // Keeps up to two pages on each side of the current one alive.
                answer_viewPager.setOffscreenPageLimit(2);

                answer_viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int positio, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(positio, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        selectTab(position);

                        // 返回Tab选项的view具体的子view对象
                        View selectedTab = linearLayout.getChildAt(position);

                        // 获取HorizontalScrollView的宽度
                        scrollViewWidth = horizontalScrollView.getWidth();
                        // 判断子view的最右侧控件是否处于scrollView的左侧或者右侧之外
                        if (scrollViewWidth + offset < linearLayout.getChildAt(position).getRight()) {
                            // Right edge beyond the visible area: with width 300, offset 0 and tab
                            // right 420, the strip scrolls by 120 and offset becomes 120.
                            horizontalScrollView.smoothScrollBy(selectedTab.getRight() - (scrollViewWidth + offset), 0); // 行动量为0
                            offset += selectedTab.getRight() - (scrollViewWidth + offset);
                        }
                        // Left edge before the visible area: with offset 120 and tab left 80, the
                        // strip scrolls by -40 and offset becomes 80.
                        if (offset > selectedTab.getLeft()) {
                            horizontalScrollView.smoothScrollBy(selectedTab.getLeft() - offset, 0); // 行动量为0
                            offset += selectedTab.getLeft() - offset;
                        }
                    }
                });

                linearLayout.removeAllViews();
                int selected = 0;
                for (int i = 0; i < list_title.size(); i++) {
                    // If several categories share the name, the last match wins.
                    if (!TextUtils.isEmpty(field_name) && field_name.equals(list_title.get(i).field_name)) {
                        selected = i;
                    }

                    linearLayout.addView(createTabView(list_title.get(i).field_name));
                }
                // Guards the empty case, since selectTab reads the child at the given position.
                if (linearLayout.getChildCount() > 0) {
                    selectTab(selected);
                }
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    // Copied into a final local so the lambda can capture the index.
                    int finalI = i;
                    linearLayout.getChildAt(i).setOnClickListener(v -> onTabClick(finalI, v));
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String key, int result, Object obj) {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTabClick(int position, View view) {
        selectTab(position);
    }

    /**
     * Clears every tab's selected state, then sets the chosen one and moves the pager. The
     * position must be below the child count.
     */
    private void selectTab(int position) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setSelected(false);
        }
        linearLayout.getChildAt(position).setSelected(true);
        answer_viewPager.setCurrentItem(position);
    }

    public void pop_fragment(View view) {
        manager.popBackStack();
    }

    public void showDetailFragment(String doc_id) {
        transaction = manager.beginTransaction();
        transaction.add(R.id.layFrame, DocDetailFragment.newInstance(doc_id), "DocDetailFragment");
        transaction.commit();
    }

    /**
     * Serves the fragments built in the callback by position; the page count is the size of that
     * list.
     */
    public class DocumentTabAdapter extends FragmentStateAdapter {

        public ArrayList<Fragment> fragments;
        public List<DocCategoryList.Data.DoccatList> titles;

        public DocumentTabAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments, List<DocCategoryList.Data.DoccatList> titles) {
            super(fragmentActivity);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
