/*
 * Follows a single active pointer through multi-touch gestures, so the base PointerTracker reads
 * coordinates from that pointer alone. onTouchEvent updates the active id and index before handing
 * the event to the superclass, and getX and getY then read through the stored index.
 */
package app.touch;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import app.compat.MotionEventUtils;

@TargetApi(5)
public class MultiPointerTracker extends PointerTracker {
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Id of the pointer being followed, or -1 between gestures.
     */
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Index of the active pointer in the current event. It is recomputed on every event, because
     * pointer indices shift as pointers go down and up.
     */
    private int activePointerIndex = 0;

    public MultiPointerTracker(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember only the first pointer's id and ignore all the others.
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Works out from the action value which pointer went up.
                final int pointerIndex = MotionEventUtils.getPointerIndex(event.getAction());
                if (event.getPointerId(pointerIndex) != activePointerId) {
                    break;
                }
                // When the active pointer lifts, tracking moves to a pointer that is still down:
                // index 1 if index 0 left, otherwise index 0.
                final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                // Remember the newly selected (still down) pointer's id and position.
                activePointerId = event.getPointerId(newPointerIndex);
                // Overwrites the inherited x and y with the new pointer's position, so movement is
                // then measured from where that pointer is.
                x = event.getX(newPointerIndex);
                y = event.getY(newPointerIndex);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                break;
        }
        // With no active pointer, id 0 is looked up instead. findPointerIndex returns -1 when the
        // id is not in the event.
        activePointerIndex = event.findPointerIndex(
                activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return super.onTouchEvent(event);
    }

    @Override
    public float getX(MotionEvent me) {
        // An out-of-range index such as -1 makes getX throw, and the event's primary pointer value
        // is returned instead.
        try {
            return me.getX(activePointerIndex);
        } catch (Exception e) {
            return me.getX();
        }
    }

    @Override
    public float getY(MotionEvent me) {
        try {
            return me.getY(activePointerIndex);
        } catch (Exception e) {
            return me.getY();
        }
    }

}
