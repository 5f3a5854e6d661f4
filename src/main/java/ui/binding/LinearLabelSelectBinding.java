/*
 * Wraps a LinearLayout root from R.layout.linear_label_select that must contain a TextView with ID
 * text_label. bind checks that child and builds the binding, and both inflate overloads route
 * through bind.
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

public final class LinearLabelSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textLabel;

    private LinearLabelSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear_label_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child, no labelled block is needed. A null lookup throws at once naming
     * text_label, and the root is cast to LinearLayout only after the child is found.
     */
    @NonNull
    public static LinearLabelSelectBinding bind(@NonNull View rootView) {
        TextView textLabel = rootView.findViewById(R.id.text_label);
        if (textLabel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LinearLabelSelectBinding((LinearLayout) rootView, textLabel);
    }
}
