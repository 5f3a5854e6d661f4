/*
 * Supplies per-item drag and swipe direction masks, built by OR-ing these single-bit constants,
 * which SwipeDragCallback turns into movement flags.
 */
package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

public interface DirectionProvider {
    int DIRECTION_NONE = 0;
    int DIRECTION_UP = 1;
    int DIRECTION_DOWN = 1 << 1;
    int DIRECTION_LEFT = 1 << 2;
    int DIRECTION_RIGHT = 1 << 3;

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
