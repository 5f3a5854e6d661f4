// Stand-in for Matisse (com.zhihu.android:matisse, not served by Maven): the options of one pick, then forResult starts it.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import me.nereo.multi_image_selector.ImageSelectorActivity;

public final class SelectionCreator {

    private final Activity activity;
    private final Intent intent;

    SelectionCreator(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_SHOW_CAMERA, false)
                .putExtra(ImageSelectorActivity.EXTRA_SELECT_MODE, ImageSelectorActivity.MODE_MULTI);
    }

    /** The stand-in picker marks picks by a frame, not by numbers. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        intent.putExtra(ImageSelectorActivity.EXTRA_SELECT_COUNT, maxSelectable);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        intent.putExtra(ImageSelectorActivity.EXTRA_GRID_SIZE, size);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        intent.putExtra(ImageSelectorActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    /** The stand-in picker's thumbnails fill their cells. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        intent.putExtra(ImageSelectorActivity.EXTRA_THEME, themeId);
        return this;
    }

    /** The stand-in picker loads thumbnails with Glide. */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** The stand-in picker has no preview screen. */
    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
