/*
 * Forwards every scroll change of the NestedScrollView to one optional listener, passing itself
 * and the new and old offsets.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scroll position to a listener.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(CustomNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * At most one listener; setting another replaces it, and null stops the callbacks.
     */
    private ScrollViewListener scrollViewListener;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class runs first, so its own scroll handling is done before the listener sees
        // the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passing this lets one listener serve several scroll views and tell them apart.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
