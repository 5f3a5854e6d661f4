/*
 * Helpers for grid-style RecyclerView layouts: one installs a caller-supplied span-size rule on a
 * GridLayoutManager, and the other makes an item span every column of a staggered grid.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanUtils {

    /**
     * Returns how many spans the item at a position takes, given the grid it sits in.
     */
    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager glm, GridLayoutManager.SpanSizeLookup original, int position);
    }

    /**
     * Only a GridLayoutManager is changed; with any other layout manager, or with none, only the
     * adapter's attach hook runs.
     */
    public static void setupSpanSizes(RecyclerView.Adapter adapterToUpdate, RecyclerView rv, final SpanSizeProvider provider) {
        adapterToUpdate.onAttachedToRecyclerView(rv);

        RecyclerView.LayoutManager r = rv.getLayoutManager();
        if (r instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) r;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = glm.getSpanSizeLookup();
            // The provider decides each span size and gets the previous lookup to fall back on
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize(glm, spanSizeLookup, position);
                }
            });
            glm.setSpanCount(glm.getSpanCount());
        }
    }

    /**
     * Does nothing when the item view has no layout params yet or when its params belong to
     * another layout manager.
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
