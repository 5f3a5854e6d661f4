// Stand-in for MultiImageSelector's HackyViewPagers (com.github.lovetuzitong:MultiImageSelector, not
// served by Maven): a ViewPager that drops the pointer-index errors a zooming PhotoView page can cause.
package me.nereo.multi_image_selector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPagers extends ViewPager {

    public HackyViewPagers(Context context) {
        super(context);
    }

    public HackyViewPagers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
