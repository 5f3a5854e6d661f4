package com.dormevia.mapp.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A tab of the message centre: a layout holding its label (and marker views). Selecting it selects its children, so their
 * selector drawables and colours switch, and draws the labels bold.
 */
public class CustomHomeTextView extends RelativeLayout {

    public CustomHomeTextView(Context context) {
        super(context);
    }

    public CustomHomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyBold(this, selected);
    }

    private static void applyBold(ViewGroup group, boolean bold) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            } else if (child instanceof ViewGroup) {
                applyBold((ViewGroup) child, bold);
            }
        }
    }
}
