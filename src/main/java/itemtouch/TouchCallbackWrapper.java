package itemtouch;

import g2.h_2;

public class TouchCallbackWrapper extends h_2 {

    private SwipeDragCallback delegate;

    public TouchCallbackWrapper() {
        this(new SwipeDragCallback());
    }

    private TouchCallbackWrapper(SwipeDragCallback delegate) {
        super(delegate);
        this.delegate = (SwipeDragCallback) F();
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

    public boolean isDragEnabled() {
        return delegate.s();
    }

    public boolean isSwipeEnabled() {
        return delegate.t();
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
