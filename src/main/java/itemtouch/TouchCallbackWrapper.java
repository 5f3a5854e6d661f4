/*
 * Packages an ItemTouchHelper together with its own SwipeDragCallback, so callers set drag, swipe
 * and the listeners on the helper itself, and every accessor forwards to that callback. The
 * callback reads its fields whenever a touch event arrives, so settings changed after
 * attachToRecyclerView apply to later gestures.
 */
package itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;

public class TouchCallbackWrapper extends ItemTouchHelper {

    private SwipeDragCallback delegate;

    public TouchCallbackWrapper() {
        this(new SwipeDragCallback());
    }

    /**
     * The call to super must come first, so the public constructor builds the callback and passes
     * it through this(...). That way the same instance reaches ItemTouchHelper and is kept here.
     */
    private TouchCallbackWrapper(SwipeDragCallback delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    public SwipeMoveListener getMoveListener() {
        return delegate.getMoveListener();
    }

    public DirectionProvider getDirectionProvider() {
        return delegate.getDirectionProvider();
    }

    public SelectionListener getSelectionListener() {
        return delegate.getSelectionListener();
    }

    /**
     * Reads the flag through the callback's ItemTouchHelper query method, so it reports exactly
     * what the helper sees.
     */
    public boolean isDragEnabled() {
        return delegate.isLongPressDragEnabled();
    }

    public boolean isSwipeEnabled() {
        return delegate.isItemViewSwipeEnabled();
    }

    public void setDragEnabled(boolean enabled) {
        delegate.setDragEnabled(enabled);
    }

    public void setSwipeEnabled(boolean enabled) {
        delegate.setSwipeEnabled(enabled);
    }

    public void setMoveListener(SwipeMoveListener listener) {
        delegate.setMoveListener(listener);
    }

    public void setDirectionProvider(DirectionProvider provider) {
        delegate.setDirectionProvider(provider);
    }

    public void setSelectionListener(SelectionListener listener) {
        delegate.setSelectionListener(listener);
    }
}
