/*
 * Binds R.layout.group_share_dialog_fragment_layout, rooted in a LinearLayout, to seven children:
 * five TextViews, an EditText and an ImageView. inflate creates the tree and calls bind. bind
 * resolves the seven ids one by one and builds the binding only if all are found; otherwise it
 * throws for the first missing one. Callers read the public fields once bind returns and reach the
 * root through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class GroupShareDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView shareHeaderText;

    @androidx.annotation.NonNull
    public final TextView confirmText;

    @androidx.annotation.NonNull
    public final TextView rightText;

    @androidx.annotation.NonNull
    public final EditText shareContentEdit;

    @androidx.annotation.NonNull
    public final ImageView shareImage;

    @androidx.annotation.NonNull
    public final TextView shareTitleText;

    @androidx.annotation.NonNull
    public final TextView shareTypeText;

    private GroupShareDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                    @androidx.annotation.NonNull TextView shareHeaderText,
                                    @androidx.annotation.NonNull TextView confirmText,
                                    @androidx.annotation.NonNull TextView rightText,
                                    @androidx.annotation.NonNull EditText shareContentEdit,
                                    @androidx.annotation.NonNull ImageView shareImage,
                                    @androidx.annotation.NonNull TextView shareTitleText,
                                    @androidx.annotation.NonNull TextView shareTypeText) {
        this.rootView = rootView;
        this.shareHeaderText = shareHeaderText;
        this.confirmText = confirmText;
        this.rightText = rightText;
        this.shareContentEdit = shareContentEdit;
        this.shareImage = shareImage;
        this.shareTitleText = shareTitleText;
        this.shareTypeText = shareTypeText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupShareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupShareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's own root; a non-null parent is
        // used only for layout params.
        View root = inflater.inflate(R.layout.group_share_dialog_fragment_layout, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupShareDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // shareHeaderText is found by the id left_text, so a missing header is reported as
            // left_text, and any rename of that id in the layout must be matched here.
            id = R.id.left_text;
            // The cast to TextView happens on assignment, so a non-TextView under left_text throws
            // ClassCastException.
            TextView shareHeaderText = rootView.findViewById(id);
            if (shareHeaderText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.share_content_edit;
            // A plain TextView declared under share_content_edit would fail this EditText cast,
            // since EditText is the narrower type.
            EditText shareContentEdit = rootView.findViewById(id);
            if (shareContentEdit == null) {
                break missingId;
            }

            id = R.id.share_image;
            // The assignment casts to ImageView, so another widget under share_image throws
            // ClassCastException.
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.share_title_text;
            TextView shareTitleText = rootView.findViewById(id);
            if (shareTitleText == null) {
                break missingId;
            }

            id = R.id.share_type_text;
            TextView shareTypeText = rootView.findViewById(id);
            if (shareTypeText == null) {
                break missingId;
            }

            // Several arguments share the type TextView, so the compiler would not catch two of
            // them being swapped; this order must match the constructor's parameter list.
            return new GroupShareDialogBinding((LinearLayout) rootView, shareHeaderText, confirmText,
                    rightText, shareContentEdit, shareImage, shareTitleText, shareTypeText);
        }
        // Reached only through a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
