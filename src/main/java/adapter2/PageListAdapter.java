package adapter2;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PageListAdapter extends PagerAdapter {

    private List<View> views;

    public PageListAdapter(List<View> views) {
        this.views = views;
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
    public int getItemPosition(Object object) {  
        
        return super.getItemPosition(object);  
    } 
    
    /**
     * Adds the view at index i to the ViewPager and returns that same view as the page object,
     * which isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(View view, int i) {
        ((ViewPager) view).addView(this.views.get(i));
        return this.views.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

}
