package com.dormevia.mapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab label: when selected its text turns bold and a bar in the text colour is drawn under it; its
 * colour selector switches with the selected state.
 */
public class CustomTextView extends AppCompatTextView {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            indicatorPaint.setColor(getCurrentTextColor());
            float h = 2 * getResources().getDisplayMetrics().density;
            float w = getWidth() / 4f;
            canvas.drawRect((getWidth() - w) / 2, getHeight() - h, (getWidth() + w) / 2, getHeight(), indicatorPaint);
        }
    }
}
