// Stand-in for ENViews' loading view (moe.codeest:enviews, not served by Maven): a view that draws a
// turning arc while started and a still ring when reset.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PRE;
    private float sweepStart;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * The arc spins until reset() is called; this stub shows no download stages, unlike ENViews'
     * ENDownloadView, which plays a staged download animation.
     */
    public void start() {
        currentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        currentState = STATE_PRE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        if (currentState == STATE_DOWNLOADING) {
            canvas.drawArc(oval, sweepStart, 270, false, paint);
            sweepStart = (sweepStart + 12) % 360;
            postInvalidateOnAnimation();
        } else {
            canvas.drawOval(oval, paint);
        }
    }
}
