/*
 * Wraps a ConstraintLayout root and two TextViews from one inflated layout. Instances are created
 * only by bind, which both inflate overloads call after building the tree. bind checks the two IDs
 * in order and throws a NullPointerException naming the first one missing. The resulting fields
 * are final and never reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding class for the view {@code activity_ldb_no_buy.xml}.
 */
public final class LdbNoBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView botTitle;

    @NonNull
    public final TextView topTitle;

    /**
     * Private so that construction happens only after both lookups in bind succeed.
     */
    private LdbNoBuyBinding(@NonNull final ConstraintLayout root, @NonNull final TextView botTitle,
        @NonNull final TextView topTitle) {
        this.root = root;
        this.botTitle = botTitle;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LdbNoBuyBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // If botTitleTextView exists but topTitleTextView does not, id holds the latter's ID at
        // the break, and the message names topTitleTextView.
        missingId: {
            id = R.id.botTitleTextView;
            final TextView botTitle = rootView.findViewById(id);
            if (botTitle == null) {
                break missingId;
            }

            id = R.id.topTitleTextView;
            final TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new LdbNoBuyBinding((ConstraintLayout) rootView, botTitle, topTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LdbNoBuyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LdbNoBuyBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's root, not parent.
        // addView then runs only when attachToParent is true, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_ldb_no_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
