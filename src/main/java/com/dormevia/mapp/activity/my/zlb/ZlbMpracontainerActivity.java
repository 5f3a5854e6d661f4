/*
 * Shows a two-tab study screen. initViews builds both tab fragments, each from two empty strings,
 * and wires them to a ViewPager2 through a FragmentStateAdapter and a TabLayoutMediator that
 * labels positions 0 and 1. A page-change callback stores the selected index in fragmentPosition,
 * and that index picks the tab selected after the mediator is attached. The toolbar's right-hand
 * title, with a notice icon, opens the notice screen from initListeners. initData does nothing, so
 * all content comes from the two fragments.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracnoticeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.fragment.my.zlb.ZlbMypractFragment;
import com.dormevia.mapp.fragment.my.zlb.ZlbOffcourseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import org.jetbrains.annotations.NotNull;

public class ZlbMpracontainerActivity extends BaseToolbarActivity {

    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager2)
    public ViewPager2 viewPapger;

    private ZlbMypractFragment mypractFragment;
    private ZlbOffcourseFragment offcourseFragment;

    /**
     * Page order here is tab order: index 0 is the practice page, index 1 the course page.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    private int fragmentPosition = 0;

    public TabLayoutMediator tabLayoutMediator;

    private Observable<String> payTypeSubject;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * setCompoundDrawables draws a drawable using its own bounds, so setBounds must run first, or
     * the icon would have zero size.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("公告");
        Drawable drawable2=getResources().getDrawable(R.drawable.rightnotice);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
        toolbar_right_title.setCompoundDrawables(drawable2,null,null,null);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((View view) -> {
            onBackClick(view);
        });
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("战略班学习");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers without an activity context start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ZlbMpracontainerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    /**
     * The right-hand toolbar title opens the notice screen.
     */
    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LdbPracnoticeActivity.startActivity(ZlbMpracontainerActivity.this);
            }
        });
    }

    /**
     * The toolbar is set up first. The fragment list must be filled before the adapter is set,
     * because the adapter reads the list size and instances from it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        fragments.add(ZlbMypractFragment.newInstance("",""));
        fragments.add(ZlbOffcourseFragment.newInstance("",""));
        // createFragment returns the prebuilt instance at that position, and the page count is the
        // list size, 2 here.
        viewPapger.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                fragments.get(position);
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        });
        viewPapger.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the newly selected page index through the static setter.
                setFragmentPosition(ZlbMpracontainerActivity.this, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Only positions 0 and 1 get a label, which covers both pages.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPapger, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("项目实践");
                } else if (position == 1) {
                    tab.setText("系统大课");
                }
            }
        });
        tabLayoutMediator.attach();

        // Runs after attach so the tabs exist. fragmentPosition is 0 at this point, so the first
        // tab is selected.
        tabLayout.getTabAt(fragmentPosition).select();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zlb_mpracontainer;
    }

    /**
     * Static so that the anonymous page callback can store the selection. It returns the stored
     * value.
     */
    public static int setFragmentPosition(com.dormevia.mapp.activity.my.zlb.ZlbMpracontainerActivity activity, int position) {
        activity.fragmentPosition = position;
        return activity.fragmentPosition;
    }

}
