/*
 * Adapts ItemTouchHelper's callback to three small listeners. Movement directions come from a
 * DirectionProvider when one is set, otherwise from the layout manager's type. Completed drags and
 * swipes are forwarded as adapter positions to a SwipeMoveListener. Gesture state goes to a
 * SelectionListener: onSelectedChanged reports only non-idle states and clearView reports idle, so
 * the listener gets the start and the end from two different hooks. Drag and swipe stay off until
 * their setters enable them, because both flags start false.
 */
package itemtouch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private boolean dragEnabled;
    private boolean swipeEnabled;

    private SwipeMoveListener moveListener;
    private DirectionProvider directionProvider;
    private SelectionListener selectionListener;

    /**
     * This is the only place the listener hears ACTION_IDLE, since onSelectedChanged filters it
     * out; it receives the holder that was just released.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clear the selection state
        if (selectionListener != null) {
            selectionListener.onActionStateChanged(viewHolder, SelectionListener.ACTION_IDLE);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A provider replaces the layout-based defaults entirely and its masks are used as given,
        // so returning 0 for both disables that holder.
        if (directionProvider != null) {
            return ItemTouchHelper.Callback.makeMovementFlags(directionProvider.getDragFlags(recyclerView, viewHolder), directionProvider.getSwipeFlags(recyclerView, viewHolder));
        }

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Must be tested before LinearLayoutManager, because GridLayoutManager is a subclass of it
        // and would otherwise fall into the list branch.
        if (layoutManager instanceof GridLayoutManager) {
            // Grid cells can be dragged in all four directions and swiped only sideways.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        if (layoutManager instanceof LinearLayoutManager) {
            final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // Drag runs along the list's axis and swipe runs across it: a horizontal list drags
            // left or right and swipes up or down, and a vertical list does the reverse.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }

        // Any other layout manager, such as StaggeredGridLayoutManager, gets no drag and no swipe.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types never swap; returning false tells ItemTouchHelper the move
        // did not happen.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Without a listener nothing can update the data, so the move is refused.
        if (moveListener == null) {
            return false;
        }

        // Positions are adapter positions at the moment of the drop. The listener's boolean is
        // passed straight back, and true tells ItemTouchHelper the item now sits at the target's
        // position.
        return moveListener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (moveListener != null) {
            // The swipe direction is dropped, so both directions are handled identically.
            moveListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Starts false, so long-press drag stays off until setDragEnabled(true) is called.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    public SwipeMoveListener getMoveListener() {
        return moveListener;
    }

    public DirectionProvider getDirectionProvider() {
        return directionProvider;
    }

    public SelectionListener getSelectionListener() {
        return selectionListener;
    }


    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public void setMoveListener(SwipeMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setDirectionProvider(DirectionProvider directionProvider) {
        this.directionProvider = directionProvider;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // set the current selection state
        if (selectionListener != null && actionState != SelectionListener.ACTION_IDLE) {
            selectionListener.onActionStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipes fade the item. ACTION_SWIPE's value of 1 matches
        // ItemTouchHelper.ACTION_STATE_SWIPE.
        if (actionState == SelectionListener.ACTION_SWIPE) {
            final float alpha;

            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager also passes this check and is vertical by default, so grids fade
            // by horizontal offset.
            if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                final int orientation = lm.getOrientation();

                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    // A horizontal list swipes vertically, so opacity drops with vertical offset:
                    // with height 200 and dY -50, alpha is 1 - 50/200 = 0.75.
                    alpha = 1f - (Math.abs(dY) / viewHolder.itemView.getHeight());
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    // A vertical list swipes sideways: with width 400 and dX 100, alpha is 1 -
                    // 100/400 = 0.75, reaching 0 at a full-width offset.
                    alpha = 1f - (Math.abs(dX) / viewHolder.itemView.getWidth());
                } else {
                    alpha = 1;
                }
            } else {
                // Non-linear managers keep the item fully opaque during a swipe.
                alpha = 1;
            }

            viewHolder.itemView.setAlpha(alpha);
        }

        // The superclass still applies the dX/dY translation after the alpha has been set.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
