/*
 * Keeps an int status of 0 or 1, flips it on each click, and draws a rounded track plus a white
 * knob whose colour and position follow that status. The listener call carries no value, so it
 * reads getCurrentStatus, which already holds the new status.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import listener.OnSwitchChangedListener;

/**
 * An on/off switch: a tap flips the status between 0 (off) and 1 (on), redraws the track and knob
 * and tells the OnSwitchChangedListener.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts at 0, the off state.
     */
    private int currentStatus;
    private OnSwitchChangedListener onSwitchListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            currentStatus = currentStatus == 0 ? 1 : 0;
            invalidate();
            // The listener is called after the flip and the redraw request.
            if (onSwitchListener != null) {
                onSwitchListener.onSwitch();
            }
        });
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setOnSwitchListener(OnSwitchChangedListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp, and resolveSize lets exact or smaller parent limits
        // override it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        paint.setColor(currentStatus == 1 ? Color.parseColor("#DE2418") : Color.parseColor("#CCCCCC"));
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // Example: at a height of 84 px the knob radius is 40 and its centre is at x = 42 when off
        // or w - 42 when on.
        float r = h / 2 - 2;
        float cx = currentStatus == 1 ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, r, paint);
    }
}
