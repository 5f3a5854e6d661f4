/*
 * Wraps the inflated to_add_account_dialog layout as a LinearLayout root plus three TextViews.
 * Each inflate overload builds the view tree and passes it to bind, which looks every child up by
 * id and throws if one is absent, so a returned instance never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AddAccountDialogBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addTitleText;

    @NonNull
    public final TextView cancelAddText;

    @NonNull
    public final TextView confirmAddText;

    private AddAccountDialogBinding2(@NonNull LinearLayout rootView,
            @NonNull TextView addTitleText, @NonNull TextView cancelAddText,
            @NonNull TextView confirmAddText) {
        this.rootView = rootView;
        this.addTitleText = addTitleText;
        this.cancelAddText = cancelAddText;
        this.confirmAddText = confirmAddText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddAccountDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAccountDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take layout params from
        // the parent but still return the inflated root itself, which bind needs; attaching is
        // then done by hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.to_add_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAccountDialogBinding2 bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id always holds the last resource looked up, so after a break it names the view that was
        // missing. Checks run in field order: if both cancel_add_text and confirm_add_text are
        // absent, the message names cancel_add_text.
        missingId: {
            id = R.id.add_title_text;
            TextView addTitleText = rootView.findViewById(id);
            if (addTitleText == null) {
                break missingId;
            }

            id = R.id.cancel_add_text;
            TextView cancelAddText = rootView.findViewById(id);
            if (cancelAddText == null) {
                break missingId;
            }

            id = R.id.confirm_add_text;
            TextView confirmAddText = rootView.findViewById(id);
            if (confirmAddText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new AddAccountDialogBinding2((LinearLayout) rootView, addTitleText, cancelAddText,
                    confirmAddText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
