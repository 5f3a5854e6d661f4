/*
 * Shows two replay lists as tabs over a ViewPager2 and opens on the tab index passed in by the
 * caller. launchWithPosition puts that index into the intent as text. initViews parses it, builds
 * the two fragments and serves them through a FragmentStateAdapter. It then links the tabs to the
 * pager with a TabLayoutMediator and selects the requested tab. The initData and initListeners
 * overrides are empty, so all setup happens in initViews.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.OffPracticeFragment;
import app.fragment.OffCourseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MyoffGradeActivity extends BaseToolbarActivity {
    private TabLayout tabLayout;
    /**
     * The adapter and mediator only read from these fields and lists, so the page order in
     * fragments sets both the tab order and the labels.
     */
    public ViewPager2 viewPager;
    public TabLayoutMediator tabLayoutMediator;


    private OffCourseFragment firstFragment;
    private OffPracticeFragment secondFragment;
    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles = new ArrayList<>();
    private int tabPosition = 0;
    @Override
    public void initViews(Bundle savedInstanceState) {

        // The extra must be a decimal string. If it is missing or not numeric, parseInt throws
        // NumberFormatException before anything else is set up.
        tabPosition = Integer.parseInt(getIntent().getStringExtra("position"));
        initToolbar();

        //Fragment对象
        firstFragment = new OffCourseFragment();
        secondFragment = new OffPracticeFragment();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        // 绑定控件
        viewPager = findViewById(R.id.viewpager2);
        tabLayout = findViewById(R.id.tablayout);


        // 最后Viewpager+Fragment后进行设置

        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override //创建Fragment
            @NotNull
            @NonNull
            public Fragment createFragment(int position) {
                fragments.get(position);
                // The adapter hands back the two instances created above instead of building new
                // ones. getItemCount returns the list size, which is 2.
                return fragments.get(position);
            }

            @Override //ViewPager中Fragment的总数目
            public int getItemCount() {
                return fragments.size();
            }
        });
        // 在初次的Viewpager2进行相关设置

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });

        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NotNull @NonNull TabLayout.Tab tab, int position) {

                // Every position other than 0 gets the second label, so adding a third page also
                // needs a new branch here.
                if(position == 0){
                    tab.setText("系统大课回放");
                }else {
                    tab.setText("项目实践回放");
                }

            }
        });

        // attach builds the tabs from the adapter, so it has to run after setAdapter and before
        // getTabAt below.
        tabLayoutMediator.attach();


        // 选中传入位置的标签
        tabLayout.getTabAt(tabPosition).select();

    }

    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的落地班");

        // Hides the toolbar's bottom view on this screen only.
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }

    private void onBackClick(View view) {
        finish();
    }
    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myoff_grade;
    }

    /**
     * The position is passed as text. For example, "1" opens on the project practice replay tab.
     */
    public static void launchWithPosition(Context context, String position) {
        Intent intent = new Intent(context,MyoffGradeActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
}
