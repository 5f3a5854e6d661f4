package itemtouch;

/**
 * Receives adapter positions for a dragged item's move and a swiped item.
 */
public interface SwipeMoveListener {
    boolean onMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
