/*
 * Gives typed access to a LinearLayout root and three TextViews from one inflated layout. Either
 * inflate overload builds the view tree and hands it to bind. You can also call bind directly on a
 * tree that was inflated elsewhere. bind resolves each child by ID in a fixed order, and it
 * creates the immutable instance only after every lookup has succeeded. A missing child becomes a
 * NullPointerException that names its resource, so no instance is ever built with a null field.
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

/**
 * A view binding class for the view {@code agreement_dialognew.xml}.
 */
public final class AgreementDialogNewBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView closeApp;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final TextView textAgreement;

    /**
     * Private so that instances come only from bind, after all three lookups returned non-null.
     */
    private AgreementDialogNewBinding(@NonNull final LinearLayout root,
        @NonNull final TextView closeApp, @NonNull final TextView joinText,
        @NonNull final TextView textAgreement) {
        this.root = root;
        this.closeApp = closeApp;
        this.joinText = joinText;
        this.textAgreement = textAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgreementDialogNewBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // If close_app is found but join_text is not, id still holds join_text's ID when the break
        // runs, so the message names join_text.
        missingId: {
            id = R.id.close_app;
            final TextView closeApp = rootView.findViewById(id);
            if (closeApp == null) {
                break missingId;
            }

            id = R.id.join_text;
            final TextView joinText = rootView.findViewById(id);
            if (joinText == null) {
                break missingId;
            }

            id = R.id.text_agreement;
            final TextView textAgreement = rootView.findViewById(id);
            if (textAgreement == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a LinearLayout.
            return new AgreementDialogNewBinding((LinearLayout) rootView, closeApp, joinText,
                textAgreement);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AgreementDialogNewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogNewBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // Attaching is done separately, so attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.agreement_dialognew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
