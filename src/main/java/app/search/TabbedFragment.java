/*
 * Connects a ViewPager, a tab strip and a ScrollableLayout so that the layout's current scrollable
 * container follows the selected page.
 */
package app.search;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.scrollable.ScrollableHelper;

import com.dormevia.mapp.view.scrollablelayout.PagerSlidingTabStrip;
import com.dormevia.mapp.view.scrollablelayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed fragment that serves as a scrollable container for ScrollableLayout
 */
public abstract class TabbedFragment extends Fragment implements ScrollableHelper.ScrollableContainer {

    /**
     * Builds the adapter over local fragment and title lists and sets it on the pager. It then
     * registers the fragment at index 0 as the first scrollable container, links the tabs, and
     * swaps in the fragment at each newly selected index. Both lists need an entry for every page.
     */
    public void setupTabs(final ViewPager vp, final PagerSlidingTabStrip tabs, final ScrollableLayout scrollableLayout) {

        final List<TabbedFragment> fragments = new ArrayList<>();

        final List<String> titles = new ArrayList<>();
        titles.add("ListView");

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(
                getChildFragmentManager(), fragments, titles);

        //给viewPager设置adapter
        vp.setAdapter(pagerAdapter);
        //设置可滚动view
        scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(0));
        //tabs和viewpager关联
        tabs.setViewPager(vp);

        //设置tabs切换时页面和可滚动view的切换
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("onPageSelected", "page:" + i);
                // The selected index is used directly to look up fragments, so page order and list
                // order must agree.
                scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Starts on the first page, the same one registered as scrollable container above.
        vp.setCurrentItem(0);
    }
}
