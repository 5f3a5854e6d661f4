package app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's scrolling and reports VISIBLE once it has scrolled more than one screen down, GONE
 * when back within the first screen (for a back-to-top button). Reports only changes.
 */
public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    public interface VisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private VisibilityListener visibilityListener;
    private int lastVisibility = View.GONE;

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibility = recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight()
                ? View.VISIBLE : View.GONE;
        if (visibility != lastVisibility) {
            lastVisibility = visibility;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(visibility);
            }
        }
    }
}
