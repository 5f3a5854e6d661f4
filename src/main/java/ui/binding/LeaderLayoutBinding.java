/*
 * Binds a layout with a LinearLayout root holding a banner image, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the view tree and passes it to bind. bind looks up the three
 * children in order and returns a binding only if all are found; otherwise it throws with the name
 * of the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_leader_layout.xml} layout file.
 */
public final class LeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private LeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the new root itself. A true
        // attachToParent then needs a non-null parent for addView.
        @NonNull View root = inflater.inflate(R.layout.activity_leader_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            // The recyclerView field is filled from the ID mRecyclerView, so renaming that ID in
            // the layout requires changing this line too.
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new LeaderLayoutBinding((LinearLayout) rootView, bannerImage, recyclerView,
                    swipeRefreshLayout);
        }
        // Reached only through a break, so id is the ID whose lookup returned null.
        // getResourceName turns it into the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
