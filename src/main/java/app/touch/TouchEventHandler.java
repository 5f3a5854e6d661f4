/*
 * Handles touch events and reports the resulting gestures to a ScrollListener.
 */
package app.touch;

import android.view.MotionEvent;

public interface TouchEventHandler {
    public boolean onTouchEvent(MotionEvent event);

    public void setScrollListener(ScrollListener scrollListener);

    public boolean canScroll();
}
