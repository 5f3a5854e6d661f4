/*
 * Ignores the height its parent offers and measures against half the screen height. Short lists
 * therefore wrap their rows, and long ones stop at that height and scroll.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its rows up to half the screen height, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // On a screen 1920 pixels tall this is 960.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // AT_MOST lets the content be shorter than the cap; the parent's heightSpec is discarded
        // entirely.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
