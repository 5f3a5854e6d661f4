package adapter2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PageListAdapter extends r2.a {

    private List<View> views;

    public PageListAdapter(List<View> list2) {
        this.views = list2;
    }

    @Override
    public void a(View view, int i, Object obj) {
        ((ViewPager) view).removeView(this.views.get(i));
    }

    @Override
    public int e() {
        return this.views.size();
    }
    
    @Override  
    public int f(Object object) {  
        
        return super.f(object);  
    } 
    
    /**
     * Adds the view at index i to the ViewPager and returns that same view as the page object,
     * which k compares by identity.
     */
    @Override
    public Object i(View view, int i) {
        ((ViewPager) view).addView(this.views.get(i));
        return this.views.get(i);
    }

    @Override
    public boolean k(View view, Object obj) {
        return view == obj;
    }

}
