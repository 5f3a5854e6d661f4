/*
 * Binds one recycler_item_ldbfilename row: inflate builds the ConstraintLayout and bind finds its
 * two TextViews by id. A missing child ends in a NullPointerException naming its id, so callers
 * get either a complete binding or an exception.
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

public final class LdbFileItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView downLoadText;

    @NonNull
    public final TextView titView;

    private LdbFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downLoadText,
            @NonNull TextView titView) {
        this.rootView = rootView;
        this.downLoadText = downLoadText;
        this.titView = titView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LdbFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LdbFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the row root, with params from the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.recycler_item_ldbfilename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LdbFileItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id tracks the current lookup. If downLoadText is present but titView is absent, the
        // break leaves id at titView, and that is the reported name.
        missingId: {
            id = R.id.downLoadText;
            TextView downLoadText = rootView.findViewById(id);
            if (downLoadText == null) {
                break missingId;
            }

            id = R.id.titView;
            TextView titView = rootView.findViewById(id);
            if (titView == null) {
                break missingId;
            }

            // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LdbFileItemBinding((ConstraintLayout) rootView, downLoadText, titView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
