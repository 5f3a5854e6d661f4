package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView over a header and a pager: it scrolls only until the header (maxScrollY pixels) is
 * gone; from there on it lets the touch through so the pager's own list scrolls.
 */
public class CoordinatorScrollview extends ScrollView {
    private int maxScrollY = Integer.MAX_VALUE;
    private float lastY;

    public CoordinatorScrollview(Context context) {
        super(context);
    }

    public CoordinatorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean upward = ev.getY() < lastY;
            if (upward && getScrollY() >= maxScrollY) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.min(y, maxScrollY));
    }
}
