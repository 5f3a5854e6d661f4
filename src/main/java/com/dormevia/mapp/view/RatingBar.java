/*
 * Draws five ImageViews in a row and picks each one's drawable from a single float mark. setMark
 * clamps the mark and rebuilds every star, setSmall only changes their sizes and gaps, and
 * bindClickListeners must be called before taps do anything. A tap goes through setMark, so the
 * stars are redrawn before the listener hears of it.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dormevia.mapp.R;

/**
 * Five stars showing a mark from 0 to 5 (whole stars, a half star from .5 up). setSmall draws small
 * stars. After bindClickListeners a tap on star n sets the mark to n and tells the listener.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public interface OnStarClickListener {
        void onStarSelected(int position);
    }

    /**
     * The star views are created once in the constructor and reused by each later size or mark
     * change.
     */
    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private float mark;
    private boolean small;
    private OnStarClickListener onStarClickListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i] = new ImageView(context);
            stars[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
            // star_half clips its lit star to this level: the left half
            stars[i].setImageLevel(5000);
            addView(stars[i]);
        }
        applySize();
        setMark(0);
    }

    public void setSmall(boolean small) {
        this.small = small;
        applySize();
    }

    private void applySize() {
        float density = getResources().getDisplayMetrics().density;
        // Large stars are 24 dp with 6 dp gaps and small ones are 12 dp with 2 dp gaps, converted
        // to pixels with the screen density.
        int size = (int) ((small ? 12 : 24) * density);
        int gap = (int) ((small ? 2 : 6) * density);
        for (ImageView star : stars) {
            LayoutParams lp = new LayoutParams(size, size);
            // Each star, including the last, gets the right margin.
            lp.rightMargin = gap;
            star.setLayoutParams(lp);
        }
    }

    public void setMark(float mark) {
        // Example: setMark(3.7) gives star_on for stars 0 to 2, star_half for star 3 because 3.7
        // >= 3.5, and star_off for star 4. Values below 0 or above 5 are clamped first, so -1
        // shows five empty stars.
        this.mark = Math.max(0, Math.min(STAR_COUNT, mark));
        for (int i = 0; i < STAR_COUNT; i++) {
            int res;
            if (this.mark >= i + 1) {
                res = android.R.drawable.star_on;
            } else if (this.mark >= i + 0.5f) {
                res = R.drawable.star_half;
            } else {
                res = android.R.drawable.star_off;
            }
            stars[i].setImageResource(res);
        }
    }

    public void setOnStarClickListener(OnStarClickListener onStarClickListener) {
        this.onStarClickListener = onStarClickListener;
    }

    public void bindClickListeners() {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Positions given to the listener run from 1 to 5, not from 0.
            final int position = i + 1;
            stars[i].setOnClickListener(v -> {
                setMark(position);
                if (onStarClickListener != null) {
                    onStarClickListener.onStarSelected(position);
                }
            });
        }
    }
}
