/*
 * Holds the views of an editing layout under a RelativeLayout root: one EditText for input plus
 * text, image and container views around it. An inflate overload creates the layout and passes the
 * root to bind. bind looks up the six children by id in order and builds the holder only when all
 * of them exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ProfessionalEditLeavingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commitLeaveText;

    /**
     * Bound to R.id.edit_leaving_ll.
     */
    @NonNull
    public final LinearLayout editLeavingLayout;

    /**
     * A plain TextView despite its name; the editable field is leaveEdit.
     */
    @NonNull
    public final TextView editText;

    @NonNull
    public final ImageView imageNo;

    /**
     * The only EditText; bind throws ClassCastException if the view with id leave_edit is another
     * type.
     */
    @NonNull
    public final EditText leaveEdit;

    @NonNull
    public final ImageView leaveGoneImage;

    /**
     * Private, so only bind constructs it; commitLeaveText and editText are both TextView, so
     * swapping them in the call would compile.
     */
    private ProfessionalEditLeavingBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView commitLeaveText, @NonNull LinearLayout editLeavingLayout,
        @NonNull TextView editText, @NonNull ImageView imageNo, @NonNull EditText leaveEdit,
        @NonNull ImageView leaveGoneImage) {
        this.rootView = rootView;
        this.commitLeaveText = commitLeaveText;
        this.editLeavingLayout = editLeavingLayout;
        this.editText = editText;
        this.imageNo = imageNo;
        this.leaveEdit = leaveEdit;
        this.leaveGoneImage = leaveGoneImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Requires the layout's root. A missing child ends in a NullPointerException naming its
     * resource, and a root that is not a RelativeLayout fails the closing cast.
     */
    @NonNull
    public static ProfessionalEditLeavingBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.commit_leave_text;
            TextView commitLeaveText = rootView.findViewById(id);
            if (commitLeaveText == null) {
                break missingId;
            }

            id = R.id.edit_leaving_ll;
            LinearLayout editLeavingLayout = rootView.findViewById(id);
            if (editLeavingLayout == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextView editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.image_no;
            ImageView imageNo = rootView.findViewById(id);
            if (imageNo == null) {
                break missingId;
            }

            id = R.id.leave_edit;
            EditText leaveEdit = rootView.findViewById(id);
            if (leaveEdit == null) {
                break missingId;
            }

            id = R.id.leave_gone_image;
            ImageView leaveGoneImage = rootView.findViewById(id);
            if (leaveGoneImage == null) {
                break missingId;
            }

            return new ProfessionalEditLeavingBinding((RelativeLayout) rootView, commitLeaveText,
                editLeavingLayout, editText, imageNo, leaveEdit, leaveGoneImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfessionalEditLeavingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfessionalEditLeavingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only. Attaching by hand keeps the value
        // passed to bind the layout's own root, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.professional_edit_leaving_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
