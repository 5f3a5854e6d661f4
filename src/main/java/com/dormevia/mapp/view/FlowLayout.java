/*
 * Places children left to right and starts a new row whenever the next child, plus its horizontal
 * margins, would pass the width inside the padding. onMeasure runs this wrapping to size the
 * layout from the widest row and the sum of the row heights. onLayout repeats the wrapping against
 * the final width, stores the rows in rows and rowHeights, then places each row below the previous
 * one. Both passes read margins through MarginLayoutParams, which the layout-params overrides
 * guarantee.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Rebuilt from scratch on every onLayout call. rowHeights holds, for the row at the same
     * index, the tallest child including its vertical margins.
     */
    private List<List<View>> rows = new ArrayList<>();

    private List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The MarginLayoutParams casts in measure and layout depend on this. Params of other types
     * are converted to MarginLayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other types makes the framework convert a child's params through
        // generateLayoutParams(LayoutParams) before use.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> rowViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidht = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // If the first child is wider than the inner width, an empty row of height 0 is stored
            // before it; that row takes no space.
            if (lineWidth + cWidht + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(lineHeight);
                rows.add(rowViews);
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;
                lineWidth = 0;
                rowViews = new ArrayList<>();
            }
            lineWidth += cWidht + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            rowViews.add(child);
        }
        // Stores the last open row; with no children this is a single empty row.
        rowHeights.add(lineHeight);
        rows.add(rowViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            rowViews = rows.get(i);
            lineHeight = rowHeights.get(i);
            for (int j = 0; j < rowViews.size(); j++) {
                View child = rowViews.get(j);
                // Skipped children add nothing to left here, although they counted when rows were
                // split above.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            // Each row moves top down by its own tallest child, so rows of different heights stack
            // without overlapping.
            top += lineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts this layout's padding from the child's available space but
            // not the child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with an inner width of 300 and children 120, 120 and 150 wide including
            // margins, the first two share a row at 240. The third would make 390, so it starts
            // row two, giving a width of 240 and a height equal to the two row heights added. With
            // an UNSPECIFIED width whose size is 0, every child starts its own row.
            if (lineWidth + cWidth > widthSpecSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = cWidth;
                height += lineHeight;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // The last child closes the open row, which the loop otherwise does only on a wrap.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // Any mode other than EXACTLY, including AT_MOST, uses the content size plus padding
        // without capping it at the spec size.
        int realWidth = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : width + getPaddingLeft() + getPaddingRight();
        int realHeight = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(realWidth, realHeight);
    }
}
