/*
 * Hosts two fragment pages in a ViewPager2 linked to a TabLayout. initViews creates both fragments
 * once and stores them in fragments, the FragmentStateAdapter hands them out by position, and
 * TabLayoutMediator labels positions 0 and 1. A toolbar action opens LdbPracnoticeActivity.
 * currentTab follows page selection and chooses the tab selected during setup.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.fragment.my.newoffcourse.LdbMypractFragment;
import com.dormevia.mapp.fragment.my.newoffcourse.LdbOffcourseFragment;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import rx.Observable;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class LdbMpracontainerActivity extends BaseToolbarActivity {
  public static final String TAG = "LdbBuyInfoActivity";
  private Observable<String> pendingValue;

  @BindView(R.id.tablayout)
  public TabLayout tabLayout;

  @BindView(R.id.viewpager2)
  public ViewPager2 viewPapger;

  private int currentTab = 0;
  /**
   * List order fixes tab position, with the practice fragment at 0 and the offcourse fragment at
   * 1, which the labels in onConfigureTab assume.
   */
  public List<Fragment> fragments = new ArrayList<>();
  private LdbMypractFragment practFragment;
  private LdbOffcourseFragment offcourseFragment;
  public TabLayoutMediator tabLayoutMediator;


  private void onBackClick(View v) {
    finish();
  }

  private void initToolbar() {
    mToolbar.setTitle("");
    toolbar_right_title.setVisibility(View.VISIBLE);
    toolbar_right_title.setText("公告");
    // Bounds must be set because setCompoundDrawables draws nothing for a drawable without bounds,
    // unlike the WithIntrinsicBounds variant.
    Drawable drawable = getResources().getDrawable(R.drawable.rightnotice);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    toolbar_right_title.setCompoundDrawables(drawable, null, null, null);
    setSupportActionBar(mToolbar);

    getSupportActionBar().setTitle("");
    mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
    ActionBarHelper actionBarHelper = createActionBarHelper();
    actionBarHelper.init();
    actionBarHelper.setDisplayHomeAsUpEnabled(true);
    mtoolbar_title.setText("落地班学习");
    findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
  }


  /**
   * FLAG_ACTIVITY_NEW_TASK allows starting from a Context that is not an activity.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, LdbMpracontainerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }


  @Override
  public void initListeners() {
    toolbar_right_title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LdbPracnoticeActivity.startActivity(LdbMpracontainerActivity.this);
      }
    });

  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    initToolbar();

    fragments.add(LdbMypractFragment.newInstance("", ""));
    fragments.add(LdbOffcourseFragment.newInstance("", ""));
    // Returns the stored instance for each position instead of building a new fragment, and the
    // page count follows the list size.
    viewPapger.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {


      @NotNull
      @NonNull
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
        currentTab = position;

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }


    });


    // Only positions 0 and 1 receive a label; any further page would get a blank tab.
    tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPapger, new TabLayoutMediator.TabConfigurationStrategy() {


      @Override
      public void onConfigureTab(@NotNull @NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
          tab.setText("项目实践");
        } else if (position == 1) {

          tab.setText("系统大课");
        }


      }

    });
    // attach must run after setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
    // adapter when attaching.
    tabLayoutMediator.attach();
    // Selects the tab at currentTab, which is 0 unless a page-selected callback has already
    // changed it.
    tabLayout.getTabAt(currentTab).select();
  }

  @Override
  public void initData() {

  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_ldb_mpracontainer;
  }

}
