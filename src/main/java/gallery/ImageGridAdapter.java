/*
 * Shows a grid with one cell per file path, and Glide loads each cell's image from that file.
 * Every count and position lookup reads the list handed to the constructor.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormevia.mapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The picture grid of one album folder (SelectPicShowImageActivity): one cell per picture path.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public ImageGridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A non-null
        // list is kept, not copied.
        this.paths = paths == null ? new ArrayList<>() : paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only its image is replaced below. A new cell is
        // inflated without attaching it to the parent, as an adapter must.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.square_item_grid_selectpic_child, parent, false);
        Glide.with(context).load(new File(paths.get(position))).into((ImageView) view.findViewById(R.id.child_image));
        return view;
    }
}
