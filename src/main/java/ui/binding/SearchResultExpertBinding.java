/*
 * Binds the fragment_search_result_expert tree, which has a FrameLayout root holding a
 * RecyclerView and a text view. inflate builds the tree and hands it to bind. bind finds both
 * children by id, fails fast on the first absent one, and otherwise returns a binding whose fields
 * are all non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SearchResultExpertBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerExpert;

    @NonNull
    public final TextView tvSearchNull;

    private SearchResultExpertBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerExpert,
            @NonNull TextView tvSearchNull) {
        this.rootView = rootView;
        this.recyclerExpert = recyclerExpert;
        this.tvSearchNull = tvSearchNull;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultExpertBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultExpertBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout params; addView below attaches only when asked and needs
        // a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_search_result_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultExpertBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // recycler_expert is checked first; if it and tv_search_null are both absent, only
        // recycler_expert is named.
        missingId: {
            id = R.id.recycler_expert;
            RecyclerView recyclerExpert = (RecyclerView) rootView.findViewById(R.id.recycler_expert);
            if (recyclerExpert == null) {
                break missingId;
            }

            id = R.id.tv_search_null;
            TextView tvSearchNull = (TextView) rootView.findViewById(R.id.tv_search_null);
            if (tvSearchNull == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the layout root is some other
            // class.
            return new SearchResultExpertBinding((FrameLayout) rootView, recyclerExpert,
                    tvSearchNull);
        }
        // Reports the id that broke out of the labelled block, by its resource entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
