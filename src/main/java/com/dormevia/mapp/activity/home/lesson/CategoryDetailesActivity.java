/*
 * Shows a category's sub-levels as a row of tab views above a ViewPager of course list pages,
 * loaded for the stored user. initData calls loadCategories, and the result comes back in
 * onCallBackFromThread under request code 1013. There the title list and fragment list are rebuilt
 * together, the pager adapter is set, and one tab view per title is added to linearLayout. Tab
 * clicks and page swipes both go through selectTab, while offset tracks the scroll position so the
 * selected tab is scrolled into view. The "管理" button opens ClassCustomActivity with TAG as its
 * RxBus key, and the Boolean posted back under TAG either closes this page or relaunches it.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.CategoryDetailes;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.classhome.CourseListFragment;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;

//分类页种的分类详情页(在前台只能切换上部分栏目)
public class CategoryDetailesActivity extends BaseToolbarActivity implements ViewPager.OnPageChangeListener, ApiCallback {
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout linearLayout;
    private ViewPager answer_viewPager;
    /**
     * list_title and fragment_list are index-aligned: entry i of each, and tab view i in
     * linearLayout, all describe the same page.
     */
    private List<CategoryDetailes.Data.CustomLevel> list_title = new ArrayList<>();
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    /**
     * Horizontal scroll position, in pixels, that onPageSelected assumes horizontalScrollView is
     * at; it is only changed inside onPageSelected and is never read back from the view.
     */
    private int offset = 0; //此变量用来移动滚动到指定位置
    private int scrollViewWidth; //此变量用来获取滚动视图的宽度
    private String TAG = "CategoryDetailesActivity";
    /**
     * Kept so onDestroy can unregister this same observable under TAG.
     */
    private Observable<Boolean> refresh_type;
    private String lesson_category;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_details_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be read before initToolbar, which shows it as the title, or "分类" when EmptyUtils
        // reports it empty.
        lesson_category = getIntent().getStringExtra("category");
        initToolbar();

        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        linearLayout = findViewById(R.id.linearLayout);
        answer_viewPager = findViewById(R.id.answer_viewPager);

        //RxBus 刷新数据
        refresh_type = RxBus.get().register(TAG,Boolean.class);
        refresh_type.subscribe(aBoolean -> onRefreshEvent(aBoolean));
    }

    @Override
    public void initListeners() {


    }

    @Override
    public void initData() {

        loadCategories();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // selectTab also calls setCurrentItem with the same index, so tabs and pager stay in step
        // whether the change came from a swipe or a tab click.
        selectTab(i);
        View view = linearLayout.getChildAt(i);
        scrollViewWidth = horizontalScrollView.getWidth();
        //当显示的页面大于总宽度的时候，动态的设置X轴位置，使当前显示的View完整显示
        if (scrollViewWidth + offset < linearLayout.getChildAt(i).getRight()) {
            horizontalScrollView.smoothScrollBy(view.getRight() - (scrollViewWidth + offset), 0);
            offset = offset + (view.getRight() - (scrollViewWidth + offset));
        }
        //当前View的左边超出可见区域时，向左滚动到其左边界
        if (offset > view.getLeft()) {
            horizontalScrollView.smoothScrollBy(-(offset - view.getLeft()), 0);
            offset = offset + (view.getLeft() - offset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCallBackFromThread(String s, int requestCode, Object obj) {
        // 1013 is the request code loadCategories gives its ApiClient; results with other codes
        // are ignored here.
        if (1013 == requestCode){
            try {
                CategoryDetailes response = (CategoryDetailes)obj;
                if ("1".equals(response.getCode())){

                    // An empty level list leaves the current tabs and pages untouched.
                    if (response.data.custom_level.size() >0){
                        list_title.clear();
                        fragment_list.clear();
                        list_title.addAll(response.data.custom_level);

                        for (int i = 0; i < list_title.size(); i++) {
                            fragment_list.add(CourseListFragment.newInstance(list_title.get(i).mysqlName));
                        }

                        answer_viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), fragment_list, list_title));
                        // The limit equals the page count, so every course list page stays loaded
                        // once it has been created.
                        answer_viewPager.setOffscreenPageLimit(response.getData().custom_level.size()); //  设置viewPager要加载的页面数量
                        answer_viewPager.setOnPageChangeListener(this);
                        linearLayout.removeAllViews();
                        for (int i = 0; i < list_title.size(); i++) {
                            linearLayout.addView(createTabView(list_title.get(i).fieldName));
                        }
                        selectTab(0);
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            final int position = i;
                            // position is a fresh final copy on each pass, so each tab's listener
                            // selects its own index.
                            linearLayout.getChildAt(position).setOnClickListener(view -> onTabClicked(position, view));
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.show("获取数据失败",Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object obj) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG,refresh_type);
    }
    private View createTabView(String titles) {
        // With a null parent, the inflated tab gets default layout params when
        // linearLayout.addView adds it.
        View view = LayoutInflater.from(this).inflate(R.layout.swlfare_tab_ll_layout, null);
        TextView title = view.findViewById(R.id.welfare_text);
        title.setText(titles);
        return view;
    }

    private void loadCategories() {
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("user_id", "" + user_id);

        // The client is not kept; its result reaches onCallBackFromThread tagged 1013, with this
        // activity as the callback.
        ApiClient<CategoryDetailes> client = new ApiClient<>(this, ApiEndpoints.customLevel, params, 1013, CategoryDetailes.class, this);
    }

    private void onBackClicked(android.view.View v) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        ActionBarHelper LyAb = createActionBarHelper();
        LyAb.init();
        LyAb.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(EmptyUtils.isEmpty(lesson_category) ? "分类" : lesson_category);

        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("管理");
        toolbar_right_title.setOnClickListener(view -> onManageClicked(view));
    }

    private void onManageClicked(android.view.View v) {
        // Passing TAG makes ClassCustomActivity post its result under this activity's RxBus key.
        ClassCustomActivity.launch(this, TAG);
    }

    /**
     * aBoolean says whether any sub-category was checked on the management screen. It is forwarded
     * first. If false, the page just closes; if true, a new instance titled "全部订制" is started
     * before this one closes, and the new instance loads the levels again.
     */
    private void onRefreshEvent(Boolean aBoolean) {
        //将aBoolean传递给class_ClassHomeNewFragment
        RxBus.get().post("class_ClassHomeNewFragment", aBoolean);
        if (!aBoolean) {
            finish();
        } else {
            launch(this,"全部订制");
            finish();
        }
    }

    private void onTabClicked(int position, android.view.View v) {
        selectTab(position);
    }

    /**
     * Serves the activity's own fragment_list and list_title, so the page count is the number of
     * levels fetched.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments;
        public List<CategoryDetailes.Data.CustomLevel> titles;

        public CategoryPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<CategoryDetailes.Data.CustomLevel> titles) {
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
            //这里返回position对应的title即可
            return titles.get(position % titles.size()).fieldName;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Clears the selected state on every tab, then selects one; position must be below the tab
     * count, because getChildAt returns null otherwise.
     */
    private void selectTab(int position) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setSelected(false);
        }
        linearLayout.getChildAt(position).setSelected(true);
        answer_viewPager.setCurrentItem(position);
    }

    /**
     * params becomes the "category" extra, which is shown as the toolbar title.
     */
    public static void launch(Context context, String params) {
        Intent intent = new Intent(context, CategoryDetailesActivity.class);
        intent.putExtra("category", params);
        context.startActivity(intent);
    }

}
