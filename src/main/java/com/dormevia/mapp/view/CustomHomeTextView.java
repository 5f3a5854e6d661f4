package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;

/** A tab label of the home and message tabs: the same bold, underlined selected state as {@link CustomTextView}. */
public class CustomHomeTextView extends CustomTextView {

    public CustomHomeTextView(Context context) {
        super(context);
    }

    public CustomHomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
