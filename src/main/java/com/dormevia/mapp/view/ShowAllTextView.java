/*
 * Sets the full text first and, one frame later, checks the laid-out line count. Text of more than
 * three lines is replaced by its start plus a suffix whose last two characters are a
 * ClickableSpan. The cut is always made from the stored full text, and the span reports taps to
 * the optional listener.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows at most MAX_LINES lines of a text; longer text is cut and ends with a clickable "全文"
 * (show all) that is handed to the OnAllSpanClickListener.
 */
public class ShowAllTextView extends AppCompatTextView {
    private static final int MAX_LINES = 3;
    private static final String ALL = "...全文";

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }

    private OnAllSpanClickListener onAllSpanClickListener;
    /**
     * The full text is kept apart from what is shown, because after a cut getText no longer holds
     * it.
     */
    private String myText = "";

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAllSpanClickListener(OnAllSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    public void setMyText(String text) {
        myText = text == null ? "" : text;
        setText(myText);
        // The layout exists only after measuring, so the check is posted to run after this pass.
        post(this::cutIfLong);
    }

    private void cutIfLong() {
        Layout layout = getLayout();
        // With no layout yet, or three lines or fewer, the full text stays as set.
        if (layout == null || layout.getLineCount() <= MAX_LINES) {
            return;
        }
        // Example: if the third line ends at character 90, keep is 90 - 5 = 85, and 85 characters
        // plus the five-character suffix are shown.
        int end = layout.getLineEnd(MAX_LINES - 1);
        int keep = Math.max(0, end - ALL.length());
        SpannableStringBuilder ssb = new SpannableStringBuilder(myText.substring(0, keep)).append(ALL);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onAllSpanClickListener != null) {
                    onAllSpanClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3F7FD8"));
                ds.setUnderlineText(false);
            }
        }, keep + 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ssb);
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
