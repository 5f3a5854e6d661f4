/*
 * Shows the picked image URIs in a RecyclerView grid, plus an optional add cell at the end. Taps
 * on an image, its delete mark or the add cell go to the listener with the cell's current
 * position.
 */
package photo;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormevia.mapp.R;

import java.util.List;

/**
 * Grid of the images picked for a post (layout_image_delete cells). Each picked image shows with
 * its delete mark; while fewer than max are picked, one more cell at the end adds images.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {

    public interface OnItemActionListener {
        void onDeleteClick(int position);

        void onAddClick(int position);

        void onImageClick(int position);
    }

    private final Context context;
    private final List<Uri> photos;
    private final int max;
    private final OnItemActionListener listener;

    public PhotoGridAdapter(Context context, List<Uri> photos, int max, OnItemActionListener listener) {
        this.context = context;
        this.photos = photos;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.layout_image_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // The add cell is the one just past the last photo, and it exists only when getItemCount
        // counted it.
        boolean isAddCell = position == photos.size();
        holder.cancelView.setVisibility(isAddCell ? View.GONE : View.VISIBLE);
        if (isAddCell) {
            // Clearing the drawable stops a recycled photo cell from showing its old image in the
            // add cell.
            holder.imageView.setImageDrawable(null);
            // The position is read at click time rather than at bind time, so a tap after items
            // moved or were deleted reports where the cell is now.
            holder.imageView.setOnClickListener(v -> listener.onAddClick(holder.getAdapterPosition()));
        } else {
            Glide.with(context).load(photos.get(position)).into(holder.imageView);
            holder.imageView.setOnClickListener(v -> listener.onImageClick(holder.getAdapterPosition()));
            holder.cancelView.setOnClickListener(v -> listener.onDeleteClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // With max 9, three photos give 4 cells (3 plus the add cell). Nine photos give 9 cells,
        // and the add cell goes away.
        return photos.size() < max ? photos.size() + 1 : photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final View cancelView;

        PhotoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_show_select);
            cancelView = itemView.findViewById(R.id.img_show_cancel);
        }
    }
}
