/*
 * Builds one image view per URL on each setList call, loading each with Glide and grouping the
 * views into horizontal rows inside this vertical layout. Every call throws away the rows and
 * views of the previous call. The cell size comes from the screen width, not from the view's
 * measured width. Click handlers capture each view's index, so the listener set through
 * setOnItemClickListener can be set or replaced at any time and is read only when a tap happens.
 */
package com.dormevia.mapp.view.MultiImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post: one picture shown wide, more in rows of three square cells (loaded with
 * Glide). A tap on a picture reports its view and index; imageViews holds the picture views in order.
 */
public class MultiImageView extends LinearLayout {
    private static final int PER_ROW = 3;

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    public final List<ImageView> imageViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<String> urls) {
        // Old rows and the old view list are cleared first, so a second call replaces the pictures
        // instead of adding to them.
        removeAllViews();
        imageViews.clear();
        if (urls == null || urls.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Example at density 3 on a 1080 px wide screen: gap is 12, width is 1080 - 96 = 984, one
        // picture gets 656 px square, and several get (984 - 24) / 3 = 320 px each.
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (4 * density);
        int width = getResources().getDisplayMetrics().widthPixels - (int) (32 * density);
        int cell = urls.size() == 1 ? width * 2 / 3 : (width - gap * (PER_ROW - 1)) / PER_ROW;
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Indexes 0, 3, 6 and so on start a new row, so row is never null when a cell is added
            // below.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Only rows after the first get the gap above them.
                rowLp.topMargin = i == 0 ? 0 : gap;
                addView(row, rowLp);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(cell, cell);
            // The third cell of a row has no right margin, so three cells plus two gaps fill the
            // width used for the cell size.
            lp.rightMargin = i % PER_ROW == PER_ROW - 1 ? 0 : gap;
            row.addView(imageView, lp);
            // The index is copied into a final local so each lambda keeps its own value.
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            Glide.with(getContext()).load(urls.get(i)).into(imageView);
            imageViews.add(imageView);
        }
    }
}
