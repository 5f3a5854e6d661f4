/*
 * Callback for scroll, fling and drag gestures, each reporting the down focus point.
 */
package app.touch;

public interface ScrollListener {
    public void onScrolled(float downFocusX, float downFocusY, float time);
    public void onFling(float downFocusX, float downFocusY, float velocityX, float velocityY);
    public void onDragged(float downFocusX, float downFocusY);
}
