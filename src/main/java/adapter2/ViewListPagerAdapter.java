/*
 * Pages a ViewPager through a fixed list of Views, adding a page's View on instantiate, removing
 * it on destroy, and using the View itself as the page key.
 */
package adapter2;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList();

    public ViewListPagerAdapter(List<View> list) {
        // Replaces the empty default list with the caller's; getCount and the page indices read
        // from it.
        this.views = list;
    }

    @Override
    public void destroyItem(View view, int i, Object obj) {
        ((ViewPager) view).removeView(this.views.get(i));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(View view, int i) {
        ((ViewPager) view).addView(this.views.get(i));
        return this.views.get(i);
    }

    /**
     * Each page object is the View added in instantiateItem, so identity comparison pairs a page with its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
