package app.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages are the pager's own child views. Count and page lookup both read its children by index.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private ViewPager pager;
    private static final String TAG = "GuideAdapter";

    public GuidePagerAdapter(ViewPager pager) {
        this.pager = pager;
    }

    // destroys the page
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Destroying any one page removes every view from the container, not only this page's.
        container.removeAllViews();
    }

    // page count
    @Override
    public int getCount() {
        return pager.getChildCount();
    }

    // creates the page
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pager.getChildAt(position);
    }

    // whether the view belongs to the page object
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page object, so identity is the match test.
        return arg0 == arg1;
    }
}
