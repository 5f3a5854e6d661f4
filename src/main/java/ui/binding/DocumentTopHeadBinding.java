/*
 * Wraps an inflated document header layout and exposes its seven child views as typed public
 * fields, with a LinearLayout as root. Both inflate overloads funnel into bind. bind searches the
 * root for each child ID in a fixed order and either constructs the binding from all seven or
 * throws naming the first ID not found. The binding holds view references only, and its final
 * fields do not change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code document_top_head.xml} layout file.
 */
public final class DocumentTopHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout changeDocumentLayout;

    @NonNull
    public final TextView changeDucumentText;

    @NonNull
    public final RelativeLayout docMoreLayout;

    @NonNull
    public final RecyclerView docRecyclerView;

    @NonNull
    public final TextView docTitle;

    @NonNull
    public final RelativeLayout packageMoreLayout;

    @NonNull
    public final TextView packgeTitle;

    private DocumentTopHeadBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout changeDocumentLayout, @NonNull TextView changeDucumentText,
            @NonNull RelativeLayout docMoreLayout, @NonNull RecyclerView docRecyclerView,
            @NonNull TextView docTitle, @NonNull RelativeLayout packageMoreLayout,
            @NonNull TextView packgeTitle) {
        this.rootView = rootView;
        this.changeDocumentLayout = changeDocumentLayout;
        this.changeDucumentText = changeDucumentText;
        this.docMoreLayout = docMoreLayout;
        this.docRecyclerView = docRecyclerView;
        this.docTitle = docTitle;
        this.packageMoreLayout = packageMoreLayout;
        this.packgeTitle = packgeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the returned root has no
        // parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentTopHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so bind always receives the
        // layout's own root rather than the parent.
        @NonNull View root = inflater.inflate(R.layout.document_top_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentTopHeadBinding bind(@NonNull View rootView) {
        // Records the ID currently being checked. Leaving the labeled block early keeps that value
        // for the error below, and the return inside the block skips the throw when every lookup
        // succeeds.
        int id;
        missingId: {
            id = R.id.changeDocView;
            // findViewById searches the root and its descendants. A view found under this ID that
            // is not a RelativeLayout fails here with ClassCastException rather than the
            // missing-view message.
            RelativeLayout changeDocumentLayout = rootView.findViewById(id);
            if (changeDocumentLayout == null) {
                break missingId;
            }

            id = R.id.change_ducument;
            TextView changeDucumentText = rootView.findViewById(id);
            if (changeDucumentText == null) {
                break missingId;
            }

            id = R.id.docMoreView;
            RelativeLayout docMoreLayout = rootView.findViewById(id);
            if (docMoreLayout == null) {
                break missingId;
            }

            id = R.id.doc_RecyclerView;
            RecyclerView docRecyclerView = rootView.findViewById(id);
            if (docRecyclerView == null) {
                break missingId;
            }

            id = R.id.doc_title;
            TextView docTitle = rootView.findViewById(id);
            if (docTitle == null) {
                break missingId;
            }

            id = R.id.packageMoreView;
            RelativeLayout packageMoreLayout = rootView.findViewById(id);
            if (packageMoreLayout == null) {
                break missingId;
            }

            id = R.id.packge_title;
            TextView packgeTitle = rootView.findViewById(id);
            if (packgeTitle == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a missing child is
            // reported before a root of the wrong type.
            return new DocumentTopHeadBinding((LinearLayout) rootView, changeDocumentLayout, changeDucumentText, docMoreLayout, docRecyclerView, docTitle, packageMoreLayout, packgeTitle);
        }
        // Converts the ID to its resource name, e.g. com.dormevia.mapp:id/doc_title, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
