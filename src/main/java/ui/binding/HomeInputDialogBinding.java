/*
 * Wraps the home_ruth_input_dialog_fragment_layout tree, which has a LinearLayout root, and
 * exposes its close image, code entry field and text view as final fields. Both inflate overloads
 * end in bind, which looks up each child by id and either builds the binding or throws. Because
 * the constructor is private, bind is the only way to create an instance, so every instance holds
 * three non-null views.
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

public final class HomeInputDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final EditText editCodeText;

    @NonNull
    public final TextView iKnowText;

    private HomeInputDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeImage, @NonNull EditText editCodeText,
            @NonNull TextView iKnowText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.editCodeText = editCodeText;
        this.iKnowText = iKnowText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeInputDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeInputDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for root; attaching
        // happens by hand just below, so passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_ruth_input_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeInputDialogBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // A break out of this labelled block jumps to the throw with id still holding the failed
        // lookup. For example, if edit_code_text is absent, id is R.id.edit_code_text and
        // i_know_text is never searched.
        missingId: {
            id = R.id.close_image;
            ImageView closeImage = (ImageView) rootView.findViewById(R.id.close_image);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.edit_code_text;
            EditText editCodeText = (EditText) rootView.findViewById(R.id.edit_code_text);
            if (editCodeText == null) {
                break missingId;
            }

            id = R.id.i_know_text;
            TextView iKnowText = (TextView) rootView.findViewById(R.id.i_know_text);
            if (iKnowText == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayout, this cast throws ClassCastException rather
            // than the NullPointerException below.
            return new HomeInputDialogBinding((LinearLayout) rootView, closeImage, editCodeText,
                    iKnowText);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
