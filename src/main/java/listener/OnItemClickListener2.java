package listener;

/**
 * A tap on the list row at position.
 */
public interface OnItemClickListener2 {
    void onItemClick(int position);
}
