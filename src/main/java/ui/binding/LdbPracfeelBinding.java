/*
 * Gives typed access to the list, its swipe refresh, the publish text, the image watcher and the
 * root of activity_ldb_pracfeel. inflate creates the tree and passes its root to bind. bind runs
 * four id lookups in order and fails at the first absent one with an exception naming it. The root
 * ConstraintLayout is stored twice, once privately behind getRoot and once as the public container
 * field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.dormevia.mapp.R;

public final class LdbPracfeelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView feelRecyclerView;

    @NonNull
    public final SwipeRefreshLayout feelRefresh;

    @NonNull
    public final TextView pubFeelText;

    /**
     * The same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageWatcher imageWatcher;

    private LdbPracfeelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView feelRecyclerView, @NonNull SwipeRefreshLayout feelRefresh,
            @NonNull TextView pubFeelText, @NonNull ConstraintLayout container,
            @NonNull ImageWatcher imageWatcher) {
        this.rootView = rootView;
        this.feelRecyclerView = feelRecyclerView;
        this.feelRefresh = feelRefresh;
        this.pubFeelText = pubFeelText;
        this.container = container;
        this.imageWatcher = imageWatcher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LdbPracfeelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LdbPracfeelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The root is attached by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ldb_pracfeel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LdbPracfeelBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.feelRecyclerView;
            RecyclerView feelRecyclerView = rootView.findViewById(id);
            if (feelRecyclerView == null) {
                break missingId;
            }

            // The field is named feelRefresh, but the view is found under the id swipeRefresh.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout feelRefresh = rootView.findViewById(id);
            if (feelRefresh == null) {
                break missingId;
            }

            id = R.id.pubFeel;
            TextView pubFeelText = rootView.findViewById(id);
            if (pubFeelText == null) {
                break missingId;
            }

            // No lookup happens here: the container is the root itself, so it cannot be missing
            // and id keeps its last value. A root that is not a ConstraintLayout fails this cast
            // with ClassCastException before v_image_watcher is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.v_image_watcher;
            ImageWatcher imageWatcher = rootView.findViewById(id);
            if (imageWatcher == null) {
                break missingId;
            }

            // The root is cast again here. It is the same object as container, so both fields
            // point to one view.
            return new LdbPracfeelBinding((ConstraintLayout) rootView, feelRecyclerView, feelRefresh,
                    pubFeelText, container, imageWatcher);
        }
        // id holds the first absent lookup, which the message then names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
