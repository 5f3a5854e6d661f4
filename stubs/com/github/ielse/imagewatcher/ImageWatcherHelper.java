// Stand-in for ImageWatcher's helper (com.github.iielse:ImageWatcher, not served by Maven): puts an
// ImageWatcher over the whole content of an Activity and hands it back.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.view.ViewGroup;

public class ImageWatcherHelper {

    private final Activity activity;
    private ImageWatcher.Loader loader;
    private int statusBarHeight;

    private ImageWatcherHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImageWatcherHelper with(Activity activity) {
        return new ImageWatcherHelper(activity);
    }

    public ImageWatcherHelper setLoader(ImageWatcher.Loader loader) {
        this.loader = loader;
        return this;
    }

    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcher create() {
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        watcher.setTranslucentStatus(statusBarHeight);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return watcher;
    }
}
