/*
 * Binds the ll_search_edit tree, which has a LinearLayout root holding a clear image, a search
 * text field and a cancel text. Callers get a binding from inflate, which builds the tree, or from
 * bind, which wraps an existing one. Either way bind checks the three ids in a fixed order and
 * throws on the first absent view, so a returned binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LlSearchEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cleanSearchImage;

    @NonNull
    public final EditText editSearchContent;

    @NonNull
    public final TextView tvSearchCancel;

    private LlSearchEditBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cleanSearchImage,
            @NonNull EditText editSearchContent,
            @NonNull TextView tvSearchCancel) {
        this.rootView = rootView;
        this.cleanSearchImage = cleanSearchImage;
        this.editSearchContent = editSearchContent;
        this.tvSearchCancel = tvSearchCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlSearchEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlSearchEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes root's layout params during inflation; the separate addView attaches
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ll_search_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlSearchEditBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // Each id is assigned just before its lookup, so when the block is left early id names the
        // view that was not found.
        missingId: {
            id = R.id.clean_search_image;
            ImageView cleanSearchImage = (ImageView) rootView.findViewById(R.id.clean_search_image);
            if (cleanSearchImage == null) {
                break missingId;
            }

            // If both the image and this field were absent, the block would already have left at
            // the image, so only clean_search_image would be reported.
            id = R.id.edit_search_content;
            EditText editSearchContent = (EditText) rootView.findViewById(R.id.edit_search_content);
            if (editSearchContent == null) {
                break missingId;
            }

            id = R.id.tv_search_cancel;
            TextView tvSearchCancel = (TextView) rootView.findViewById(R.id.tv_search_cancel);
            if (tvSearchCancel == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the root must be a
            // LinearLayout or the cast throws.
            return new LlSearchEditBinding((LinearLayout) rootView, cleanSearchImage, editSearchContent,
                    tvSearchCancel);
        }
        // Produces the package:type/entry form of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
