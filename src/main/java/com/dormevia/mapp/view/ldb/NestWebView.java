package com.dormevia.mapp.view.ldb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView placed inside a scrolling parent: it is as tall as its page, so the parent does all the
 * scrolling and the page never scrolls inside the parent.
 */
public class NestWebView extends WebView {

    public NestWebView(Context context) {
        super(context);
    }

    public NestWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
