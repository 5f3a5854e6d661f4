// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): an adapter whose item views are wrapped with the menus that the
// SwipeMenuRecyclerView's creator gives for their view type.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The item's own view. */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** The holder of realContentView: the item's view inside its menus. */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
            if (recyclerView.menuCreator != null) {
                recyclerView.menuCreator.onCreateMenu(left, right, viewType);
            }
            if (!left.items.isEmpty() || !right.items.isEmpty()) {
                content = new SwipeMenuLayout(recyclerView, content, left, right);
            }
        }
        return onCompatCreateViewHolder(content, viewType);
    }
}
