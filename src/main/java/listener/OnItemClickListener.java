package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a RecyclerView row: its position, the tapped view and the row's holder.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view, RecyclerView.ViewHolder holder);
}
