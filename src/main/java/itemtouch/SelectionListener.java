/*
 * Told when a touched item enters drag or swipe state and when it returns to idle.
 */
package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectionListener {
    int ACTION_IDLE = 0;
    int ACTION_SWIPE = 1;
    int ACTION_DRAG = 2;

    void onActionStateChanged(RecyclerView.ViewHolder holder, int actionState);
}
