/*
 * Picks a touch tracker by platform version: the basic PointerTracker before API 5,
 * MultiPointerTracker for API 5 to 7, and FroyoPointerTracker from API 8 on. It then attaches the
 * given listener.
 */
package app.touch;

import android.content.Context;
import android.os.Build;

public final class TrackerFactory {
    public static TouchEventHandler create(Context context,
                                           ScrollListener scrollListener) {
        TouchEventHandler tracker;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            tracker = new PointerTracker(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO){
            tracker = new MultiPointerTracker(context);
        } else {
            tracker = new FroyoPointerTracker(context);
        }
        tracker.setScrollListener(scrollListener);
        return tracker;
    }

}
