package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;

/** A tab label of the member page: the same bold, underlined selected state as {@link CustomTextView}. */
public class CustomMemberTextView extends CustomTextView {

    public CustomMemberTextView(Context context) {
        super(context);
    }

    public CustomMemberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMemberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
